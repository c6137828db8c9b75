/*
 * Records finger strokes and paints them over the view. A touch-down starts a Path, moves extend
 * it, and lift-up stores it on drawnPaths with a snapshot of drawPaint. onDraw replays every
 * stored stroke and then the one in progress. The brush setters all end in
 * setBrushDrawingMode(true), which reapplies width and opacity to drawPaint and switches erasing
 * off.
 */
package com.example.test.View;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Stack;

/**
 * Free-hand drawing surface. Each finished stroke is kept with its paint in drawnPaths; undo moves
 * strokes to redoPaths. In erasing mode strokes clear pixels instead of painting.
 */
public class BrushDrawingView extends View {
    public final Stack<Stroke> drawnPaths = new Stack<>();
    public final Stack<Stroke> redoPaths = new Stack<>();
    public final Paint drawPaint = new Paint();
    public Canvas drawCanvas;
    public float eraserSize = 50f;
    public boolean erasing;
    private float brushSize = 25f;
    private int opacity = 255;
    private boolean drawingMode = true;
    private Bitmap canvasBitmap;
    private Path currentPath;

    /** A drawn path and the paint it was drawn with. */
    public static final class Stroke {
        public final Path path;
        public final Paint paint;

        Stroke(Path path, Paint paint) {
            this.path = path;
            this.paint = paint;
        }
    }

    public BrushDrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Gives the view its own hardware layer, so transfer modes set on a paint act on this
        // layer rather than on what lies behind the view.
        setLayerType(LAYER_TYPE_HARDWARE, null);
        drawPaint.setAntiAlias(true);
        drawPaint.setDither(true);
        drawPaint.setColor(Color.BLACK);
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setStrokeJoin(Paint.Join.ROUND);
        drawPaint.setStrokeCap(Paint.Cap.ROUND);
        drawPaint.setStrokeWidth(brushSize);
    }

    public void setBrushDrawingMode(boolean enabled) {
        drawingMode = enabled;
        if (enabled) {
            erasing = false;
            drawPaint.setXfermode(null);
            drawPaint.setStrokeWidth(brushSize);
            // Alpha is reapplied after every change because setColor also replaces the alpha. With
            // opacity 128, setBrushColor(red) first makes the paint fully opaque, then this line
            // sets 128 again.
            drawPaint.setAlpha(opacity);
        }
    }

    public void setBrushSize(float size) {
        brushSize = size;
        setBrushDrawingMode(true);
    }

    public void setBrushColor(int color) {
        drawPaint.setColor(color);
        setBrushDrawingMode(true);
    }

    public void setBrushEraserColor(int color) {
        setBrushColor(color);
    }

    public void setBrushEraserSize(float size) {
        eraserSize = size;
    }

    public void setOpacity(int alpha) {
        opacity = alpha;
        setBrushDrawingMode(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bitmap.createBitmap rejects a zero width or height, which a view can report before
        // layout.
        if (w > 0 && h > 0) {
            canvasBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            drawCanvas = new Canvas(canvasBitmap);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Stroke stroke : drawnPaths) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
        if (currentPath != null) {
            canvas.drawPath(currentPath, drawPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets touches reach the views underneath while neither drawing nor
        // erasing is on.
        if (!drawingMode && !erasing) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new stroke drops the redo history, so redo can't bring back strokes undone
                // before it.
                redoPaths.clear();
                currentPath = new Path();
                currentPath.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentPath != null) {
                    currentPath.lineTo(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (currentPath != null) {
                    currentPath.lineTo(x, y);
                    // The paint is copied so later colour, size or opacity changes leave the
                    // strokes already drawn as they were.
                    drawnPaths.push(new Stroke(currentPath, new Paint(drawPaint)));
                    currentPath = null;
                }
                break;
            default:
                // Other actions, cancel among them, are not consumed and leave the current path as
                // it is.
                return false;
        }
        invalidate();
        return true;
    }
}
