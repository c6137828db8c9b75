// Stand-in for RecyclerView's ChildHelper.Bucket: a growable bit set whose bits can be inserted and removed in place.
package C3;

import java.util.BitSet;

public class d_2 {
    private final BitSet bits = new BitSet();

    public d_2(int kind) {
    }

    /** How many bits before index are set. */
    public int g(int index) {
        return bits.get(0, Math.max(index, 0)).cardinality();
    }

    public boolean m(int index) {
        return bits.get(index);
    }

    /** Inserts a bit at index, shifting the later bits up by one. */
    public void n(int index, boolean value) {
        for (int i = bits.length(); i > index; i--) {
            bits.set(i, bits.get(i - 1));
        }
        bits.set(index, value);
    }

    /** Removes the bit at index, shifting the later bits down by one; returns whether it was set. */
    public boolean o(int index) {
        boolean was = bits.get(index);
        int length = bits.length();
        for (int i = index; i < length; i++) {
            bits.set(i, bits.get(i + 1));
        }
        return was;
    }

    @Override
    public String toString() {
        return bits.toString();
    }
}
