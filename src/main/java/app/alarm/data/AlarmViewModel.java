/*
 * Lifecycle-aware holder for the alarm repository and the city DAO, both built from the
 * application. updateAlarm starts a background UpdateAlarmTask and returns without waiting for the
 * write.
 */
package app.alarm.data;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.cydavio.digitalclock.AlarmDatabase.AlarmDatabase;

public class AlarmViewModel extends AndroidViewModel {
    public AlarmRepository repository;
    public CityDao cityDao;

    public AlarmViewModel(Application application) {
        super(application);
        repository = new AlarmRepository(application);
        cityDao = AlarmDatabase.getInstance(application).cityDao();
    }

    public void updateAlarm(Alarm alarm) { new AlarmRepository.UpdateAlarmTask(repository.dao).execute(alarm); }
}
