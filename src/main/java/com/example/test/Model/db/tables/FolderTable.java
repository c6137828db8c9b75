/*
 * Declares the folder table: a Table of Folder rows whose parent id column lets folders nest, with
 * listSubfolder returning the folders under a parent id.
 */
package com.example.test.Model.db.tables;

import com.example.test.Model.entities.Folder;

import java.util.List;

public interface FolderTable extends Table<Folder> {
    String COLUMN_ID_TYPE = ColumnType.INTEGER.name();
    String COLUMN_PARENT_ID_TYPE = ColumnType.INTEGER.name();
    String COLUMN_CREATED_TYPE = ColumnType.LONG.name();
    String COLUMN_NAME_TYPE = ColumnType.TEXT.name();
    String COLUMN_MODIFIED_TYPE = ColumnType.LONG.name();

    List<Folder> listSubfolder(long parentId);
}
