/*
 * Shows a bitmap scaled to fit inside the view with padding the size of a handle, and lets the
 * user drag the endpoints of line segments drawn over it. Segments keep their endpoints in bitmap
 * pixels. onDraw recomputes imageRect, the bitmap's box on screen, whenever the view size or the
 * image changes, then tells each SegmentDrawer about the new layout and asks it to draw.
 * onTouchEvent runs a small state machine on the TouchHandler: a down picks an endpoint and moves
 * drag it, converting its screen position back into bitmap coordinates. Dragging is off in
 * CropMode.NOCROP.
 */
package com.example.test.Ui.Common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import l2.CropMode;
import l2.HandleDrawer;
import l2.LineDrawer;
import l2.LineSegment;
import l2.SegmentDrawer;
import l2.TouchHandler;

import analytics.Analytics;

public class LineSegmentView extends View {
    /**
     * Run in insertion order, so each frame the handle drawer draws before the line drawer.
     */
    public final ArrayList<SegmentDrawer> listeners = new ArrayList<>();
    /**
     * Returned live by getLineSegments; each segment holds endpoints in bitmap space plus
     * screen-space copies of them.
     */
    public final ArrayList<LineSegment> segments = new ArrayList<>();
    /**
     * Pre-incremented in addSegments, so the first segment gets index 1.
     */
    public int segmentCounter = 0;

    /**
     * Equal to the handle radius, so a handle at the bitmap's edge still fits inside the view.
     */
    public final int paddingY;
    
    public Bitmap image = null;
    public Rect imageRect = null;
    /**
     * The view size used for the last imageRect fit; -1 forces a refit on the next draw.
     */
    public int lastHeight = -1;
    public int lastWidth = -1;
    public final int paddingX;
    public boolean needsLayout = true;
    public final TouchHandler touchHandler;
    public CropMode cropMode;
    public final int handleRadius;

    /**
     * Any mode except NOCROP enables dragging in onTouchEvent.
     */
    public void setMode(CropMode cropMode) {
        this.cropMode = cropMode;
        this.invalidate();
    }

