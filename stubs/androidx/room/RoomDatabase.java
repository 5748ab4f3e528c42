// Stand-in for androidx.room.RoomDatabase (AndroidX Room): holds the open helper, the invalidation
// tracker and the callbacks, with the nested Builder and Callback.
package androidx.room;

import android.content.Context;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class RoomDatabase {
    /** The open database, set by the open helper's onOpen (RoomOpenHelper). */
    public volatile SupportSQLiteDatabase mDatabase;
    /** Made at construction as Room does. */
    public final InvalidationTracker mInvalidationTracker;
    /** Handed over by the builder. */
    public List<Callback> mCallbacks;
    /** Made by createOpenHelper(config) in the builder; the file is opened on first use, never in build. */
    public SupportSQLiteOpenHelper openHelper;

    public RoomDatabase() {
        mInvalidationTracker = createInvalidationTracker();
    }

    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config);

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract Map<Class<?>, List<Class<?>>> getRequiredTypeConverters();

    public abstract Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs();

    public abstract List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs);

    /** The app's only database allows main-thread queries (builder mAllowMainThreadQueries). */
    public void assertNotMainThread() {
    }

    /** There are no coroutine transactions here. */
    public void assertNotSuspendingTransaction() {
    }

    public void beginTransaction() {
        openHelper.getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        openHelper.getWritableDatabase().setTransactionSuccessful();
    }

    /** When the outermost transaction ends, the LiveData of the tables written recompute. */
    public void endTransaction() {
        SupportSQLiteDatabase db = openHelper.getWritableDatabase();
        db.endTransaction();
        if (!db.inTransaction()) {
            mInvalidationTracker.refresh(db);
        }
    }

    /** Called by onOpen. */
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        mInvalidationTracker.internalInit(db);
    }

    public static class Builder {
        public final Class<? extends RoomDatabase> mDatabaseClass;
        public final String mName;
        public final Context mContext;
        /** Null until the caller makes the list. */
        public ArrayList<Callback> mCallbacks;
        /** Main-thread queries are always allowed here. */
        public boolean mAllowMainThreadQueries;
        /** With no migrations, an older file is dropped and made again (RoomOpenHelper). */
        public boolean mRequireMigration;
        public boolean mAllowDestructiveMigrationOnDowngrade;

        public Builder(Context context, Class<? extends RoomDatabase> databaseClass, String name) {
            this.mDatabaseClass = databaseClass;
            this.mName = name;
            this.mContext = context;
        }

        /** Instantiates the generated <class>_Impl; the file is not opened yet. */
        public RoomDatabase build() {
            RoomDatabase db;
            try {
                // Loads the binary name plus _Impl; Room joins a nested class's names with
                // underscores, so only top-level classes agree.
                db = (RoomDatabase) Class.forName(mDatabaseClass.getName() + "_Impl").getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("cannot create " + mDatabaseClass.getName() + "_Impl", e);
            }
            db.mCallbacks = mCallbacks;
            // Always the framework open helper; the real builder uses any factory set with
            // openHelperFactory.
            db.openHelper = db.createOpenHelper(new DatabaseConfiguration(SupportSQLiteOpenHelper::new, mContext, mName));
            return db;
        }
    }

    public abstract static class Callback {
        public void onCreate(SupportSQLiteDatabase db) {
        }

        public void onOpen(SupportSQLiteDatabase db) {
        }
    }
}
