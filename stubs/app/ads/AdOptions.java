// Stand-in for the Google Mobile Ads internal app-open options parcel (orientation).
package app.ads;

public class AdOptions {
    public AdOptions(int orientation) {
    }
}
