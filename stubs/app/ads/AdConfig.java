// Stand-in for the Google Mobile Ads internal ad-size/config parcel used by app-open loads.
package app.ads;

public class AdConfig {
    public static AdConfig getInstance() {
        return new AdConfig();
    }
}
