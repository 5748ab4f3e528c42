// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads, obfuscated name).
package i3;

public class e_2 {
    public e_2(a_2 builder) {
    }

    // AdRequest.Builder.
    public static class a_2 {
    }
}
