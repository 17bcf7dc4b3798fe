/*
 * Declares eight boolean methods taking x and y with pointer or button ids, a character, or a key
 * code.
 */
package c.c.a;

public interface i {

    boolean f(int x, int y, int pointer, int button);

    boolean i(int x, int y);

    boolean j(int x, int y, int pointer, int button);

    boolean m(char character);

    boolean p(int x, int y, int pointer);

    boolean q(int keyCode);

    boolean v(int keyCode);

    boolean w(int button);
}
