/*
 * Shows the selected cities in a list. onCreate builds the view model and the BackupController
 * adapter once for each fragment instance and subscribes to the selected-cities query.
 * onCreateView attaches that same adapter to a newly inflated list, so a recreated view shows rows
 * that were already loaded. The add button gets a ClickDispatcher that holds this fragment.
 */
package app.clock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.alarm.data.AlarmViewModel;
import app.alarm.ui.ClickDispatcher;
import backup.BackupController;

import com.cydavio.digitalclock.R;

/**
 * World clock page: the chosen cities with their times, and a control that opens the picker.
 */
public class WorldClockFragment extends Fragment {
    public static final int defaultValue = 0;
    public AlarmViewModel viewModel;
    public BackupController adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) scopes the model to this fragment, so it outlives configuration
        // changes.
        viewModel = new ViewModelProvider(this).get(AlarmViewModel.class);
        adapter = new BackupController(viewModel);
        // Picking or removing a city rewrites its row, and the query runs again.
        viewModel.cityDao.getCitiesLiveData().d(this, cities -> {
            // The whole list is replaced and every row is bound again; no diffing is done.
            adapter.cities = cities;
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_world_clock, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.worldClockRecycler);
        // 1 is vertical orientation and false means the list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        recyclerView.setAdapter(adapter);
        view.findViewById(R.id.addCityButton).setOnClickListener(new ClickDispatcher(this));
        return view;
    }
}
