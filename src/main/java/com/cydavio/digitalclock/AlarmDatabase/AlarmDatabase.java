/*
 * Provides one shared Room database, stored under the name "app_database", that hands out the
 * alarm and city DAOs. getInstance builds it on the first call from the application context, sets
 * the builder options directly on the builder's fields, and registers onCreateCallback; every
 * later call returns the same instance. When Room creates the database, onCreateCallback starts a
 * PrepareTask on the stored instance, so instance must already be assigned by then.
 */
package com.cydavio.digitalclock.AlarmDatabase;

import android.content.Context;
import android.os.AsyncTask;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.alarm.data.AlarmDao;
import app.alarm.data.CityDao;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AlarmDatabase extends RoomDatabase {

    public abstract AlarmDao alarmDao();
    public abstract CityDao cityDao();
    public static AlarmDatabase instance;
    /**
     * Shared pool of four worker threads, created when the class loads and kept for as long as the
     * class is loaded.
     */
    public static final ExecutorService executor = Executors.newFixedThreadPool(4);

    /**
     * The synchronized method and the inner class lock both guard the null check, so concurrent
     * first calls build at most one database.
     */
    public static synchronized AlarmDatabase getInstance(final Context context) {
        if (instance == null) {
            synchronized (AlarmDatabase.class) {
                if (instance == null) {
                    // Using the application context keeps the database from holding on to
                    // whichever activity or service called first.
                    RoomDatabase.Builder builder = Room.databaseBuilder(context.getApplicationContext(),
                                    AlarmDatabase.class, "app_database");
                    // builder options, then the creation callback
                    builder.mRequireMigration = false;
                    builder.mAllowDestructiveMigrationOnDowngrade = true;
                    builder.mAllowMainThreadQueries = true;
                    // The builder's callback list may not exist yet; creating it first keeps the
                    // add below from throwing.
                    if (builder.mCallbacks == null) {
                        builder.mCallbacks = new ArrayList<>();
                    }
                    builder.mCallbacks.add(onCreateCallback);
                    instance = (AlarmDatabase) builder.build();
                }
            }
        }
        return instance;
    }

    /**
     * This callback instance starts the prepare task when the database is created.
     */
    public static final RoomDatabase.Callback onCreateCallback = new RoomDatabase.Callback() {
        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            // Reads the static instance, so this relies on getInstance having stored the result of
            // build() before Room creates the tables.
            new PrepareTask(instance).execute();
        }
    };

    /**
     * This task is started on database creation; it does no work.
     */
    public static class PrepareTask extends AsyncTask<Void, Void, Void> {

        public AlarmDao dao;

        public PrepareTask(AlarmDatabase db) {
            this.dao = db.alarmDao();
        }

        @Override
        public Void doInBackground(Void... voids) {
            return null;
        }

    }
}
