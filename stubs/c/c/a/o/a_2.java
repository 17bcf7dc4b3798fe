// Stand-in for the engine's file handle: a file in the APK's assets (Internal) or in the app's
// files dir (Local), read and written for real.
package c.c.a.o;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import c.c.a.c_2;

public abstract class a_2 {
    public File a;

    public c_2.a_2 b;

    /** Whether the file exists. */
    public boolean b() {
        return a.exists();
    }

    /** Opens the file for reading. */
    public InputStream j() {
        try {
            return new FileInputStream(a);
        } catch (IOException ex) {
            throw new c.c.a.t.h("Error reading file: " + a + " (" + b + ")", ex);
        }
    }

    /** Reads the whole file as UTF-8 text. */
    public String l() {
        try (InputStream input = j()) {
            return new String(input.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException ex) {
            throw new c.c.a.t.h("Error reading file: " + this, ex);
        }
    }

    /** A writer over the file, UTF-8 when no charset is given. */
    public Writer o(boolean append, String charset) {
        try {
            // No type check here: an Internal handle writes to a plain path, where the engine's
            // handle throws for Internal files.
            a.getParentFile().mkdirs();
            FileOutputStream output = new FileOutputStream(a, append);
            return charset == null ? new OutputStreamWriter(output, StandardCharsets.UTF_8)
                    : new OutputStreamWriter(output, charset);
        } catch (IOException ex) {
            throw new c.c.a.t.h("Error writing file: " + a + " (" + b + ")", ex);
        }
    }

    @Override
    public String toString() {
        return a.getPath().replace('\\', '/');
    }
}
