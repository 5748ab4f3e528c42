/*
 * Shows the alarm list. onCreate gets a fragment-scoped AlarmViewModel, builds the adapter over it
 * and registers an AlarmListObserver on the repository's allAlarms via d. onCreateView inflates
 * the layout, attaches that adapter to a vertical list and wires the add button. onViewCreated
 * then fills the banner container with an ad.
 */
package app.clock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AdBannerFactory;
import app.alarm.data.AlarmViewModel;
import app.alarm.ui.AlarmListAdapter;
import app.alarm.ui.AlarmListHost;
import app.observers.AlarmListObserver;

import com.cydavio.digitalclock.R;

public class AlarmFragment extends Fragment implements AlarmListHost {
    public FrameLayout bannerContainer;
    public AlarmViewModel viewModel;
    public RecyclerView recyclerView;
    public AlarmListAdapter adapter;
    public static final int defaultFlag = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(AlarmViewModel.class);
        // Created in onCreate, before any view exists, so onCreateView can attach the same adapter
        // each time the view is rebuilt.
        adapter = new AlarmListAdapter(this, viewModel);
        viewModel.repository.allAlarms.d(this, new AlarmListObserver(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alaram_clock, container, false);

        recyclerView = view.findViewById(R.id.NewAlarmADDRecycleView);
        // Orientation 1 is vertical, and false keeps items in normal, non-reversed order.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        recyclerView.setAdapter(adapter);

        // This constructor sets type 0, whose click starts AlarmActivity.
        view.findViewById(R.id.AlarmAddFloat).setOnClickListener(new MultiClickListener(AlarmFragment.this));

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        bannerContainer = view.findViewById(R.id.banner_container_alarm);
        AdBannerFactory.createBannerAd(this, bannerContainer, getString(R.string.banner_ad_unit_id), View.GONE);

    }
}
