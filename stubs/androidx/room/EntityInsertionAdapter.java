// Stand-in for androidx.room.EntityInsertionAdapter (AndroidX Room): binds an entity into the
// adapter's INSERT and runs it on the writable database.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class EntityInsertionAdapter<T> {
    private final RoomDatabase database;

    public EntityInsertionAdapter(RoomDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    public abstract void bind(SupportSQLiteStatement statement, T entity);

    public void insert(T entity) {
        // Compiled anew per insert; Room reuses one.
        SupportSQLiteStatement statement = database.openHelper.getWritableDatabase().compileStatement(createQuery());
        try {
            bind(statement, entity);
            statement.executeInsert();
        } finally {
            statement.close();
        }
    }
}
