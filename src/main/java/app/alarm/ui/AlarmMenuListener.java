/*
 * Handles the popup menu for one alarm row. Edit opens AlarmActivity with the alarm and an edit
 * flag. Delete cancels the alarm, then removes it through the repository's DAO in a
 * DeleteAlarmTask.
 */
package app.alarm.ui;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

import app.alarm.data.Alarm;
import app.alarm.data.AlarmRepository;
import com.cydavio.digitalclock.AlarmWork.AlarmActivity;
import com.cydavio.digitalclock.R;

public class AlarmMenuListener implements MenuBuilder.Callback {

    public final AlarmViewHolder holder;
    public final View view;
    public final Alarm alarm;

    public AlarmMenuListener(AlarmViewHolder holder, View view, Alarm alarm)
    {
        this.holder = holder;
        this.view = view;
        this.alarm = alarm;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item){
        // Ids other than edit and delete do nothing, but the method still returns true, so every
        // selection counts as handled.
        if (item.getItemId() == R.id.action_editAlarm) {
            Intent intent = new Intent(view.getContext(), AlarmActivity.class);
            intent.putExtra("alarm", alarm);
            intent.putExtra("edit", true);
            view.getContext().startActivity(intent);
        } else if (item.getItemId() == R.id.action_deleteAlarm) {
            // The alarm is cancelled here, before the task starts, because the delete task
            // receives only the DAO and the alarm.
            alarm.cancel(holder.itemView.getContext());
            AlarmRepository alarmRepository = holder.viewModel.repository;
            new AlarmRepository.DeleteAlarmTask(alarmRepository.dao).execute(alarm);
        }
        return true;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {

    }

}
