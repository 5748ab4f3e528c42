/*
 * Implements AlarmDao over the Room table alarm_list_table, mapping each Alarm field to one
 * column. Writes go through three statement adapters built once in the constructor, each binding
 * an Alarm to numbered placeholders, and each write runs in its own transaction. Reads turn cursor
 * rows back into Alarm objects made with the no-arg constructor. getAllAlarmsLiveData returns a
 * LiveData that requeries whenever Room reports the table changed, while getAllAlarms and
 * getAlarmById query once and block the calling thread.
 */
package app.alarm.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RoomAlarmDao implements AlarmDao {
    /**
     * Supplies the transactions, the queries and the invalidation tracker that every method here
     * uses.
     */
    public final RoomDatabase database;

    public final EntityInsertionAdapter<Alarm> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<Alarm> deleteAdapter;
    public final EntityDeletionOrUpdateAdapter<Alarm> updateAdapter;

    public RoomAlarmDao(RoomDatabase database) {
        this.database = database;
        // Placeholder positions 1 to 14 in bind() follow the column order in the INSERT text, so
        // changing one side means changing the other.
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // With OR ABORT, a row that breaks a table constraint makes the statement throw,
                // and insertAlarm's transaction then rolls back.
                return "INSERT OR ABORT INTO `alarm_list_table` (`ID`,`dayOfMonthDB`,`monthDB`,`yearDB`,`hourDB`,`minuteDB`,`name`,`created`,`started`,`uriAlarm`,`toneVolume`,`ifVibrate`,`snoozeValue`,`playInSilentMode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                Alarm alarm = (Alarm) entity;
                // Nullable strings go through bindNull because bindString rejects null, and ID,
                // name and uriAlarm all follow this pattern.
                if (alarm.alarmId == null) statement.bindNull(1); else statement.bindString(1, alarm.alarmId);
                statement.bindLong(2, alarm.dayOfMonth);
                statement.bindLong(3, alarm.month);
                statement.bindLong(4, alarm.year);
                statement.bindLong(5, alarm.hour);
                statement.bindLong(6, alarm.minute);
                if (alarm.alarmName == null) statement.bindNull(7); else statement.bindString(7, alarm.alarmName);
                statement.bindLong(8, alarm.createdAt);
                // Booleans are stored as 1 or 0, and the readers turn any non-zero value back into
                // true.
                statement.bindLong(9, alarm.started ? 1L : 0L);
                if (alarm.alarmUri == null) statement.bindNull(10); else statement.bindString(10, alarm.alarmUri);
                statement.bindLong(11, alarm.toneVolume);
                statement.bindLong(12, alarm.vibrate ? 1L : 0L);
                statement.bindLong(13, alarm.snoozeMinutes);
                statement.bindLong(14, alarm.playInSilentMode ? 1L : 0L);
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                // Only the ID picks the row. A null alarmId binds NULL, and ID = NULL is never
                // true in SQL, so no row is removed.
                return "DELETE FROM `alarm_list_table` WHERE `ID` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                Alarm alarm = (Alarm) entity;
                if (alarm.alarmId == null) statement.bindNull(1); else statement.bindString(1, alarm.alarmId);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 14 rewrite every column, including ID, and placeholder 15
                // selects the row by ID.
                return "UPDATE OR ABORT `alarm_list_table` SET `ID` = ?,`dayOfMonthDB` = ?,`monthDB` = ?,`yearDB` = ?,`hourDB` = ?,`minuteDB` = ?,`name` = ?,`created` = ?,`started` = ?,`uriAlarm` = ?,`toneVolume` = ?,`ifVibrate` = ?,`snoozeValue` = ?,`playInSilentMode` = ? WHERE `ID` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                Alarm alarm = (Alarm) entity;
                // Uses the same fourteen bindings as the insert adapter, in the same order.
                if (alarm.alarmId == null) statement.bindNull(1); else statement.bindString(1, alarm.alarmId);
                statement.bindLong(2, alarm.dayOfMonth);
                statement.bindLong(3, alarm.month);
                statement.bindLong(4, alarm.year);
                statement.bindLong(5, alarm.hour);
                statement.bindLong(6, alarm.minute);
                if (alarm.alarmName == null) statement.bindNull(7); else statement.bindString(7, alarm.alarmName);
                statement.bindLong(8, alarm.createdAt);
                statement.bindLong(9, alarm.started ? 1L : 0L);
                if (alarm.alarmUri == null) statement.bindNull(10); else statement.bindString(10, alarm.alarmUri);
                statement.bindLong(11, alarm.toneVolume);
                statement.bindLong(12, alarm.vibrate ? 1L : 0L);
                statement.bindLong(13, alarm.snoozeMinutes);
                statement.bindLong(14, alarm.playInSilentMode ? 1L : 0L);
                // The WHERE key is the same alarmId bound first, so the row keeps its ID. A null
                // id updates no row.
                if (alarm.alarmId == null) statement.bindNull(15); else statement.bindString(15, alarm.alarmId);
            }
        };
    }

    @Override
    public void insertAlarm(Alarm alarm) {
        // All three writes use the same sequence: three setup calls, the adapter write and
        // setTransactionSuccessful() inside the try, then endTransaction() in finally. Keep this
        // order. endTransaction() runs even when the write throws, and setTransactionSuccessful()
        // is then skipped.
        database.assertNotSuspendingTransaction();
        // Throws when called on the main thread, so writes must come from a background thread such
        // as AsyncTask.doInBackground.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // Binds the alarm through insertAdapter.bind and executes the INSERT.
            insertAdapter.insert(alarm);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateAlarm(Alarm alarm) {
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // Binds and runs the UPDATE. An alarm whose ID has no row changes nothing and does not
            // throw.
            updateAdapter.handle(alarm);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAlarm(Alarm alarm) {
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // Only alarm.alarmId is bound, so the other fields of the passed object do not affect
            // which row is deleted.
            deleteAdapter.handle(alarm);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<List<Alarm>> getAllAlarmsLiveData() {
        // Rows come back with the oldest createdAt first, and the 0 means the SQL has no
        // placeholders.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM alarm_list_table ORDER BY created ASC", 0);
        // Room watches alarm_list_table and reruns call() after each change while the LiveData has
        // active observers. The false argument means the query is not wrapped in a transaction.
        return database.mInvalidationTracker.createLiveData(new String[]{"alarm_list_table"}, false, new Callable<List<Alarm>>() {
            // The query is released once the callable is no longer referenced
            @Override
            public void finalize() {
                // The query is not released after each run, because every rerun of call() reuses
                // this same query object.
                query.release();
            }

            @Override
            public List<Alarm> call() {
                // Runs on Room's query executor, not on the thread that asked for the LiveData,
                // and returns a new list each time.
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // The ints from these CursorUtil calls are the positions handed to the cursor
                    // getters below, one per column name.
                    int columnId = CursorUtil.a(cursor, "ID");
                    int columnDayOfMonth = CursorUtil.a(cursor, "dayOfMonthDB");
                    int columnMonth = CursorUtil.a(cursor, "monthDB");
                    int columnYear = CursorUtil.a(cursor, "yearDB");
                    int columnHour = CursorUtil.a(cursor, "hourDB");
                    int columnMinute = CursorUtil.a(cursor, "minuteDB");
                    int columnName = CursorUtil.a(cursor, "name");
                    int columnCreated = CursorUtil.a(cursor, "created");
                    int columnStarted = CursorUtil.a(cursor, "started");
                    int columnUriAlarm = CursorUtil.a(cursor, "uriAlarm");
                    int columnToneVolume = CursorUtil.a(cursor, "toneVolume");
                    int columnIfVibrate = CursorUtil.a(cursor, "ifVibrate");
                    int columnSnoozeValue = CursorUtil.a(cursor, "snoozeValue");
                    int columnPlayInSilentMode = CursorUtil.a(cursor, "playInSilentMode");

                    // getCount() only presizes the list, and rows are added as moveToNext() walks
                    // the cursor.
                    List<Alarm> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Alarm alarm = new Alarm();
                        // The isNull check keeps a NULL column as a null field.
                        alarm.alarmId = cursor.isNull(columnId) ? null : cursor.getString(columnId);
                        alarm.dayOfMonth = cursor.getInt(columnDayOfMonth);
                        alarm.month = cursor.getInt(columnMonth);
                        alarm.year = cursor.getInt(columnYear);
                        alarm.hour = cursor.getInt(columnHour);
                        alarm.minute = cursor.getInt(columnMinute);
                        alarm.alarmName = cursor.isNull(columnName) ? null : cursor.getString(columnName);
                        // createdAt is read back as a full long, so the request code Alarm derives
                        // from it is the same after a reload.
                        alarm.createdAt = cursor.getLong(columnCreated);
                        // Any non-zero int reads as true, matching the 1 or 0 the adapters write.
                        alarm.started = cursor.getInt(columnStarted) != 0;
                        alarm.alarmUri = cursor.isNull(columnUriAlarm) ? null : cursor.getString(columnUriAlarm);
                        alarm.toneVolume = cursor.getInt(columnToneVolume);
                        alarm.vibrate = cursor.getInt(columnIfVibrate) != 0;
                        alarm.snoozeMinutes = cursor.getInt(columnSnoozeValue);
                        alarm.playInSilentMode = cursor.getInt(columnPlayInSilentMode) != 0;
                        result.add(alarm);
                    }
                    // An empty table gives an empty list, not null.
                    return result;
                } finally {
                    // Closes the cursor on every path, including a failed read, while the query
                    // stays alive for later reruns.
                    cursor.close();
                }
            }
        });
    }

    @Override
    public List<Alarm> getAllAlarms() {
        // Uses the same mapping as the LiveData query but has no ORDER BY, so row order is
        // whatever SQLite returns.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM alarm_list_table", 0);
        database.assertNotSuspendingTransaction();
        // Runs synchronously on the calling thread and blocks until all rows are read.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int columnId = CursorUtil.a(cursor, "ID");
            int columnDayOfMonth = CursorUtil.a(cursor, "dayOfMonthDB");
            int columnMonth = CursorUtil.a(cursor, "monthDB");
            int columnYear = CursorUtil.a(cursor, "yearDB");
            int columnHour = CursorUtil.a(cursor, "hourDB");
            int columnMinute = CursorUtil.a(cursor, "minuteDB");
            int columnName = CursorUtil.a(cursor, "name");
            int columnCreated = CursorUtil.a(cursor, "created");
            int columnStarted = CursorUtil.a(cursor, "started");
            int columnUriAlarm = CursorUtil.a(cursor, "uriAlarm");
            int columnToneVolume = CursorUtil.a(cursor, "toneVolume");
            int columnIfVibrate = CursorUtil.a(cursor, "ifVibrate");
            int columnSnoozeValue = CursorUtil.a(cursor, "snoozeValue");
            int columnPlayInSilentMode = CursorUtil.a(cursor, "playInSilentMode");

            // Uses the same row mapping as the LiveData callable, so a change to the columns must
            // be made in all three readers.
            List<Alarm> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Alarm alarm = new Alarm();
                alarm.alarmId = cursor.isNull(columnId) ? null : cursor.getString(columnId);
                alarm.dayOfMonth = cursor.getInt(columnDayOfMonth);
                alarm.month = cursor.getInt(columnMonth);
                alarm.year = cursor.getInt(columnYear);
                alarm.hour = cursor.getInt(columnHour);
                alarm.minute = cursor.getInt(columnMinute);
                alarm.alarmName = cursor.isNull(columnName) ? null : cursor.getString(columnName);
                alarm.createdAt = cursor.getLong(columnCreated);
                alarm.started = cursor.getInt(columnStarted) != 0;
                alarm.alarmUri = cursor.isNull(columnUriAlarm) ? null : cursor.getString(columnUriAlarm);
                alarm.toneVolume = cursor.getInt(columnToneVolume);
                alarm.vibrate = cursor.getInt(columnIfVibrate) != 0;
                alarm.snoozeMinutes = cursor.getInt(columnSnoozeValue);
                alarm.playInSilentMode = cursor.getInt(columnPlayInSilentMode) != 0;
                result.add(alarm);
            }
            // An empty table gives an empty list.
            return result;
        } finally {
            cursor.close();
            // Released here because this query object is used once, unlike the one held by the
            // LiveData callable.
            query.release();
        }
    }

    @Override
    public Alarm getAlarmById(String alarmId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM alarm_list_table WHERE ID=?", 1);
        // A null id binds NULL, and ID = NULL matches nothing, so the method then returns null.
        if (alarmId == null) query.bindNull(1); else query.bindString(1, alarmId);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int columnId = CursorUtil.a(cursor, "ID");
            int columnDayOfMonth = CursorUtil.a(cursor, "dayOfMonthDB");
            int columnMonth = CursorUtil.a(cursor, "monthDB");
            int columnYear = CursorUtil.a(cursor, "yearDB");
            int columnHour = CursorUtil.a(cursor, "hourDB");
            int columnMinute = CursorUtil.a(cursor, "minuteDB");
            int columnName = CursorUtil.a(cursor, "name");
            int columnCreated = CursorUtil.a(cursor, "created");
            int columnStarted = CursorUtil.a(cursor, "started");
            int columnUriAlarm = CursorUtil.a(cursor, "uriAlarm");
            int columnToneVolume = CursorUtil.a(cursor, "toneVolume");
            int columnIfVibrate = CursorUtil.a(cursor, "ifVibrate");
            int columnSnoozeValue = CursorUtil.a(cursor, "snoozeValue");
            int columnPlayInSilentMode = CursorUtil.a(cursor, "playInSilentMode");

            Alarm result = null;
            // Only the first row is read. With no match, result stays null, so callers must handle
            // a null return.
            if (cursor.moveToFirst()) {
                result = new Alarm();
                result.alarmId = cursor.isNull(columnId) ? null : cursor.getString(columnId);
                result.dayOfMonth = cursor.getInt(columnDayOfMonth);
                result.month = cursor.getInt(columnMonth);
                result.year = cursor.getInt(columnYear);
                result.hour = cursor.getInt(columnHour);
                result.minute = cursor.getInt(columnMinute);
                result.alarmName = cursor.isNull(columnName) ? null : cursor.getString(columnName);
                result.createdAt = cursor.getLong(columnCreated);
                result.started = cursor.getInt(columnStarted) != 0;
                result.alarmUri = cursor.isNull(columnUriAlarm) ? null : cursor.getString(columnUriAlarm);
                result.toneVolume = cursor.getInt(columnToneVolume);
                result.vibrate = cursor.getInt(columnIfVibrate) != 0;
                result.snoozeMinutes = cursor.getInt(columnSnoozeValue);
                result.playInSilentMode = cursor.getInt(columnPlayInSilentMode) != 0;
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
