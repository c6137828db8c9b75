/*
 * Shows a bitmap scaled to fit the view, with a four-corner crop outline the user can drag over
 * it. Corner handles live in cornerRects as handle-sized squares in view coordinates, and
 * edgeRects holds the midpoints between neighbouring corners. onSizeChanged computes sizes and,
 * once a bitmap exists, calls updateLayout, which places the image and default corners and then
 * applies any bitmap-space cropPoints. Touches pick a corner or edge on down, move rects through
 * moveRect on move, and call sortCorners on up to reorder the corners and set isInvalidCrop, which
 * onDraw uses to colour the outline. getCropPoints converts the corners back to bitmap-space
 * CropPoints.
 */
package com.example.test.Ui.Common.CropView;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.example.test.Activity.PageEditor.SinglePageRegionAdjustmentActivity;
import com.example.test.R;
import com.garterix.lib.page.detection.PageDetector;

import app.cropview.CropPoint;
import crop.CropPointListener;
import app.cropview.CropViewMode;

import analytics.Analytics;

public class CropView extends View {

    /**
     * Written by sortCorners from isCropInvalid and read by onDraw to pick red or normal colours.
     */
    public boolean isInvalidCrop;
    /**
     * Fraction of the bitmap width and height used as the half-size of the magnifier source area
     * in moveRect; a 2000 px wide bitmap gives 200 px on each side of the point, plus
     * handleRadius.
     */
    public final float zoomRatio = 0.1f;
    /**
     * Taken from the system display metrics rather than the view's context, and used to scale
     * strokes and handle sizes.
     */
    public final float density;
    /**
     * View-space area the bitmap is drawn into, set by updateLayout; every conversion between view
     * and bitmap coordinates goes through it.
     */
    public final Rect imageRect;
    /**
     * Reused by sortCorners to hold the bounds of cropPath.
     */
    public final RectF pathBounds = new RectF();
    /**
     * Square of side magnifierSize in a top corner of the view, positioned by moveRect.
     */
    public final Rect magnifierRect;
    /**
     * Area around the dragged point in bitmap-scale units; its size decides the zoomBitmap size
     * and its centre is passed to copyAround.
     */
    public final Rect sourceRect;
    /**
     * Rebuilt from the corner centres on every onDraw, so when sortCorners reads its bounds they
     * describe the last drawn frame.
     */
    public final Path cropPath;
    public final Path magnifierPath;
    public final Paint linePaint;
    public final Paint highlightPaint;
    /**
     * Black at alpha 150 of 255, drawn over everything outside the crop outline.
     */
    public final Paint overlayPaint;
    public final Paint magnifierPaint;
    public final Paint handleFillPaint;
    public final Paint handlePaint;
    /**
     * Half the side of every corner and edge hit square, and also the view padding; at density 2
     * it is 32 px, giving 64 px squares. Drawn circles use only half of it.
     */
    public final int handleRadius;
    public final int handleOuterRadius;

    /**
     * Reused magnifier buffer, reallocated only when the sourceRect size changes.
     */
    public Bitmap zoomBitmap;
    /**
     * CROP enables touch, handles and magnifier; NOCROP draws the outline only; any other mode
     * draws just the bitmap.
     */
    public CropViewMode viewMode;

    /**
     * Last pointer position; moveRect measures each move from here, and onTouchEvent updates it
     * only after all rects for that event have moved.
     */
    public float touchX;
    public float touchY;
    /**
     * Index into cornerRects or -1; also read by sortCorners to choose which pair to swap, and by
     * onDraw to show the magnifier.
     */
    public int activeCorner = -1;
    public int activeEdge = -1;

    /**
     * True only once updateLayout has seen a bitmap with positive width and height; gates drawing,
     * touch and getCropPoints.
     */
    public boolean hasImage;
    /**
     * Set by the first onSizeChanged with a non-zero size; updateLayout does nothing before that.
     */
    public boolean isSized;
    public boolean isCornerDragging;
    public boolean isEdgeDragging;
    /**
     * moveRect casts this to SinglePageRegionAdjustmentActivity, so any other implementation makes
     * the cast throw ClassCastException.
     */
    public CropPointListener pointListener;
    public Bitmap bitmap;
    /**
     * Both rect arrays are filled with empty Rects here so later code never meets null; real
     * positions arrive with updateLayout.
     */
    public CropView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        this.cropPoints = null;
        this.viewMode = CropViewMode.CROP;
        this.hasImage = false;
        this.isInvalidCrop = false;
        this.isSized = false;

