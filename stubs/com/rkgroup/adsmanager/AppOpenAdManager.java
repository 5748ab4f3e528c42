// Stand-in for com.rkgroup.adsmanager.AppOpenAdManager (rkgroup ads-manager helper library).
package com.rkgroup.adsmanager;

public class AppOpenAdManager {
    public static boolean isShowingAd;
    public Object appOpenAd;

    public void fetchAd() {
    }
}
