/*
 * Holds the settings for one watermark text: its content, colour, alpha, size in dp, paint style,
 * shadow, background colour, font id, and a position with rotation. Setters return this so calls
 * can be chained, and fields without a setter here keep their defaults.
 */
package com.example.test.Model.core.Watermark;

import android.graphics.Color;
import android.graphics.Paint.Style;

public class WatermarkText {

    /**
     * The default alpha is 50 out of 255, so the text stays faint unless this is changed.
     */
    private int alpha = 50;
    private int backgroundColor = Color.TRANSPARENT;
    private int color = Color.BLACK;
    private WatermarkPosition position = new WatermarkPosition(0, 0, 0);
    private double size = 20;
    private String text;
    private Style style = Style.FILL;
    /**
     * The shadow values default to 0, so BitmapUtils adds no shadow layer unless one of them is
     * nonzero.
     */
    private float textShadowBlurRadius;
    private int textShadowColor = Color.WHITE;
    private float textShadowXOffset;
    private float textShadowYOffset;
    /**
     * A font id of 0 tells BitmapUtils to keep the default typeface.
     */
    private int typeFaceId = 0;

    public WatermarkText(String text) {
        this.text = text;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public WatermarkPosition getPosition() {
        return position;
    }

    public String getText() {
        return text;
    }

    public int getTextAlpha() {
        return alpha;
    }

    public int getTextColor() {
        return color;
    }

    public int getTextFont() {
        return typeFaceId;
    }

    public float getTextShadowBlurRadius() {
        return textShadowBlurRadius;
    }

    public int getTextShadowColor() {
        return textShadowColor;
    }

    public float getTextShadowXOffset() {
        return textShadowXOffset;
    }

    public float getTextShadowYOffset() {
        return textShadowYOffset;
    }

    public double getTextSize() {
        return size;
    }

    public Style getTextStyle() {
        return style;
    }

    /**
     * Changes the position object returned by getPosition in place, so earlier references to it
     * see the new angle.
     */
    public WatermarkText setRotation(double angle) {
        position.setRotation(angle);
        return this;
    }

    public WatermarkText setTextAlpha(int textAlpha) {
        this.alpha = textAlpha;
        return this;
    }

    public WatermarkText setTextColor(int textColor) {
        this.color = textColor;
        return this;
    }

    public WatermarkText setTextSize(double textSize) {
        this.size = textSize;
        return this;
    }

    public WatermarkText setTextStyle(Style textStyle) {
        this.style = textStyle;
        return this;
    }
}
