// Stand-in for the engine's Android input: the keys held now, the keys caught, and the input
// processor that the host hands touches and keys to.
package c.c.a.n.a;

import java.util.HashSet;
import java.util.Set;

public class l implements c.c.a.g {
    public c.c.a.i O;

    public final Set<Integer> held = new HashSet<>();

    public final Set<Integer> caught = new HashSet<>();

    /** Whether the key is caught: kept from the system and handed to the game. */
    public void i(int key, boolean c) {
        if (c) {
            caught.add(key);
        } else {
            caught.remove(key);
        }
    }

    /** Whether the key is held now. */
    public boolean b(int key) {
        // Key -1 is looked up as it is; the engine's input reads it as any key held.
        return held.contains(key);
    }
}
