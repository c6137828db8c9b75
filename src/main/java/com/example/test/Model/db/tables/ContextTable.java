/*
 * Generic SQLite table access for entities of type T. Each subclass names its table and primary
 * key column and converts between an entity and a row: convert builds ContentValues for writes,
 * and extract reads the cursor's current row. The inherited insert, update, get, find, findAll,
 * delete and clear combine those hooks with Android's SQLiteDatabase calls. Every call fetches the
 * database again through the DatabaseHelper singleton. Each query closes its cursor in a finally
 * block, even when extract throws.
 */
package com.example.test.Model.db.tables;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.example.test.Model.db.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class ContextTable<T> implements Table<T> {
    protected Context context;
    protected static final Object LOCK = new Object();

    public ContextTable(Context context){
        this.context = context;
    }

    public abstract String getName();

    public abstract String getPrimaryColumn();

    public abstract ContentValues convert(T entity);

    public abstract String getKey(T entity);

    /**
     * When isAutoincrement is true, the default, the key column is dropped from the values so
     * SQLite assigns it. The result is the row id that SQLiteDatabase.insert returns, or -1 when
     * the insert fails.
     */
    @Override
    public long insert(T entity) {
        long key = 0;
        ContentValues cv = convert(entity);
        if (isAutoincrement()){
            cv.remove(getPrimaryColumn());
        }
        key = getDatabase().insert(getName(), null, cv);
        return key;
    }

    @Override
    public boolean delete(String id) {
        // Returns true when at least one row was removed; an id with no row gives false rather
        // than an exception.
        int n = getDatabase().delete(getName(), getPrimaryColumn() + "=?", new String[]{id});
        return n > 0;
    }

    @Override
    public T get(String id) {
        if (id == null){
            return null;
        }
        T entity = null;
        // Only the first matching row is read; with no match the method returns null.
        Cursor cursor = getDatabase().query(getName(), null, getPrimaryColumn() + "=?", new String[]{id}, null, null, null);
        try {
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    entity = extract(cursor);
                }
            }
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return entity;
    }

    @Override
    public boolean update(T entity) {
        ContentValues cv = convert(entity);
        // the primary key identifies the row and is not itself updated
        cv.remove(getPrimaryColumn());
        // The WHERE value comes from getKey, so getKey must return the same value that is stored
        // in the primary column.
        int n = getDatabase().update(getName(), cv, getPrimaryColumn() + "=?", new String[]{String.valueOf(getKey(entity))});
        return n > 0;
    }


    @Override
    public List<T> find(long[] idArray) {

        // The early return also keeps the trim of the trailing " or " from running on an empty
        // string.
        if (idArray.length == 0){
            return new ArrayList<>();
        }
        String[] args = new String[idArray.length];
        String where = "";
        // Builds one "col=?" term per id, joined by or. For ids {3, 7} and key _id this gives
        // "_id=? or _id=?" with args {"3", "7"}.
        for (int i = 0; i < idArray.length; i++) {
            where += getPrimaryColumn() + "=? or ";
            args[i] = String.valueOf(idArray[i]);
        }

        // drop the trailing " or "
        where = where.substring(0, where.length() - 4);
        // Rows come back in database order, not in idArray order, and ids with no row are simply
        // absent from the result.
        Cursor c = getDatabase().query(getName(), null, where, args, null, null, null);
        List<T> result = new ArrayList<>();

        try {
            if (c != null) {
                if (c.moveToFirst()) {
                    while (!c.isAfterLast()) {
                        T entity = extract(c);
                        result.add(entity);
                        c.moveToNext();
                    }
                }
            }
        } finally {
            if (c != null && !c.isClosed()) {
                c.close();
            }
        }
        return result;
    }

    @Override
    public List<T> findAll() {

        String sql = "select * from " + getName();
        Cursor c = getDatabase().rawQuery(sql, null);
        List<T> result = new ArrayList<>();

        try {
            if (c != null) {
                if (c.moveToFirst()) {
                    while (!c.isAfterLast()) {
                        T entity = extract(c);
                        result.add(entity);
                        c.moveToNext();
                    }
                }
            }
        } finally {
            if (c != null && !c.isClosed()) {
                c.close();
            }
        }
        return result;
    }

    @Override
    public void clear() {
        getDatabase().delete(getName(), null, null);
    }

    public boolean isAutoincrement() {
        return true;
    }

    public SQLiteDatabase getDatabase() {
        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(context);
        return databaseHelper.getDatabase();
    }

    @Override
    public boolean delete(long id) {
        return delete(String.valueOf(id));
    }

    @Override
    public T get(long id) {
        return get(String.valueOf(id));
    }
}
