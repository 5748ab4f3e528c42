/*
 * Implements the database for two tables, alarm_list_table and City, at schema version 1.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates, drops and checks those tables,
 * and forwards create and open events to the callbacks registered on the database, such as the one
 * added in AlarmDatabase.getInstance. createInvalidationTracker watches the same two tables.
 * alarmDao and cityDao each build their DAO lazily, once per database instance. The table SQL, the
 * expected layout in onValidateSchema and the identity hash written into room_master_table have to
 * stay in step.
 */
package com.cydavio.digitalclock.AlarmDatabase;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.alarm.data.AlarmDao;
import app.alarm.data.CityDao;
import app.alarm.data.CityDao_Impl;
import app.alarm.data.RoomAlarmDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AlarmDatabase_Impl extends AlarmDatabase {
  public volatile AlarmDao _alarmDao;

  public volatile CityDao _cityDao;

  // Builds the SQLite helper whose delegate Room calls to create, open, migrate and check version
  // 1 of the schema.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The first hash string must equal the one written into room_master_table in
    // createAllTables(db).
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Drops both app tables. The loop only checks that each registered callback is non-null,
      // throwing NullPointerException on a null entry; it calls no method on the callbacks.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `alarm_list_table`");
        db.execSQL("DROP TABLE IF EXISTS `City`");
        if (AlarmDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AlarmDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(AlarmDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // Forwards creation to each callback in list order. When the database was built by
      // getInstance, AlarmDatabase.onCreateCallback is one of them, so its PrepareTask starts
      // here.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (AlarmDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AlarmDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AlarmDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The open handle is stored first, so internalInitInvalidationTracker(db) and the callbacks
        // below see it through this instance.
        AlarmDatabase_Impl.this.mDatabase = db;
        AlarmDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (AlarmDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AlarmDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AlarmDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Column names, types and NOT NULL flags must agree with the expected layout in
        // onValidateSchema(); any difference makes the check there fail.
        db.execSQL("CREATE TABLE IF NOT EXISTS `alarm_list_table` (`ID` TEXT NOT NULL, `dayOfMonthDB` INTEGER NOT NULL, `monthDB` INTEGER NOT NULL, `yearDB` INTEGER NOT NULL, `hourDB` INTEGER NOT NULL, `minuteDB` INTEGER NOT NULL, `name` TEXT, `created` INTEGER NOT NULL, `started` INTEGER NOT NULL, `uriAlarm` TEXT, `toneVolume` INTEGER NOT NULL, `ifVibrate` INTEGER NOT NULL, `snoozeValue` INTEGER NOT NULL, `playInSilentMode` INTEGER NOT NULL, PRIMARY KEY(`ID`))");
        // City.id is an INTEGER primary key without NOT NULL, so onValidateSchema expects it with
        // notNull false and primary-key position 1.
        db.execSQL("CREATE TABLE IF NOT EXISTS `City` (`cityLat` REAL NOT NULL, `cityLong` REAL NOT NULL, `cityName` TEXT, `countryName` TEXT, `id` INTEGER, `timeZone` TEXT, `selected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id makes INSERT OR REPLACE overwrite the one stored hash instead of adding
        // a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '502557de9dcd1cc4a4bf82931ebe8a73')");
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
      }

      // After any migration, DBUtil drops leftover full-text-search sync triggers before the
      // schema is checked.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Each Column gives the name, SQL type, NOT NULL flag, primary-key position (0 when not in
        // the key) and default value. For example, ID is TEXT, NOT NULL and the first key column,
        // while name is TEXT and nullable.
        final HashMap<String, TableInfo.Column> _columnsAlarm = new HashMap<String, TableInfo.Column>(14);
        _columnsAlarm.put("ID", new TableInfo.Column("ID", "TEXT", true, 1, null, 1));
        _columnsAlarm.put("dayOfMonthDB", new TableInfo.Column("dayOfMonthDB", "INTEGER", true, 0, null, 1));
        _columnsAlarm.put("monthDB", new TableInfo.Column("monthDB", "INTEGER", true, 0, null, 1));
        _columnsAlarm.put("yearDB", new TableInfo.Column("yearDB", "INTEGER", true, 0, null, 1));
        _columnsAlarm.put("hourDB", new TableInfo.Column("hourDB", "INTEGER", true, 0, null, 1));
        _columnsAlarm.put("minuteDB", new TableInfo.Column("minuteDB", "INTEGER", true, 0, null, 1));
        _columnsAlarm.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsAlarm.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        _columnsAlarm.put("started", new TableInfo.Column("started", "INTEGER", true, 0, null, 1));
        _columnsAlarm.put("uriAlarm", new TableInfo.Column("uriAlarm", "TEXT", false, 0, null, 1));
        _columnsAlarm.put("toneVolume", new TableInfo.Column("toneVolume", "INTEGER", true, 0, null, 1));
        _columnsAlarm.put("ifVibrate", new TableInfo.Column("ifVibrate", "INTEGER", true, 0, null, 1));
        _columnsAlarm.put("snoozeValue", new TableInfo.Column("snoozeValue", "INTEGER", true, 0, null, 1));
        _columnsAlarm.put("playInSilentMode", new TableInfo.Column("playInSilentMode", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlarm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlarm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlarm = new TableInfo("alarm_list_table", _columnsAlarm, _foreignKeysAlarm, _indicesAlarm);
        // TableInfo.read takes the live layout from the open database, and equals compares it with
        // the expected one, including columns, foreign keys and indices.
        final TableInfo _existingAlarm = TableInfo.read(db, "alarm_list_table");
        // Tables are checked in order and the first mismatch is returned, so a City difference
        // only shows up once alarm_list_table matches. The message prints both layouts so the
        // differing column can be found.
        if (!_infoAlarm.equals(_existingAlarm)) {
          return new RoomOpenHelper.ValidationResult(false, "alarm_list_table(com.cydavio.digitalclock.AlarmDatabase.AlarmData).\n"
                  + " Expected:\n" + _infoAlarm + "\n"
                  + " Found:\n" + _existingAlarm);
        }
        final HashMap<String, TableInfo.Column> _columnsCity = new HashMap<String, TableInfo.Column>(7);
        _columnsCity.put("cityLat", new TableInfo.Column("cityLat", "REAL", true, 0, null, 1));
        _columnsCity.put("cityLong", new TableInfo.Column("cityLong", "REAL", true, 0, null, 1));
        _columnsCity.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0, null, 1));
        _columnsCity.put("countryName", new TableInfo.Column("countryName", "TEXT", false, 0, null, 1));
        _columnsCity.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsCity.put("timeZone", new TableInfo.Column("timeZone", "TEXT", false, 0, null, 1));
        _columnsCity.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCity = new TableInfo("City", _columnsCity, _foreignKeysCity, _indicesCity);
        final TableInfo _existingCity = TableInfo.read(db, "City");
        if (!_infoCity.equals(_existingCity)) {
          return new RoomOpenHelper.ValidationResult(false, "City(com.cydavio.digitalclock.WorldClockFinal.City).\n"
                  + " Expected:\n" + _infoCity + "\n"
                  + " Found:\n" + _existingCity);
        }
        // Both tables match, so RoomOpenHelper lets the open go ahead.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "502557de9dcd1cc4a4bf82931ebe8a73", "7c446742f9a55bf39b8e264ee7277aa8");
    final Context _context = config.context;
    final String _name = config.name;
    // A configuration without a context cannot create the SQLite helper, so this fails with
    // IllegalArgumentException before the factory is called.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false);
    // The factory taken from the configuration builds the helper that carries _openCallback, which
    // ties the delegate above to the real database.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables and no views, so change notifications cover only the two named
    // tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "alarm_list_table","City");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The empty lists record that neither DAO needs any type converter.
    _typeConvertersMap.put(AlarmDao.class, Collections.emptyList());
    _typeConvertersMap.put(CityDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Version 1 has no auto migrations, so a fixed-size empty list is returned.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Double-checked lazy creation. Once the DAO is set, the volatile read skips locking. The second
  // check inside synchronized(this) keeps two threads from each building a RoomAlarmDao.
  @Override
  public AlarmDao alarmDao() {
    if (_alarmDao != null) {
      return _alarmDao;
    } else {
      synchronized(this) {
        if(_alarmDao == null) {
          _alarmDao = new RoomAlarmDao(this);
        }
        return _alarmDao;
      }
    }
  }

  // Uses the same lazy pattern as alarmDao and builds one CityDao_Impl per database instance.
  @Override
  public CityDao cityDao() {
    if (_cityDao != null) {
      return _cityDao;
    } else {
      synchronized(this) {
        if(_cityDao == null) {
          _cityDao = new CityDao_Impl(this);
        }
        return _cityDao;
      }
    }
  }
}
