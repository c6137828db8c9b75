// Shim: the PDF library's lookup of an inheritable page attribute.
package A7;

public final class e_2 {
    public static Object b(w7.i_2 key, w7.d_2 page) {
        return page.get(key);
    }
}
