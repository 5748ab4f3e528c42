/*
 * Shows a clock made of five TextClock views from an inflated layout and styles them from a shared
 * preferences store. onCreateView binds the views to fields and then calls applyPreferences, and
 * onResume calls it again, so the fields must be set before any styling runs. applyPreferences
 * reads a time color, a date color and a font resource id. The time color goes to the hour, minute
 * and AM/PM clocks, the date color goes to the date and day clocks, and one typeface goes to all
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
public class DigitalClock10Fragment extends Fragment {

  /**
   * These fields stay null until onCreateView runs, and applyPreferences dereferences every one of
   * them.
   */
  public TextClock hourClock;
  public TextClock minuteClock;
  public TextClock ampmClock;
  public TextClock dateClock;

  public TextClock dayClock;

  public DigitalClock10Fragment() {
    // Required empty public constructor
  }

  /**
   * Re-reads the store on each resume, so values saved while this fragment was not in front show
   * up without rebuilding the view. onResume comes after onCreateView in the lifecycle, so the
   * fields are already bound.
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
    View view = inflater.inflate(R.layout.fragment_digital_clock10, container, false);

    hourClock = view.findViewById(R.id.digi_10_time_Hour);
    minuteClock = view.findViewById(R.id.digi_10_time_Minute);
    ampmClock = view.findViewById(R.id.digi_10_time_AMPM);
    dateClock = view.findViewById(R.id.digi_10_time_date);
    dayClock = view.findViewById(R.id.digi_10_time_day);


    // Styles the views before the view is returned, so the first frame already uses the stored
    // colors and font.
    applyPreferences();

    return view;
  }


  /**
   * Keeps no state of its own and reads all three values fresh on each call, so repeated calls are
   * harmless. requireActivity and requireContext throw IllegalStateException when the fragment is
   * detached.
   */
  public final void applyPreferences() {
    SharedPreferences preferences = requireActivity().getSharedPreferences("digital_clock_pref", Context.MODE_PRIVATE);

    // Missing keys fall back to these defaults. parseColor reads eight hex digits as alpha then
    // RGB, and six digits as fully opaque RGB.
    int timeTextColor = preferences.getInt("time_color", Color.parseColor("#FFFFFFFF"));
    int dateTextColor = preferences.getInt("date_color", Color.parseColor("#00FFE8"));
    // The stored font is a resource id, not a name. When none has been saved, R.font.font1 is
    // used.
    int timeTextFont = preferences.getInt("font", R.font.font1);


    //set text colors

    hourClock.setTextColor(timeTextColor);
    minuteClock.setTextColor(timeTextColor);
    ampmClock.setTextColor(timeTextColor);

    dateClock.setTextColor(dateTextColor);

    dayClock.setTextColor(dateTextColor);


    // One typeface is loaded per call and shared by every clock in this layout.
    Typeface typeface = FontLoader.getFont(requireContext(), timeTextFont);


    hourClock.setTypeface(typeface);
    minuteClock.setTypeface(typeface);
    ampmClock.setTypeface(typeface);

    dateClock.setTypeface(typeface);

    dayClock.setTypeface(typeface);

  }
}
