/*
 * Drives the analog clock pager and its set-wallpaper dialog. Mode 0 steps back one page and mode
 * 1 builds and shows the confirm dialog. Any other mode, wired to the save button as mode 2, shows
 * the loaded interstitial, or applies the wallpaper directly when none is loaded. After an ad,
 * AdEventCallback applies the wallpaper on dismissal.
 */
package app.clock;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.cydavio.digitalclock.R;

public final class PagerDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final AnalogClockFragment fragment;

    public PagerDialogClickListener(AnalogClockFragment analogClockFragment, int i) {
        this.mode = i;
        this.fragment = analogClockFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                fragment.pager.setCurrentItem(fragment.pager.getCurrentItem() - 1);
                return;
            }
            case 1: {
                AnalogClockFragment fragment = this.fragment;
                int i = AnalogClockFragment.DEFAULT_INDEX;
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext(), R.style.CustomAlertDialogStyle);
                View inflate = fragment.getLayoutInflater().inflate(R.layout.set_wallapaper_dialog, null);
                builder.setView(inflate);
                // Kept on the fragment so PagerClickListener can dismiss it from the cancel
                // button.
                fragment.dialog = builder.create();
                Window window = fragment.dialog.getWindow();
                // Replaces the window's default background so only the inflated layout is drawn.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                TextView textView = inflate.findViewById(R.id.cancelNameAlarm);
                TextView textView2 = inflate.findViewById(R.id.saveNameAlarm);
                textView.setOnClickListener(new PagerClickListener(fragment, 1));
                textView2.setOnClickListener(new PagerDialogClickListener(fragment, 2));
                fragment.dialog.show();
                return;
            }

            default: {
                AnalogClockFragment fragment = this.fragment;
                InterstitialAd ad = fragment.interstitialAd;
                // interstitialAd is null until a load succeeds and again once an ad has been
                // shown, so in those cases the wallpaper is applied without an ad.
                if (ad != null) {
                    ad.show(fragment.requireActivity());
                    return;
                } else
                    fragment.applyLiveWallpaper();
            }
        }
    }
}
