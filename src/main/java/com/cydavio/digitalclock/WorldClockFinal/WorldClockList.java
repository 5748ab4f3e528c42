package com.cydavio.digitalclock.WorldClockFinal;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.alarm.data.AlarmViewModel;
import app.alarm.data.CityListLoader;
import tasks.WorldClockItemListener;

import com.cydavio.digitalclock.R;

import androidx.appcompat.app.AppCompatActivity;

/**
 * City picker: lists every city; choosing one marks it selected and closes the picker.
 */
public class WorldClockList extends AppCompatActivity {
    public AlarmViewModel viewModel;
    public CityAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_world_clock_list);
        // ViewModelProvider hands back the same AlarmViewModel for this activity across rotation.
        viewModel = new ViewModelProvider(this).get(AlarmViewModel.class);
        adapter = new CityAdapter();
        adapter.listener = new WorldClockItemListener(this);
        RecyclerView recyclerView = findViewById(R.id.cityListRecycler);
        // Without a layout manager RecyclerView lays out no rows at all.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Each delivered list replaces the adapter's list whole, and notifyDataSetChanged redraws
        // every row.
        viewModel.cityDao.getAllCitiesLiveData().d(this, cities -> {
            adapter.cities = cities;
            adapter.notifyDataSetChanged();
        });
        // The bundled list is stored on the first open only; the loader checks its own flag, and
        // the list above fills in once the insert commits.
        new Thread(new CityListLoader(viewModel, this)).start();
    }
}
