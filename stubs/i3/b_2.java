// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads, obfuscated name).
package i3;

public abstract class b_2 {
    // Ad loaded.
    public void e() {
    }

    // Ad failed to load.
    public void c(com.google.android.gms.ads.LoadAdError error) {
    }
}
