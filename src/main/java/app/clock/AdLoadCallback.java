package app.clock;

import com.google.android.gms.ads.LoadAdError;

public class AdLoadCallback extends r3.b_2 {
    public final DigitalClockFragment owner;

    @Override
    public void b(Object object) {
        // Keeps the loaded ad on owner and attaches AdShowCallback, which calls applyWallpaper.
        owner.interstitialAd = (r3.a_2) object;
        owner.interstitialAd.b(new AdShowCallback(owner));
    }

    public AdLoadCallback (DigitalClockFragment owner){
        this.owner = owner;
    }

    @Override
    public void a(LoadAdError loadAdError) {
    }
}
