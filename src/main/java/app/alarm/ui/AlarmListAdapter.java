package app.alarm.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.alarm.data.Alarm;
import app.alarm.data.AlarmViewModel;
import com.cydavio.digitalclock.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/*
* This class is in charge of building the alarm cardviews in the Alarm Fragment for the RecyclerView
* */
public class AlarmListAdapter extends RecyclerView.Adapter<AlarmViewHolder> {
    /**
     * Starts empty, so the list shows nothing until this field is replaced.
     */
    public List<Alarm> alarms = new ArrayList<>();
    public AlarmViewModel viewModel;
    public AlarmListHost host;

    public AlarmListAdapter(AlarmListHost host, AlarmViewModel viewModel) {
        this.host = host;
        this.viewModel = viewModel;
    }

    /*
    * Binds the data to the cardview.
    *  Parameters include the holder, which holds the actual cardview to be populated.
    * The position parameter shows the position in the list
    * */
    @Override
    public void onBindViewHolder(@NonNull AlarmViewHolder holder, int position) {
        Alarm a = alarms.get(position);
        int time = a.hour;
        // Month and day are zero-padded to two digits. The year is printed unpadded.
        String realDate =  String.format(Locale.ENGLISH,"%02d/%02d/%d", a.month, a.dayOfMonth, a.year);
        //converts 24 hr time to regular am/pm time
        if(time > 12 || time == 12)
        {
            holder.amPmView.setText("PM");
        }
        else
        {
            holder.amPmView.setText("AM");
        }
        // Hours above 12 shift, so 13 shows as 01 and 23 as 11. Noon stays 12, and hour 0
        // shows as 12 AM.
        if(time> 12)
        {
            time = time - 12;
            Math.round(time);

        }
        else if (time == 0)
        {
            time = 12;
        }

        int realTime = time;
        String reatTimeText = String.format(Locale.ENGLISH,"%02d:%02d", realTime, a.minute);
        holder.timeView.setText(reatTimeText);
        holder.dateView.setText(realDate);
        holder.nameView.setText(a.alarmName);
        // Set before this alarm's listener is attached, so it does not toggle this alarm. A
        // listener left from an earlier bind still fires unless f has cleared it.
        holder.checkBox.setChecked(a.started);

        holder.checkBox.setOnCheckedChangeListener(new AlarmCheckListener(holder, a));

        /**
         * This is in charge of the dialog menu.
         * If the edit option is selected the alarmActivity is opened.
         * If the delete option is selected, the alarms are cancelled and the alarm is removed
         * from the database.
         * */
        holder.dialogButton.setOnClickListener(new AlarmMenuClickListener(holder, a));
    }

    /*
    * Inflates the cardview to be used later
    * */
    @Override
    @NonNull
    public AlarmViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.alarm_row, parent, false);
        return new AlarmViewHolder(v, host, viewModel);
    }

    @Override
    public int getItemCount() {
        return alarms.size();
    }

    @Override
    public void f(@NonNull AlarmViewHolder holder) {
        holder.checkBox.setOnCheckedChangeListener(null);
    }
}
