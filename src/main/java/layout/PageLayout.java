package layout;

import com.example.test.Model.core.PdfExporter;

/**
 * The page layout PdfExporter starts from: A4, no margins, orientation 0 until it is set.
 */
public final class PageLayout extends E2.b_2 {
    public PageLayout(int orientation) {
        super(new E2.a_2(PdfExporter.A4.height, PdfExporter.A4.width));
        e = orientation;
    }
}
