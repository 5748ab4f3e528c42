// Google Mobile Ads' AppOpenAd as the app's own code holds it; the SDK internals it calls are
// stand-ins in stubs/app/ads.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import app.adlog.AdLogger;
import app.ads.AdAssembler;
import app.ads.AdConfig;
import app.ads.AdDataHolder;
import app.ads.AdListenerWrapper;
import app.ads.AdManager;
import app.ads.AdManagerBuilder;
import app.ads.AdOptions;
import app.ads.AdRequestParams;
import app.ads.AdServices;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.common.internal.Preconditions;

public abstract class AppOpenAd {
    /**
     * Starts a load and returns nothing. After the context and ad unit checks it builds an
     * AdManager and gives it the options, a listener wrapping adLoadCallback and the assembled
     * request, so any result has to come back through adLoadCallback.
     */
    public static void load(@RecentlyNonNull Context context, @RecentlyNonNull String adUnitId, @RecentlyNonNull AdRequest request, int options, @RecentlyNonNull AppOpenAdLoadCallback adLoadCallback) {
        // checkNotNull throws NullPointerException with the given message when its argument is
        // null.
        Preconditions.checkNotNull(context, "Context cannot be null.");
        Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
        // Read outside the try, so a null request throws here instead of being logged.
        AdRequestParams params = request.params;
        AdDataHolder adDataHolder = new AdDataHolder();
        AdAssembler assembler = AdAssembler.instance;
        try {
            AdConfig adConfig = AdConfig.getInstance();
            AdManagerBuilder managerBuilder = new AdManagerBuilder(AdServices.instance.adClient, context, adConfig, adUnitId, adDataHolder, 1);
            // When build returns null, none of the setters run and this method never calls
            // adLoadCallback itself.
            AdManager adManager = (AdManager) managerBuilder.build(context, false);
            AdOptions adOptions = new AdOptions(options);
            if(adManager != null){
                adManager.setAdOptions(adOptions);
                adManager.setAdListener(new AdListenerWrapper(adLoadCallback, adUnitId));
                adManager.setAdRequest(assembler.create(context, params));
            }
        } catch (RemoteException e) {
            // Only RemoteException is caught and logged; the callback is not told of the failure.
            AdLogger.error("#007 Could not call remote method.", e);
        }
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback);
    public abstract void show(@RecentlyNonNull Activity activity);
    /**
     * Binds AdLoadCallback to AppOpenAd, so onAdLoaded hands the caller an AppOpenAd.
     */
    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
