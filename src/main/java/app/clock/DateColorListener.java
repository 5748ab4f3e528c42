/*
 * Saves the picked date color under "date_color" in the digital clock preferences, then rebuilds
 * the pages through populatePages.
 */
package app.clock;

public final class DateColorListener implements o2.a_2 {
        public final DigitalClockFragment owner;
        public DateColorListener(DigitalClockFragment owner) {
            this.owner = owner;
        }
        @Override
        public final void a(int color, String hexVal) {
            owner.prefs.edit().putInt("date_color", color).apply();
            owner.populatePages();
        }
    }