        this.cornerRects = new Rect[4];
        this.edgeRects = new Rect[4];

        this.density = Resources.getSystem().getDisplayMetrics().density;

        this.imageRect = new Rect();
        RectF sourceRectF = new RectF();
        this.magnifierRect = new Rect();
        this.sourceRect = new Rect();
        this.cropPath = new Path();
        this.magnifierPath = new Path();

        this.linePaint = new Paint();
        this.linePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        this.linePaint.setColor(Color.WHITE);
        this.linePaint.setStyle(Paint.Style.STROKE);
        this.linePaint.setStrokeWidth(1.0f * this.density);

        this.highlightPaint = new Paint();
        this.highlightPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        this.highlightPaint.setColor(Color.RED);
        this.highlightPaint.setStyle(Paint.Style.STROKE);
        this.highlightPaint.setStrokeWidth(2.0f * this.density);

        this.overlayPaint = new Paint();
        this.overlayPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        this.overlayPaint.setColor(Color.BLACK);
        this.overlayPaint.setAlpha(150);
        this.overlayPaint.setStyle(Paint.Style.FILL);

        this.magnifierPaint = new Paint();
        this.magnifierPaint.setColor(Color.GREEN);
        this.magnifierPaint.setStyle(Paint.Style.STROKE);

        Paint clearPaint = new Paint();
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        this.handleFillPaint = new Paint();
        this.handleFillPaint.setColor(Color.WHITE);

        this.handlePaint = new Paint();
        this.handlePaint.setColor(Color.RED);

        // At density 3 the radius is 48 px and the outer radius 54 px.
        this.handleRadius = (int) (16.0f * this.density);
        this.handleOuterRadius = this.handleRadius + ((int) (2.0f * this.density));

        for (int i = 0; i < this.cornerRects.length; i++) {
            this.cornerRects[i] = new Rect();
        }

