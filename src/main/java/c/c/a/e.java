/*
 * Static helpers: a pixmap loader that inflates its file, readers and writers for one fixed
 * shared-preferences file that give every key the same prefix, reflection wrappers that rethrow
 * failures as c.c.a.t.j0.c_2, and small file, string and thread checks. The preference and path
 * helpers go through the context in h0.a, and the preference helpers swallow any Throwable.
 */
package c.c.a;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import app.util.TextUtils2;

import c.d.b.h0;
import c.d.b.i7;
import c.d.b.l1;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.InflaterInputStream;

public class e {

    public static b_2 c_4;

    /**
     * d.b casts this to c.c.a.n.a.l and, holding its lock, clears its O field when one screen
     * replaces another.
     */
    public static g d;

    /**
     * d casts this to c.c.a.n.a.k and reads c_4 and d as the width and height passed to the
     * renderer's resize.
     */
    public static f b;

    public static a_2 a;

    public static boolean h;

    public static boolean i_2;

    public static c_2 e;

    public static c.c.a.p.e f;

    public static c.c.a.p.e g;

    /**
     * After inflating, three ints go to the c.c.a.p.i constructor, the third through
     * c.c.a.p.i.a_2.c, and the remaining bytes fill the pixmap's buffer. Any failure becomes
     * c.c.a.t.h naming the file, and the stream is closed on every path.
     */
    public static c.c.a.p.i F(c.c.a.o.a_2 file) {
        DataInputStream input = null;
        try {
            input = new DataInputStream(new InflaterInputStream(new BufferedInputStream(file.j())));
            c.c.a.p.i pixmap = new c.c.a.p.i(input.readInt(), input.readInt(), c.c.a.p.i.a_2.c(input.readInt()));
            ByteBuffer pixels = pixmap.p();
            ((Buffer) pixels).position(0);
            ((Buffer) pixels).limit(pixels.capacity());
            // the shared read buffer is guarded by its own monitor
            synchronized (c.c.a.p.j.a) {
                while (true) {
                    byte[] chunk = c.c.a.p.j.a;
                    int read = input.read(chunk);
                    // A result of zero or less ends the copy; bytes beyond the buffer's capacity
                    // make put throw, and the catch wraps that.
                    if (read <= 0) {
                        break;
                    }
                    pixels.put(chunk, 0, read);
                }
            }
            ((Buffer) pixels).position(0);
            ((Buffer) pixels).limit(pixels.capacity());
            return pixmap;
        } catch (Exception ex) {
            throw new c.c.a.t.h("Couldn\'t read Pixmap from file \'" + file + "\'", ex);
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * Codes below 100 return at once; otherwise the code, message, tracked flag and both ids go
     * into a map under fixed keys.
     */
    public static void f(int responseCode, String responseBody, String uniqueId, boolean tracked) {
        if (responseCode < 100) {
            return;
        }
        String sessionId = String.valueOf(i7.a().l.t.get());
        // Long.MIN_VALUE is the default, so the last-session entry is added only when a value was
        // stored.
        long lastId = q("last_streaming_session_id", Long.MIN_VALUE);
        Map<String, String> map = new HashMap();
        map.put("fl.response.code", String.valueOf(responseCode));
        // A body mentioning status code is split on the markers <!-- and -->. Parts containing
        // timestamp, or empty after trimming, are dropped, and the rest are wrapped in angle
        // brackets. Example: a<!--status code 500-->b becomes <a><status code 500><b>.
        if (!TextUtils.isEmpty(responseBody) && responseBody.contains("status code")) {
            StringBuilder cleaned = new StringBuilder();
            String[] segments = responseBody.split("<!\\-\\-|\\-\\->");
            for (String segment : segments) {
                if (!segment.contains("timestamp")) {
                    String trimmed = segment.trim();
                    if (trimmed.length() > 0) {
                        cleaned.append("<").append(trimmed).append(">");
                    }
                }
            }
            responseBody = cleaned.toString();
        }
        map.put("fl.message", responseBody);
        map.put("fl.current.session", Boolean.toString(tracked));
        map.put("fl.current.session.id", sessionId);
        map.put("fl.report.identifier", uniqueId);
        if (lastId != Long.MIN_VALUE) {
            map.put("fl.last.session.id", String.valueOf(lastId));
        }
    }

    /**
     * apply saves without waiting, and any Throwable, a null h0.a included, is swallowed; i and j
     * do the same for long and String values.
     */
    public static void h(String key, int value) {
        try {
            android.content.SharedPreferences.Editor editor =
                    h0.a.getSharedPreferences("FLURRY_SHARED_PREFERENCES", 0).edit();
            editor.putInt("com.flurry.sdk.".concat(key), value);
            editor.apply();
        } catch (Throwable ignored) {
            // no-op
        }
    }

    public static void i(String key, long value) {
        try {
            android.content.SharedPreferences.Editor editor =
                    h0.a.getSharedPreferences("FLURRY_SHARED_PREFERENCES", 0).edit();
            editor.putLong("com.flurry.sdk.".concat(key), value);
            editor.apply();
        } catch (Throwable ignored) {
            // no-op
        }
    }

    public static void j(String key, String value) {
        try {
            android.content.SharedPreferences.Editor editor =
                    h0.a.getSharedPreferences("FLURRY_SHARED_PREFERENCES", 0).edit();
            editor.putString("com.flurry.sdk.".concat(key), value);
            editor.apply();
        } catch (Throwable ignored) {
            // no-op
        }
    }

    /**
     * Checks for a null context itself and answers false instead of relying on a catch.
     */
    public static boolean l(String permission) {
        Context context = h0.a;
        if (context == null) {
            return false;
        }
        return context.checkCallingOrSelfPermission(permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Any Throwable, such as a null context or a value of another type stored under the key,
     * yields the default; q and u read long and String values the same way.
     */
    public static int p(String key, int defaultValue) {
        try {
            return h0.a.getSharedPreferences("FLURRY_SHARED_PREFERENCES", 0)
                    .getInt("com.flurry.sdk.".concat(key), defaultValue);
        } catch (Throwable ignored) {
            return defaultValue;
        }
    }

    public static long q(String key, long defaultValue) {
        try {
            return h0.a.getSharedPreferences("FLURRY_SHARED_PREFERENCES", 0)
                    .getLong("com.flurry.sdk.".concat(key), defaultValue);
        } catch (Throwable ignored) {
            return defaultValue;
        }
    }

    /**
     * API 33 and later use the PackageInfoFlags overload of getPackageInfo, older releases the int
     * one. A missing package is logged through l1.a and gives null, as a null context does.
     */
    public static PackageInfo r(Context context) {
        if (context != null) {
            PackageManager manager = context.getPackageManager();
            String packageName = context.getPackageName();
            try {
                if (Build.VERSION.SDK_INT >= 33) {
                    return manager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0));
                }
                return manager.getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException ignored) {
                l1.a(3, "ContextUtil",
                        "Cannot find package info for package: " + packageName);
            }
        }
        return null;
    }

    public static String u(String key, String defaultValue) {
        try {
            return h0.a.getSharedPreferences("FLURRY_SHARED_PREFERENCES", 0)
                    .getString("com.flurry.sdk.".concat(key), defaultValue);
        } catch (Throwable ignored) {
            return defaultValue;
        }
    }

    /**
     * Removes the prefixed key and ignores every failure.
     */
    public static void v(String key) {
        try {
            h0.a.getSharedPreferences("FLURRY_SHARED_PREFERENCES", 0)
                    .edit()
                    .remove("com.flurry.sdk.".concat(key))
                    .apply();
        } catch (Throwable ignored) {
            // no-op
        }
    }

    /**
     * o, s and x all start from this path, and unlike the preference helpers it catches nothing.
     */
    public static String z() {
        File dir = h0.a.getFilesDir();
        return TextUtils2.appendTwo(new StringBuilder(dir.toString()), File.separator, ".fstreaming");
    }

    /**
     * A 64-bit string hash: start from the fixed seed, then for each char multiply by 31 and add
     * the char code, letting overflow wrap. Null returns 0 while an empty string returns the seed,
     * so the two differ; the string a returns seed × 31 + 97.
     */
    public static long A(String input) {
        if (input == null) {
            return 0L;
        }
        long hash = 1125899906842597L;
        int length = input.length();
        for (int i = 0; i < length; i++) {
            hash = hash * 31L + input.charAt(i);
        }
        return hash;
    }

    public static Class B(String className) throws c.c.a.t.j0.c_2 {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new c.c.a.t.j0.c_2(TextUtils2.concat("Class not found: ", className), ex);
        }
    }

    /**
     * getConstructor finds public constructors only, while D uses getDeclaredConstructor to reach
     * non-public ones too. Both wrap the two reflection failures in c.c.a.t.j0.c_2.
     */
    public static c.c.a.t.j0.a_2 C(Class type, Class... parameterTypes) throws c.c.a.t.j0.c_2 {
        try {
            return new c.c.a.t.j0.a_2(type.getConstructor(parameterTypes));
        } catch (SecurityException ex) {
            throw new c.c.a.t.j0.c_2(TextUtils2.newBuilder("Security violation occurred while getting constructor for class: \'").append(type.getName()).append("\'.").toString(), ex);
        } catch (NoSuchMethodException ex) {
            throw new c.c.a.t.j0.c_2(TextUtils2.newBuilder("Constructor not found for class: ").append(type.getName()).toString(), ex);
        }
    }

    public static c.c.a.t.j0.a_2 D(Class type, Class... parameterTypes) throws c.c.a.t.j0.c_2 {
        try {
            return new c.c.a.t.j0.a_2(type.getDeclaredConstructor(parameterTypes));
        } catch (SecurityException ex) {
            throw new c.c.a.t.j0.c_2(TextUtils2.newBuilder("Security violation while getting constructor for class: ").append(type.getName()).toString(), ex);
        } catch (NoSuchMethodException ex) {
            throw new c.c.a.t.j0.c_2(TextUtils2.newBuilder("Constructor not found for class: ").append(type.getName()).toString(), ex);
        }
    }

    /**
     * Needs an accessible no-argument constructor. The two reflection failures are wrapped with
     * the same message, but an exception thrown inside the constructor passes through
     * Class.newInstance unwrapped.
     */
    public static <T> T E(Class<T> type) throws c.c.a.t.j0.c_2 {
        try {
            return type.newInstance();
        } catch (InstantiationException ex) {
            throw new c.c.a.t.j0.c_2(TextUtils2.newBuilder("Could not instantiate instance of class: ").append(type.getName()).toString(), ex);
        } catch (IllegalAccessException ex) {
            throw new c.c.a.t.j0.c_2(TextUtils2.newBuilder("Could not instantiate instance of class: ").append(type.getName()).toString(), ex);
        }
    }

    /**
     * Copies through a 1024-byte buffer until read returns a negative value, then returns the byte
     * total; neither stream is closed or flushed. Example: 2500 bytes read in full chunks take
     * reads of 1024, 1024 and 452 before the end.
     */
    public static long a(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[1024];
        long total = 0L;
        while (true) {
            int read = input.read(buffer);
            if (read < 0) {
                return total;
            }
            output.write(buffer, 0, read);
            total += read;
        }
    }

    public static String b(Context context) {
        PackageInfo info = r(context);
        String packageName;
        if (info != null) {
            packageName = info.packageName;
            if (packageName != null) {
                return packageName;
            }
        }
        return "";
    }

    /**
     * Null becomes an empty string, and values over 255 chars keep only their first 255, so a
     * 300-char value loses its last 45.
     */
    public static String c(String value) {
        if (value == null) {
            return "";
        }
        if (value.length() <= 255) {
            return value;
        }
        return value.substring(0, 255);
    }

    /**
     * A null map yields an empty object. Each entry is added with put, which throws JSONException
     * for a null key and leaves a null value's key out.
     */
    public static org.json.JSONObject d(Map<String, String> map) throws org.json.JSONException {
        org.json.JSONObject json = new org.json.JSONObject();
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
        }
        return json;
    }

