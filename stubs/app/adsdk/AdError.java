// Stand-in for com.google.android.gms.ads.AdError under a readable name (Google Mobile Ads).
package app.adsdk;

public class AdError {
}
