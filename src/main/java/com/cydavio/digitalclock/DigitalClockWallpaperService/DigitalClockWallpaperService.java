package com.cydavio.digitalclock.DigitalClockWallpaperService;

import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextClock;

import com.cydavio.digitalclock.ClockWallpaperService;
import com.cydavio.digitalclock.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;
import java.util.Calendar;

import fonts.FontLoader;

/**
 * Live wallpaper showing the digital style chosen on the digital page, with the page's saved
 * colours, font and background.
 */
public class DigitalClockWallpaperService extends ClockWallpaperService {
    // Set by DigitalClockFragment.applyWallpaper to the page index, 0 to 10.
    public static int clockStyle;

    /**
     * Index i is digital style i + 1. clockStyle must stay within 0 to 10, or creating a Page
     * throws.
     */
    public static final int[] LAYOUTS = {
            R.layout.fragment_digital_clock1, R.layout.fragment_digital_clock2, R.layout.fragment_digital_clock3,
            R.layout.fragment_digital_clock4, R.layout.fragment_digital_clock5, R.layout.fragment_digital_clock6,
            R.layout.fragment_digital_clock7, R.layout.fragment_digital_clock8, R.layout.fragment_digital_clock9,
            R.layout.fragment_digital_clock10, R.layout.fragment_digital_clock11};

    @Override
    public Engine onCreateEngine() {
        return new Page();
    }

    public class Page extends ClockEngine {
        /**
         * Field initializers run before the constructor body, so page and clocks already exist
         * when Page() calls style.
         */
        public final View page = LayoutInflater.from(DigitalClockWallpaperService.this).inflate(LAYOUTS[clockStyle], null);
        public final ArrayList<TextClock> clocks = new ArrayList<>();
        public CircularProgressBar secondsRing;
        public CircularProgressBar minutesRing;

        public Page() {
            SharedPreferences prefs = getSharedPreferences("digital_clock_pref", MODE_PRIVATE);
            // The defaults of the pages: style 7 (index 6), 10 and 11 differ from the rest.
            String timeDefault = clockStyle == 9 ? "#FFFFFFFF" : clockStyle == 10 ? "#FF000000" : "#ffb901";
            String dateDefault = clockStyle == 6 ? "#0a0a0a" : clockStyle == 9 ? "#00FFE8"
                    : clockStyle == 10 ? "#FFFFFFFF" : "#9897ff";
            style(page, prefs.getInt("time_color", Color.parseColor(timeDefault)),
                    prefs.getInt("date_color", Color.parseColor(dateDefault)),
                    FontLoader.getFont(DigitalClockWallpaperService.this, prefs.getInt("font", R.font.font1)));
        }

        /** Styles every TextClock as the pages do: date colour on date/day ids, time colour else. */
        public void style(View view, int timeColor, int dateColor, Typeface typeface) {
            if (view instanceof TextClock) {
                TextClock clock = (TextClock) view;
                // Every TextClock in the eleven layouts needs an id. Looking up the name of a view
                // without one throws.
                String name = getResources().getResourceEntryName(clock.getId());
                // Matching is by substring of the id name, so any id containing "date", "day" or
                // "Day" takes the date colour.
                boolean date = name.contains("date") || name.contains("day") || name.contains("Day");
                clock.setTextColor(date ? dateColor : timeColor);
                clock.setTypeface(typeface);
                // Collected here so draw can refresh each clock.
                clocks.add(clock);
            } else if (view instanceof CircularProgressBar) {
                // Style 5 has a minutes ring beside its seconds ring.
                if (view.getId() == R.id.circularProgressBar5Minutes) {
                    minutesRing = (CircularProgressBar) view;
                } else {
                    // Any other ring counts as the seconds ring. If there are several, the last
                    // one found wins.
                    secondsRing = (CircularProgressBar) view;
                }
            } else if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    style(group.getChildAt(i), timeColor, dateColor, typeface);
                }
            }
        }

        /** Brings the clocks and rings to now, then draws the page over the saved background. */
        @Override
        public void draw(Canvas canvas, int width, int height) {
            // The page is never attached to a window, so its TextClocks do not tick by themselves.
            for (TextClock clock : clocks) {
                clock.refreshTime();
            }
            Calendar now = Calendar.getInstance();
            if (secondsRing != null) {
                // The raw second and minute (0 to 59) are set as progress. The 100 ms animation
                // ends well before the next 1 s tick.
                secondsRing.setProgressWithAnimation(now.get(Calendar.SECOND), 100L);
            }
            if (minutesRing != null) {
                minutesRing.setProgressWithAnimation(now.get(Calendar.MINUTE), 100L);
            }
            // The background is read on every frame, so a newly saved colour shows at the next
            // tick.
            canvas.drawColor(getSharedPreferences("digital_clock_pref", MODE_PRIVATE)
                    .getInt("bg_color_digital", Color.parseColor("#272933")));
            // Measured at the full surface size on every frame, so a size change reported by
            // onSurfaceChanged takes effect.
            page.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            // draw needs a layout first, because a view that was never laid out has no size.
            page.layout(0, 0, width, height);
            page.draw(canvas);
        }
    }
}
