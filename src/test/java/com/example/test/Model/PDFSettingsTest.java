/*
 * Round-trips PDFSettings through encode and decode, and also feeds decode hand-written strings.
 * In those strings the top-level fields are split by CRLF, and the fields of a page size are split
 * by blank lines. A page size with the wrong number of fields decodes to null.
 */
package com.example.test.Model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PDFSettingsTest {

    /**
     * Builds a PageSize from a name, a height, a width and the selected flag; each test marks at
     * most one size as selected.
     */
    private static PDFSettings.PageSize size(String name, float height, float width, boolean selected) {
        PDFSettings.PageSize pageSize = new PDFSettings.PageSize();
        pageSize.setName(name);
        pageSize.setHeight(height);
        pageSize.setWidth(width);
        pageSize.setSelected(selected);
        return pageSize;
    }

    @Test
    public void encodedSettingsDecodeToTheSameValues() {
        PDFSettings settings = new PDFSettings();
        settings.setPassword("secret");
        settings.setPageOrientation(PDFSettings.PageOrientation.LANDSCAPE);
        settings.setEnablePageMargin(true);
        List<PDFSettings.PageSize> sizes = new ArrayList<>();
        sizes.add(size("A4", 11.69f, 8.27f, false));
        // Letter is the only selected size, so getPageSizeSelected returns it after decoding; its
        // width of 8.499 is checked against 8.5 with a tolerance of 0.001.
        sizes.add(size("Letter", 11f, 8.499f, true));
        settings.setPageSizeList(sizes);

        PDFSettings decoded = PDFSettings.decode(settings.encode());

        assertEquals("secret", decoded.getPassword());
        assertFalse(decoded.isPdfPasswordNotSet());
        assertEquals(PDFSettings.PageOrientation.LANDSCAPE, decoded.getPageOrientation());
        assertTrue(decoded.isEnablePageMargin());
        assertEquals(2, decoded.getPageSizeList().size());
        PDFSettings.PageSize selected = decoded.getPageSizeSelected();
        assertEquals("Letter", selected.getName());
        assertEquals(8.5f, selected.getWidth(), 0.001f);
        assertEquals(11f, selected.getHeight(), 0.001f);
    }

    @Test
    public void settingsWithoutPageSizesKeepPasswordAndOrientation() {
        PDFSettings settings = new PDFSettings();
        settings.setPassword("secret");
        settings.setPageOrientation(PDFSettings.PageOrientation.PORTRAIT);

        // No page size list was set, and the decoded list comes back empty rather than null.
        PDFSettings decoded = PDFSettings.decode(settings.encode());

        assertEquals("secret", decoded.getPassword());
        assertEquals(PDFSettings.PageOrientation.PORTRAIT, decoded.getPageOrientation());
        assertTrue(decoded.getPageSizeList().isEmpty());
    }

    @Test
    public void unknownOrientationFallsBackToAutoWithoutMargin() {
        // Four fields split by CRLF; the second is an orientation name that no PageOrientation
        // constant has, and the last is a page size string with four fields split by blank lines.
        PDFSettings decoded = PDFSettings.decode("pw\r\nSIDEWAYS\r\n1\r\nA4\n\n1\n\n2\n\n0");
        assertEquals(PDFSettings.PageOrientation.AUTO, decoded.getPageOrientation());
        assertFalse(decoded.isEnablePageMargin());
    }

    @Test
    public void pageSizeWithWrongFieldCountIsNull() {
        // The same page size with its last field removed has only three fields, so it decodes to
        // null.
        assertNull(PDFSettings.PageSize.decode("A4\n\n1\n\n2"));
    }
}
