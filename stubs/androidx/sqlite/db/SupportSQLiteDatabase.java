// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase (AndroidX SQLite) in its framework form:
// wraps the platform's SQLiteDatabase.
package androidx.sqlite.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

public class SupportSQLiteDatabase {
    private final SQLiteDatabase db;

    public SupportSQLiteDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    /** True while this thread is inside a transaction. */
    public boolean inTransaction() {
        return db.inTransaction();
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        return new SupportSQLiteStatement(db.compileStatement(sql));
    }

    /** Runs sql with args bound in order; a null arg binds NULL (rawQuery's string args cannot). */
    public Cursor query(String sql, String[] args) {
        // Only text or NULL binds; the real query binds each Object by type.
        return db.rawQueryWithFactory((database, driver, editTable, query) -> {
            for (int i = 0; i < args.length; i++) {
                if (args[i] == null) query.bindNull(i + 1); else query.bindString(i + 1, args[i]);
            }
            return new SQLiteCursor(driver, editTable, query);
        }, sql, null, null);
    }
}
