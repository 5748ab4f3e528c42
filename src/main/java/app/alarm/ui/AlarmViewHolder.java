package app.alarm.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.alarm.data.AlarmViewModel;
import com.cydavio.digitalclock.R;

/*
* This is the card view that is used for each individual alarm.
* */
public class AlarmViewHolder extends RecyclerView.ViewHolder {
    public TextView dateView, nameView, timeView, amPmView;
    public CheckBox checkBox;
    public ImageView dialogButton;
    public AlarmViewModel viewModel;
    public AlarmListHost host;

    /**
     * Row views are looked up once here, not on every bind. Each id must exist in alarm_row, or
     * its field stays null.
     */
    public AlarmViewHolder(@NonNull View v, AlarmListHost host, AlarmViewModel viewModel) {
        super(v);
        timeView = v.findViewById(R.id.alarmListTime);
        nameView = v.findViewById(R.id.alarmListName);
        dialogButton = v.findViewById(R.id.alarmListDialog);
        dateView = v.findViewById(R.id.alarmListDate);
        checkBox = v.findViewById(R.id.alarmChecked);
        amPmView = v.findViewById(R.id.alarmListAMorPM);
        // Kept for the listeners: AlarmCheckListener casts host to AlarmFragment, and
        // AlarmMenuListener reads viewModel.repository.
        this.viewModel = viewModel;
        this.host = host;

    }

}
