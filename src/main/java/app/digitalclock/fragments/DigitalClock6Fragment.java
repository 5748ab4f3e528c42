/*
 * Shows a clock with hour-and-minute, seconds, AM/PM, date and day TextClocks whose colors and
 * font come from a shared preferences store. onCreateView binds the five views and calls
 * applyPreferences, and onResume calls it again to reflect values saved since. The time color goes
 * to the three time clocks, the date color goes to the date and day clocks, and one typeface goes
 * to all five.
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
public class DigitalClock6Fragment extends Fragment {

  public DigitalClock6Fragment() {
    // Required empty public constructor
  }

  /**
   * These fields remain null until onCreateView finds them, and applyPreferences uses each without
   * a check.
   */
  public TextClock hourMinuteClock;
  public TextClock secondClock;
  public TextClock ampmClock;
  public TextClock dateClock;

  public TextClock dayClock;

  /**
   * Re-reads the stored values on each resume. The views are already bound because onCreateView
   * runs first.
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
    View view = inflater.inflate(R.layout.fragment_digital_clock6, container, false);

    hourMinuteClock = view.findViewById(R.id.digi_6_time_HourMinute);
    secondClock = view.findViewById(R.id.digi_6_time_Second);
    ampmClock = view.findViewById(R.id.digi_6_time_AMPM);
    dateClock = view.findViewById(R.id.digi_6_time_date);
    dayClock = view.findViewById(R.id.digi_6_tme_day);


    // Comes after the five lookups, because applyPreferences dereferences each field.
    applyPreferences();

    return view;
  }

  /**
   * Nothing is done after inflation, since onCreateView already binds and styles the views.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
  }


  /**
   * Each call reads the store afresh, so it can be called any number of times. It throws
   * IllegalStateException when the fragment is detached.
   */
  public final void applyPreferences() {
    SharedPreferences preferences = requireActivity().getSharedPreferences("digital_clock_pref", Context.MODE_PRIVATE);

    // The defaults apply only to absent keys. parseColor treats these six-digit values as opaque.
    int timeTextColor = preferences.getInt("time_color", Color.parseColor("#ffb901"));
    int dateTextColor = preferences.getInt("date_color", Color.parseColor("#9897ff"));
    int timeTextFont = preferences.getInt("font", R.font.font1);


    //set text colors

    hourMinuteClock.setTextColor(timeTextColor);
    secondClock.setTextColor(timeTextColor);
    ampmClock.setTextColor(timeTextColor);
    dateClock.setTextColor(dateTextColor);
    dayClock.setTextColor(dateTextColor);

    // The stored font resource id, or R.font.font1 when none is saved, gives one typeface for all
    // five clocks.
    Typeface typeface = FontLoader.getFont(requireContext(), timeTextFont);


    hourMinuteClock.setTypeface(typeface);
    secondClock.setTypeface(typeface);
    ampmClock.setTypeface(typeface);
    dateClock.setTypeface(typeface);
    dayClock.setTypeface(typeface);

  }
}
