// Stand-in for the Google Mobile Ads internal adapter holder passed to the ad manager builder.
package app.ads;

public class AdDataHolder {
}
