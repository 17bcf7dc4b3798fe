// Stand-in for the engine's JSON writer: writes one flat object's members to a Writer.
package c.c.a.t;

import org.json.JSONObject;

import java.io.IOException;
import java.io.Writer;

public class o {
    /** Output type: plain JSON only. */
    public enum a_2 { json }

    private final Writer a;

    /** Whether a member was already written in the current object. */
    private boolean b;

    /**
     * Never read here; the engine's writer formats by the output type.
     */
    public a_2 o_2;

    /** Quote long values. */
    public boolean p;

    public o(Writer writer) {
        a = writer;
    }

    /** Starts an object. */
    public void c() throws IOException {
        a.write('{');
        b = false;
    }

    /** Writes one member; the value is null, a boolean, a number or a string. */
    public void d(String name, Object value) throws IOException {
        if (b) a.write(',');
        b = true;
        a.write(JSONObject.quote(name));
        a.write(':');
        boolean plain = value == null || value instanceof Boolean
                || value instanceof Number && !(p && value instanceof Long);
        a.write(plain ? String.valueOf(value) : JSONObject.quote(value.toString()));
    }

    /** Ends the object. */
    public void e() throws IOException {
        a.write('}');
    }

    public void close() throws IOException {
        a.close();
    }
}
