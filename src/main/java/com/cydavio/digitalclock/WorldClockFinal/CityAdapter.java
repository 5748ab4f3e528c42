/*
 * Feeds the city picker's RecyclerView: each row inflates city_row, shows the city and country of
 * the BackupRequest at its position, and gets a click listener built from this adapter and that
 * city. The cities list is replaced as a whole by WorldClockList, which calls notifyDataSetChanged
 * after each swap.
 */
package com.cydavio.digitalclock.WorldClockFinal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.alarm.ui.AlarmMenuClickListener;
import model.BackupRequest;
import tasks.WorldClockItemListener;

import com.cydavio.digitalclock.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the city picker; a click on a row selects that city.
 */
public class CityAdapter extends RecyclerView.Adapter<CityAdapter.CityHolder> {
    public WorldClockItemListener listener;
    /**
     * Starts empty, so getItemCount is 0 until the first list arrives.
     */
    public List<BackupRequest> cities = new ArrayList<>();

    @Override
    public CityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; the parent is still
        // passed so the row's layout params come from it.
        return new CityHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.city_row, parent, false));
    }

    @Override
    public void onBindViewHolder(CityHolder holder, int position) {
        BackupRequest city = cities.get(position);
        holder.cityView.setText(city.cityName);
        holder.countryView.setText(city.countryName);
        // A new listener on every bind, because holders are reused across positions; without it a
        // recycled row would keep the city it showed before.
        holder.itemView.setOnClickListener(new AlarmMenuClickListener(this, city));
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    public static class CityHolder extends RecyclerView.ViewHolder {
        public final TextView cityView;
        public final TextView countryView;

        public CityHolder(View itemView) {
            super(itemView);
            cityView = itemView.findViewById(R.id.cityName);
            countryView = itemView.findViewById(R.id.countryName);
        }
    }
}
