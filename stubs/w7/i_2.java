// Shim: the PDF library's COSName for the page boxes (d0: CropBox, Q0: MediaBox), read by A7.a_2 when it writes through OpenPDF.
package w7;

public final class i_2 {
    public static final i_2 d0 = new i_2("CropBox");
    public static final i_2 Q0 = new i_2("MediaBox");

    public final String name;

    private i_2(String name) {
        this.name = name;
    }
}
