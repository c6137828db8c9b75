/*
 * Draws every int array in points as a filled white circle of radius 10 px, centered at its first
 * two values taken as x and y in view pixels.
 */
package com.example.test.Ui.Common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

public class OverlayView extends View {
    public final Paint paint;
    /**
     * Callers add to this list directly; each array needs at least two entries, and the view must
     * be invalidated before changes appear.
     */
    public final ArrayList<int[]> points;
    public OverlayView(Context context, AttributeSet attr) {
        super(context, attr);
        this.paint = new Paint();
        // -1 is opaque white.
        this.paint.setColor(-1);
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.points = new ArrayList<>();

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Iterator<int[]> it = this.points.iterator();

        while(it.hasNext()) {
            int[] point = it.next();
            canvas.drawCircle((float)point[0], (float)point[1], 10.0F, this.paint);
        }

    }
}
