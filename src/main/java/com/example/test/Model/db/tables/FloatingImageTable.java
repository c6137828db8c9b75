/*
 * Column names for the floating image table: an image path, the x and y of each of four corner
 * points, and the width and height of the parent.
 */
package com.example.test.Model.db.tables;

import com.example.test.Model.entities.FloatingImage;

public interface FloatingImageTable extends Table<FloatingImage> {
    String COLUMN_IMAGE_PATH = "image_path";
    String COLUMN_LEFT_TOP_X = "left_top_x";
    String COLUMN_LEFT_TOP_Y = "left_top_y";
    String COLUMN_RIGHT_TOP_X = "right_top_x";
    String COLUMN_RIGHT_TOP_Y = "right_top_y";
    String COLUMN_RIGHT_BOTTOM_X = "right_bottom_x";
    String COLUMN_RIGHT_BOTTOM_Y = "right_bottom_y";
    String COLUMN_LEFT_BOTTOM_X = "left_bottom_x";
    String COLUMN_LEFT_BOTTOM_Y = "left_bottom_y";
    String COLUMN_PARENT_WIDTH = "parent_width";
    String COLUMN_PARENT_HEIGHT = "parent_height";
}
