// Stand-in for androidx.room.EntityDeletionOrUpdateAdapter (AndroidX Room): binds an entity into
// the adapter's DELETE or UPDATE and runs it on the writable database.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class EntityDeletionOrUpdateAdapter<T> {
    private final RoomDatabase database;

    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    public abstract void bind(SupportSQLiteStatement statement, T entity);

    /** Returns the number of rows changed. */
    public int handle(T entity) {
        // Compiled anew per call; Room reuses one statement.
        SupportSQLiteStatement statement = database.openHelper.getWritableDatabase().compileStatement(createQuery());
        try {
            bind(statement, entity);
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }
}
