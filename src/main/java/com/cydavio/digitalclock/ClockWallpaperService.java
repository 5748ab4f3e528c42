package com.cydavio.digitalclock;

import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * The ticking both clock wallpapers share: a frame on each surface change and once a second while
 * visible, drawn through draw(Canvas, int, int).
 */
public abstract class ClockWallpaperService extends WallpaperService {

    public abstract class ClockEngine extends Engine {
        /**
         * The main looper runs the ticks on the same thread as the engine callbacks.
         */
        public final Handler handler = new Handler(Looper.getMainLooper());
        public boolean visible;
        public final Runnable tick = new Runnable() {
            @Override
            public void run() {
                drawFrame();
                if (visible) {
                    // The tick posts itself again only while visible. Once the engine is hidden,
                    // the chain stops after the current frame.
                    handler.postDelayed(this, 1000);
                }
            }
        };

        // Ticks follow the argument, not isVisible(), which may lag behind it.
        @Override
        public void onVisibilityChanged(boolean visible) {
            this.visible = visible;
            // Removing the pending tick first keeps at most one tick queued, even after repeated
            // visibility calls.
            handler.removeCallbacks(tick);
            if (visible) {
                // Draws at once, then every 1000 ms after each frame ends, so the frames drift by
                // the time each draw takes.
                tick.run();
            }
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            // Redraws at once for the new size, whether or not ticking is running.
            drawFrame();
        }

        @Override
        public void onDestroy() {
            // Nothing stays queued to draw after the engine is gone.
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
                // Posted in finally so the surface is released even if draw throws. Without this,
                // the next lockCanvas would find it still locked.
                holder.unlockCanvasAndPost(canvas);
            }
        }

        public abstract void draw(Canvas canvas, int width, int height);
    }
}
