/*
 * Reacts to the interstitial's full-screen lifecycle. Once the ad is shown, the fragment's ad
 * reference is cleared, so the next save click applies the wallpaper directly; dismissing the ad
 * opens the wallpaper chooser through applyWallpaper.
 */
package app.clock;

import com.google.android.gms.ads.FullScreenContentCallback;

public class AdShowCallback extends FullScreenContentCallback {
    public final DigitalClockFragment owner;
    @Override
    public void onAdDismissedFullScreenContent() {
        owner.applyWallpaper();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        owner.interstitialAd = null;
    }

    public AdShowCallback(DigitalClockFragment owner) {
        this.owner = owner;
    }
}
