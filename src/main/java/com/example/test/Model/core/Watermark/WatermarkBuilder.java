/*
 * Gathers a Watermark's inputs in steps: create fixes the context and background bitmap, the two
 * setters run in any order and return the builder for chaining, and getWatermark hands all four
 * values to the Watermark constructor.
 */
package com.example.test.Model.core.Watermark;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Collects the background, the text and the tile mode, then draws them into a Watermark.
 */
public class WatermarkBuilder {
    private final Context context;
    private final Bitmap backgroundImg;
    /**
     * Stays null, and is passed on as null, if loadWatermarkText is never called; isTileMode
     * likewise defaults to false.
     */
    private WatermarkText watermarkText;
    private boolean isTileMode;

    private WatermarkBuilder(Context context, Bitmap backgroundImg) {
        this.context = context;
        this.backgroundImg = backgroundImg;
    }

    public static WatermarkBuilder create(Context context, Bitmap backgroundImg) {
        return new WatermarkBuilder(context, backgroundImg);
    }

    public WatermarkBuilder setTileMode(boolean tileMode) {
        this.isTileMode = tileMode;
        return this;
    }

    public WatermarkBuilder loadWatermarkText(WatermarkText watermarkText) {
        this.watermarkText = watermarkText;
        return this;
    }

    public Watermark getWatermark() {
        return new Watermark(context, backgroundImg, watermarkText, isTileMode);
    }
}
