/*
 * Pins the behaviour of the static helpers in e: prefixed preferences, package info, streaming
 * folders, hashing, hex and Base64 text, null checks, stream copying, reflection with wrapped
 * errors, reading a compressed pixmap, and a main-thread check. Tests that need a context set h0.a
 * to the Robolectric application, then clear it to show the fallbacks.
 */
package c.c.a;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import app.casino.GameProperties;

import c.c.a.t.j0.c_2;
import c.d.b.h0;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Random;
import java.util.zip.DeflaterOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EHelpersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Its constructor always throws, which shows that e.E lets a constructor's own exception out
     * unwrapped.
     */
    public static class Throwing {
        public Throwing() { throw new IllegalStateException(); }
    }

    @Test
    public void preferenceWritersAndReadersUseThePrefixedKeyAndFallBackToTheDefault() {
        h0.a = app;
        SharedPreferences prefs = app.getSharedPreferences("FLURRY_SHARED_PREFERENCES", 0);
        e.h("count", 3);
        e.i("id", 1L << 40);
        e.j("name", "x");
        // Writes land in the FLURRY_SHARED_PREFERENCES file under the key with com.flurry.sdk. in
        // front.
        assertEquals(3, prefs.getInt("com.flurry.sdk.count", 0));
        assertEquals(3, e.p("count", -1));
        assertEquals(1L << 40, e.q("id", -1L));
        assertEquals("x", e.u("name", "none"));
        // The key id holds a long, so the int reader falls back to its default instead of
        // converting the value.
        assertEquals(-1, e.p("id", -1));
        e.v("name");
        assertFalse(prefs.contains("com.flurry.sdk.name"));
        assertEquals("none", e.u("name", "none"));
        assertFalse(e.l("android.permission.INTERNET"));
        shadowOf(app).grantPermissions("android.permission.INTERNET");
        assertTrue(e.l("android.permission.INTERNET"));

        // With no context, writes are dropped, reads give the caller's default, and the permission
        // check answers false.
        h0.a = null;
        e.h("count", 4);
        assertEquals(-1, e.p("count", -1));
        assertEquals(-1L, e.q("id", -1L));
        assertEquals("none", e.u("name", "none"));
        assertFalse(e.l("android.permission.INTERNET"));
    }

    @Test
    public void packageNameIsEmptyWhenThePackageInfoIsUnavailable() {
        assertEquals(app.getPackageName(), e.b(app));
        // A null context or a package the system does not know both give the empty string; for an
        // unknown package, e.r gives null.
        assertEquals("", e.b(null));
        ContextWrapper unknown = new ContextWrapper(app) {
            @Override public String getPackageName() { return "no.such.app"; }
        };
        assertNull(e.r(unknown));
        assertEquals("", e.b(unknown));
    }

    @Test
    public void streamingFolderPathsLieUnderTheFilesDirAndNeedAContext() {
        h0.a = app;
        // Both streaming folders sit under .fstreaming in the app's files directory.
        String root = app.getFilesDir() + "/.fstreaming";
        assertEquals(root, e.z());
        assertEquals(root + "/fCompleted", e.s());
        assertEquals(root + "/fInProgress", e.x());
        // The root does not exist until e.o creates it. A second call still answers true once the
        // folders are there.
        assertFalse(e.w(root));
        assertTrue(e.o());
        assertTrue(e.o());
        assertTrue(e.w(root));
        assertFalse(e.w(""));
        assertFalse(e.w(null));
        h0.a = null;
        // Without a context, building the path throws rather than falling back.
        assertThrows(NullPointerException.class, e::z);
    }

    @Test
    public void trimGivesEmptyForNullAndCutsTo255Chars() {
        assertEquals("", e.c(null));
        // A 300-character input keeps only its first 255 characters.
        assertEquals("x".repeat(255), e.c("x".repeat(255) + "y".repeat(45)));
    }

    @Test
    public void hashIsSeededBase31AndWraps() {
        assertEquals(0L, e.A(null));
        assertEquals(1125899906842597L, e.A(""));
        // "a" gives the seed times 31 plus 97: 1125899906842597 x 31 = 34902897112120507, and
        // adding 97 gives 34902897112120604.
        assertEquals(34902897112120604L, e.A("a"));
        BigInteger hash = BigInteger.valueOf(1125899906842597L);
        for (char c : "abcdef".toCharArray()) {
            hash = hash.multiply(BigInteger.valueOf(31)).add(BigInteger.valueOf(c));
        }
        // BigInteger.longValue keeps the low 64 bits, so the expected value equals the same sum
        // done with wrapping long arithmetic.
        assertEquals(hash.longValue(), e.A("abcdef"));
    }

    @Test
    public void hexDecodesPairsAndThrowsOnOddLengthOrBadChars() {
        // Each pair of hex digits becomes one signed byte: 0a is 10, and ff is 255, which is
        // stored as -1.
        assertArrayEquals(new byte[] {10, -1}, e.y("0aff"));
        // An odd length leaves half a pair, which reads past the end of the string.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> e.y("0af"));
        assertThrows(NumberFormatException.class, () -> e.y("0g"));
    }

    @Test
    public void base64IsUtf8WithoutLineBreaksAndNullForEmpty() throws Exception {
        // Sixty two-byte characters make 120 bytes and 160 Base64 characters, long enough that a
        // line-wrapping encoder would break the output. Matching the basic encoder shows that e.t
        // adds no breaks.
        String text = "é".repeat(60);
        assertEquals(java.util.Base64.getEncoder().encodeToString(text.getBytes("UTF-8")), e.t(text));
        assertNull(e.t(""));
        assertNull(e.t(null));
    }

    @Test
    public void nullChecksLookAtTheFirstTwoObjectsOrFourStringsOnly() {
        // Only the first two arguments are checked, so the trailing null is ignored. Fewer than
        // two arguments throws.
        assertTrue(e.m("a", 1, null));
        assertFalse(e.m("a", null));
        assertFalse(e.m(null, "a"));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> e.m("a"));
        // For strings, the first four must be non-null and non-empty. The fifth, empty string is
        // never looked at.
        assertTrue(e.n("a", "b", "c", "d", ""));
        assertFalse(e.n("a", "b", "c", ""));
        assertFalse(e.n(null, "b", "c", "d"));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> e.n("a", "b", "c"));
    }

    @Test
    public void streamCopyCountsEveryByteAndClosesNeither() throws Exception {
        // The 3000 random bytes are copied and compared byte for byte.
        byte[] data = new byte[3000];
        new Random(1).nextBytes(data);
        // The flags record any close call. e.a must leave both streams open for its caller.
        boolean[] closed = new boolean[2];
        InputStream input = new ByteArrayInputStream(data) {
            @Override public void close() { closed[0] = true; }
        };
        ByteArrayOutputStream output = new ByteArrayOutputStream() {
            @Override public void close() { closed[1] = true; }
        };
        assertEquals(3000L, e.a(input, output));
        assertArrayEquals(data, output.toByteArray());
        assertFalse(closed[0] || closed[1]);
    }

    @Test
    public void reflectionLookupsAndTheirErrors() throws Exception {
        assertEquals(String.class, e.B("java.lang.String"));
        // A missing class comes back as c_2, with the class name in the message.
        c_2 error = assertThrows(c_2.class, () -> e.B("no.Such"));
        assertEquals("Class not found: no.Such", error.getMessage());

        assertTrue(e.C(ArrayList.class).b() instanceof ArrayList);
        error = assertThrows(c_2.class, () -> e.C(GameProperties.class));
        assertEquals("Constructor not found for class: app.casino.GameProperties", error.getMessage());
        // Asking for a constructor with a Thread parameter that ArrayList lacks also fails.
        assertThrows(c_2.class, () -> e.C(ArrayList.class, Thread.class));

        assertTrue(e.D(GameProperties.class).b() instanceof GameProperties);
        error = assertThrows(c_2.class, () -> e.D(String.class, Thread.class));
        assertEquals("Constructor not found for class: java.lang.String", error.getMessage());

        assertTrue(e.E(ArrayList.class) instanceof ArrayList);
        error = assertThrows(c_2.class, () -> e.E(GameProperties.class));
        assertEquals("Could not instantiate instance of class: app.casino.GameProperties", error.getMessage());
        // An abstract class cannot be instantiated; the resulting InstantiationException is kept
        // as the cause.
        assertTrue(assertThrows(c_2.class, () -> e.E(InputStream.class)).getCause() instanceof InstantiationException);
        assertThrows(IllegalStateException.class, () -> e.E(Throwing.class));
    }

    /**
     * Writes width, height and format as big-endian ints, then the pixel bytes, all through a
     * deflater into a temporary file. The handle's field a is set to that file.
     */
    private c.c.a.o.a_2 deflated(int width, int height, int format, byte[] pixels) throws Exception {
        c.c.a.o.a_2 handle = new c.c.a.o.a_2() {};
        handle.a = File.createTempFile("pixmap", null, app.getFilesDir());
        try (DataOutputStream out = new DataOutputStream(new DeflaterOutputStream(new FileOutputStream(handle.a)))) {
            out.writeInt(width);
            out.writeInt(height);
            out.writeInt(format);
            out.write(pixels);
        }
        return handle;
    }

    @Test
    public void compressedPixmapIsReadWholeAndAnyFailureNamesTheFile() throws Exception {
        // 40 x 30 x 4 gives 4800 bytes, so the returned buffer must hold exactly that many,
        // starting at position 0.
        byte[] pixels = new byte[40 * 30 * 4];
        new Random(2).nextBytes(pixels);
        ByteBuffer buffer = e.F(deflated(40, 30, 4, pixels)).p();
        assertEquals(0, buffer.position());
        assertEquals(pixels.length, buffer.limit());
        byte[] read = new byte[pixels.length];
        buffer.get(read);
        assertArrayEquals(pixels, read);

        // Five pixel bytes after a 2 x 2 header are rejected. The message names the handle through
        // its toString.
        c.c.a.o.a_2 oversized = deflated(2, 2, 1, new byte[5]);
        c.c.a.t.h error = assertThrows(c.c.a.t.h.class, () -> e.F(oversized));
        assertEquals("Couldn't read Pixmap from file '" + oversized + "'", error.getMessage());
        c.c.a.o.a_2 bad = deflated(1, 1, 1, new byte[0]);
        // Overwriting the file with plain text makes inflating it fail, which must also surface as
        // c.c.a.t.h.
        java.nio.file.Files.write(bad.a.toPath(), "not deflated".getBytes());
        assertThrows(c.c.a.t.h.class, () -> e.F(bad));
    }

    @Test
    public void mainThreadCheckThrowsOnlyOnTheMainThread() throws Exception {
        // The test body runs on the main thread, where e.e throws. On a worker thread it must
        // throw nothing, so the uncaught-exception handler stays unused.
        assertThrows(IllegalStateException.class, e::e);
        Throwable[] thrown = new Throwable[1];
        Thread worker = new Thread(e::e);
        worker.setUncaughtExceptionHandler((thread, ex) -> thrown[0] = ex);
        worker.start();
        worker.join();
        assertNull(thrown[0]);
    }
}
