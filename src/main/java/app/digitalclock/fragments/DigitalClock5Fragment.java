/*
 * Shows a clock with hour-and-minute, seconds, AM/PM, date and day TextClocks and two circular
 * progress bars for seconds and minutes. onCreateView binds the text clocks and calls
 * applyPreferences. onViewCreated binds the two bars and then adds a watcher to the seconds clock.
 * Each text change in that clock triggers a fresh reading of the system time, not a parse of the
 * text, and both bars are animated to the current second and minute. Colors and font come from a
 * shared preferences store and are re-applied on every resume.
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

import java.util.Date;

/**
 * A simple {@link Fragment} subclass.
 */
public class DigitalClock5Fragment extends Fragment {

  public TextClock hourMinuteClock;
  public TextClock secondClock;
  public TextClock ampmClock;
  public TextClock dateClock;

  public TextClock dayClock;

  /**
   * Bound in onViewCreated rather than onCreateView, and used only by the watcher.
   */
  public CircularProgressBar secondProgress;
  public CircularProgressBar minuteProgress;

  public DigitalClock5Fragment() {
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
    View view = inflater.inflate(R.layout.fragment_digital_clock5, container, false);

    hourMinuteClock = view.findViewById(R.id.digi_5_time_HourMinute);
    secondClock = view.findViewById(R.id.digi_5_time_second);
    ampmClock = view.findViewById(R.id.digi_5_time_AMPM);
    dateClock = view.findViewById(R.id.digi_5_time_date);
    dayClock = view.findViewById(R.id.digi_5_time_day);

    // Only the TextClocks are needed here. The progress bars are not bound yet at this point.
    applyPreferences();

    return view;
  }

  /**
   * Runs after onCreateView, so secondClock is set. The bars must be bound before the listener is
   * added, because the listener writes to both.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    secondProgress = view.findViewById(R.id.circularProgressBar5);
    minuteProgress = view.findViewById(R.id.circularProgressBar5Minutes);

    secondClock.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      // The text itself is ignored, and the seconds clock only serves as a tick that triggers the
      // update.
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Date's deprecated getters read the fields in the default time zone. At 10:42:17, for
        // example, the second bar goes to 17 and the minute bar to 42.
        Date date = new Date(System.currentTimeMillis());
        // Each bar animates from its current value to the new one over 100 milliseconds.
        secondProgress.setProgressWithAnimation(date.getSeconds(), 100L);
        minuteProgress.setProgressWithAnimation(date.getMinutes(), 100L);
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

  }


  /**
   * Styles only the text clocks, leaving both progress bars as they are. It throws
   * IllegalStateException when the fragment is detached.
   */
  public final void applyPreferences() {
    SharedPreferences preferences = requireActivity().getSharedPreferences("digital_clock_pref", Context.MODE_PRIVATE);

    // Missing keys fall back to six-digit colors, which parseColor makes fully opaque.
    int timeTextColor = preferences.getInt("time_color", Color.parseColor("#ffb901"));
    int dateTextColor = preferences.getInt("date_color", Color.parseColor("#9897ff"));
    int timeTextFont = preferences.getInt("font", R.font.font1);


    //set text colors

    hourMinuteClock.setTextColor(timeTextColor);
    secondClock.setTextColor(timeTextColor);
    ampmClock.setTextColor(timeTextColor);
    dateClock.setTextColor(dateTextColor);
    dayClock.setTextColor(dateTextColor);

    // R.font.font1 is the fallback font id, and one typeface is shared by all five clocks.
    Typeface typeface = FontLoader.getFont(requireContext(), timeTextFont);


    hourMinuteClock.setTypeface(typeface);
    secondClock.setTypeface(typeface);
    ampmClock.setTypeface(typeface);
    dateClock.setTypeface(typeface);

    dayClock.setTypeface(typeface);

  }
}
