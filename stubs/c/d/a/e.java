// Stand-in for Flurry's module type.
package c.d.a;

public interface e {
}
