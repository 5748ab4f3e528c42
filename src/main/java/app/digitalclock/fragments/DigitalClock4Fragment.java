/*
 * Shows a clock with hour-and-minute, seconds, AM/PM, date and day TextClocks and styles them from
 * a shared preferences store. onCreateView binds the five views and calls applyPreferences, and
 * onResume repeats that call so newer stored values show on return. The time color goes to the
 * three time clocks, the date color goes to the date and day clocks, and a single typeface is set
 * on all five.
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
public class DigitalClock4Fragment extends Fragment {

  /**
   * These fields are null until onCreateView assigns them, and applyPreferences dereferences each.
   */
  public TextClock hourMinuteClock;
  public TextClock secondClock;
  public TextClock ampmClock;
  public TextClock dateClock;

  public TextClock dayClock;


  public DigitalClock4Fragment() {
    // Required empty public constructor
  }

  /**
   * Re-applies the colors and font on every resume. onCreateView always precedes this in the
   * lifecycle, so the fields are set.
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
    View view = inflater.inflate(R.layout.fragment_digital_clock4, container, false);

    hourMinuteClock = view.findViewById(R.id.digi_4_time_HourMinute);
    secondClock = view.findViewById(R.id.digi_4_time_second);
    ampmClock = view.findViewById(R.id.digi_4_time_AMPM);
    dateClock = view.findViewById(R.id.digi_4_time_date);
    dayClock = view.findViewById(R.id.digi_4_time_day);

    // Placed after the lookups, because styling needs every field bound.
    applyPreferences();

    return view;
  }

  /**
   * No work after inflation, since onCreateView already binds and styles the views.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
  }

  /**
   * Reads every value fresh, so calling it more than once is harmless. It throws
   * IllegalStateException when the fragment is not attached.
   */
  public final void applyPreferences() {
    SharedPreferences preferences = requireActivity().getSharedPreferences("digital_clock_pref", Context.MODE_PRIVATE);

    // Absent keys use these defaults, which parseColor reads as opaque six-digit RGB.
    int timeTextColor = preferences.getInt("time_color", Color.parseColor("#ffb901"));
    int dateTextColor = preferences.getInt("date_color", Color.parseColor("#9897ff"));
    int timeTextFont = preferences.getInt("font", R.font.font1);


    //set text colors

    hourMinuteClock.setTextColor(timeTextColor);
    secondClock.setTextColor(timeTextColor);
    ampmClock.setTextColor(timeTextColor);
    dateClock.setTextColor(dateTextColor);
    dayClock.setTextColor(dateTextColor);

    // The stored font id, or R.font.font1 when none is saved, becomes one typeface shared by all
    // five clocks.
    Typeface typeface = FontLoader.getFont(requireContext(), timeTextFont);


    hourMinuteClock.setTypeface(typeface);
    secondClock.setTypeface(typeface);
    ampmClock.setTypeface(typeface);
    dateClock.setTypeface(typeface);
    dayClock.setTypeface(typeface);

  }
}
