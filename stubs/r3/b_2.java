// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback (Google Mobile Ads, obfuscated name).
package r3;

public abstract class b_2 {
    // Failed to load.
    public void a(com.google.android.gms.ads.LoadAdError error) {
    }

    // Loaded; the argument is the r3.a_2 ad.
    public void b(Object ad) {
    }
}
