package com.cydavio.digitalclock.AlarmDatabase;

import android.content.Context;

import d1.p_2;
import d1.y_2;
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
  // volatile so the unlocked first read in alarmDao() sees a fully constructed DAO.
  public volatile AlarmDao _alarmDao;

  public volatile CityDao _cityDao;

  @Override
  public SupportSQLiteOpenHelper d(final d1.g_2 config) {
    // The first hash string must equal the one written into room_master_table in a(db).
    final y_2 _openCallback = new y_2(config, new y_2.a_2(1) {
      @Override
      public void b(final SupportSQLiteDatabase db) {
        // Drops both tables without copying their rows, so every alarm and city is lost here.
        db.execSQL("DROP TABLE IF EXISTS `alarm_list_table`");
        db.execSQL("DROP TABLE IF EXISTS `City`");
        if (AlarmDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AlarmDatabase_Impl.this.g.size(); _i < _size; _i++) {
            // Only checks that each registered callback is non-null; none is invoked on this path.
            Objects.requireNonNull(AlarmDatabase_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void c(final SupportSQLiteDatabase db) {
        if (AlarmDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AlarmDatabase_Impl.this.g.size(); _i < _size; _i++) {
            AlarmDatabase_Impl.this.g.get(_i).a(db);
          }
        }
      }

      @Override
      public void d(final SupportSQLiteDatabase db) {
        // The open handle is stored first, so k(db) and the callbacks below see it through this
        // instance.
        AlarmDatabase_Impl.this.a = db;
        AlarmDatabase_Impl.this.k(db);
        if (AlarmDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AlarmDatabase_Impl.this.g.size(); _i < _size; _i++) {
            AlarmDatabase_Impl.this.g.get(_i).b(db);
          }
        }
      }

      @Override
      public void a(final SupportSQLiteDatabase db) {
        // Column names, types and NOT NULL flags must agree with the expected layout in g(); any
        // difference makes the check there fail.
        db.execSQL("CREATE TABLE IF NOT EXISTS `alarm_list_table` (`ID` TEXT NOT NULL, `dayOfMonthDB` INTEGER NOT NULL, `monthDB` INTEGER NOT NULL, `yearDB` INTEGER NOT NULL, `hourDB` INTEGER NOT NULL, `minuteDB` INTEGER NOT NULL, `name` TEXT, `created` INTEGER NOT NULL, `started` INTEGER NOT NULL, `uriAlarm` TEXT, `toneVolume` INTEGER NOT NULL, `ifVibrate` INTEGER NOT NULL, `snoozeValue` INTEGER NOT NULL, `playInSilentMode` INTEGER NOT NULL, PRIMARY KEY(`ID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `City` (`cityLat` REAL NOT NULL, `cityLong` REAL NOT NULL, `cityName` TEXT, `countryName` TEXT, `id` INTEGER, `timeZone` TEXT, `selected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the schema hash; INSERT OR REPLACE keeps a single such row if creation runs
        // again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '502557de9dcd1cc4a4bf82931ebe8a73')");
      }

      @Override
      public void e(final SupportSQLiteDatabase db) {
      }

      @Override
      public void f(final SupportSQLiteDatabase db) {
        f1.c_2.a(db);
      }

      @Override
      public y_2.b_2 g(final SupportSQLiteDatabase db) {
        // Expected alarm_list_table layout: 14 columns, ID the only primary-key column, with no
        // foreign keys or indices.
        final HashMap<String, f1.d_2.a_2> _columnsAlarm = new HashMap<String, f1.d_2.a_2>(14);
        _columnsAlarm.put("ID", new f1.d_2.a_2("ID", "TEXT", true, 1, null, 1));
        _columnsAlarm.put("dayOfMonthDB", new f1.d_2.a_2("dayOfMonthDB", "INTEGER", true, 0, null, 1));
        _columnsAlarm.put("monthDB", new f1.d_2.a_2("monthDB", "INTEGER", true, 0, null, 1));
        _columnsAlarm.put("yearDB", new f1.d_2.a_2("yearDB", "INTEGER", true, 0, null, 1));
        _columnsAlarm.put("hourDB", new f1.d_2.a_2("hourDB", "INTEGER", true, 0, null, 1));
        _columnsAlarm.put("minuteDB", new f1.d_2.a_2("minuteDB", "INTEGER", true, 0, null, 1));
        _columnsAlarm.put("name", new f1.d_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsAlarm.put("created", new f1.d_2.a_2("created", "INTEGER", true, 0, null, 1));
        _columnsAlarm.put("started", new f1.d_2.a_2("started", "INTEGER", true, 0, null, 1));
        _columnsAlarm.put("uriAlarm", new f1.d_2.a_2("uriAlarm", "TEXT", false, 0, null, 1));
        _columnsAlarm.put("toneVolume", new f1.d_2.a_2("toneVolume", "INTEGER", true, 0, null, 1));
        _columnsAlarm.put("ifVibrate", new f1.d_2.a_2("ifVibrate", "INTEGER", true, 0, null, 1));
        _columnsAlarm.put("snoozeValue", new f1.d_2.a_2("snoozeValue", "INTEGER", true, 0, null, 1));
        _columnsAlarm.put("playInSilentMode", new f1.d_2.a_2("playInSilentMode", "INTEGER", true, 0, null, 1));
        final HashSet<f1.d_2.b_2> _foreignKeysAlarm = new HashSet<f1.d_2.b_2>(0);
        final HashSet<f1.d_2.d_3> _indicesAlarm = new HashSet<f1.d_2.d_3>(0);
        final f1.d_2 _infoAlarm = new f1.d_2("alarm_list_table", _columnsAlarm, _foreignKeysAlarm, _indicesAlarm);
        final f1.d_2 _existingAlarm = f1.d_2.a(db, "alarm_list_table");
        // On a mismatch the result carries both layouts in its message, and the City table is not
        // checked.
        if (!_infoAlarm.equals(_existingAlarm)) {
          return new y_2.b_2(false, "alarm_list_table(com.cydavio.digitalclock.AlarmDatabase.AlarmData).\n"
                  + " Expected:\n" + _infoAlarm + "\n"
                  + " Found:\n" + _existingAlarm);
        }
        final HashMap<String, f1.d_2.a_2> _columnsCity = new HashMap<String, f1.d_2.a_2>(7);
        _columnsCity.put("cityLat", new f1.d_2.a_2("cityLat", "REAL", true, 0, null, 1));
        _columnsCity.put("cityLong", new f1.d_2.a_2("cityLong", "REAL", true, 0, null, 1));
        _columnsCity.put("cityName", new f1.d_2.a_2("cityName", "TEXT", false, 0, null, 1));
        _columnsCity.put("countryName", new f1.d_2.a_2("countryName", "TEXT", false, 0, null, 1));
        // id is nullable with primary-key position 1, matching the INTEGER PRIMARY KEY declared
        // without NOT NULL above.
        _columnsCity.put("id", new f1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsCity.put("timeZone", new f1.d_2.a_2("timeZone", "TEXT", false, 0, null, 1));
        _columnsCity.put("selected", new f1.d_2.a_2("selected", "INTEGER", true, 0, null, 1));
        final HashSet<f1.d_2.b_2> _foreignKeysCity = new HashSet<f1.d_2.b_2>(0);
        final HashSet<f1.d_2.d_3> _indicesCity = new HashSet<f1.d_2.d_3>(0);
        final f1.d_2 _infoCity = new f1.d_2("City", _columnsCity, _foreignKeysCity, _indicesCity);
        final f1.d_2 _existingCity = f1.d_2.a(db, "City");
        if (!_infoCity.equals(_existingCity)) {
          return new y_2.b_2(false, "City(com.cydavio.digitalclock.WorldClockFinal.City).\n"
                  + " Expected:\n" + _infoCity + "\n"
                  + " Found:\n" + _existingCity);
        }
        // Reached only when both tables match.
        return new y_2.b_2(true, null);
      }
    }, "502557de9dcd1cc4a4bf82931ebe8a73", "7c446742f9a55bf39b8e264ee7277aa8");
    final Context _context = config.b;
    final String _name = config.c;
    // A null context is rejected before any open helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false);
    final SupportSQLiteOpenHelper _helper = config.a.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public p_2 c() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both tables are tracked for invalidation; there are no shadow tables or views.
    return new p_2(this, _shadowTablesMap, _viewTables, "alarm_list_table","City");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> g() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Neither DAO registers any type converter.
    _typeConvertersMap.put(AlarmDao.class, Collections.emptyList());
    _typeConvertersMap.put(CityDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends e1.a_2>> f() {
    final HashSet<Class<? extends e1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends e1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<e1.b_2> e(
      final Map<Class<? extends e1.a_2>, e1.a_2> autoMigrationSpecsMap) {
    // No automatic migrations exist, so the list is always empty.
    final List<e1.b_2> _autoMigrations = Arrays.asList(new e1.b_2[0]);
    return _autoMigrations;
  }

  // Double-checked creation: once set, the lock is skipped, and the null test is repeated inside
  // the lock so two threads never build two DAOs.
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

  // Same lazy, lock-guarded creation as alarmDao().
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
