/*
 * Declares storage for BackupRequest records: insert one or several, plus two LiveData list
 * queries.
 */
package app.alarm.data;

import androidx.lifecycle.LiveData;

import java.util.List;

import model.BackupRequest;

public interface CityDao {

    void insertCity(BackupRequest city);

    void insertCities(BackupRequest... cities);

    LiveData<List<BackupRequest>> getCitiesLiveData();

    LiveData<List<BackupRequest>> getAllCitiesLiveData();

}
