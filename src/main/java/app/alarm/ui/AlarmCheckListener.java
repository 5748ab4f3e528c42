/*
 * Makes an alarm row's checkbox work as an on/off switch. A change schedules or cancels that row's
 * alarm, then passes it to the fragment's view model to be saved.
 */
package app.alarm.ui;

import android.widget.CompoundButton;

import app.alarm.data.Alarm;
import app.clock.AlarmFragment;

public final class AlarmCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AlarmViewHolder holder;
    public final Alarm alarm;

    public AlarmCheckListener(AlarmViewHolder holder, Alarm alarm) {
        this.holder = holder;
        this.alarm = alarm;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The row's host must be an AlarmFragment, because the cast supplies both the Context and
        // the view model.
        AlarmFragment fragment = (AlarmFragment) this.holder.host;
        // toggles the alarm from its stored state, then saves it
        if (this.alarm.started) {
            this.alarm.cancel(fragment.requireContext());
        } else {
            this.alarm.schedule(fragment.requireContext());
        }
        fragment.viewModel.updateAlarm(this.alarm);
    }
}
