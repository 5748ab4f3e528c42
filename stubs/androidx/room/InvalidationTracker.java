// Stand-in for androidx.room.InvalidationTracker (AndroidX Room): as in Room, temporary triggers
// flag each insert, update or delete on a tracked table, and when a write transaction ends the
// LiveData queries of the flagged tables run again.
package androidx.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;

public class InvalidationTracker {
    private final String[] tables;
    /** Weak, so a LiveData nobody holds any more can go. */
    private final Set<TrackingLiveData<?>> liveData = Collections.newSetFromMap(new WeakHashMap<>());

    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tables) {
        // Shadow and view tables are ignored, so unlike Room a LiveData on a view never sees
        // writes to its base tables.
        this.tables = tables;
    }

    /** On open: one log row per tracked table (id = its index), set to 1 by that table's triggers. */
    public void internalInit(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
        for (int id = 0; id < tables.length; id++) {
            db.execSQL("INSERT OR IGNORE INTO room_table_modification_log VALUES(" + id + ", 0)");
            for (String op : new String[] {"INSERT", "UPDATE", "DELETE"}) {
                db.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_" + tables[id] + "_" + op
                        + "` AFTER " + op + " ON `" + tables[id] + "` BEGIN UPDATE room_table_modification_log"
                        + " SET invalidated = 1 WHERE table_id = " + id + " AND invalidated = 0; END");
            }
        }
    }

    /**
     * Called on the writing thread after its outermost transaction ended. A rolled-back write left
     * no flag. Reading and clearing the flags in one transaction keeps another thread's commit from
     * being cleared unseen. The queries then run on this same thread.
     */
    public void refresh(SupportSQLiteDatabase db) {
        Set<String> written = new HashSet<>();
        db.beginTransaction();
        try {
            Cursor cursor = db.query("SELECT table_id FROM room_table_modification_log WHERE invalidated = 1", new String[0]);
            try {
                while (cursor.moveToNext()) {
                    written.add(tables[cursor.getInt(0)]);
                }
            } finally {
                cursor.close();
            }
            db.execSQL("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        List<TrackingLiveData<?>> hit = new ArrayList<>();
        synchronized (liveData) {
            for (TrackingLiveData<?> data : liveData) {
                if (!Collections.disjoint(data.tables, written)) hit.add(data);
            }
        }
        for (TrackingLiveData<?> data : hit) {
            data.invalidate();
        }
    }

    /** inTransaction is false at every call site, so the query runs on its own. */
    public <T> LiveData<T> createLiveData(String[] tableNames, boolean inTransaction, Callable<T> computeFunction) {
        TrackingLiveData<T> data = new TrackingLiveData<>(Arrays.asList(tableNames), computeFunction);
        synchronized (liveData) {
            liveData.add(data);
        }
        return data;
    }

    /**
     * Runs the query on the thread that activates it (the main thread) or that wrote (after the
     * commit), and posts the result to the main looper. The lock keeps a stale result from being
     * posted after a fresh one.
     */
    static class TrackingLiveData<T> extends LiveData<T> {
        final List<String> tables;
        final Callable<T> compute;
        boolean invalid = true;

        TrackingLiveData(List<String> tables, Callable<T> compute) {
            this.tables = tables;
            this.compute = compute;
        }

        @Override
        protected void onActive() {
            refresh();
        }

        /** Without an active observer the query waits for the next onActive. */
        synchronized void invalidate() {
            invalid = true;
            if (hasActiveObservers()) refresh();
        }

        synchronized void refresh() {
            if (!invalid) return;
            invalid = false;
            try {
                postValue(compute.call());
            } catch (Exception e) {
                throw new RuntimeException("Exception while computing database live data.", e);
            }
        }
    }
}
