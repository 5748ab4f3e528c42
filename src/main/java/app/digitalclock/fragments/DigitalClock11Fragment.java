/*
 * Shows a clock whose hours, minutes and seconds share one TextClock, beside AM/PM, date and day
 * clocks, and styles all four from a shared preferences store. onCreateView binds the views and
 * calls applyPreferences, and onResume calls it again to pick up newer values. The time color goes
 * to the combined time clock and the AM/PM clock, the date color goes to the date and day clocks,
 * and a single typeface covers all four.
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
public class DigitalClock11Fragment extends Fragment {

  /**
   * These fields are null until onCreateView binds them, and applyPreferences dereferences each
   * one without checking.
   */
  public TextClock hourMinuteSecondClock;
  public TextClock ampmClock;
  public TextClock dateClock;

  public TextClock dayClock;

  public DigitalClock11Fragment() {
    // Required empty public constructor
  }

  /**
   * Re-applies the stored colors and font each time the fragment returns to the foreground. The
   * views exist by then because onCreateView has already run.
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
    View view = inflater.inflate(R.layout.fragment_digital_clock11, container, false);

    hourMinuteSecondClock = view.findViewById(R.id.digi_11_time_HourMinuteSecond);
    ampmClock = view.findViewById(R.id.digi_11_time_AMPM);
    dateClock = view.findViewById(R.id.digi_11_time_date);
    dayClock = view.findViewById(R.id.digi_11_time_day);
    // Runs after every lookup, because applyPreferences needs all four fields set.
    applyPreferences();

    return view;
  }


  /**
   * Throws IllegalStateException through requireActivity or requireContext if the fragment is not
   * attached.
   */
  public final void applyPreferences() {
    SharedPreferences preferences = requireActivity().getSharedPreferences("digital_clock_pref", Context.MODE_PRIVATE);

    // This layout's time default has eight hex digits, so its first pair is read as alpha. With no
    // saved value, the time text and the date text get different defaults.
    int timeTextColor = preferences.getInt("time_color", Color.parseColor("#FF000000"));
    int dateTextColor = preferences.getInt("date_color", Color.parseColor("#FFFFFFFF"));
    int timeTextFont = preferences.getInt("font", R.font.font1);


    //set text colors

    hourMinuteSecondClock.setTextColor(timeTextColor);
    ampmClock.setTextColor(timeTextColor);
    dateClock.setTextColor(dateTextColor);
    dayClock.setTextColor(dateTextColor);

    // The font id comes from the same store, with R.font.font1 as the fallback.
    Typeface typeface = FontLoader.getFont(requireContext(), timeTextFont);


    hourMinuteSecondClock.setTypeface(typeface);
    ampmClock.setTypeface(typeface);
    dateClock.setTypeface(typeface);
    dayClock.setTypeface(typeface);

  }
}
