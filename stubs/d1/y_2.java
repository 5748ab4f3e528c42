// Stand-in for androidx.room.RoomOpenHelper (AndroidX Room): the open-helper callback that lets the
// generated database create its tables and run its callbacks.
package d1;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class y_2 extends SupportSQLiteOpenHelper.Callback {
    private final a_2 delegate;

    public y_2(g_2 config, a_2 delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.delegate = delegate;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        delegate.a(db);
        delegate.c(db);
    }

    /** No migrations exist: the tables are dropped and made again, as the builder asks. */
    @Override
    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        delegate.b(db);
        delegate.a(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        delegate.d(db);
    }

    /** Delegate, written by the generated database. */
    public abstract static class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        /** createAllTables. */
        public abstract void a(SupportSQLiteDatabase db);

        /** dropAllTables. */
        public abstract void b(SupportSQLiteDatabase db);

        /** onCreate. */
        public abstract void c(SupportSQLiteDatabase db);

        /** onOpen. */
        public abstract void d(SupportSQLiteDatabase db);

        /** onPreMigrate. */
        public abstract void e(SupportSQLiteDatabase db);

        /** onPostMigrate. */
        public abstract void f(SupportSQLiteDatabase db);

        /** onValidateSchema; not called, as a file made by a(db) always matches. */
        public abstract b_2 g(SupportSQLiteDatabase db);
    }

    /** ValidationResult. */
    public static class b_2 {
        public b_2(boolean isValid, String expectedFoundMsg) {
        }
    }
}
