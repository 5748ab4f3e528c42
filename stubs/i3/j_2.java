// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (Google Mobile Ads, obfuscated name).
package i3;

import app.adsdk.FullScreenCallbackBase;

public class j_2 extends FullScreenCallbackBase {
    @Override
    public void onAdDismissed() {
        a();
    }

    @Override
    public void onAdShown() {
        c();
    }

    // Dismissed.
    public void a() {
    }

    // Failed to show.
    public void b(com.google.android.gms.ads.AdError error) {
    }

    // Shown.
    public void c() {
    }
}
