// Stand-in for com.google.android.gms.ads.AdSize (Google Mobile Ads).
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize INVALID = new AdSize(0, 0);
    // An SDK-internal flag (obfuscated in the SDK as well) that the app's inlined copy of
    // getCurrentOrientationAnchoredAdaptiveBannerAdSize sets on the size it makes.
    public boolean d;

    /**
     * Width and height are dropped here; the SDK's AdSize keeps and reports them.
     */
    public AdSize(int width, int height) {
    }
}
