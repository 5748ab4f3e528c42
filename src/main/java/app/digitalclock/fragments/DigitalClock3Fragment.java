/*
 * Shows a clock with an hour-and-minute TextClock, a seconds TextClock, AM/PM, date and day-name
 * clocks, and a circular progress bar that follows the seconds text. onCreateView binds everything
 * and calls applyPreferences, and onViewCreated then adds a text watcher to the seconds clock. The
 * watcher parses each new text as a number and animates the bar to it. Stored colors and a font
 * are applied when the view is created and again on every resume.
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
public class DigitalClock3Fragment extends Fragment {

  public TextClock hourMinuteClock;
  public TextClock secondClock;
  public TextClock ampmClock;
  public TextClock dateClock;

  /**
   * Driven only by the seconds watcher and never styled by applyPreferences.
   */
  public CircularProgressBar secondProgress;

  public TextClock dayNameClock;


  public DigitalClock3Fragment() {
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
    View view = inflater.inflate(R.layout.fragment_digital_clock3, container, false);

    // Must be bound before onViewCreated registers the watcher, since the watcher writes to this
    // bar.
    secondProgress = view.findViewById(R.id.circularProgressBar3);

    hourMinuteClock = view.findViewById(R.id.digi_3_time_HourMinute);
    secondClock = view.findViewById(R.id.digi_3_time_Second);
    ampmClock = view.findViewById(R.id.digi_3_time_AMPM);
    dateClock = view.findViewById(R.id.digi_3_time_date);
    dayNameClock = view.findViewById(R.id.clockDigital3DayName);

    // All five TextClock fields are set by this point, which applyPreferences requires.
    applyPreferences();

    return view;
  }

  /**
   * Runs after onCreateView, so secondClock is non-null when the listener is attached.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    secondClock.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Non-null text that does not parse is ignored below.
        if (s != null) {
          try {
            // For example, "42" becomes 42.0f, while an empty string throws NumberFormatException,
            // is caught, and leaves the bar unchanged.
            float sec = Float.parseFloat(s.toString());
            // Each update animates from the bar's current value to the new one over 100
            // milliseconds.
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
   * Reads color and font fresh on each call and does not touch the progress bar. It throws
   * IllegalStateException when the fragment is detached.
   */
  public final void applyPreferences() {
    SharedPreferences preferences = requireActivity().getSharedPreferences("digital_clock_pref", Context.MODE_PRIVATE);

    // The defaults apply only when a key is missing, and six hex digits mean an opaque color to
    // parseColor.
    int timeTextColor = preferences.getInt("time_color", Color.parseColor("#ffb901"));
    int dateTextColor = preferences.getInt("date_color", Color.parseColor("#9897ff"));
    int timeTextFont = preferences.getInt("font", R.font.font1);


    //set text colors

    hourMinuteClock.setTextColor(timeTextColor);
    secondClock.setTextColor(timeTextColor);
    ampmClock.setTextColor(timeTextColor);
    dateClock.setTextColor(dateTextColor);
    dayNameClock.setTextColor(dateTextColor);

    // The font resource id falls back to R.font.font1, and one typeface is shared by all five text
    // clocks.
    Typeface typeface = FontLoader.getFont(requireContext(), timeTextFont);


    hourMinuteClock.setTypeface(typeface);
    secondClock.setTypeface(typeface);
    ampmClock.setTypeface(typeface);
    dateClock.setTypeface(typeface);

    dayNameClock.setTypeface(typeface);

  }

}
