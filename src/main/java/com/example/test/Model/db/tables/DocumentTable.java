/*
 * Declares the document table: a Table of Document rows, a lookup and a count by folder id, a
 * lookup by tag id, and the type name of each column.
 */
package com.example.test.Model.db.tables;

import com.example.test.Model.entities.Document;

import java.util.List;

public interface DocumentTable extends Table<Document> {
    /**
     * Each type is the enum constant's name, so ColumnType.INTEGER.name() gives "INTEGER".
     */
    String COLUMN_ID_TYPE = ColumnType.INTEGER.name();
    String COLUMN_NAME_TYPE = ColumnType.TEXT.name();
    String COLUMN_MODIFIED_TYPE = ColumnType.LONG.name();
    String COLUMN_CREATED_TYPE = ColumnType.LONG.name();
    String COLUMN_FOLDER_ID_TYPE = ColumnType.INTEGER.name();
    String COLUMN_TAG_ID_LIST_TYPE = ColumnType.TEXT.name();
    String COLUMN_LOCKED_TYPE = ColumnType.INTEGER.name();
    String COLUMN_PREVIEW_PATH_TYPE = ColumnType.TEXT.name();
    String COLUMN_PDF_SIZE_SETTING_TYPE = ColumnType.TEXT.name();

    int countInFolder(long folderId);

    List<Document> filterByFolder(long folderId);

    List<Document> filterByTag(long tagId);
}
