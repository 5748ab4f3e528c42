// Stand-in for androidx.room.util.DBUtil's dropFtsSyncTriggers (AndroidX Room).
package f1;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class c_2 {
    /** The schema has no FTS tables, so there are no sync triggers to drop. */
    public static void a(SupportSQLiteDatabase db) {
    }
}
