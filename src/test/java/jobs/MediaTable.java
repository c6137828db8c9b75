package jobs;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/** The host's media store (Robolectric has none): one SQLite table of indexed files; deleting a row deletes its file. */
public class MediaTable extends ContentProvider {
    static SQLiteDatabase db;

    @Override public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("create table files (_id integer primary key, _display_name text, _data text, mime_type text,"
                + " _size integer, date_added integer, relative_path text, is_pending integer default 0)");
        return true;
    }

    static String where(Uri uri, String selection) {
        String w = uri.getPath().contains("/images/") ? "mime_type like 'image/%'" : "1";
        if (uri.getLastPathSegment().matches("\\d+")) w += " and _id = ?";
        return selection == null ? w : w + " and (" + selection + ")";
    }

    /** The item's id first (for "_id = ?"), then the caller's arguments. */
    static String[] args(Uri uri, String[] args) {
        if (!uri.getLastPathSegment().matches("\\d+")) return args;
        String[] all = new String[(args == null ? 0 : args.length) + 1];
        all[0] = uri.getLastPathSegment();
        if (args != null) System.arraycopy(args, 0, all, 1, args.length);
        return all;
    }

    @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
        return db.query("files", columns, where(uri, selection), args(uri, args), null, null, order);
    }

    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update("files", values, where(uri, selection), args(uri, args));
    }

    @Override public int delete(Uri uri, String selection, String[] args) {
        try (Cursor c = query(uri, new String[]{"_data"}, selection, args, null)) {
            while (c.moveToNext()) new File(c.getString(0)).delete();
        }
        return db.delete("files", where(uri, selection), args(uri, args));
    }

    /** A new item's file goes under its relative path in shared storage. */
    @Override public Uri insert(Uri uri, ContentValues values) {
        values.put("_data", new File(Environment.getExternalStoragePublicDirectory(values.getAsString("relative_path")),
                values.getAsString("_display_name")).getAbsolutePath());
        return ContentUris.withAppendedId(uri, db.insert("files", null, values));
    }

    @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor c = query(uri, new String[]{"_data"}, null, null, null)) {
            c.moveToFirst();
            File file = new File(c.getString(0));
            file.getParentFile().mkdirs();
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Override public String getType(Uri uri) {
        return null;
    }

    static void add(String folder, String name, String mime, int size) throws Exception {
        File file = new File(Environment.getExternalStoragePublicDirectory(folder), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        ContentValues row = new ContentValues();
        row.put("_display_name", file.getName());
        row.put("_data", file.getAbsolutePath());
        row.put("mime_type", mime);
        row.put("_size", size);
        row.put("date_added", size);
        row.put("relative_path", folder + "/" + new File(name).getParent() + "/");
        db.insert("files", null, row);
    }
}
