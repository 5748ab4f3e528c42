/*
 * Stores City rows and reads them back as BackupRequest objects. Both insert methods share one
 * EntityInsertionAdapter whose SQL and bind method name the same seven columns in the same order,
 * and each insert runs inside a Room transaction. The two read methods differ only in their SQL
 * and share citiesLiveData. That method hands Room's invalidation tracker a callable that runs the
 * query again after changes to the City table and builds a fresh list from the cursor each time.
 */
package app.alarm.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import model.BackupRequest;

/**
 * Room DAO over the City table, in the shape of RoomAlarmDao. The column list, the bind method and
 * the reader must stay in step.
 */
public final class CityDao_Impl implements CityDao {
    /**
     * Used by the insert adapter, by the transactions around the inserts and by the live queries.
     */
    public final RoomDatabase database;

    /**
     * Built once in the constructor and used by both insert methods.
     */
    public final EntityInsertionAdapter<BackupRequest> insertAdapter;

    public CityDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<BackupRequest>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE: CityDao has no update, so selecting or removing a city stores it
                // again under the same id.
                return "INSERT OR REPLACE INTO `City` (`cityLat`,`cityLong`,`cityName`,`countryName`,`id`,`timeZone`,`selected`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BackupRequest city) {
                // Bind positions start at 1 and follow the column order in createQuery; a change
                // on one side must be made on the other.
                statement.bindDouble(1, city.cityLat);
                statement.bindDouble(2, city.cityLong);
                // Null strings go through bindNull because bindString does not accept null.
                if (city.cityName == null) statement.bindNull(3); else statement.bindString(3, city.cityName);
                if (city.countryName == null) statement.bindNull(4); else statement.bindString(4, city.countryName);
                // A non-null id that is already stored makes OR REPLACE overwrite that row.
                if (city.id == null) statement.bindNull(5); else statement.bindLong(5, city.id);
                if (city.timeZone == null) statement.bindNull(6); else statement.bindString(6, city.timeZone);
                // Stored as 1 or 0, which is what the WHERE selected = 1 query and the reader's !=
                // 0 test rely on.
                statement.bindLong(7, city.selected ? 1L : 0L);
            }
        };
    }

    @Override
    public void insertCity(BackupRequest city) {
        // Both checks run before beginTransaction, so a call from the wrong thread fails before
        // any transaction is opened.
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            insertAdapter.insert(city);
            // If insert throws, this line is skipped and endTransaction rolls the insert back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertCities(BackupRequest... cities) {
        // One transaction for the whole list, so the pages recompute once.
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            for (BackupRequest city : cities) {
                // If any insert throws, none of the list is kept; an empty array commits with no
                // writes.
                insertAdapter.insert(city);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<List<BackupRequest>> getCitiesLiveData() {
        // The 0 is the number of bind arguments; this query takes none.
        return citiesLiveData(RoomSQLiteQuery.acquire("SELECT * FROM City WHERE selected = 1", 0));
    }

    @Override
    public LiveData<List<BackupRequest>> getAllCitiesLiveData() {
        return citiesLiveData(RoomSQLiteQuery.acquire("SELECT * FROM City", 0));
    }

    /** The query object serves every run of the callable, so it is released only with it. */
    private LiveData<List<BackupRequest>> citiesLiveData(final RoomSQLiteQuery query) {
        // The callable runs again each time the City table is invalidated, for example after an
        // insert commits; false means the query is not wrapped in a transaction.
        return database.mInvalidationTracker.createLiveData(new String[]{"City"}, false, new Callable<List<BackupRequest>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<BackupRequest> call() {
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int columnCityLat = CursorUtil.a(cursor, "cityLat");
                    int columnCityLong = CursorUtil.a(cursor, "cityLong");
                    int columnCityName = CursorUtil.a(cursor, "cityName");
                    int columnCountryName = CursorUtil.a(cursor, "countryName");
                    int columnId = CursorUtil.a(cursor, "id");
                    int columnTimeZone = CursorUtil.a(cursor, "timeZone");
                    int columnSelected = CursorUtil.a(cursor, "selected");

                    // An empty table yields an empty list, never null.
                    List<BackupRequest> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // id is the INTEGER PRIMARY KEY (the rowid), so a stored row never has it null.
                        BackupRequest city = new BackupRequest(cursor.getDouble(columnCityLat),
                                cursor.getDouble(columnCityLong),
                                cursor.isNull(columnCityName) ? null : cursor.getString(columnCityName),
                                cursor.isNull(columnCountryName) ? null : cursor.getString(columnCountryName),
                                cursor.getInt(columnId),
                                cursor.isNull(columnTimeZone) ? null : cursor.getString(columnTimeZone));
                        // selected is not a constructor argument, so it is set after the object is
                        // built.
                        city.selected = cursor.getInt(columnSelected) != 0;
                        result.add(city);
                    }
                    return result;
                } finally {
                    // The cursor is closed even if a read throws, while the query object stays
                    // open for the next run.
                    cursor.close();
                }
            }
        });
    }
}
