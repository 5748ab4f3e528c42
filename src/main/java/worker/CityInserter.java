/*
 * Passes the whole array to the DAO in one insertCities call when run, rather than one insertCity
 * per city as BackupRunnable does.
 */
package worker;

import app.alarm.data.AlarmViewModel;
import model.BackupRequest;

/**
 * Stores the bundled city list off the main thread.
 */
public final class CityInserter implements Runnable {
    public final AlarmViewModel viewModel;
    public final BackupRequest[] cities;

    public CityInserter(AlarmViewModel viewModel, BackupRequest[] cities) {
        this.viewModel = viewModel;
        this.cities = cities;
    }

    @Override
    public void run() {
        viewModel.cityDao.insertCities(cities);
    }
}
