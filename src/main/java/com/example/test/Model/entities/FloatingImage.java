/*
 * Describes an image placed by four corner points, with its file path and a parent width and
 * height. copy produces an independent instance by creating fresh Point objects for each corner,
 * and equals compares every field, so a copy equals its source until one of them changes. All four
 * corners must be set before copy or equals is called, since both dereference them.
 */
package com.example.test.Model.entities;

import android.graphics.Point;

public class FloatingImage {

	private String mImagePath = "";
	private Point mTopLeft;
	private Point mTopRight;
	private Point mBottomLeft;
	private Point mBottomRight;
	private int mParentWidth;
	private int mParentHeight;

    /**
     * Each corner is rebuilt from its x and y, so moving a corner of the copy leaves the source's
     * Point untouched; the path string is shared.
     */
    public FloatingImage copy() {
        FloatingImage floatingImage = new FloatingImage();
        floatingImage.setImagePath(getImagePath());
        floatingImage.setTopLeft(new Point(getTopLeft().x, getTopLeft().y));
        floatingImage.setTopRight(new Point(getTopRight().x, getTopRight().y));
        floatingImage.setBottomLeft(new Point(getBottomLeft().x, getBottomLeft().y));
        floatingImage.setBottomRight(new Point(getBottomRight().x, getBottomRight().y));
        floatingImage.setParentHeight(getParentHeight());
        floatingImage.setParentWidth(getParentWidth());
        return floatingImage;
    }

    @Override
	public boolean equals(Object other) {
		// The only superclass is Object, so for null or any other type this falls to an identity
		// comparison and gives false.
		if(!(other instanceof FloatingImage)) {
			return super.equals(other);
		}

		final FloatingImage otherImage = (FloatingImage)other;
        // Corners compare through Point.equals by x and y: two images with the same path, corners
        // (0,0), (10,0), (0,10), (10,10) and parent 100 by 200 are equal even when their Points
        // are distinct objects.
        return mImagePath.equals(otherImage.getImagePath())
            && mTopLeft.equals(otherImage.getTopLeft())
            && mTopRight.equals(otherImage.getTopRight())
            && mBottomLeft.equals(otherImage.getBottomLeft())
            && mBottomRight.equals(otherImage.getBottomRight())
            && mParentWidth == otherImage.getParentWidth()
            && mParentHeight == otherImage.getParentHeight();
    }

    public Point getBottomLeft() {
        return mBottomLeft;
    }

    public Point getBottomRight() {
        return mBottomRight;
    }

	public String getImagePath() {
		return mImagePath;
	}

    public int getParentHeight() {
        return mParentHeight;
    }

    public int getParentWidth() {
        return mParentWidth;
    }

	public Point getTopLeft() {
		return mTopLeft;
	}

	public Point getTopRight() {
		return mTopRight;
	}

	public void setBottomLeft(Point bottomLeft) {
		this.mBottomLeft = bottomLeft;
	}

	public void setBottomRight(Point bottomRight) {
		this.mBottomRight = bottomRight;
	}

	public void setImagePath(String imagePath) {
		this.mImagePath = imagePath;
	}

	public void setParentHeight(int parentHeight) {
		this.mParentHeight = parentHeight;
	}

	public void setParentWidth(int parentWidth) {
		this.mParentWidth = parentWidth;
	}

	public void setTopLeft(Point topLeft) {
		this.mTopLeft = topLeft;
	}

	public void setTopRight(Point topRight) {
		this.mTopRight = topRight;
	}
}
