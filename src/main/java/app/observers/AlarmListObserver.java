package app.observers;

import androidx.lifecycle.Observer;

import app.alarm.data.Alarm;
import app.clock.AlarmFragment;

import java.util.List;

/**
 * Puts each list of stored alarms into the fragment's adapter and redraws the rows.
 */
public class AlarmListObserver implements Observer<List<Alarm>> {
    public final AlarmFragment fragment;

    public AlarmListObserver(AlarmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<Alarm> alarms) {
        // The adapter has no setter, so its list field is replaced directly.
        fragment.adapter.alarms = alarms;
        // The new list is not compared with the old one, so every row is redrawn.
        fragment.adapter.notifyDataSetChanged();
    }
}
