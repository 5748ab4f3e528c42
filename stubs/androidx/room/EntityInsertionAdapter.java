// Stand-in for androidx.room.EntityInsertionAdapter (AndroidX Room): binds an entity into the
// adapter's INSERT and runs it on the writable database.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class EntityInsertionAdapter<T> {
    private final RoomDatabase database;

    public EntityInsertionAdapter(RoomDatabase database) {
        this.database = database;
    }

    /** createQuery. */
    public abstract String c();

    public abstract void bind(SupportSQLiteStatement statement, T entity);

    /** insert. */
    public void f(T entity) {
        SupportSQLiteStatement statement = database.openHelper.getWritableDatabase().compileStatement(c());
        try {
            bind(statement, entity);
            statement.executeInsert();
        } finally {
            statement.close();
        }
    }
}
