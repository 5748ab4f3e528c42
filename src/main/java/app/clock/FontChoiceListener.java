/*
 * Saves one of two font resource ids under "font", closes the font dialog and rebuilds the digital
 * clock pages. Kind 0 picks font1 and any other kind picks font5.
 */
package app.clock;

import android.app.AlertDialog;
import android.view.View;

import com.cydavio.digitalclock.R;

public final class FontChoiceListener implements View.OnClickListener {
        public final DigitalClockFragment owner;
        public final AlertDialog dialog;
        public final int kind;
        public FontChoiceListener(DigitalClockFragment owner,AlertDialog dialog,int kind) {
            this.kind = kind;
            this.owner = owner;
            this.dialog = dialog;
        }
        @Override
        public final void onClick(View v) {
            switch (this.kind) {
                case 0:
                    owner.prefs.edit().putInt("font", R.font.font1).apply();
                    // The dialog is closed before populatePages so the rebuilt pager is shown
                    // without the dialog over it.
                    dialog.dismiss();
                    owner.populatePages();
                    break;
                default:
                    // Reached for every kind other than 0; AnalogOptionsClickListener passes 1
                    // here for the fifth font option.
                    owner.prefs.edit().putInt("font", R.font.font5).apply();
                    dialog.dismiss();
                    owner.populatePages();
            }

        }
}
