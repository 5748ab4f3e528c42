// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads), as AdLoadCallback's failure type.
package ads;

public class LoadAdError extends app.adsdk.AdError {
}