        for (int i = 0; i < this.edgeRects.length; i++) {
            this.edgeRects[i] = new Rect();
        }
    }

    /**
     * getCropPoints always returns four points, all (0, 0) without an image, and also overwrites
     * the cropPoints field; the quad is then checked by PageDetector.isValidQuad and the answer
     * negated.
     */
    public final boolean isCropInvalid() {
        CropPoint[] points = getCropPoints();
        Point p0 = new Point(points[0].x, points[0].y);
        Point p1 = new Point(points[1].x, points[1].y);
        Point p2 = new Point(points[2].x, points[2].y);
        Point p3 = new Point(points[3].x, points[3].y);
        return !PageDetector.isValidQuad(p0, p1, p2, p3);
    }

    /**
     * Requires a non-null bitmap once sized; both callers ensure it. With a 1080x1920 view,
     * handleRadius 48 and a 2000x1000 bitmap, content is 984x1824, aspect 2.0 beats 0.54, so the
     * image is 984x492 placed at left 48, top (1920 - 492) / 2 = 714.
     */
    public final void updateLayout() {
        if (this.isSized) {
            this.hasImage = this.bitmap.getHeight() > 0 && this.bitmap.getWidth() > 0;
            float imageAspect = this.bitmap.getWidth() / ((float) this.bitmap.getHeight());
            // Fit the bitmap into the content area, keeping its aspect ratio
            if (imageAspect > this.contentWidth / ((float) this.contentHeight)) {
                int scaledHeight = (int) (this.contentWidth / imageAspect);
                this.imageRect.set(0, 0, this.contentWidth, scaledHeight);
                this.imageRect.offset(this.paddingLeft, (this.viewHeight - scaledHeight) / 2);
            } else {
                int scaledWidth = (int) (this.contentHeight * imageAspect);
                this.imageRect.set(0, 0, scaledWidth, this.contentHeight);
                this.imageRect.offset((this.viewWidth - scaledWidth) / 2, this.paddingTop);
            }
            // Default corners sit on the image corners in the order top-left, top-right,
            // bottom-right, bottom-left; stored cropPoints replace them below.
            Rect[] rectArr = this.cornerRects;
            int i = this.imageRect.left;
            int i2 = this.handleRadius;
            rectArr[0].set(i - i2, this.imageRect.top - i2, this.imageRect.left + i2, this.imageRect.top + i2);
            Rect[] rectArr2 = this.cornerRects;
            int i3 = this.imageRect.right;
            int i4 = this.handleRadius;
            rectArr2[1].set(i3 - i4, this.imageRect.top - i4, this.imageRect.right + i4, this.imageRect.top + i4);
            Rect[] rectArr3 = this.cornerRects;
            int i5 = this.imageRect.right;
            int i6 = this.handleRadius;
            rectArr3[2].set(i5 - i6, this.imageRect.bottom - i6, this.imageRect.right + i6, this.imageRect.bottom + i6);
            Rect[] rectArr4 = this.cornerRects;
            int i7 = this.imageRect.left;
            int i8 = this.handleRadius;
            rectArr4[3].set(i7 - i8, this.imageRect.bottom - i8, this.imageRect.left + i8, this.imageRect.bottom + i8);
            updateEdgeRects();
            if (this.cropPoints != null) {
                applyCropPoints();
            }
            invalidate();
        }
    }

    /**
     * Each point's index selects the corner slot, and an index outside 0 to 3 throws. With a
     * bitmap 2000 wide and imageRect width 984 at left 48, x = 1000 maps to 0.5 * 984 + 48 = 540.
     * sortCorners then reorders the slots, so a point may not keep its index.
     */
    public final void applyCropPoints() {
        if (this.hasImage) {
            for (CropPoint point : this.cropPoints) {
                int x = (int) (((((float) point.x / this.bitmap.getWidth()) * 1.0f) * this.imageRect.width()) + this.imageRect.left);
                int y = (int) (((((float) point.y / this.bitmap.getHeight()) * 1.0f) * this.imageRect.height()) + this.imageRect.top);
                Rect rect = this.cornerRects[point.index];
                int i2 = this.handleRadius;
                rect.set(x - i2, y - i2, x + i2, y + i2);
            }
            isCropInvalid();
            sortCorners();
            invalidate();
        }
    }

    /**
     * The move is applied only if the rect's new centre stays inside imageRect, edges included;
     * otherwise the rect stays put and, because the caller still updates touchX and touchY, that
     * delta is dropped. A centre at 60 with imageRect.left 48 moved by -20 is refused.
     */
    public final void moveRect(MotionEvent event, Rect rect) {
        int xOffset = (int) (event.getX() - this.touchX);
        int yOffset = (int) (event.getY() - this.touchY);
        int newLeft = rect.left + xOffset;
        int newRight = rect.right + xOffset;
        int newTop = rect.top + yOffset;
        int newBottom = rect.bottom + yOffset;
        if (rect.centerX() + xOffset >= this.imageRect.left && rect.centerX() + xOffset <= this.imageRect.right && rect.centerY() + yOffset >= this.imageRect.top && rect.centerY() + yOffset <= this.imageRect.bottom) {
            rect.set(newLeft, newTop, newRight, newBottom);
            int relativeX = (int) (((((float) rect.centerX() - this.imageRect.left) / this.imageRect.width()) * 1.0f) * this.bitmap.getWidth());
            int relativeY = (int) (((((float) rect.centerY() - this.imageRect.top) / this.imageRect.width()) * 1.0f) * this.bitmap.getWidth());
            // With a 2000x1000 bitmap and handleRadius 48 this makes a sourceRect of 2 * (200 +
            // 48) = 496 by 2 * (100 + 48) = 296.
            int halfWidth = (int) (this.bitmap.getWidth() * this.zoomRatio);
            int halfHeight = (int) (this.bitmap.getHeight() * this.zoomRatio);
            this.sourceRect.set(relativeX - halfWidth - this.handleRadius, relativeY - halfHeight - this.handleRadius, relativeX + halfWidth + this.handleRadius, relativeY + halfHeight + this.handleRadius);
            // Show the magnifier on the side away from the dragged point
            if (rect.centerX() > this.viewWidth / 2) {
                this.magnifierRect.set(0, 0, this.magnifierSize, this.magnifierSize);
            } else {
                this.magnifierRect.set(this.viewWidth - this.magnifierSize, 0, this.viewWidth, this.magnifierSize);
            }
            updateEdgeRects();
            invalidate();
            // Called on every accepted move, not only at the end of a drag.
            if (this.pointListener != null) {
                ((SinglePageRegionAdjustmentActivity) this.pointListener).updateStatus(R.string.preview);
            }
        }
    }

    /**
     * A bubble sort by centre x puts the two leftmost corners first; the left pair becomes slots 0
     * (upper) and 3 (lower), the right pair 1 (upper) and 2 (lower). Centres (100,100), (500,120),
     * (480,600), (90,580) sort by x to (90,580), (100,100), (480,600), (500,120) and end as 0 =
     * (100,100), 1 = (500,120), 2 = (480,600), 3 = (90,580).
     */
    public final void sortCorners() {
        Rect[] newRects = new Rect[this.cornerRects.length];
        for (int i = 0; i < newRects.length - 1; i++) {
            for (int j = 0; j < (newRects.length - i) - 1; j++) {
                Rect rect1 = this.cornerRects[j];
                int k = j + 1;
                if (rect1.centerX() > this.cornerRects[k].centerX()) {
                    Rect temp = this.cornerRects[j];
                    this.cornerRects[j] = this.cornerRects[k];
                    this.cornerRects[k] = temp;
                }
            }
        }
        float[][] lines = new float[2][];
        Rect[] tempRects = (Rect[]) this.cornerRects.clone();
        // The Rect objects are reused but the array is new, so any code holding the old
        // cornerRects array reference sees the old order.
        this.cornerRects = new Rect[4];
        if (tempRects[0].centerY() < tempRects[1].centerY()) {
            this.cornerRects[0] = tempRects[0];
            this.cornerRects[3] = tempRects[1];
        } else {
            this.cornerRects[0] = tempRects[1];
            this.cornerRects[3] = tempRects[0];
        }
        if (tempRects[2].centerY() < tempRects[3].centerY()) {
            this.cornerRects[1] = tempRects[2];
            this.cornerRects[2] = tempRects[3];
        } else {
            this.cornerRects[1] = tempRects[3];
            this.cornerRects[2] = tempRects[2];
        }
        float l1p1x = this.cornerRects[0].centerX();
        float l1p2x = this.cornerRects[1].centerX();
        float l2p1x = this.cornerRects[2].centerX();
        float l2p2x = this.cornerRects[3].centerX();
        float l1p1y = this.cornerRects[0].centerY();
        float l1p2y = this.cornerRects[1].centerY();
        float l2p1y = this.cornerRects[2].centerY();
        float l2p2y = this.cornerRects[3].centerY();
        // Lines through corners 0-1 and 2-3 as (a, b, c) with a * x + b * y = c
        lines[0] = new float[]{l1p2y - l1p1y, l1p1x - l1p2x, (l1p1y * (l1p1x - l1p2x)) + (l1p1x * (l1p2y - l1p1y))};
        lines[1] = new float[]{l2p2y - l2p1y, l2p1x - l2p2x, (l2p1y * (l2p1x - l2p2x)) + (l2p1x * (l2p2y - l2p1y))};
        // Cramer's rule: det is a0 * b1 - a1 * b0 for the two lines, and the solution is their
        // crossing point.
        float a1 = lines[0][0];
        float b1 = lines[1][0];
        float a2 = lines[0][1];
        float b2 = lines[1][1];
        float c1 = lines[0][2];
        float c2 = lines[1][2];
        float det = (a1 * b2) - (b1 * a2);
        // Parallel lines give det 0 and the point (-1, -1), which lies above and left of any path
        // whose corners have non-negative coordinates, so no swap follows.
        float[] intersect = det == 0.0f ? new float[]{-1.0f, -1.0f} : new float[]{((b2 * c1) - (a2 * c2)) / det, ((a1 * c2) - (b1 * c1)) / det};
        // cropPath still holds the previous frame's order, so the bounds come from the outline
        // before this reorder; the test uses that bounding box, not the quad itself.
        this.cropPath.computeBounds(this.pathBounds, true);
        // If the two lines cross inside the shape, swap the corners next to the dragged one
        if (this.pathBounds.contains(intersect[0], intersect[1])) {
            if (this.activeCorner == 3 || this.activeCorner == 0) {
                Rect temp2 = this.cornerRects[3];
                this.cornerRects[3] = this.cornerRects[0];
                this.cornerRects[0] = temp2;
            } else if (this.activeCorner == 1 || this.activeCorner == 2) {
                Rect temp3 = this.cornerRects[1];
                this.cornerRects[1] = this.cornerRects[2];
                this.cornerRects[2] = temp3;
            }
        }
        // The only place apart from the constructor that writes isInvalidCrop, so the colour
        // changes only after a sort.
        this.isInvalidCrop = isCropInvalid();
        updateEdgeRects();
        invalidate();
    }
    /**
     * Edge i lies between corner i and corner (i + 1) mod 4, and its rect is the average of the
     * two corner rects; corner centres (100,100) and (500,120) give edge 0 a centre of (300,110).
     */
    public final void updateEdgeRects() {
        this.edgeRects[0].set((this.cornerRects[0].left + this.cornerRects[1].left) / 2, (this.cornerRects[0].top + this.cornerRects[1].top) / 2, (this.cornerRects[0].right + this.cornerRects[1].right) / 2, (this.cornerRects[0].bottom + this.cornerRects[1].bottom) / 2);
        this.edgeRects[1].set((this.cornerRects[1].left + this.cornerRects[2].left) / 2, (this.cornerRects[1].top + this.cornerRects[2].top) / 2, (this.cornerRects[1].right + this.cornerRects[2].right) / 2, (this.cornerRects[1].bottom + this.cornerRects[2].bottom) / 2);
        this.edgeRects[2].set((this.cornerRects[2].left + this.cornerRects[3].left) / 2, (this.cornerRects[2].top + this.cornerRects[3].top) / 2, (this.cornerRects[2].right + this.cornerRects[3].right) / 2, (this.cornerRects[2].bottom + this.cornerRects[3].bottom) / 2);
        this.edgeRects[3].set((this.cornerRects[3].left + this.cornerRects[0].left) / 2, (this.cornerRects[3].top + this.cornerRects[0].top) / 2, (this.cornerRects[3].right + this.cornerRects[0].right) / 2, (this.cornerRects[3].bottom + this.cornerRects[0].bottom) / 2);
    }
    /**
     * Bitmap-space points applied by updateLayout and applyCropPoints, and replaced by each
     * getCropPoints call that has an image.
     */
    public CropPoint[] cropPoints = null;
    /**
     * View size less handleRadius on each side, so handles on the image edges stay inside the
     * view.
     */
    public int contentWidth;
    public int contentHeight;
    public int viewHeight;
    public int viewWidth;
    /**
     * After sortCorners the slots run top-left, top-right, bottom-right, bottom-left by screen
     * position.
     */
    public Rect[] cornerRects;
    public final Rect[] edgeRects;
    public int paddingLeft;
    public int paddingTop;

    /**
     * x is the handle centre's offset from imageRect.left divided by imageRect width, times the
     * bitmap width, then truncated; centre x 540 with left 48, width 984 and a 2000 px bitmap
     * gives 1000. Without an image the field is left as it was.
     */
    public CropPoint[] getCropPoints() {
        CropPoint[] cropPoints2 = new CropPoint[4];
        if (this.hasImage) {
            int i = 0;
            while (true) {
                Rect[] rectArr = this.cornerRects;
                if (i >= rectArr.length) {
                    this.cropPoints = cropPoints2;
                    break;
                } else {
                    cropPoints2[i] = new CropPoint(i, (int) ((((float) rectArr[i].centerX() - this.imageRect.left) / this.imageRect.width()) * this.bitmap.getWidth()), (int) ((((float) rectArr[i].centerY() - this.imageRect.top) / this.imageRect.width()) * this.bitmap.getWidth()));
                    i++;
                }
            }
        } else {
            for (int i2 = 0; i2 < 4; i2++) {
                cropPoints2[i2] = new CropPoint(i2, 0, 0);
            }
        }
        return cropPoints2;
    }
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Colours are reassigned on every frame from isInvalidCrop, so the constructor colours only
        // matter before the first draw.
        canvas.drawColor(Color.BLACK);
        if (this.isSized && this.hasImage) {
            canvas.drawBitmap(this.bitmap, null, this.imageRect, null);
            if (this.viewMode == CropViewMode.NOCROP || this.viewMode == CropViewMode.CROP) {
                this.cropPath.reset();
                this.cropPath.moveTo(this.cornerRects[0].centerX(), this.cornerRects[0].centerY());
                this.cropPath.lineTo(this.cornerRects[1].centerX(), this.cornerRects[1].centerY());
                this.cropPath.lineTo(this.cornerRects[2].centerX(), this.cornerRects[2].centerY());
                this.cropPath.lineTo(this.cornerRects[3].centerX(), this.cornerRects[3].centerY());
                this.cropPath.close();
                if (this.isInvalidCrop) {
                    this.handleFillPaint.setColor(Color.RED);
                    this.handlePaint.setColor(Color.RED);
                    this.highlightPaint.setColor(Color.RED);
                    this.linePaint.setColor(Color.RED);
                } else {
                    this.handleFillPaint.setColor(Color.WHITE);
                    this.handlePaint.setColor(Color.GREEN);
                    this.highlightPaint.setColor(Color.GREEN);
                    this.linePaint.setColor(Color.WHITE);
                }
                canvas.save();
                canvas.clipPath(this.cropPath, Region.Op.DIFFERENCE);
                canvas.drawPaint(this.overlayPaint);
                canvas.restore();
                canvas.drawPath(this.cropPath, this.highlightPaint);
                canvas.drawPath(this.cropPath, this.linePaint);
                if (this.viewMode == CropViewMode.CROP) {
                    for (Rect rect : this.cornerRects) {
                        // Handles are drawn at half the hit radius, so with radius 48 the filled
                        // circle has radius 24 inside a 96 px hit square.
                        canvas.drawCircle(rect.centerX(), rect.centerY(), this.handleOuterRadius / 2, this.handlePaint);
                        canvas.drawCircle(rect.centerX(), rect.centerY(), this.handleRadius / 2, this.handleFillPaint);
                    }
                    for (Rect edgeRect : this.edgeRects) {
                        canvas.drawCircle(edgeRect.centerX(), edgeRect.centerY(), this.handleOuterRadius / 2, this.handlePaint);
                        canvas.drawCircle(edgeRect.centerX(), edgeRect.centerY(), this.handleRadius / 2, this.handleFillPaint);
                    }
                    // Only corner drags set activeCorner, so dragging an edge shows no magnifier.
                    if (this.activeCorner > -1) {
                        this.magnifierPath.reset();
                        this.magnifierPath.addCircle(this.magnifierRect.centerX(), this.magnifierRect.centerY(), this.magnifierSize / 2, Path.Direction.CW);
                        canvas.save();
                        canvas.clipPath(this.magnifierPath);
                        // A new buffer is made only when none exists or sourceRect changed size;
                        // moves that keep the same size reuse it.
                        if (this.zoomBitmap == null || this.sourceRect.width() != this.zoomBitmap.getWidth() || this.sourceRect.height() != this.zoomBitmap.getHeight()) {
                            this.zoomBitmap = Bitmap.createBitmap(this.sourceRect.width(), this.sourceRect.height(), this.bitmap.getConfig());
                        }
                        Analytics.copyAround(this.bitmap, this.zoomBitmap, new Point(this.sourceRect.centerX(), this.sourceRect.centerY()));
                        canvas.drawBitmap(this.zoomBitmap, null, this.magnifierRect, null);
                        canvas.restore();
                        // The ring is inset by ringInset, which is also its stroke width, and each
                        // crosshair arm reaches crosshairSize from the centre.
                        canvas.drawCircle(this.magnifierRect.centerX(), this.magnifierRect.centerY(), (this.magnifierSize / 2) - this.ringInset, this.magnifierPaint);
                        canvas.drawLine(this.magnifierRect.centerX() - this.crosshairSize, this.magnifierRect.centerY(), this.magnifierRect.centerX() + this.crosshairSize, this.magnifierRect.centerY(), this.magnifierPaint);
                        canvas.drawLine(this.magnifierRect.centerX(), this.magnifierRect.centerY() - this.crosshairSize, this.magnifierRect.centerX(), this.magnifierRect.centerY() + this.crosshairSize, this.magnifierPaint);
                    }
                }
            }
        }
    }

    @Override
    public final void onSizeChanged(int wi, int hi, int oldwi, int oldhi) {
        super.onSizeChanged(wi, hi, oldwi, oldhi);
        if (wi != 0 && hi != 0) {
            this.isSized = true;
            this.viewWidth = wi;
            this.viewHeight = hi;
            this.paddingLeft = this.handleRadius;
            this.paddingTop = this.handleRadius;
            this.contentWidth = (wi - this.handleRadius) - this.handleRadius;
            this.contentHeight = (hi - this.handleRadius) - this.handleRadius;
            int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
            int heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
            if (this.contentWidth > this.contentHeight) {
                this.magnifierSize = this.contentHeight / 3;
            } else {
                this.magnifierSize = this.contentWidth / 3;
            }
            this.ringInset = (int) (2.0f * getResources().getDisplayMetrics().density);
            this.crosshairSize = (int) (20.0f * getResources().getDisplayMetrics().density);
            this.magnifierPaint.setStrokeWidth(this.ringInset);
            if (this.bitmap != null) {
                updateLayout();
            }
        }
    }


    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (this.viewMode != CropViewMode.CROP) {
            return true;
        }
        if (this.isSized && this.hasImage) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    boolean foundCorner = false;
                    boolean foundEdge = false;
                    this.activeCorner = -1;
                    this.activeEdge = -1;
                    this.touchX = event.getX();
                    this.touchY = event.getY();
                    int x = (int) this.touchX;
                    int y = (int) this.touchY;
                    int i = 0;
                    while (true) {
                        if (i >= this.cornerRects.length) {
                            break;
                        }
                        if (this.cornerRects[i].contains(x, y)) {
                            foundCorner = true;
                            this.activeCorner = i;
                            break;
                        }
                        i++;
                    }
                    this.isCornerDragging = foundCorner;
                    int x2 = (int) this.touchX;
                    int y2 = (int) this.touchY;
                    int i2 = 0;
                    while (true) {
                        if (i2 >= this.edgeRects.length) {
                            break;
                        }
                        if (this.edgeRects[i2].contains(x2, y2)) {
                            foundEdge = true;
                            this.activeEdge = i2;
                            break;
                        }
                        i2++;
                    }
                    this.isEdgeDragging = foundEdge;
                    // Returning true on down is what makes the following move and up events
                    // arrive.
                    return true;
                // The corners are reordered only when the finger lifts, so during a drag
                // activeCorner keeps pointing at the same rect.
                case MotionEvent.ACTION_UP:
                    sortCorners();
                    this.isCornerDragging = false;
                    this.isEdgeDragging = false;
                    this.activeCorner = -1;
                    this.activeEdge = -1;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    if (this.isCornerDragging && this.activeCorner > -1) {
                        moveRect(event, this.cornerRects[this.activeCorner]);
                    }
                    // Both end corners get the same delta because touchX and touchY change only
                    // after this block; each is bounds-checked alone, so one may move while the
                    // other stops at the image edge.
                    if (this.isEdgeDragging && this.activeEdge > -1) {
                        Rect rect = this.edgeRects[this.activeEdge];
                        if (this.activeEdge == 0) {
                            moveRect(event, this.cornerRects[0]);
                            moveRect(event, this.cornerRects[1]);
                        } else if (this.activeEdge == 1) {
                            moveRect(event, this.cornerRects[1]);
                            moveRect(event, this.cornerRects[2]);
                        } else if (this.activeEdge == 2) {
                            moveRect(event, this.cornerRects[2]);
                            moveRect(event, this.cornerRects[3]);
                        } else if (this.activeEdge == 3) {
                            moveRect(event, this.cornerRects[3]);
                            moveRect(event, this.cornerRects[0]);
                        }
                        updateEdgeRects();
                        invalidate();
                    }
                    this.touchX = event.getX();
                    this.touchY = event.getY();
                    return true;
            }
        }
        return false;
    }
    /**
     * Points set before an image or size exists are kept and applied by the next updateLayout,
     * since applyCropPoints waits for hasImage.
     */
    public void setCropPoint(CropPoint[] cropPoints2) {
        this.cropPoints = cropPoints2;
        applyCropPoints();
    }

    public void setCropPointListener(CropPointListener cropPointListener) {
        this.pointListener = cropPointListener;
    }

    /**
     * Only redraws; an ongoing drag's state is left as it is.
     */
    public void setCropViewMode(CropViewMode cropViewMode) {
        this.viewMode = cropViewMode;
        invalidate();
    }

    /**
     * A null bitmap is ignored and the previous one kept; before the first sizing, updateLayout
     * returns at once and onSizeChanged does the layout later.
     */
    public void setImageBitmap(Bitmap bitmap2) {
        if (bitmap2 != null) {
            this.bitmap = bitmap2;
            bitmap2.getWidth();
            this.bitmap.getWidth();
            bitmap2.getWidth();
            bitmap2.getHeight();
            updateLayout();
        }
    }

    public void setValidPortion(double d) {
    }

    /**
     * ringInset, crosshairSize and magnifierSize are all computed in onSizeChanged and stay zero
     * until then.
     */
    public int ringInset;
    public int crosshairSize;
    public int magnifierSize;
}
