// Stand-in for AndroidX's Fragment: an empty class with Object's toString.
package androidx.fragment.app;

public class Fragment {
}
