// Stand-in for androidx.sqlite's SupportSQLiteDatabase over a platform database (not served).
package app.sqlite;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseConnection {
    public final Object handle;

    public DatabaseConnection(SQLiteDatabase db) {
        this.handle = db;
    }

    public void beginTransaction() {
        ((SQLiteDatabase) handle).beginTransaction();
    }

    public void setTransactionSuccessful() {
        ((SQLiteDatabase) handle).setTransactionSuccessful();
    }

    public void endTransaction() {
        ((SQLiteDatabase) handle).endTransaction();
    }
}
