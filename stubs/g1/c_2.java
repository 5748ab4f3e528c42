// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper (AndroidX SQLite) in its framework form:
// opens the database file through the platform's SQLiteOpenHelper, on first use.
package g1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class c_2 {
    private final SQLiteOpenHelper helper;

    public c_2(final b_2 config) {
        helper = new SQLiteOpenHelper(config.a, config.b, null, config.c.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                config.c.onCreate(new g1.b_2(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                config.c.onUpgrade(new g1.b_2(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                config.c.onOpen(new g1.b_2(db));
            }
        };
    }

    /** Opens (creating or upgrading if needed) on the first call. */
    public g1.b_2 getWritableDatabase() {
        return new g1.b_2(helper.getWritableDatabase());
    }

    /** Callback: what the helper calls when the file is created, upgraded or opened. */
    public abstract static class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        public abstract void onCreate(g1.b_2 db);

        public abstract void onUpgrade(g1.b_2 db, int oldVersion, int newVersion);

        public abstract void onOpen(g1.b_2 db);
    }

    /** Configuration. */
    public static class b_2 {
        public final Context a;
        public final String b;
        public final a_2 c;

        public b_2(Context context, String name, a_2 callback, boolean useNoBackupDirectory) {
            this.a = context;
            this.b = name;
            this.c = callback;
        }
    }

    /** Factory; the framework one is c_2::new. */
    public interface c_3 {
        c_2 a(b_2 config);
    }
}
