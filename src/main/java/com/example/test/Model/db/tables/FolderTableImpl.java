/*
 * Maps Folder entities to rows of tbl_folder, where each row stores its parent in a parent_id
 * column. convert writes -1 for a folder without a parent. extract rebuilds the parent object by
 * querying it through the inherited get, so folders form a tree that is read from child to root.
 */
package com.example.test.Model.db.tables;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.example.test.Model.entities.Folder;

import java.util.ArrayList;
import java.util.List;

public class FolderTableImpl extends ContextTable<Folder> implements FolderTable {

    public FolderTableImpl(Context context) {
        super(context);
    }

    @Override
    public String getName() {
        return "tbl_folder";
    }

    @Override
    public String getPrimaryColumn() {
        return "_id";
    }

    @Override
    public List<Folder> listSubfolder(long parentId) {

        List<Folder> list = new ArrayList<>();

        // Root folders are stored with parent_id -1, so passing -1 lists the top-level folders.
        String sql = "SELECT * FROM " + getName() + " WHERE parent_id=?";
        Cursor cursor = getDatabase().rawQuery(sql, new String[]{String.valueOf(parentId)});

        try {
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    Folder folder = extract(cursor);
                    list.add(folder);
                    cursor.moveToNext();
                }
            }
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return list;
    }

    @Override
    public ContentValues convert(Folder entity) {
        ContentValues value = new ContentValues();
        value.put("_id", entity.getId());
        if (entity.getParentFolder() == null) {
            value.put("parent_id", -1);
        } else {
            value.put("parent_id", entity.getParentFolder().getId());
        }

        value.put("created", entity.getCreated());
        value.put("name", entity.getName());
        value.put("modified", entity.getModified());
        return value;
    }

    @Override
    public Folder extract(Cursor cursor) {
        int idIndex = cursor.getColumnIndex("_id");
        int parentIdIndex = cursor.getColumnIndex("parent_id");
        int createdIndex = cursor.getColumnIndex("created");
        int nameIndex = cursor.getColumnIndex("name");
        int modifiedIndex = cursor.getColumnIndex("modified");

        Folder folder = new Folder();
        folder.setId(cursor.getInt(idIndex));
        int parentId = cursor.getInt(parentIdIndex);
        // Each positive parent id triggers another get, which calls extract again, so the whole
        // ancestor chain is loaded. For folder 5 under 2 under the root, extract(5) queries folder
        // 2, and its parent_id of -1 stops the recursion. Ids of 0 or below give no parent.
        if (parentId > 0) {
            folder.setParentFolder(get(parentId));
        } else {
            folder.setParentFolder(null);
        }

        folder.setCreated(cursor.getLong(createdIndex));
        folder.setModified(cursor.getLong(modifiedIndex));
        String name = cursor.getString(nameIndex);
        // A null name becomes an empty string.
        if (name == null) {
            name = "";
        }
        folder.setName(name);
        return folder;
    }

    @Override
    public String getKey(Folder entity) {
        return String.valueOf(entity.getId());
    }
}
