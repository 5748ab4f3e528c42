// Stand-in for androidx.room.util.DBUtil's dropFtsSyncTriggers (AndroidX Room).
package f1;

public class c_2 {
    /** The schema has no FTS tables, so there are no sync triggers to drop. */
    public static void a(g1.b_2 db) {
    }
}
