// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads, obfuscated name).
package i3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class h_2 extends View {
    public b_2 listener;

    public h_2(Context context) {
        super(context);
    }

    public void setAdSize(f_2 size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    // loadAd: there is no network here, so every load fails with code 2 (network error), told on
    // the main looper as the SDK does.
    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.c(new com.google.android.gms.ads.LoadAdError(2)));
    }
}
