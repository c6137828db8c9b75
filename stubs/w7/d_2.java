// Shim: the PDF library's COSDictionary of a page, holding its boxes.
package w7;

import java.util.HashMap;

public final class d_2 {
    private final HashMap<i_2, a_2> items = new HashMap<>();

    public void O(i_2 key, a_2 value) {
        items.put(key, value);
    }

    public void N(i_2 key, B7.g_2 rectangle) {
        items.put(key, rectangle.x);
    }

    public a_2 get(i_2 key) {
        return items.get(key);
    }
}
