/*
 * Builds one shared instance of each table implementation and returns them by table name. create
 * must be called before get, which throws a RuntimeException otherwise, and later create calls
 * change nothing. The tables get the application context rather than the Context passed in.
 */
package com.example.test.Model.db.tables;

import android.content.Context;

/**
 * 注册的表结构，里面保存了表的名字和对象的映射
 */
public class TableRegister {
    private static final Object LOCK = new Object();
    private static TableRegister INSTANCE;
    private final TagTable mTagTable;
    private final DocumentTable mDocumentTable;
    private final PageTable mPageTable;
    private final FloatingImageTable mFloatingImageTable;
    private final FolderTable mFolderTable;
    private final ImageSourceTable mImageSourceTable;

    private Context mApplicationContext;

    private TableRegister(Context context) {
        mApplicationContext = context.getApplicationContext();
        mDocumentTable = new DocumentTableImpl(mApplicationContext);
        mTagTable = new TagTableImpl(mApplicationContext);
        mPageTable = new PageTableImpl(mApplicationContext);
        mFloatingImageTable = new FloatingImageTableImpl(mApplicationContext);
        mFolderTable = new FolderTableImpl(mApplicationContext);
        mImageSourceTable = new ImageSourceTableImpl(mApplicationContext);
    }

    public static TableRegister get() {
        if (INSTANCE == null) {
            throw new RuntimeException("you must call the create function before calling this parse function");
        }
        return INSTANCE;
    }

    /**
     * INSTANCE is checked outside the lock and again inside it, so concurrent first calls build
     * only one register while later calls skip locking.
     */
    public static void create(Context context) {
        if (INSTANCE == null) {
            synchronized (LOCK) {
                if (INSTANCE == null) {
                    INSTANCE = new TableRegister(context);
                }
            }
        }
    }

    /**
     * The cases must match the names the tables report, such as "tbl_page", because other tables
     * look each other up this way. Any other string throws IllegalArgumentException, and callers
     * cast the raw Table to the interface they need.
     */
    public Table getTable(String tableName) {
        switch (tableName) {
            case "tbl_document": return  mDocumentTable;
            case "tbl_page": return mPageTable;
            case "tbl_image_source": return mImageSourceTable;
            case "tbl_folder": return mFolderTable;
            case "tbl_tag": return mTagTable;
            case "tbl_image_floating": return mFloatingImageTable;
            default: throw new IllegalArgumentException("not "+tableName + " table in database");
        }
    }
}
