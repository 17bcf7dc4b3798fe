/*
 * Static helpers that build strings and builders by concatenation, do small integer scaling
 * arithmetic, and unpack binder interfaces from parcels. They keep no state, so each result
 * depends only on the arguments, though some calls change the builder or parcel passed in.
 */
package app.util;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;

import c.c.a.p.r.m.b_2;
import c.e.b.a.h.a.bg;
import c.e.b.a.h.a.j90;
import c.e.b.a.h.a.u40;

import java.nio.ShortBuffer;

import org.xmlpull.v1.XmlPullParser;

public class TextUtils2 {
    /**
     * Multiplies before dividing in int arithmetic: value 7, factor 3, divisor 2, offset 1 gives
     * 21/2=10, then 11; a zero divisor throws ArithmeticException.
     */
    public static int scaleWithOffset(int value, int factor, int divisor, int offset) {
        return factor * value / divisor + offset;
    }

    /**
     * Wraps the string in a new d and returns whatever context.m returns for it and the listener.
     */
    public static int runQuery(String debug, b_2 context, c.c.a.p.r.m.a_2.c_2 listener) {
        return context.m(new c.c.a.p.r.m.a_2.d(debug), listener);
    }

    public static String concat(String prefix, String data) {
        return prefix + data;
    }

    public static String concat3(String prefix, String values, String key) {
        return prefix + values + key;
    }

    /**
     * Appends to the caller's builder, so the returned text includes whatever it already held.
     */
    public static String appendTwo(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendPosition(XmlPullParser parser, StringBuilder builder, String value) {
        builder.append(parser.getPositionDescription());
        builder.append(value);
        return builder.toString();
    }

    public static StringBuilder newBuilder(String value) {
        return new StringBuilder().append(value);
    }

    public static StringBuilder newBuilderWithInt(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilderWithTwoInts(String prefix, int first, String middle, int second, String suffix) {
        return new StringBuilder().append(prefix).append(first).append(middle).append(second).append(suffix);
    }

    public static StringBuilder newBuilderWithStrings(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

    /**
     * The value stays appended in the caller's builder after the full text and tag go to g.
     */
    public static void logWithValue(StringBuilder builder, int value, c.c.a.a_2 gameHost, String tag) {
        builder.append(value);
        gameHost.g(tag, builder.toString());
    }

    /**
     * An absolute get leaves the buffer's position unchanged; stored -3 with multiplier 4 and
     * offset 10 gives -2.
     */
    public static int readScaled(ShortBuffer buffer, int index, int multiplier, int offset) {
        return multiplier * buffer.get(index) + offset;
    }

    /**
     * The message and cause go only to j90.e; the returned exception is built without them.
     */
    public static RemoteException createRemoteException(String message, Throwable cause) {
        j90.e(message, cause);

        return new RemoteException();
    }

    /**
     * The parcel is recycled here, so the caller must not read from it afterwards.
     */
    public static c.e.b.a.f.a_2 readInterface(Parcel parcel) {
        c.e.b.a.f.a_2 iface = c.e.b.a.f.a_2.a_3.m0(parcel.readStrongBinder());
        parcel.recycle();
        return iface;
    }

    /**
     * Unlike readInterface, neither parcel is recycled; reply goes to bg.b after the binder is
     * read from data.
     */
    public static c.e.b.a.f.a_2 readInterfaceAndCheck(Parcel data, Parcel reply) {
        c.e.b.a.f.a_2 iface = c.e.b.a.f.a_2.a_3.m0(data.readStrongBinder());
        bg.b(reply);
        return iface;
    }

    public static u40 createFailure(String prefix, long id, String suffix, Throwable cause) {
        return u40.a(prefix + id + suffix, cause);
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatIntPair(String first, int firstInt, String second, int secondInt) {
        return first + firstInt + second + secondInt;
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }
}
