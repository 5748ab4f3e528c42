/*
 * Declares alarm storage: insert, update and delete one Alarm, list or observe all alarms, or find
 * one by id.
 */
package app.alarm.data;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface AlarmDao {

    void insertAlarm(Alarm alarm);

    void updateAlarm(Alarm alarm);

    void deleteAlarm(Alarm alarm);

    LiveData<List<Alarm>> getAllAlarmsLiveData();

    List<Alarm> getAllAlarms();

    Alarm getAlarmById(String alarmId);
}
