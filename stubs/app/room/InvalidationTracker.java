// Stand-in for Room's InvalidationTracker (Room is not served).
package app.room;

import android.database.Cursor;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.query.SimpleSqlQuery;
import app.sqlite.DatabaseConnection;

public class InvalidationTracker {
    public final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();
    public Database database;
    public boolean useTransaction;

    public Cursor query(SimpleSqlQuery query) {
        return ((android.database.sqlite.SQLiteDatabase) database.getWritableDatabase().handle).rawQuery(query.sql, null);
    }

    public interface Database {
        DatabaseConnection getWritableDatabase();
    }
}
