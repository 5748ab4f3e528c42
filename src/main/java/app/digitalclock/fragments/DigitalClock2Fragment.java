/*
 * Shows a clock with an hour-and-minute TextClock, a seconds TextClock, AM/PM, date and day
 * clocks, plus a circular progress bar driven by the seconds text. onCreateView binds the views
 * and calls applyPreferences, and onViewCreated then attaches a text watcher to the seconds clock.
 * Each time that clock's text changes, the watcher parses it as a number and animates the bar to
 * it. Colors and font come from a shared preferences store and are applied again on every resume.
 */
package app.digitalclock.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextClock;

import androidx.fragment.app.Fragment;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.cydavio.digitalclock.R;

import fonts.FontLoader;

/**
 * A simple {@link Fragment} subclass.
 */
public class DigitalClock2Fragment extends Fragment {

  public TextClock hourMinuteClock;
  public TextClock secondClock;
  public TextClock ampmClock;
  public TextClock dateClock;

  /**
   * Bound in onCreateView and used only by the text watcher. It is not touched by
   * applyPreferences.
   */
  public CircularProgressBar secondProgress;

  public TextClock dayClock;


  public DigitalClock2Fragment() {
    // Required empty public constructor
  }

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
    View view = inflater.inflate(R.layout.fragment_digital_clock2, container, false);

    // Looked up before the watcher is attached in onViewCreated, so the bar exists when the first
    // text change arrives.
    secondProgress = view.findViewById(R.id.circularProgressBar2);

    hourMinuteClock = view.findViewById(R.id.digi_2_time_HourMinute);
    secondClock = view.findViewById(R.id.digi_2_time_Second);
    ampmClock = view.findViewById(R.id.digi_2_time_AMPM);
    dateClock = view.findViewById(R.id.digi_2_time_date);
    dayClock = view.findViewById(R.id.digi_2_time_day);

    // Runs after all lookups, because applyPreferences dereferences every TextClock field.
    applyPreferences();

    return view;
  }

  /**
   * Runs after onCreateView returns, so secondClock is already bound when the listener is added.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    secondClock.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only text that parses as a number moves the bar.
        if (s != null) {

          try {
            // For example, the text "07" parses to 7.0f. Text such as "" or "7s" throws
            // NumberFormatException, which is caught below, and the bar stays where it was.
            float sec = Float.parseFloat(s.toString());
            // Animates from the current progress to the parsed value over 100 milliseconds.
            secondProgress.setProgressWithAnimation(sec, 100L);
          } catch (Exception e) {
            // Ignore text that is not a number
          }
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
  }


  /**
   * Styles only the text clocks, not the progress bar. It throws IllegalStateException through
   * requireActivity or requireContext when the fragment is detached.
   */
  public final void applyPreferences() {
    SharedPreferences preferences = requireActivity().getSharedPreferences("digital_clock_pref", Context.MODE_PRIVATE);

    // Missing keys fall back to six-digit colors, which parseColor reads as fully opaque.
    int timeTextColor = preferences.getInt("time_color", Color.parseColor("#ffb901"));
    int dateTextColor = preferences.getInt("date_color", Color.parseColor("#9897ff"));
    int timeTextFont = preferences.getInt("font", R.font.font1);


    //set text colors

    hourMinuteClock.setTextColor(timeTextColor);
    secondClock.setTextColor(timeTextColor);
    ampmClock.setTextColor(timeTextColor);
    dateClock.setTextColor(dateTextColor);
    dayClock.setTextColor(dateTextColor);

    Typeface typeface = FontLoader.getFont(requireContext(), timeTextFont);


    hourMinuteClock.setTypeface(typeface);
    secondClock.setTypeface(typeface);
    ampmClock.setTypeface(typeface);
    dateClock.setTypeface(typeface);

    dayClock.setTypeface(typeface);

  }

}
