// Stand-in for the engine's Android files: the APK's assets and the app's files dir.
package c.c.a.n.a;

import android.content.res.AssetManager;

import java.io.File;

public class i implements c.c.a.c_2 {
    public final AssetManager c_4;

    /** Where Local files live: the app's files dir. */
    public final File a;

    public i(AssetManager assets, File localRoot) {
        c_4 = assets;
        a = localRoot;
    }
}
