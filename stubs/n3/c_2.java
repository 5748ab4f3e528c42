// Stand-in for com.google.android.gms.ads.initialization.OnInitializationCompleteListener (Google Mobile Ads, obfuscated name).
package n3;

public interface c_2 {
    void a(b_2 status);
}
