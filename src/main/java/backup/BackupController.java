/*
 * Binds each BackupRequest in cities to a row showing the city name, the country name, a TextClock
 * in the city's time zone and a remove control. The list is replaced from outside:
 * WorldClockFragment assigns cities and calls notifyDataSetChanged. Each remove control gets a
 * DialogButtonListener that holds this adapter and that row's city.
 */
package backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.alarm.data.AlarmViewModel;
import app.alarm.ui.DialogButtonListener;
import model.BackupRequest;

import com.cydavio.digitalclock.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the world clock page: the chosen cities, each with its current time and a remove
 * control.
 */
public class BackupController extends RecyclerView.Adapter<BackupController.CityHolder> {
    public AlarmViewModel viewModel;
    /**
     * Starts empty, so the list shows no rows until the first query result is assigned.
     */
    public List<BackupRequest> cities = new ArrayList<>();

    public BackupController(AlarmViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public CityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only for layout parameters.
        return new CityHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.world_clock_row, parent, false));
    }

    @Override
    public void onBindViewHolder(CityHolder holder, int position) {
        BackupRequest city = cities.get(position);
        holder.cityView.setText(city.cityName);
        holder.countryView.setText(city.countryName);
        // The clock keeps ticking by itself in the city's zone.
        holder.timeView.setTimeZone(city.timeZone);
        // A new listener is set on each bind, so a recycled row always removes the city it
        // currently shows.
        holder.removeView.setOnClickListener(new DialogButtonListener(this, city));
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    public static class CityHolder extends RecyclerView.ViewHolder {
        public final TextView cityView;
        public final TextView countryView;
        public final TextClock timeView;
        public final TextView removeView;

        /**
         * The four views are looked up once for each holder and reused across binds.
         */
        public CityHolder(View itemView) {
            super(itemView);
            cityView = itemView.findViewById(R.id.worldCityName);
            countryView = itemView.findViewById(R.id.worldCountryName);
            timeView = itemView.findViewById(R.id.worldCityTime);
            removeView = itemView.findViewById(R.id.worldCityRemove);
        }
    }
}
