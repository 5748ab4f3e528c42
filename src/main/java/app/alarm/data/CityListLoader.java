/*
 * Seeds the city list on first run, gated by a private shared-preferences flag. While the flag is
 * true, the asset CityList.json is parsed into BackupRequest objects and the array goes to a
 * CityInserter on a new thread. The flag is then set false, so later runs do nothing.
 */
package app.alarm.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import worker.CityInserter;
import model.BackupRequest;

public final class CityListLoader implements Runnable {
    public final AlarmViewModel viewModel;
    public final Context context;

    public CityListLoader(AlarmViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final void run() {
        AlarmViewModel viewModel = this.viewModel;
        Context context = this.context;

        SharedPreferences prefs = context.getSharedPreferences("data_load_prf", Context.MODE_PRIVATE);
        // A missing key reads as true, so a fresh install takes the load path.
        boolean isDataNotSaved = prefs.getBoolean("data_not_saved", true);

        if (isDataNotSaved) {
            ArrayList<BackupRequest> arrayList = new ArrayList<>();
            try {
                InputStream inputStream = context.getAssets().open("CityList.json");
                byte[] buffer = new byte[inputStream.available()];
                inputStream.read(buffer);
                inputStream.close();
                JSONArray json = new JSONArray(new String(buffer));
                // Each element needs all six keys. A missing key throws, the empty catch ends the
                // loop, and the cities parsed so far are kept.
                for (int i = 0; i < json.length(); i++) {
                    JSONObject object = json.getJSONObject(i);
                    String cityName = object.getString("cityName");
                    double cityLat = object.getDouble("cityLat");
                    double cityLong = object.getDouble("cityLong");
                    String countryName = object.getString("countryName");
                    int id = object.getInt("id");
                    String timeZone = object.getString("timeZone");
                    arrayList.add(new BackupRequest(cityLat, cityLong, cityName, countryName, id, timeZone));
                }
            } catch (Exception ignored) { }

            BackupRequest[] cities = arrayList.toArray(new BackupRequest[arrayList.size()]);
            new Thread(new CityInserter(viewModel, cities)).start();

            // Written with apply() right after the thread starts, without waiting for that thread.
            prefs.edit().putBoolean("data_not_saved", false).apply();
        }
    }
}
