/*
 * Checks the string, failure and Parcel helpers of TextUtils2 by their results under Robolectric,
 * which supplies the XML parser, Parcel and Binder. Each assertion pins one rule: int wrapping,
 * appending into the caller's builder, logging through a given logger, and reading back a written
 * binder.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Xml;

import androidx.fragment.app.Fragment;

import java.nio.ShortBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class TextUtils2Test {
    @Test
    public void stringHelpersFollowTheirStatedRules() throws Exception {
        // The 11 fits 7 x 3 = 21, halved in int arithmetic to 10, plus 1. The next line expects
        // the int wrap of MAX_VALUE x 2, which is -2. The line after expects an
        // ArithmeticException for a zero third argument.
        assertEquals(11, TextUtils2.scaleWithOffset(7, 3, 2, 1));
        assertEquals(-2, TextUtils2.scaleWithOffset(Integer.MAX_VALUE, 2, 1, 0));
        assertThrows(ArithmeticException.class, () -> TextUtils2.scaleWithOffset(1, 1, 0, 0));

        StringBuilder builder = new StringBuilder("a");
        // The result and the caller's builder must both read abc afterwards.
        assertEquals("abc", TextUtils2.appendTwo(builder, "b", "c"));
        assertEquals("abc", builder.toString());

        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new java.io.StringReader("<x/>"));
        parser.next();
        builder = new StringBuilder("a");
        // The expected text is built from the parser's own position description after one next(),
        // so the test does not depend on that description's format.
        String expected = "a" + parser.getPositionDescription() + "v";
        assertEquals(expected, TextUtils2.appendPosition(parser, builder, "v"));
        assertEquals(expected, builder.toString());

        String[] logged = new String[1];
        builder = new StringBuilder("n=");
        // The anonymous logger records only what reaches g; its other methods return zero, null or
        // nothing. logged[0] therefore shows the single call made.
        TextUtils2.logWithValue(builder, 5, new c.c.a.a_2() {
            public int a() { return 0; }
            public c.c.a.f e() { return null; }
            public void g(String tag, String message) { logged[0] = tag + ":" + message; }
            public void h(String tag, String message) {}
            public c.c.a.d i() { return null; }
            public void b() {}
        }, "T");
        assertEquals("T:n=5", logged[0]);
        assertEquals("n=5", builder.toString());

        ShortBuffer shorts = ShortBuffer.wrap(new short[] {0, -2});
        // Index 1 holds -2, and -1 fits -2 x 3 / 5 truncated toward zero. The position stays 0, so
        // the read does not move the buffer.
        assertEquals(-1, TextUtils2.readScaled(shorts, 1, 3, 5));
        assertEquals(0, shorts.position());
        // Index 2 is past the two shorts, so the index error is expected here rather than an
        // ArithmeticException for the zero.
        assertThrows(IndexOutOfBoundsException.class, () -> TextUtils2.readScaled(shorts, 2, 1, 0));

        // A null fragment is joined as the text null, as string concatenation does.
        assertEquals("[null]", TextUtils2.concatFragment("[", null, "]"));
        assertEquals("[f]", TextUtils2.concatFragment("[", new Fragment() {
            @Override public String toString() { return "f"; }
        }, "]"));
    }

    @Test
    public void failureAndParcelHelpersFollowTheirStatedRules() {
        Throwable cause = new Throwable("cause");
        assertEquals("id 255!", TextUtils2.createFailure("id ", 255L, "!", cause).getMessage());
        RemoteException remote = TextUtils2.createRemoteException("lost", cause);
        assertNull(remote.getMessage());
        assertNull(remote.getCause());

        Binder binder = new Binder();
        Parcel data = Parcel.obtain();
        data.writeStrongBinder(binder);
        // Both parcels are rewound after writing so that the helpers read from the start.
        data.setDataPosition(0);
        Parcel reply = Parcel.obtain();
        reply.writeNoException();
        reply.setDataPosition(0);
        assertSame(binder, TextUtils2.readInterfaceAndCheck(data, reply).asBinder());
        // The first read moved the data position past the binder, so the parcel is rewound before
        // the second helper reads it.
        data.setDataPosition(0);
        assertSame(binder, TextUtils2.readInterface(data).asBinder());
    }
}
