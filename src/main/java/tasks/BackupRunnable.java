package tasks;

import app.alarm.data.AlarmViewModel;
import model.BackupRequest;

/**
 * Stores one city off the main thread. The insert replaces the row with the same id, so a
 * changed selected flag is written back.
 */
public final class BackupRunnable implements Runnable {
    public final AlarmViewModel viewModel;
    public final BackupRequest city;

    public BackupRunnable(AlarmViewModel viewModel, BackupRequest city) {
        this.viewModel = viewModel;
        this.city = city;
    }

    @Override
    public void run() {
        // Calling run directly, not through a Thread, does the insert on the calling thread.
        viewModel.cityDao.insertCity(city);
    }
}
