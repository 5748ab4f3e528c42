// Stand-in for com.google.android.gms.ads.AdRequest under a readable name (Google Mobile Ads).
package app.adsdk;

import app.ads.AdRequestParams;

public class AdRequest {
    public final AdRequestParams params = new AdRequestParams();

    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
