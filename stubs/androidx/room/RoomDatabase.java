// Stand-in for androidx.room.RoomDatabase (AndroidX Room): holds the open helper, the invalidation
// tracker and the callbacks; d1.x_2 (its obfuscated name) extends it.
package androidx.room;

import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class RoomDatabase {
    /** The open database, set by the open helper's onOpen (d1.y_2). */
    public volatile SupportSQLiteDatabase a;
    /** InvalidationTracker, made at construction as Room does. */
    public final d1.p_2 e;
    /** Callbacks handed over by the builder. */
    public List<d1.x_2.b_2> g;
    /** Made by d(config) in the builder; the file is opened on first use, never in build. */
    public SupportSQLiteOpenHelper openHelper;

    public RoomDatabase() {
        e = c();
    }

    public abstract SupportSQLiteOpenHelper d(d1.g_2 config);

    public abstract d1.p_2 c();

    public abstract Map<Class<?>, List<Class<?>>> g();

    public abstract Set<Class<? extends e1.a_2>> f();

    public abstract List<e1.b_2> e(Map<Class<? extends e1.a_2>, e1.a_2> autoMigrationSpecs);

    /** assertNotMainThread: the app's only database allows main-thread queries (builder h). */
    public void a() {
    }

    /** assertNotSuspendingTransaction: there are no coroutine transactions here. */
    public void b() {
    }

    /** beginTransaction. */
    public void i() {
        openHelper.getWritableDatabase().beginTransaction();
    }

    /** setTransactionSuccessful. */
    public void n() {
        openHelper.getWritableDatabase().setTransactionSuccessful();
    }

    /** endTransaction; when the outermost one ends, the LiveData of the tables written recompute. */
    public void j() {
        SupportSQLiteDatabase db = openHelper.getWritableDatabase();
        db.endTransaction();
        if (!db.inTransaction()) {
            e.refresh(db);
        }
    }

    /** internalInitInvalidationTracker, called by onOpen. */
    public void k(SupportSQLiteDatabase db) {
        e.internalInit(db);
    }
}
