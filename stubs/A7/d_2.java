// Shim: the PDF library's PDPageContentStream; the images drawn on a page are written by A7.a_2 through OpenPDF.
package A7;

public class d_2 {
    private final c_2 page;

    public d_2(a_2 document, c_2 page, boolean append) {
        this.page = page;
        if (!append) {
            page.images.clear();
        }
    }

    public void a(E7.b_2 image, float x, float y, float width, float height) {
        page.images.add(new Object[]{image, new float[]{x, y, width, height}});
    }

    public void close() {
    }
}
