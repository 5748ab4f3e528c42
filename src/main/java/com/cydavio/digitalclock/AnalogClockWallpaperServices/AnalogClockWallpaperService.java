package com.cydavio.digitalclock.AnalogClockWallpaperServices;

import android.graphics.Canvas;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.cydavio.digitalclock.ClockWallpaperService;
import com.cydavio.digitalclock.R;

/**
 * Live wallpaper showing the analog face chosen on the analog page, on the page's background
 * colour and at the page's clock size.
 */
public class AnalogClockWallpaperService extends ClockWallpaperService {
    // Set by AnalogClockFragment.applyLiveWallpaper; back to the first face when the process dies.
    public static int clockLayoutId = R.layout.analog_clock1;

    @Override
    public Engine onCreateEngine() {
        // Each engine gets its own face, so a preview and the set wallpaper never share a view.
        return new Face();
    }

    public class Face extends ClockEngine {
        // Never attached to a window: the AnalogClock reads the time when drawn.
        public final View face = LayoutInflater.from(AnalogClockWallpaperService.this).inflate(clockLayoutId, null);

        /** Background, then the face centred at the page's size (ClockListAdapter's formula). */
        @Override
        public void draw(Canvas canvas, int width, int height) {
            canvas.drawColor(getSharedPreferences("analog_bg_color", MODE_PRIVATE)
                    .getInt("bg_color", Color.parseColor("#272933")));
            int clockSize = getSharedPreferences("analog_clock_size", MODE_PRIVATE).getInt("clock_size", 250);
            // clock_size is in dp. For example, 250 at 480 dpi gives 250 × 3 = 750 px.
            int size = (int) (clockSize * (getResources().getDisplayMetrics().densityDpi / 160f));
            int spec = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
            face.measure(spec, spec);
            // Without a layout the view has no size and draws nothing.
            face.layout(0, 0, size, size);
            canvas.save();
            // With width 1080 and size 750, the face's left edge is at (1080 − 750) / 2 = 165.
            canvas.translate((width - size) / 2f, (height - size) / 2f);
            face.draw(canvas);
            canvas.restore();
        }
    }
}
