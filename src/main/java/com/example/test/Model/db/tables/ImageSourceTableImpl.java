/*
 * Keeps one row per image path in tbl_image_source, with a reference count. The path itself is the
 * primary key, and auto-increment is turned off so that inserts keep it. updateRefCount adds
 * deltas from a map and creates rows on first use. getAllRedundancyImages and
 * deleteAllRedundancyImages select and remove rows whose count is zero or below.
 */
package com.example.test.Model.db.tables;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.example.test.Model.entities.ImageSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ImageSourceTableImpl extends ContextTable<ImageSource> implements ImageSourceTable {

    public ImageSourceTableImpl(Context context) {
        super(context);
    }

    @Override
    public String getName() {
        return "tbl_image_source";
    }

    @Override
    public String getPrimaryColumn() {
        return COLUMN_PATH;
    }

    @Override
    public boolean updateRefCount(HashMap<String, Integer> map) {


        // Map values are deltas added to the stored count: a stored 2 with delta -1 becomes 1, and
        // an unknown path with delta 3 is inserted with count 3. The loop stops at the first
        // failed insert or update and returns false. Paths handled before that stay written.
        for (String path : map.keySet()) {
            ImageSource item = get(path);
            if (item == null) {
                item = new ImageSource();
                item.setRefCount(map.get(path));
                item.setPath(path);
                long id = insert(item);
                if (id <= 0) {
                    return false;
                }
                continue;
            }
            int refCount = item.getRefCount();
            refCount += map.get(path);
            item.setRefCount(refCount);
            if (!update(item)){
                return false;
            }
        }
        return true;
    }

    @Override
    public int getRefCount(String localPath) {
        // An unknown path reports 0, the same as a stored count of zero.
        ImageSource item = get(localPath);
        if (item != null)
            return item.getRefCount();
        return 0;
    }

    @Override
    public void deleteAllRedundancyImages() {
        // Removes the same rows that getAllRedundancyImages returns, so a caller that needs their
        // paths must list them first.
        getDatabase().delete(getName(), COLUMN_REF_COUNT + "<=0", new String[]{});
    }

    @Override
    public List<ImageSource> getAllRedundancyImages() {
        String sql = "SELECT * from " + getName() + " WHERE " + COLUMN_REF_COUNT + "<=0";

        Cursor c = getDatabase().rawQuery(sql, new String[]{});
        List<ImageSource> list = new ArrayList<>();

        try {
            if (c != null) {
                if (c.moveToFirst()) {
                    while (!c.isAfterLast()) {
                        ImageSource item = extract(c);
                        list.add(item);
                        c.moveToNext();
                    }
                }
            }
        } finally {
            if (c != null && !c.isClosed()) {
                c.close();
            }
        }

        return list;
    }

    @Override
    public ContentValues convert(ImageSource entity) {
        ContentValues value = new ContentValues();
        value.put(COLUMN_PATH, entity.getPath());
        value.put(COLUMN_REF_COUNT, entity.getRefCount());
        return value;
    }

    @Override
    public ImageSource extract(Cursor c) {
        int pathIndex = c.getColumnIndex(COLUMN_PATH);
        int refCountIndex = c.getColumnIndex(COLUMN_REF_COUNT);

        ImageSource item = new ImageSource();
        item.setPath(c.getString(pathIndex));
        item.setRefCount(c.getInt(refCountIndex));
        return item;
    }

    @Override
    public String getKey(ImageSource entity) {
        return String.valueOf(entity.getPath());
    }

    /**
     * The path is both key and data, so insert must keep it in the values.
     */
    @Override
    public boolean isAutoincrement() {
        return false;
    }
}
