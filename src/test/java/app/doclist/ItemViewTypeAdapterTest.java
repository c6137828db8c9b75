/*
 * Puts one ImageGroup followed by two ImageEntry items in a list and checks the span size
 * ItemViewTypeAdapter returns at each position: the group fills all 4 columns and each entry takes
 * 1.
 */
package app.doclist;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.gallery.ImageGroup;
import gallery.ImageEntry;

/** The image chooser's four-column grid: a date header fills a row, an image takes one cell. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ItemViewTypeAdapterTest {
    @Test
    public void dateHeadersSpanTheRowAndImagesOneCell() {
        // A raw ArrayList lets both item types share one list, and the asserted spans show that
        // the adapter decides the span from the type found at each position.
        ArrayList items = new ArrayList();
        items.add(new ImageGroup());
        items.add(new ImageEntry());
        items.add(new ImageEntry());
        ItemViewTypeAdapter spans = new ItemViewTypeAdapter(items);
        assertEquals(4, spans.getSpanSize(0));
        assertEquals(1, spans.getSpanSize(1));
        assertEquals(1, spans.getSpanSize(2));
    }
}
