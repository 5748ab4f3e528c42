/*
 * Lists eighteen analog clock styles in a RecyclerView. Each bind inflates the layout stored at
 * that position and sizes it as a square from the saved clock_size scaled by screen density. The
 * clock is then placed as the only child of the row's container. The root of every listed layout
 * must be an AnalogClock, or the cast during binding throws ClassCastException.
 */
package app.clock;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.imankur.analogclockview.AnalogClock;
import com.cydavio.digitalclock.R;

import java.util.ArrayList;

public class ClockListAdapter extends RecyclerView.Adapter<ClockListAdapter.ClockViewHolder> {

    public LayoutInflater inflater;
    /**
     * Layout resource ids in display order: position 0 is analog_clock1 and position 17 is
     * analog_clock18, and the list size is the item count.
     */
    public ArrayList<Integer> clockLayouts = new ArrayList<>();

    public ClockListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        clockLayouts.add(R.layout.analog_clock1);
        clockLayouts.add(R.layout.analog_clock2);
        clockLayouts.add(R.layout.analog_clock3);
        clockLayouts.add(R.layout.analog_clock4);
        clockLayouts.add(R.layout.analog_clock5);
        clockLayouts.add(R.layout.analog_clock6);
        clockLayouts.add(R.layout.analog_clock7);
        clockLayouts.add(R.layout.analog_clock8);
        clockLayouts.add(R.layout.analog_clock9);
        clockLayouts.add(R.layout.analog_clock10);
        clockLayouts.add(R.layout.analog_clock11);
        clockLayouts.add(R.layout.analog_clock12);
        clockLayouts.add(R.layout.analog_clock13);
        clockLayouts.add(R.layout.analog_clock14);
        clockLayouts.add(R.layout.analog_clock15);
        clockLayouts.add(R.layout.analog_clock16);
        clockLayouts.add(R.layout.analog_clock17);
        clockLayouts.add(R.layout.analog_clock18);
    }

    @Override
    public ClockViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.all_analog_clocks_adapter_layout, parent, false);
        return new ClockViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ClockViewHolder holder, int position) {
        // Clear existing views from the clockContainer

        holder.clockContainer.removeAllViews();

        // Read on every bind, so a new size shows once rows are rebound; when no value is stored
        // the size defaults to 250.
        SharedPreferences clockSize = holder.itemView.getContext().getSharedPreferences("analog_clock_size", Context.MODE_PRIVATE);
        int clock_size = clockSize.getInt("clock_size", 250);

        // Get the analog clock layout resource ID at this position
        int clockLayoutResId = clockLayouts.get(position);

        // Scale the stored size by the screen density (base 160 DPI)
        int width = (int) (clock_size * (holder.clockContainer.getContext().getResources().getDisplayMetrics().densityDpi / 160f));
        // Height equals width, so the clock is square; for example 250 at 420 dpi gives 250 ×
        // 2.625 = 656.25, truncated to 656 pixels.
        int height = (int) (clock_size * (holder.clockContainer.getContext().getResources().getDisplayMetrics().densityDpi / 160f));

        // Create layout parameters with the calculated dimensions
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);

        // Inflate and add the analog clock layout to the clockContainer
        AnalogClock analogClock = (AnalogClock) View.inflate(holder.itemView.getContext(), clockLayoutResId, null);

        // Clear existing views from the clockContainer
        holder.clockContainer.removeAllViews();
        // The clock was inflated with no parent, so it can be added here with the computed square
        // size.
        holder.clockContainer.addView(analogClock, params);
    }

    @Override
    public int getItemCount() {
        return clockLayouts.size();
    }

    public static class ClockViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout clockContainer; // LinearLayout for the clock layout

        public ClockViewHolder(View itemView) {
            super(itemView);
            // The view with this id must be a LinearLayout, because binding passes
            // LinearLayout.LayoutParams along with the clock.
            clockContainer = itemView.findViewById(R.id.frameLayoutAnalogClocks);
        }
    }
}
