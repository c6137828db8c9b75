/*
 * Builds and transforms bitmaps for watermarking. It rotates an image about its centre, scales it
 * so the longer side fits a limit, and renders a WatermarkText into a bitmap with a StaticLayout
 * whose paint takes the text's colour, style, alpha, size, shadow and font.
 */
package com.example.test.Model.core.Watermark;

import fonts.FontLoader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

public class BitmapUtils {

    public static Bitmap adjustPhotoRotation(Bitmap bm, final int orientationDegree) {
        Matrix m = new Matrix();
        m.setRotate(orientationDegree, (float) bm.getWidth() / 2, (float) bm.getHeight() / 2);
        // With a rotation matrix the returned bitmap is sized to the rotated bounds, so at 90
        // degrees width and height swap, and at other angles they grow.
        Bitmap bm1 = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), m, true);
        return bm1;
    }

    public static Bitmap resizeBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();

        float scale = 0f;
        if (width > height) {
            // The longer side sets the scale: 4000x3000 with maxSize 1000 gives 0.25 and a
            // 1000x750 result. Square images take the height branch, and images smaller than
            // maxSize are scaled up.
            scale = maxSize / (float) width;
        } else {
            scale = maxSize / (float) height;
        }
        width = Math.round(scale * width);
        height = Math.round(scale * height);

        return Bitmap.createScaledBitmap(image, width, height, true);
    }

    public static Bitmap textAsBitmap(Context context, WatermarkText watermarkTextObj) {
        int width, height;

        TextPaint textPaint = new TextPaint();
        textPaint.setColor(watermarkTextObj.getTextColor());
        textPaint.setStyle(watermarkTextObj.getTextStyle());

        // Values outside 0..255 are ignored, leaving the alpha that came with the colour.
        if (watermarkTextObj.getTextAlpha() >= 0 && watermarkTextObj.getTextAlpha() <= 255) {
            textPaint.setAlpha(watermarkTextObj.getTextAlpha());
        }

        // The size is in dp, so 20 at a density of 2 becomes 40 px, truncated to an int.
        int textSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                (float) watermarkTextObj.getTextSize(),
                context.getResources().getDisplayMetrics());

        textPaint.setTextSize(textSize);

        if (watermarkTextObj.getTextShadowBlurRadius() != 0f
                || watermarkTextObj.getTextShadowXOffset() != 0f
                || watermarkTextObj.getTextShadowYOffset() != 0f) {
            textPaint.setShadowLayer(
                    watermarkTextObj.getTextShadowBlurRadius(),
                    watermarkTextObj.getTextShadowXOffset(),
                    watermarkTextObj.getTextShadowYOffset(),
                    watermarkTextObj.getTextShadowColor());
        }

        if (watermarkTextObj.getTextFont() != 0) {
            textPaint.setTypeface(FontLoader.loadTypeface(context, watermarkTextObj.getTextFont()));
        }

        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setStrokeWidth(5f);

        // Ascent is negative, so an ascent of -30.4 gives 31; this value only feeds the line
        // height below.
        float baseline = (int) (-textPaint.ascent() + 1);

        Rect bounds = new Rect();
        textPaint.getTextBounds(watermarkTextObj.getText(), 0, watermarkTextObj.getText().length(), bounds);

        int bitmapWidth = bounds.width() + 20;// padding
        width =(int) textPaint.measureText(watermarkTextObj.getText());
        // The width is capped at the measured advance, which is also the width the layout wraps
        // at.
        if(bitmapWidth>width){
            bitmapWidth=width;
        }

        int lineHeight ;

        StaticLayout mTextLayout = new StaticLayout(watermarkTextObj.getText(), 0, watermarkTextObj.getText().length(),
                textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);

        lineHeight = (int) (baseline + textPaint.descent() + 3.0f);
        // Each wrapped line gets baseline plus descent plus 3 px.
        height = mTextLayout.getLineCount() * lineHeight;

        // Empty text gives a zero size, which createBitmap rejects, so the 1x1 bitmap is kept
        // instead.
        Bitmap image = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        if (bitmapWidth > 0 && height > 0) {
            image = Bitmap.createBitmap(bitmapWidth, height, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(image);

        canvas.drawColor(watermarkTextObj.getBackgroundColor());
        mTextLayout.draw(canvas);
        return image;
    }
}
