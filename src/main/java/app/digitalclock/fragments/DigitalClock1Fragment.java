/*
 * Shows a clock with separate hour, minute, second, AM/PM and date TextClocks and styles them from
 * a shared preferences store. onCreateView binds the five views and calls applyPreferences, and
 * onResume calls it again. applyPreferences gives the stored time color to the four time clocks,
 * the stored date color to the date clock, and one typeface to all five.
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
public class DigitalClock1Fragment extends Fragment {

  /**
   * These fields are null until onCreateView runs, and applyPreferences uses each without a null
   * check.
   */
  public TextClock hourClock;
  public TextClock minuteClock;
  public TextClock secondClock;
  public TextClock ampmClock;
  public TextClock dateClock;

  public DigitalClock1Fragment() {
    // Required empty public constructor
  }


  /**
   * Re-reads preferences on every resume, so colors or a font saved elsewhere take effect when
   * this screen comes back. onCreateView has run by this point, so the fields are bound.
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
    View view = inflater.inflate(R.layout.fragment_digital_clock1, container, false);

    hourClock = view.findViewById(R.id.digi_1_time_Hour);
    minuteClock = view.findViewById(R.id.digi_1_time_Minute);
    secondClock = view.findViewById(R.id.digi_1_time_second);
    ampmClock = view.findViewById(R.id.digi_1_time_AMPM);
    dateClock = view.findViewById(R.id.digi_1_time_date);


    // Must follow the five lookups, since applyPreferences dereferences every field.
    applyPreferences();

    return view;
  }

  /**
   * Does nothing after inflation, because onCreateView already does all lookups and styling.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
  }

  /**
   * Loads the values fresh on each call, so calling it repeatedly is harmless. It throws
   * IllegalStateException when the fragment is detached.
   */
  public final void applyPreferences() {
    SharedPreferences preferences = requireActivity().getSharedPreferences("digital_clock_pref", Context.MODE_PRIVATE);

    // Absent keys fall back to these six-digit colors, which parseColor treats as fully opaque.
    int timeTextColor = preferences.getInt("time_color", Color.parseColor("#ffb901"));
    int dateTextColor = preferences.getInt("date_color", Color.parseColor("#9897ff"));
    int timeTextFont = preferences.getInt("font", R.font.font1);


    //set text colors

    ampmClock.setTextColor(timeTextColor);
    minuteClock.setTextColor(timeTextColor);
    secondClock.setTextColor(timeTextColor);
    hourClock.setTextColor(timeTextColor);
    dateClock.setTextColor(dateTextColor);


    // One typeface from the stored font resource id, or R.font.font1 by default, is shared by all
    // five clocks.
    Typeface typeface = FontLoader.getFont(requireContext(), timeTextFont);


    ampmClock.setTypeface(typeface);
    minuteClock.setTypeface(typeface);
    secondClock.setTypeface(typeface);
    hourClock.setTypeface(typeface);
    dateClock.setTypeface(typeface);

  }
}
