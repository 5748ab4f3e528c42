/*
 * Applies a picked color to the digital clock's pager and root layout. It also saves the color
 * under "bg_color_digital", the key DigitalClockFragment.onViewCreated reads to restore the
 * background.
 */
package app.clock;

import android.widget.LinearLayout;

public final class BackgroundColorListener implements o2.a_2 {
        public final DigitalClockFragment owner;
        public final LinearLayout bgLayout;
        public BackgroundColorListener(DigitalClockFragment owner, LinearLayout bgLayout) {
            this.owner = owner;
            this.bgLayout = bgLayout;
        }
        @Override
        public final void a(int color, String hexVal) {
            owner.pager.setBackgroundColor(color);
            // apply() writes asynchronously, so the color is visible at once while the save
            // completes in the background.
            owner.prefs.edit().putInt("bg_color_digital", color).apply();
            bgLayout.setBackgroundColor(color);
        }
    }
