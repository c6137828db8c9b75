package com.example.test.Model.db.tables;

import android.database.Cursor;

import java.util.List;

public interface Table<T> {
    enum ColumnType {
        INTEGER, TEXT, FLOAT, LONG, REAL
    }
    T extract(Cursor cursor);

    long insert(T data);

    /**
     * 更新若返回true，表示在数据库中改变了条目，反之则没有
     * @param data 待更新条目
     * @return 是否更新成功
     */
    boolean update(T data);

    /**
     * 删除若返回true，表示在数据库中改变了条目，反之则没有
     * @param id  需要删除的条目id
     * @return 是否能删除
     */
    boolean delete(long id);

    T get(long id);
    List<T> find(long[] ids);

    List<T> findAll();

    void clear();

    /**
     * In the tables shown, getKey turns the id into decimal text, so id 42 has key "42".
     */
    T get(String key);

    boolean delete(String key);
}
