// Shim: the PDF library's AccessPermission (y: the permission bits, as in the PDF /P entry).
package i1;

public class l {
    public int y = -4;

    public l(int kind, byte flags) {
    }

    /** Sets or clears permission bit (1-based, as the PDF specification counts them). */
    public void i(int bit, boolean allowed) {
        if (allowed) {
            y |= 1 << (bit - 1);
        } else {
            y &= ~(1 << (bit - 1));
        }
    }
}
