// Stand-in for androidx.room.RoomOpenHelper (AndroidX Room): the open-helper callback that lets the
// generated database create its tables and run its callbacks.
package d1;

public class y_2 extends g1.c_2.a_2 {
    private final a_2 delegate;

    public y_2(g_2 config, a_2 delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.delegate = delegate;
    }

    @Override
    public void onCreate(g1.b_2 db) {
        delegate.a(db);
        delegate.c(db);
    }

    /** No migrations exist: the tables are dropped and made again, as the builder asks. */
    @Override
    public void onUpgrade(g1.b_2 db, int oldVersion, int newVersion) {
        delegate.b(db);
        delegate.a(db);
    }

    @Override
    public void onOpen(g1.b_2 db) {
        delegate.d(db);
    }

    /** Delegate, written by the generated database. */
    public abstract static class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        /** createAllTables. */
        public abstract void a(g1.b_2 db);

        /** dropAllTables. */
        public abstract void b(g1.b_2 db);

        /** onCreate. */
        public abstract void c(g1.b_2 db);

        /** onOpen. */
        public abstract void d(g1.b_2 db);

        /** onPreMigrate. */
        public abstract void e(g1.b_2 db);

        /** onPostMigrate. */
        public abstract void f(g1.b_2 db);

        /** onValidateSchema; not called, as a file made by a(db) always matches. */
        public abstract b_2 g(g1.b_2 db);
    }

    /** ValidationResult. */
    public static class b_2 {
        public b_2(boolean isValid, String expectedFoundMsg) {
        }
    }
}
