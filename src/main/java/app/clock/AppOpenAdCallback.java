package app.clock;

import com.cydavio.digitalclock.AppOpenManager;
import com.google.android.gms.ads.AdError;

public class AppOpenAdCallback extends i3.j_2 {
    public final AppOpenManager appOpenManager;

    @Override
    public void a() {
        // The used ad and the showing flag are cleared before loadAd, so a fresh ad is fetched for
        // the next showing.
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        appOpenManager.loadAd();

    }

    @Override
    public void c() {
        AppOpenManager.isShowingAd = true;
    }

    public AppOpenAdCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void b(AdError adError) {
    }

}
