// Stand-in for androidx.room.util.DBUtil (AndroidX Room): runs a query on the database.
package androidx.room.util;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class DBUtil {
    /** Opens the database on first use; the result is not copied (maybeCopy is for large blobs). */
    public static Cursor query(RoomDatabase db, RoomSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
        // The signal is ignored, unlike Room.
        return db.openHelper.getWritableDatabase().query(query.sql, query.args);
    }

    /** The schema has no FTS tables, so there are no sync triggers to drop. */
    public static void dropFtsSyncTriggers(SupportSQLiteDatabase db) {
    }
}
