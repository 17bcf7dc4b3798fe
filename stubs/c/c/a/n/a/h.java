// Stand-in for the engine's Android file handle: Internal paths are read from the APK's assets,
// Local paths resolve in the app's files dir (c.c.a.e.e).
package c.c.a.n.a;

import android.content.res.AssetManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import c.c.a.c_2;

public class h extends c.c.a.o.a_2 {
    public final AssetManager assets;

    public h(AssetManager assets, String path, c_2.a_2 type) {
        this.assets = assets;
        b = type;
        a = type == c_2.a_2.Local ? new File(((i) c.c.a.e.e).a, path) : new File(path);
    }

    @Override
    public boolean b() {
        if (b != c_2.a_2.Internal) {
            return super.b();
        }
        try {
            assets.open(toString()).close();
            return true;
        } catch (IOException ex) {
            return false;
        }
    }

    @Override
    public InputStream j() {
        if (b != c_2.a_2.Internal) {
            return super.j();
        }
        try {
            return assets.open(toString());
        } catch (IOException ex) {
            throw new c.c.a.t.h("Error reading file: " + this + " (Internal)", ex);
        }
    }
}
