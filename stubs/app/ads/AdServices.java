// Stand-in for the Google Mobile Ads internal service registry (zzay), holding the ad client.
package app.ads;

public class AdServices {
    public static final AdServices instance = new AdServices();
    public Object adClient;
}
