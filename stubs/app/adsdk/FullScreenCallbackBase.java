// Stand-in for com.google.android.gms.ads.FullScreenContentCallback under a readable name (Google Mobile Ads).
package app.adsdk;

public abstract class FullScreenCallbackBase {
    public void onAdDismissed() {
    }

    public void onAdShown() {
    }
}
