// Stand-in for com.google.android.gms.ads.AdError (Google Mobile Ads).
package com.google.android.gms.ads;

public class AdError {
    private final int code;

    public AdError(int code) {
        this.code = code;
    }

    // The error code, e.g. 2 for a network error.
    public int getCode() {
        return code;
    }
}
