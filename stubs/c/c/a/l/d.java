// Stand-in for the engine's asset manager: loads queued texture atlases from the APK's assets.
package c.c.a.l;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import c.c.a.c_2;
import c.c.a.n.a.h;
import c.c.a.n.a.i;
import c.c.a.p.q.l;

public class d {
    /** Assets to load in all, and loaded so far. */
    public int t, s;

    /**
     * The most tasks in progress at once, and those tasks. H() loads a whole asset under the lock,
     * so a reader holding the lock never sees one half done: u stays 0 and r empty.
     */
    public int u;
    public final ArrayList<String> r = new ArrayList<>();

    private final LinkedHashMap<String, Class<?>> a = new LinkedHashMap<>();
    private final HashMap<String, Object> b = new HashMap<>();

    /** Queues an asset by its path in the APK's assets. */
    public synchronized void E(String fileName, Class<?> type) {
        if (a.put(fileName, type) == null) {
            t++;
        }
    }

    /** Loads the next queued asset, if any; true once nothing is left to load. */
    public synchronized boolean H() {
        if (!a.isEmpty()) {
            String name = a.keySet().iterator().next();
            // Only type l has a loader here, and each call loads one whole asset on the calling
            // thread; the engine's manager has loaders for many types and loads in steps, partly
            // on another thread.
            if (a.remove(name) != l.class) {
                throw new c.c.a.t.h("No loader for " + name);
            }
            b.put(name, new l(new h(((i) c.c.a.e.e).c_4, name, c_2.a_2.Internal)));
            s++;
        }
        return a.isEmpty();
    }

    /** Assets still queued. */
    public synchronized int q() {
        return a.size();
    }

    /** A loaded asset. */
    public synchronized <T> T m(String name, Class<T> type) {
        Object asset = b.get(name);
        if (asset == null) {
            throw new c.c.a.t.h("Asset not loaded: " + name);
        }
        return type.cast(asset);
    }

    /** Dispose: forgets every asset, queued or loaded. */
    public synchronized void a() {
        a.clear();
        b.clear();
        t = 0;
        s = 0;
    }
}
