// Shim: the PDF library's PDPage (x: its dictionary, z: its media box), written out by A7.a_2 through OpenPDF.
package A7;

import java.util.ArrayList;

public class c_2 {
    public final w7.d_2 x = new w7.d_2();
    public B7.g_2 z;
    final ArrayList<Object[]> images = new ArrayList<>();

    public c_2(B7.g_2 mediaBox) {
        z = mediaBox;
        x.N(w7.i_2.Q0, mediaBox);
    }

    /** The crop box, or the media box when the page has none. */
    public B7.g_2 a() {
        w7.a_2 crop = x.get(w7.i_2.d0);
        return new B7.g_2(crop != null ? crop : x.get(w7.i_2.Q0));
    }
}
