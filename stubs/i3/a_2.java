// Stand-in for com.google.android.gms.ads.AdError (Google Mobile Ads, obfuscated name).
package i3;

public class a_2 extends app.adsdk.AdError {
    // The error code (GMA getCode()).
    public final int a;

    public a_2(int code) {
        this.a = code;
    }
}
