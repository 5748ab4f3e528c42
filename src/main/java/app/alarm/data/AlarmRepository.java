/*
 * Fetches the alarm DAO from AlarmDatabase and exposes all alarms as one LiveData, read once at
 * construction. Each nested task runs a single write on AsyncTask's background thread, so callers
 * can start them from the UI thread.
 */
package app.alarm.data;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.cydavio.digitalclock.AlarmDatabase.AlarmDatabase;

import java.util.List;

public class AlarmRepository {
    public AlarmDao dao;
    public LiveData<List<Alarm>> allAlarms;

    public AlarmRepository(Application application) {
        dao = AlarmDatabase.getInstance(application).alarmDao();
        allAlarms = dao.getAllAlarmsLiveData();
    }

    /**
     * Each task writes only alarms[0]. Extra arguments are ignored, and execute() with none throws
     * ArrayIndexOutOfBoundsException in the background.
     */
    public static class InsertAlarmTask extends AsyncTask<Alarm, Void, Void> {
        public AlarmDao dao;
        public InsertAlarmTask(AlarmDao dao) { this.dao = dao; }
        @Override
        public Void doInBackground(Alarm... alarms) {
            dao.insertAlarm(alarms[0]);
            return null;
        }
    }

    public static class UpdateAlarmTask extends AsyncTask<Alarm, Void, Void> {
        public AlarmDao dao;
        public UpdateAlarmTask(AlarmDao dao) { this.dao = dao; }
        @Override
        public Void doInBackground(Alarm... alarms) {
            dao.updateAlarm(alarms[0]);
            return null;
        }
    }

    public static class DeleteAlarmTask extends AsyncTask<Alarm, Void, Void> {
        public AlarmDao dao;
        public DeleteAlarmTask(AlarmDao dao) { this.dao = dao; }
        @Override
        public Void doInBackground(Alarm... alarms) {
            dao.deleteAlarm(alarms[0]);
            return null;
        }
    }
}
