package com.cydavio.digitalclock.AnalogClockWallpaperServices;

import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;

import com.cydavio.digitalclock.R;

/**
 * Live wallpaper showing the analog face chosen on the analog page, on the page's background
 * colour and at the page's clock size.
 */
public class AnalogClockWallpaperService extends WallpaperService {
    // Set by AnalogClockFragment.applyLiveWallpaper; back to the first face when the process dies.
    public static int clockLayoutId = R.layout.analog_clock1;

    @Override
    public Engine onCreateEngine() {
        return new ClockEngine();
    }

    public class ClockEngine extends Engine {
        public final Handler handler = new Handler(Looper.getMainLooper());
        // Never attached to a window: the AnalogClock reads the time when drawn.
        public final View face = LayoutInflater.from(AnalogClockWallpaperService.this).inflate(clockLayoutId, null);
        public boolean visible;
        public final Runnable tick = new Runnable() {
            @Override
            public void run() {
                drawFrame();
                if (visible) {
                    handler.postDelayed(this, 1000);
                }
            }
        };

        // Ticks follow the argument, not isVisible(), which may lag behind it.
        @Override
        public void onVisibilityChanged(boolean visible) {
            this.visible = visible;
            handler.removeCallbacks(tick);
            if (visible) {
                tick.run();
            }
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            drawFrame();
        }

        @Override
        public void onDestroy() {
            visible = false;
            handler.removeCallbacks(tick);
            super.onDestroy();
        }

        public void drawFrame() {
            SurfaceHolder holder = getSurfaceHolder();
            Canvas canvas = holder.lockCanvas();
            // No canvas while there is no surface.
            if (canvas == null) {
                return;
            }
            try {
                draw(canvas, canvas.getWidth(), canvas.getHeight());
            } finally {
                holder.unlockCanvasAndPost(canvas);
            }
        }

        /** Background, then the face centred at the page's size (ClockListAdapter's formula). */
        public void draw(Canvas canvas, int width, int height) {
            canvas.drawColor(getSharedPreferences("analog_bg_color", MODE_PRIVATE)
                    .getInt("bg_color", Color.parseColor("#272933")));
            int clockSize = getSharedPreferences("analog_clock_size", MODE_PRIVATE).getInt("clock_size", 250);
            int size = (int) (clockSize * (getResources().getDisplayMetrics().densityDpi / 160f));
            int spec = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
            face.measure(spec, spec);
            face.layout(0, 0, size, size);
            canvas.save();
            canvas.translate((width - size) / 2f, (height - size) / 2f);
            face.draw(canvas);
            canvas.restore();
        }
    }
}