    public static void e() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Must be called from a background thread!");
        }
    }

    public static void g(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ignored) {
            }
        }
    }

    public static boolean k(int apiLevel) {
        return Build.VERSION.SDK_INT >= apiLevel;
    }

    /**
     * Looks only at the first two arguments: fewer than two throw ArrayIndexOutOfBoundsException,
     * and further ones are not checked.
     */
    public static boolean m(Object... values) {
        for (int i = 0; i < 2; i++) {
            if (values[i] == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same pattern over the first four strings, where TextUtils.isEmpty rejects both null and
     * empty.
     */
    public static boolean n(String... values) {
        for (int i = 0; i < 4; i++) {
            if (TextUtils.isEmpty(values[i])) {
                return false;
            }
        }
        return true;
    }

    public static boolean o() {
        File dir = new File(z());
        return !dir.exists() ? dir.mkdirs() : true;
    }

    /**
     * s and x name two entries inside the .fstreaming folder.
     */
    public static String s() {
        return TextUtils2.appendTwo(
                new StringBuilder(z()), File.separator, "fCompleted");
    }

    /**
     * Null or empty input gives null. Otherwise the UTF-8 bytes are Base64-encoded with flag 2,
     * Base64.NO_WRAP, so the result has no line breaks.
     */
    public static String t(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return Base64.encodeToString(value.getBytes("UTF-8"), 2);
        } catch (UnsupportedEncodingException ex) {
            ex.getMessage();
            return "";
        }
    }

    public static boolean w(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        if (!new File(path).exists()) {
            return false;
        }
        return true;
    }

    public static String x() {
        return TextUtils2.appendTwo(
                new StringBuilder(z()), File.separator, "fInProgress");
    }

    /**
     * Turns each pair of hex digits into one byte: 0aff gives 10 and -1, since 255 cast to byte
     * wraps. An odd length throws ArrayIndexOutOfBoundsException on the last pair, and a non-hex
     * digit throws NumberFormatException.
     */
    public static byte[] y(String hex) {
        byte[] data = new byte[hex.length() / 2];
        char[] chars = hex.toCharArray();
        for (int i = 0; i < chars.length; i += 2) {
            data[i / 2] = (byte) Integer.parseInt(new StringBuilder(2).append(chars[i]).append(chars[i + 1]).toString(), 16);
        }
        return data;
    }
}
