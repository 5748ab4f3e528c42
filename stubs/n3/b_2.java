// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (Google Mobile Ads, obfuscated name).
package n3;

public interface b_2 {
}
