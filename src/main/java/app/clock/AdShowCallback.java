package app.clock;

public class AdShowCallback extends i3.j_2 {
    public final DigitalClockFragment owner;
    @Override
    public void a() {
        owner.applyWallpaper();
    }

    @Override
    public void c() {
        // Clearing it makes the next save skip the used ad.
        owner.interstitialAd = null;
    }

    public AdShowCallback(DigitalClockFragment owner) {
        this.owner = owner;
    }
}
