/*
 * Shows digital style 9 as five TextClocks, coloured and set in a font taken from the
 * digital_clock_pref preferences. onCreateView inflates the layout, stores the clocks and styles
 * them at once. onResume repeats the styling, so settings changed on another screen show when the
 * page comes back. applyPreferences reads the preferences fresh on every call and depends on the
 * fields that onCreateView sets.
 */
package app.digitalclock.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextClock;

import androidx.fragment.app.Fragment;

import com.cydavio.digitalclock.R;

import fonts.FontLoader;

/**
 * Digital style 9: hour:minute, seconds, AM/PM, date and day TextClocks.
 */
public class DigitalClock9Fragment extends Fragment {

    /**
     * Hour-minute, seconds and AM/PM share the time colour; date and day share the date colour.
     */
    public TextClock hourMinuteClock;
    public TextClock secondClock;
    public TextClock ampmClock;
    public TextClock dateClock;
    public TextClock dayClock;

    /**
     * The framework recreates fragments through this public no-argument constructor.
     */
    public DigitalClock9Fragment() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // On first display this repeats the styling from onCreateView.
        applyPreferences();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_digital_clock9, container, false);

        hourMinuteClock = view.findViewById(R.id.digi_9_time_HourMinute);
        secondClock = view.findViewById(R.id.digi_9_time_second);
        ampmClock = view.findViewById(R.id.digi_9_time_AMPM);
        dateClock = view.findViewById(R.id.digi_9_time_date);
        dayClock = view.findViewById(R.id.digi_9_time_day);

        applyPreferences();

        return view;
    }

    /**
     * Applies the stored colours and font; call only after onCreateView.
     */
    public final void applyPreferences() {
        // The wallpaper service reads this same file and these same keys. requireActivity throws
        // when the fragment is detached.
        SharedPreferences preferences = requireActivity().getSharedPreferences("digital_clock_pref", Context.MODE_PRIVATE);

        // Saved values replace these defaults; six-digit colour strings parse as opaque.
        int timeTextColor = preferences.getInt("time_color", Color.parseColor("#ffb901"));
        int dateTextColor = preferences.getInt("date_color", Color.parseColor("#9897ff"));
        // The stored value is a font resource id, and FontLoader resolves it into a Typeface.
        int timeTextFont = preferences.getInt("font", R.font.font1);

        hourMinuteClock.setTextColor(timeTextColor);
        secondClock.setTextColor(timeTextColor);
        ampmClock.setTextColor(timeTextColor);
        dateClock.setTextColor(dateTextColor);
        dayClock.setTextColor(dateTextColor);

        // A single Typeface is applied to all five clocks.
        Typeface typeface = FontLoader.getFont(requireContext(), timeTextFont);

        hourMinuteClock.setTypeface(typeface);
        secondClock.setTypeface(typeface);
        ampmClock.setTypeface(typeface);
        dateClock.setTypeface(typeface);
        dayClock.setTypeface(typeface);
    }
}
