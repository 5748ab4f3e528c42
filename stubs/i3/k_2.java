// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads, obfuscated name).
package i3;

public class k_2 extends a_2 {
    public k_2(int code) {
        super(code);
    }
}
