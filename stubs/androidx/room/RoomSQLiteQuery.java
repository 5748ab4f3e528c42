// Stand-in for androidx.room.RoomSQLiteQuery (AndroidX Room): an SQL text and its bound arguments.
package androidx.room;

public class RoomSQLiteQuery {
    public final String sql;
    /** Argument i is bound to placeholder i + 1; null binds NULL. */
    public final String[] args;

    private RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        return new RoomSQLiteQuery(sql, argCount);
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    /** Queries are not pooled here, so there is nothing to give back. */
    public void release() {
    }
}
