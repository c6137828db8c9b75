/*
 * Maps FloatingImage entities to rows of tbl_image_floating. convert flattens each of the four
 * corner Points into separate x and y integer columns, and extract rebuilds them. Table name and
 * column constants come from FloatingImageTable, and the generic read and write operations come
 * from ContextTable.
 */
package com.example.test.Model.db.tables;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Point;

import com.example.test.Model.entities.FloatingImage;

public class FloatingImageTableImpl extends ContextTable<FloatingImage> implements FloatingImageTable{

    public FloatingImageTableImpl(Context context) {
        super(context);
    }

    @Override
    public String getName() {
        return "tbl_image_floating";
    }

    @Override
    public String getPrimaryColumn() {
        return "_id";
    }

    @Override
    public ContentValues convert(FloatingImage entity) {
        // No _id value is put, so on insert SQLite assigns the key, and on update the stored id is
        // left as it is.
        ContentValues value = new ContentValues();
        value.put(COLUMN_IMAGE_PATH, entity.getImagePath());
        value.put(COLUMN_LEFT_TOP_X, entity.getTopLeft().x);
        value.put(COLUMN_LEFT_TOP_Y, entity.getTopLeft().y);
        value.put(COLUMN_RIGHT_TOP_X, entity.getTopRight().x);
        value.put(COLUMN_RIGHT_TOP_Y, entity.getTopRight().y);
        value.put(COLUMN_RIGHT_BOTTOM_X, entity.getBottomRight().x);
        value.put(COLUMN_RIGHT_BOTTOM_Y, entity.getBottomRight().y);
        value.put(COLUMN_LEFT_BOTTOM_X, entity.getBottomLeft().x);
        value.put(COLUMN_LEFT_BOTTOM_Y, entity.getBottomLeft().y);
        value.put(COLUMN_PARENT_WIDTH, entity.getParentWidth());
        value.put(COLUMN_PARENT_HEIGHT, entity.getParentHeight());
        return value;
    }

    @Override
    public FloatingImage extract(Cursor cursor) {
        int idIndex = cursor.getColumnIndex("_id");
        int localPathIndex = cursor.getColumnIndex(COLUMN_IMAGE_PATH);
        // Column indexes are looked up by name, so they do not depend on the column order of the
        // query.
        int ltx = cursor.getColumnIndex(COLUMN_LEFT_TOP_X);
        int lty = cursor.getColumnIndex(COLUMN_LEFT_TOP_Y);
        int rtx = cursor.getColumnIndex(COLUMN_RIGHT_TOP_X);
        int rty = cursor.getColumnIndex(COLUMN_RIGHT_TOP_Y);
        int rbx = cursor.getColumnIndex(COLUMN_RIGHT_BOTTOM_X);
        int rby = cursor.getColumnIndex(COLUMN_RIGHT_BOTTOM_Y);
        int lbx = cursor.getColumnIndex(COLUMN_LEFT_BOTTOM_X);
        int lby = cursor.getColumnIndex(COLUMN_LEFT_BOTTOM_Y);
        int pw = cursor.getColumnIndex(COLUMN_PARENT_WIDTH);
        int ph = cursor.getColumnIndex(COLUMN_PARENT_HEIGHT);

        FloatingImage image = new FloatingImage();
        // A null path becomes an empty string, so the entity never holds null here.
        String path = cursor.getString(localPathIndex);
        if (path == null) {
            path = "";
        }
        image.setImagePath(path);
        // p is reassigned to a new Point for each corner rather than changed in place, so no two
        // corners are handed the same object.
        Point p = new Point(cursor.getInt(ltx), cursor.getInt(lty));
        image.setTopLeft(p);

        p = new Point(cursor.getInt(rtx), cursor.getInt(rty));
        image.setTopRight(p);

        p = new Point(cursor.getInt(rbx), cursor.getInt(rby));
        image.setBottomRight(p);

        p = new Point(cursor.getInt(lbx), cursor.getInt(lby));
        image.setBottomLeft(p);

        image.setParentWidth(cursor.getInt(pw));
        image.setParentHeight(cursor.getInt(ph));
        return image;
    }

    @Override
    public String getKey(FloatingImage entity) {
        return String.valueOf(entity.getImagePath());
    }
}
