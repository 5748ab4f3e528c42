/*
 * Mode 0 moves the analog clock pager forward one page; any other mode dismisses the fragment's
 * wallpaper dialog, which PagerDialogClickListener wires to the dialog's cancel button with mode
 * 1.
 */
package app.clock;

import android.view.View;

public final class PagerClickListener implements View.OnClickListener {
    public final int mode;
    public final AnalogClockFragment fragment;

    public PagerClickListener(AnalogClockFragment analogClockFragment, int i) {
        this.mode = i;
        this.fragment = analogClockFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                fragment.pager.setCurrentItem(fragment.pager.getCurrentItem() + 1);
                return;
            }

            default:
                this.fragment.dialog.dismiss();
        }
    }
}
