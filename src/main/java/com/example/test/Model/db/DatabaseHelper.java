/*
 * Opens the app's SQLite database through one shared helper and defines its schema of documents,
 * folders, tags, image sources, pages and floating images. getInstance creates the helper once,
 * and getDatabase lazily opens a writable connection and reopens it after closeDB; both use the
 * same lock. Any version increase drops every table and rebuilds the schema empty.
 */
package com.example.test.Model.db;

import app.text.StringUtils;

import textutils.StringConcat;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.example.test.Model.db.tables.DocumentTable;
import com.example.test.Model.db.tables.FolderTable;
import com.example.test.Model.db.tables.ImageSourceTable;
import com.example.test.Model.db.tables.PageTable;
import com.example.test.Model.db.tables.TagTable;
import com.google.android.gms.internal.ads.Ar;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, which erases all
     * stored data.
     */
    final static int DATABASE_VERSION = 13;
    final static String DATABASE_NAME = "cam_scanner_database.db";

    private static final Object LOCK = new Object();
    private static DatabaseHelper ourInstance = null;
    /**
     * The cached connection handed out by getDatabase; it is null until first use and replaced
     * once closed.
     */
    private SQLiteDatabase database;

    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * IF EXISTS keeps the drop from failing for tables that an older schema never had.
     */
    private void clear(SQLiteDatabase db, String[] tables) {
        int size = tables.length;
        for (int i = 0; i < size; i++) {
            db.execSQL("DROP TABLE IF EXISTS " + tables[i]);
        }
    }

    /**
     * columnKey and columnData are parallel arrays in which entry i pairs a column name with its
     * type; columnData must be at least as long as columnKey or indexing throws.
     */
    private void createTable(SQLiteDatabase db, String tableName, String[] columnKey, String[] columnData) {
        String columns = "";
        for (int i = 0; i < columnKey.length; i++) {
            // Each pass appends the name, a space, the type and a comma, giving "name1 type1,name2
            // type2," before the trailing text is handled below.
            columns = StringUtils.builderOf(columns).append(columnKey[i] + " " + StringUtils.concat(new StringBuilder(), columnData[i], ",")).toString();
        }

        // Only a non-blank list goes through StringConcat.dropEnd; the check uses trim, so a
        // whitespace-only list is kept unchanged.
        columns = !columns.trim().isEmpty() ? StringConcat.dropEnd(columns, 1, 0) : (columns);
        String sql = Ar.j("create table ", tableName, "(", columns, ");");

        db.execSQL(sql);
    }

    public static DatabaseHelper getInstance(Context context) {
        // Only the first call's context is used; later calls return the existing helper and ignore
        // their argument. The second null check inside the lock stops two threads that both saw
        // null from each creating a helper.
        if (ourInstance == null) {
            synchronized (LOCK) {
                if (ourInstance == null) {
                    ourInstance = new DatabaseHelper(context);
                }
            }
        }
        return ourInstance;
    }

    public void closeDB() {
        // A connection that is already closed or was never opened is skipped, and getDatabase
        // opens a fresh one afterwards.
        if (database != null && database.isOpen()) {
            database.close();
        }
    }

    public SQLiteDatabase getDatabase() {
        if (null == database || !database.isOpen()) {
            synchronized (LOCK) {
                // Rechecked under the lock so that concurrent callers open only one connection.
                if (null == database || !database.isOpen()) {
                    database = this.getWritableDatabase();
                }
            }
        }
        return database;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        createTable(db, "tbl_document",
                new String[]{
                        "_id",
                        "name",
                        "modified",
                        "created",
                        "folder_id",
                        "tag_id_list",
                        "is_locked",
                        "preview_path",
                        "COLUMN_PDF_SIZE_SETTING"},
                new String[]{
                        StringUtils.concat(new StringBuilder(), DocumentTable.COLUMN_ID_TYPE, " primary key autoincrement"),
                        DocumentTable.COLUMN_NAME_TYPE,
                        DocumentTable.COLUMN_MODIFIED_TYPE,
                        DocumentTable.COLUMN_CREATED_TYPE,
                        DocumentTable.COLUMN_FOLDER_ID_TYPE,
                        DocumentTable.COLUMN_TAG_ID_LIST_TYPE,
                        DocumentTable.COLUMN_LOCKED_TYPE,
                        DocumentTable.COLUMN_PREVIEW_PATH_TYPE,
                        DocumentTable.COLUMN_PDF_SIZE_SETTING_TYPE}
        );
        createTable(db, "tbl_folder",
                new String[]{
                        "_id",
                        "parent_id",
                        "created",
                        "name",
                        "modified"
                },
                new String[]{
                        StringUtils.concat(new StringBuilder(), FolderTable.COLUMN_ID_TYPE, " primary key autoincrement"),
                        FolderTable.COLUMN_PARENT_ID_TYPE,
                        FolderTable.COLUMN_CREATED_TYPE,
                        FolderTable.COLUMN_NAME_TYPE,
                        FolderTable.COLUMN_MODIFIED_TYPE
                }
        );
        // Image sources are keyed by their path rather than by an autoincrement id.
        createTable(db, "tbl_image_source",
                new String[]{
                        "path",
                        "ref_count"
                },
                new String[]{
                        StringUtils.concat(new StringBuilder(), ImageSourceTable.COLUMN_PATH_TYPE, " primary key "),
                        ImageSourceTable.COLUMN_REF_COUNT_TYPE
                }
        );
        createTable(db, "tbl_tag",
                new String[]{
                        "_id",
                        "name"},
                new String[]{
                        StringUtils.concat(new StringBuilder(), TagTable.COLUMN_ID_TYPE, " primary key autoincrement"),
                        TagTable.COLUMN_NAME_TYPE
                }
        );
        // The same column names and types define both tbl_page and tbl_image_floating, so the two
        // tables keep the same shape.
        String[] allColumns = new String[]{
                "_id",
                "name",
                "note",
                "doc_id",
                "original_image_path",
                "mixed_image_path",
                "signature_image",
                "cropped_image",
                "highlight_image",
                "text_mark",
                "position",
                "anti_counterfeit",
                "detected_region",
                "orc_text",
                "thumbnail_mixed_image_path"
        };
        String[] allColumnsTypes = new String[]{
                StringUtils.concat(new StringBuilder(), PageTable.COLUMN_ID_TYPE, " primary key autoincrement"),
                PageTable.COLUMN_NAME_TYPE,
                PageTable.COLUMN_NOTE_TYPE,
                PageTable.COLUMN_DOC_ID_TYPE,
                PageTable.COLUMN_ORIGINAL_IMAGE_PATH_TYPE,
                PageTable.COLUMN_MIXED_IMAGE_PATH_TYPE,
                PageTable.COLUMN_SIGNATURE_IMAGE_TYPE,
                PageTable.COLUMN_CROPPED_IMAGE_TYPE,
                PageTable.COLUMN_HIGHLIGHT_IMAGE_TYPE,
                PageTable.COLUMN_TEXT_MARK_TYPE,
                PageTable.COLUMN_POSITION_TYPE,
                PageTable.COLUMN_ANTI_COUNTERFEIT_TYPE,
                PageTable.COLUMN_DETECTED_REGION_TYPE,
                PageTable.COLUMN_OCR_TEXT_TYPE,
                PageTable.COLUMN_THUMBNAIL_MIXED_IMAGE_PATH_TYPE
        };
        createTable(db, "tbl_page", allColumns, allColumnsTypes);
        createTable(db, "tbl_image_floating", allColumns, allColumnsTypes);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldV, int newV) {
        Log.w("TaskDBAdapter", "Upgrading from version " + oldV + " to " + newV + ", which will destroy all old data");
        // Lists all six tables from onCreate so each is dropped before onCreate rebuilds them; a
        // table created in onCreate but missing here would make the plain create table statement
        // fail on the existing table.
        clear(db, new String[]{"tbl_document", "tbl_folder", "tbl_page", "tbl_tag", "tbl_image_source", "tbl_image_floating"});
        onCreate(db);
    }
}
