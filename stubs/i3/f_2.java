// Stand-in for com.google.android.gms.ads.AdSize (Google Mobile Ads, obfuscated name).
package i3;

public class f_2 {
    public static final f_2 i = new f_2(320, 50);  // BANNER
    public static final f_2 q = new f_2(0, 0);     // INVALID
    public boolean d;

    public f_2(int width, int height) {
    }
}
