// Shim: the PDF library's COSArray of numbers (a page box: left, bottom, right, top).
package w7;

import java.util.ArrayList;

public final class a_2 {
    private final ArrayList<f_2> items = new ArrayList<>();

    public a_2(float... values) {
        for (float value : values) {
            items.add(new f_2(value));
        }
    }

    public void C(int index, f_2 value) {
        items.set(index, value);
    }

    public float get(int index) {
        return items.get(index).value;
    }
}
