/*
 * Saves font2 under the "font" key for the second option in the font dialog, closes that dialog
 * and rebuilds the digital clock pages.
 */
package app.clock;

import android.app.AlertDialog;
import android.view.View;

import com.cydavio.digitalclock.R;

public final class FontSaveListener implements View.OnClickListener {
        public final DigitalClockFragment owner;
        public final AlertDialog dialog;
        public FontSaveListener(DigitalClockFragment owner, AlertDialog dialog) {
            this.owner = owner;
            this.dialog = dialog;
        }
        @Override
        public final void onClick(View v) {
            owner.prefs.edit().putInt("font", R.font.font2).apply();
            dialog.dismiss();
            // Rebuilding recreates every page fragment and keeps the current page through
            // pageIndex.
            owner.populatePages();
        }
    }
