// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
    public AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    /**
     * The size is ignored in this stub; the SDK's AdView keeps it.
     */
    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    // There is no network here, so every load fails with code 2 (network error), told on the main
    // looper as the SDK does.
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(new LoadAdError(2)));
    }
}
