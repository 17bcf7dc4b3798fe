/*
 * Implements all eight methods of i by returning false. A subclass can therefore override only the
 * methods it needs, and every other method still reports false.
 */
package c.c.a;

public class h implements i {

    @Override
    public boolean f(int x, int y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean i(int x, int y) {
        return false;
    }

    @Override
    public boolean j(int x, int y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean m(char character) {
        return false;
    }

    @Override
    public boolean p(int x, int y, int pointer) {
        return false;
    }

    @Override
    public boolean q(int keyCode) {
        return false;
    }

    @Override
    public boolean v(int keyCode) {
        return false;
    }

    @Override
    public boolean w(int button) {
        return false;
    }
}
