/*
 * Composites a WatermarkText onto a background bitmap once, during construction. The background is
 * copied into a new bitmap, then the text is rendered and rotated through BitmapUtils and either
 * tiled over the whole canvas or drawn once at an offset. getOutputImage returns that result, or
 * the background itself when the text or background is null.
 */
package com.example.test.Model.core.Watermark;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;

public class Watermark {
    private Context context;
    private Bitmap backgroundImg;
    private Bitmap canvasBitmap;
    private Bitmap outputImage;
    private WatermarkText watermarkText;
    private boolean isTileMode;

    public Watermark(Context context, Bitmap backgroundImg, WatermarkText watermarkText, boolean isTileMode) {
        this.context = context;
        this.isTileMode = isTileMode;
        this.backgroundImg = backgroundImg;
        this.watermarkText = watermarkText;
        this.canvasBitmap = backgroundImg;
        this.outputImage = backgroundImg;
        createWatermarkText(this.watermarkText);
    }

    private void createWatermarkText(WatermarkText watermarkTextObj) {
        if (watermarkTextObj != null && backgroundImg != null) {
            Bitmap newBitmap;
            Paint paint = new Paint();

            // The text alpha is applied here as well as inside textAsBitmap, so both act on the
            // drawn text.
            paint.setAlpha(watermarkTextObj.getTextAlpha());

            newBitmap = Bitmap.createBitmap(
                    backgroundImg.getWidth(),
                    backgroundImg.getHeight(),
                    backgroundImg.getConfig()
            );

            Canvas canvas = new Canvas(newBitmap);
            canvas.drawBitmap(canvasBitmap, 0, 0, null);

            Bitmap bitmap = BitmapUtils.textAsBitmap(context, watermarkTextObj);
            // The rotation is truncated to whole degrees.
            Bitmap rotatedBitmap = BitmapUtils.adjustPhotoRotation(bitmap, (int) watermarkTextObj.getPosition().getRotation());

            if (isTileMode) {
                paint.setShader(
                        new BitmapShader(rotatedBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                );

                Rect clipBounds = canvas.getClipBounds();
                // The clip bounds cover the whole new bitmap, so the repeating shader fills every
                // pixel with copies of the rotated text.
                canvas.drawRect(clipBounds, paint);

            } else {
                // Positions are multiplied by the background size: a position X of 0.25 on an 800
                // px wide image places the text 200 px from the left.
                Float horizontalPadding = (float) watermarkTextObj.getPosition().getPositionX()
                        * backgroundImg.getWidth();
                Float verticalPadding = (float) watermarkTextObj.getPosition().getPositionY()
                        * backgroundImg.getHeight();
                canvas.drawBitmap(rotatedBitmap, horizontalPadding, verticalPadding, paint);
            }

            canvasBitmap = newBitmap;
            outputImage = newBitmap;
        }
    }

    public Bitmap getOutputImage() {
        return outputImage;
    }

}
