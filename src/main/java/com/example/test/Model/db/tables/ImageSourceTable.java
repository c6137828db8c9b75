/*
 * Declares reference-count storage per image path. An image whose count has dropped to zero or
 * below counts as redundant and can be listed or removed in bulk.
 */
package com.example.test.Model.db.tables;

import com.example.test.Model.entities.ImageSource;

import java.util.HashMap;
import java.util.List;

public interface ImageSourceTable extends Table<ImageSource> {
    String COLUMN_PATH = "path";
    String COLUMN_PATH_TYPE = Table.ColumnType.TEXT.name();
    String COLUMN_REF_COUNT = "ref_count";
    String COLUMN_REF_COUNT_TYPE = Table.ColumnType.INTEGER.name();

    boolean updateRefCount(HashMap<String, Integer> map); //will update if already exists, and return false if anything cannot work
    int getRefCount(String localPath);

    void deleteAllRedundancyImages();
    List<ImageSource> getAllRedundancyImages();
}
