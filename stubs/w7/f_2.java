// Shim: the PDF library's COSFloat.
package w7;

public final class f_2 {
    public final float value;

    public f_2(float value) {
        this.value = value;
    }
}
