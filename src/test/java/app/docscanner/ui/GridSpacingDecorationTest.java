/*
 * Lays out a three-column GridLayoutManager inside a 600 by 600 RecyclerView and asks
 * GridSpacingDecoration for the offsets of the views at chosen positions. The adapter is an
 * anonymous I_2 whose h() makes each cell a plain 100 by 100 View and whose g() does nothing, so
 * only the position and the column affect the offsets.
 */
package app.docscanner.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import O0.I_2;
import O0.i0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The signature grid's three columns get 24 px gaps everywhere, with top spacing on the first row only. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GridSpacingDecorationTest {

    @Test
    public void columnsShareEqualGapsAndOnlyFirstRowHasTopSpacing() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new GridLayoutManager(list.getContext(), 3));
        list.setAdapter(new I_2() {
            @Override
            public int a() {
                return 6;
            }

            @Override
            public void g(i0_2 holder, int position) {
            }

            @Override
            public i0_2 h(ViewGroup parent, int viewType) {
                View cell = new View(parent.getContext());
                cell.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
                return new i0_2(cell);
            }
        });
        GridSpacingDecoration decoration = new GridSpacingDecoration();
        // Measuring and laying out first attaches the child views, so findViewByPosition in
        // offsets returns real views rather than null.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 600);

        // In each column the left and right offsets add up to 32 (24+8, 16+16, 8+24), so the 96 px
        // of four 24 px gaps across a row are shared evenly by the three cells.
        assertEquals(new Rect(24, 24, 8, 24), offsets(decoration, list, 0));
        assertEquals(new Rect(16, 24, 16, 24), offsets(decoration, list, 1));
        assertEquals(new Rect(8, 24, 24, 24), offsets(decoration, list, 2));
        // Position 4 is the middle cell of the second row, so its top is 0 while its sides match
        // position 1.
        assertEquals(new Rect(16, 0, 16, 24), offsets(decoration, list, 4));
    }

    private static Rect offsets(GridSpacingDecoration decoration, RecyclerView list, int position) {
        Rect rect = new Rect();
        decoration.getItemOffsets(rect, list.getLayoutManager().findViewByPosition(position), list, new RecyclerView.State());
        return rect;
    }
}
