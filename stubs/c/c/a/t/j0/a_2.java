// Stand-in for the engine's reflection constructor wrapper.
package c.c.a.t.j0;

import java.lang.reflect.Constructor;

public final class a_2 {
    private final Constructor<?> a;

    public a_2(Constructor<?> constructor) {
        a = constructor;
    }

    /** Makes the no-argument constructor accessible and creates an instance with it. */
    public Object b() throws c_2 {
        try {
            a.setAccessible(true);
            return a.newInstance();
        } catch (ReflectiveOperationException ex) {
            throw new c_2("Could not instantiate instance of class: " + a.getDeclaringClass().getName(), ex);
        }
    }
}
