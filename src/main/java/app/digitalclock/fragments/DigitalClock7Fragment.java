/*
 * Shows a clock with hour-and-minute, seconds, AM/PM, date and day TextClocks styled from a shared
 * preferences store. onCreateView binds the five views and calls applyPreferences, and onResume
 * repeats the call so newly stored colors or fonts show up. The time color goes to the time and
 * AM/PM clocks, the date color goes to the date and day clocks, and a single typeface covers all
 * five.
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
 * A simple {@link Fragment} subclass.
 */
public class DigitalClock7Fragment extends Fragment {

  /**
   * These fields are null until onCreateView assigns them, and applyPreferences needs every one of
   * them set.
   */
  public TextClock hourMinuteClock;
  public TextClock secondClock;
  public TextClock ampmClock;
  public TextClock dateClock;

  public TextClock dayClock;


  public DigitalClock7Fragment() {
    // Required empty public constructor
  }

  /**
   * Re-applies the preferences whenever the fragment resumes. onCreateView has already bound the
   * fields by then.
   */
  @Override
  public void onResume() {
    super.onResume();
    applyPreferences();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SharedPreferences preferences = requireActivity().getSharedPreferences("DigitalClock1Fragment", 0);
  }


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_digital_clock7, container, false);

    hourMinuteClock = view.findViewById(R.id.digi_7_time_HourMinute);
    secondClock = view.findViewById(R.id.digi_7_time_second);
    ampmClock = view.findViewById(R.id.digi_7_time_AMPM);
    dateClock = view.findViewById(R.id.digi_7_time_date);
    dayClock = view.findViewById(R.id.digi_7_time_day);


    // Must come after every lookup, since styling dereferences each field.
    applyPreferences();

    return view;
  }


  /**
   * Reads color and font values fresh on each call. It throws IllegalStateException through
   * requireActivity or requireContext when the fragment is detached.
   */
  public final void applyPreferences() {
    SharedPreferences preferences = requireActivity().getSharedPreferences("digital_clock_pref", Context.MODE_PRIVATE);

    int timeTextColor = preferences.getInt("time_color", Color.parseColor("#ffb901"));
    // This layout's own date default replaces the one the other layouts use. Like the time
    // default, parseColor reads its six digits as an opaque color.
    int dateTextColor = preferences.getInt("date_color", Color.parseColor("#0a0a0a"));
    int timeTextFont = preferences.getInt("font", R.font.font1);


    //set text colors

    hourMinuteClock.setTextColor(timeTextColor);
    secondClock.setTextColor(timeTextColor);
    ampmClock.setTextColor(timeTextColor);
    dateClock.setTextColor(dateTextColor);
    dayClock.setTextColor(dateTextColor);


    // The font id falls back to R.font.font1, and the resulting typeface is set on all five
    // clocks.
    Typeface typeface = FontLoader.getFont(requireContext(), timeTextFont);


    hourMinuteClock.setTypeface(typeface);
    secondClock.setTypeface(typeface);
    ampmClock.setTypeface(typeface);
    dateClock.setTypeface(typeface);

    dayClock.setTypeface(typeface);

  }
}
