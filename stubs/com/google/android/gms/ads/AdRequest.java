// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads).
package com.google.android.gms.ads;

import app.ads.AdRequestParams;

public class AdRequest {
    // The SDK-internal request parameters, read when an app-open ad loads.
    public final AdRequestParams params = new AdRequestParams();

    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
