// Stand-in for the engine's Android audio: music and sounds are read from their files, nothing is
// played on a device.
package c.c.a.n.a;

import java.io.IOException;
import java.io.InputStream;

public class f implements c.c.a.b_2 {
    public p a(c.c.a.o.a_2 file) {
        read(file);
        return new p();
    }

    public c.c.a.m.b b(c.c.a.o.a_2 file) {
        read(file);
        return new c.c.a.m.b() {
            @Override
            public void d() {
            }

            @Override
            public void l(float volume) {
            }
        };
    }

    /** A missing or unreadable file fails here, as it would on a device. */
    private static void read(c.c.a.o.a_2 file) {
        try (InputStream input = file.j()) {
            input.readAllBytes();
        } catch (IOException ex) {
            throw new c.c.a.t.h("Couldn't load audio: " + file, ex);
        }
    }
}