    public LineSegmentView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.cropMode = CropMode.NOCROP;
        this.handleRadius = (int)Analytics.dpToPx((float)8, context);
        this.paddingX = this.handleRadius;
        this.paddingY = this.handleRadius;
        this.touchHandler = new TouchHandler(this);
        this.listeners.add(new HandleDrawer(this));
        this.listeners.add(new LineDrawer(this));
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.image = bitmap;
        // Resetting lastWidth makes onDraw refit imageRect to the new bitmap's aspect ratio. A
        // null bitmap is stored without a redraw and makes isReady false.
        this.lastWidth = -1;
        if (bitmap != null) {
            this.invalidate();
        }

    }

    /**
     * Pairs the two arrays by index, so pointArray2 needs at least as many entries as pointArray.
     * The points are copied, so later changes to the caller's Points do not move the segments.
     */
    public final void addSegments(Point[] pointArray, Point[] pointArray2) {
        for(int i = 0; i < pointArray.length; ++i) {
            int index = ++this.segmentCounter;
            LineSegment segment = new LineSegment(this, index);
            Point point = new Point(pointArray[i]);
            Point point2 = new Point(pointArray2[i]);
            segment.imageStart = point;
            segment.imageEnd = point2;
            this.segments.add(segment);
        }

        this.invalidate();
    }

    public final boolean isReady() {
        // Drawing and touch handling need both a bitmap and a laid-out view; if either is missing,
        // both do nothing.
        boolean notReady = this.image == null || this.getHeight() <= 0 || this.getWidth() <= 0;
        return !notReady;
    }

    public List<LineSegment> getLineSegments() {
        return this.segments;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.isReady()) {
            // The fit is redone only when the view size differs from the cached size, or when
            // setImageBitmap has cleared the cache.
            if (this.lastHeight != this.getHeight() || this.lastWidth != this.getWidth()) {
                this.lastHeight = this.getHeight();
                this.lastWidth = this.getWidth();
                int imageW = this.image.getWidth();
                int imageH = this.image.getHeight();
                if (this.imageRect == null) {
                    this.imageRect = new Rect();
                }

                // Fit the image inside the padded view, keeping its aspect ratio
                float imageAspectRatio = (float)imageW / (float)imageH;
                float viewAspectRatio =  (float)this.lastWidth / (float)this.lastHeight;
                // Example: a 2000x1000 image in a 1080x1920 view with 24 px padding is wider than
                // the view, so it becomes 1032x516 placed at (24, 702).
                if (imageAspectRatio > viewAspectRatio) {
                    imageW = this.lastWidth - 2 * this.paddingX;
                    imageH = (int)((float)imageW / imageAspectRatio);
                    this.imageRect.set(0, 0, imageW, imageH);
                    this.imageRect.offset(this.paddingX, (this.lastHeight - imageH) / 2);
                } else {
                    imageH = this.lastHeight - 2 * this.paddingY;
                    imageW = (int)((float)imageH * imageAspectRatio);
                    this.imageRect.set(0, 0, imageW, imageH);
                    this.imageRect.offset((this.lastWidth - imageW) / 2, this.paddingY);
                }

                // Drawers hear about the new layout before they draw, so they can recompute screen
                // positions from imageRect.
                for(SegmentDrawer listener : this.listeners) {
                    listener.onLayoutChanged();
                }
            }

            // A null source rect draws the whole bitmap scaled into imageRect.
            canvas.drawBitmap(this.image, null, this.imageRect, null);

            for(SegmentDrawer listener : this.listeners) {
                listener.draw(canvas);
            }
        }

    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        TouchHandler handler = this.touchHandler;
        LineSegmentView view = handler.view;
        // Stays true when the view is not ready, has no segments or is in NOCROP, so those touches
        // are still consumed.
        boolean consumed = true;
        if (view.isReady()) {
            ArrayList<LineSegment> segments = view.segments;
            if (segments.size() != 0 && view.cropMode != CropMode.NOCROP) {
                final int x = (int)event.getX();
                final int y = (int)event.getY();
                // Action 0 is down, 1 up, 2 move, 3 cancel. Any other action returns false and
                // leaves the handler state as it is.
                int action = event.getAction();
                final Point touchPoint = handler.touchPoint;
                // Touch states: 1 idle, 2 pressed, 3 dragging
                if (action == 0) {
                    // A down counts only from idle. Each endpoint is tested against a square of
                    // touchRadius around its screen position, and a later match replaces an
                    // earlier one, so the end wins over the start of the same segment.
                    if (handler.state == 1) {
                        for(LineSegment segment : segments) {
                            segment.updateScreenPoints();
                            final Point startPoint = segment.screenStart;
                            final int touchRadius = handler.touchRadius;
                            final Rect hitRect = handler.hitRect;
                            hitRect.set(startPoint.x - touchRadius, startPoint.y - touchRadius, startPoint.x + touchRadius, startPoint.y + touchRadius);
                            if (hitRect.contains(x, y)) {
                                handler.activeSegment = segment;
                                handler.draggingStart = true;
                            }

                            final Point endPoint = segment.screenEnd;
                            hitRect.set(endPoint.x - touchRadius, endPoint.y - touchRadius, endPoint.x + touchRadius, endPoint.y + touchRadius);
                            if (hitRect.contains(x, y)) {
                                handler.activeSegment = segment;
                                handler.draggingStart = false;
                            }
                        }

                        touchPoint.set(x, y);
                        // The state becomes pressed even when no endpoint was hit; the moves that
                        // follow then only clear activeSegment.
                        handler.state = 2;
                    }
                } else if (action == 1 || action == 3) {
                    // Up and cancel always return to idle and redraw.
                    handler.activeSegment = null;
                    handler.state = 1;
                    view.invalidate();
                } else if (action == 2) {
                    if (handler.activeSegment != null && (handler.state == 2 || handler.state == 3)) {
                        touchPoint.set(x, y);
                        handler.state = 3;
                        final LineSegment activeSegment = handler.activeSegment;
                        Point screenPoint;
                        Point imagePoint;
                        if (handler.draggingStart) {
                            screenPoint = activeSegment.screenStart;
                            imagePoint = activeSegment.imageStart;
                        } else {
                            screenPoint = activeSegment.screenEnd;
                            imagePoint = activeSegment.imageEnd;
                        }

                        // The screen point follows the finger; the bitmap point is derived by
                        // undoing imageRect's offset and scale.
                        screenPoint.set(x, y);
                        LineSegmentView owner = activeSegment.owner;
                        float scaleX = (float)owner.imageRect.width() / (float)owner.image.getWidth();
                        float scaleY = (float)owner.imageRect.height() / (float)owner.image.getHeight();
                        Rect rect = owner.imageRect;
                        // Example: imageRect left 24 and width 1032 for a 2000 px bitmap give
                        // scaleX 0.516, so a touch at x 540 maps to (540 - 24) / 0.516 = 1000.
                        imagePoint.x = (int)((float)(screenPoint.x - rect.left) / scaleX);
                        imagePoint.y = (int)((float)(screenPoint.y - rect.top) / scaleY);
                        activeSegment.onMoved(imagePoint);
                        view.invalidate();
                        return consumed;
                    }

                    // A move with no active segment, or one that arrives from idle, clears the
                    // selection and is still consumed.
                    handler.activeSegment = null;
                } else {
                    consumed = false;
                }
            }
        }

        return consumed;
    }
}
