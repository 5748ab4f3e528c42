// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper (AndroidX SQLite) in its framework form:
// opens the database file through the platform's SQLiteOpenHelper, on first use.
package androidx.sqlite.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SupportSQLiteOpenHelper {
    private final SQLiteOpenHelper helper;

    public SupportSQLiteOpenHelper(final Configuration config) {
        helper = new SQLiteOpenHelper(config.context, config.name, null, config.callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                config.callback.onCreate(new SupportSQLiteDatabase(db));
            }

            // A lower file version throws, as the framework's default onDowngrade does; the real
            // helper passes it to its callback.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                config.callback.onUpgrade(new SupportSQLiteDatabase(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                config.callback.onOpen(new SupportSQLiteDatabase(db));
            }
        };
    }

    /** Opens (creating or upgrading if needed) on the first call. */
    public SupportSQLiteDatabase getWritableDatabase() {
        return new SupportSQLiteDatabase(helper.getWritableDatabase());
    }

    /** What the helper calls when the file is created, upgraded or opened. */
    public abstract static class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(SupportSQLiteDatabase db);

        public abstract void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion);

        public abstract void onOpen(SupportSQLiteDatabase db);
    }

    public static class Configuration {
        public final Context context;
        public final String name;
        public final Callback callback;

        public Configuration(Context context, String name, Callback callback, boolean useNoBackupDirectory) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }

    /** The framework one is SupportSQLiteOpenHelper::new. */
    public interface Factory {
        SupportSQLiteOpenHelper create(Configuration config);
    }
}
