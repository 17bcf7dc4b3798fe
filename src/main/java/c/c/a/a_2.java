/*
 * Declares six methods; g and h each take a tag and a message.
 */
package c.c.a;

public interface a_2 {
   int a();

   f e();

   void g(String tag, String message);

   void h(String tag, String message);

   d i();

   void b();
}
