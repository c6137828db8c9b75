package com.example.test.Model.core.Watermark;

/**
 * Where a watermark goes: x and y as fractions of the image size, and its rotation in degrees.
 */
public class WatermarkPosition {
    private double positionX;
    private double positionY;
    private double rotation;

    public WatermarkPosition(double positionX, double positionY, double rotation) {
        this.positionX = positionX;
        this.positionY = positionY;
        this.rotation = rotation;
    }

    public double getPositionX() {
        return positionX;
    }

    public double getPositionY() {
        return positionY;
    }

    public double getRotation() {
        return rotation;
    }

    public void setRotation(double rotation) {
        this.rotation = rotation;
    }
}
