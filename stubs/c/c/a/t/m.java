// Stand-in for the engine's JSON reader: parses text with Android's org.json.
package c.c.a.t;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class m {
    /** A parsed JSON value: a JSONObject, JSONArray, String, Number or Boolean. */
    public static class a_2 {
        public final Object a;

        a_2(Object value) {
            a = value;
        }

        /** Prints the value, an object one member per line. */
        public String D(o.a_2 outputType, int singleLineColumns) {
            try {
                // Both arguments are ignored here; the engine follows the output type and column
                // limit.
                return a instanceof JSONObject ? ((JSONObject) a).toString(2) : String.valueOf(a);
            } catch (JSONException ex) {
                throw new z("Error printing JSON: " + ex.getMessage(), ex);
            }
        }
    }

    /** Parses the text; empty text or a JSON null answers null. */
    public a_2 d(char[] chars, int offset, int length) {
        JSONTokener tokener = new JSONTokener(new String(chars, offset, length));
        try {
            if (tokener.nextClean() == 0) return null;
            tokener.back();
            Object value = tokener.nextValue();
            if (tokener.nextClean() != 0) throw new z("Error parsing JSON: text after the value");
            return value == JSONObject.NULL ? null : new a_2(value);
        } catch (JSONException ex) {
            throw new z("Error parsing JSON: " + ex.getMessage(), ex);
        }
    }
}
