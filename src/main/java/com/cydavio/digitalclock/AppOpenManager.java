/*
 * Tracks the activity in front and, when ON_START arrives, either shows a held app-open ad on that
 * activity or requests a new one. The constructor registers this object with the App for activity
 * callbacks and passes it to ProcessLifecycleOwner.w.t.a. ON_START events reach onStart through
 * AppOpenManager_LifecycleAdapter. currentActivity is written by the started, resumed and
 * destroyed callbacks and read by onStart and loadAd. appOpenAd is filled only by the load
 * callback, and while it is set no further request is made.
 */
package com.cydavio.digitalclock;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.cydavio.digitalclock.AlarmWork.App;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import java.util.Date;

import com.google.android.gms.ads.appopen.AppOpenAd;

import app.clock.AppOpenAdCallback;

public class AppOpenManager  implements Application.ActivityLifecycleCallbacks , LifecycleObserver {
  /**
   * Static, so every instance shares it; this class only reads it and never sets it.
   */
  public static  boolean isShowingAd ;
    public Activity currentActivity;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public AppOpenAd appOpenAd = null;
    public final App app;
    public AppOpenManager(App app) {
        this.app = app;
        this.app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.w.t.a(this);
    }

    public void loadAd() {
        // Only one ad is held at a time, so a call while an ad is held makes no request.
        if (appOpenAd != null) {
            return;
        }
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                AppOpenManager.this.appOpenAd = ad;
                Date currentDate = new Date();
                long t = currentDate.getTime();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
            }
        };
        AdRequest request = new AdRequest(new AdRequest.Builder());
        // The ad unit id is read through currentActivity's resources, so an activity must have
        // started before this runs.
        AppOpenAd.load(app, currentActivity.getResources().getString(R.string.AD_UNIT_ID), request, 1, loadCallback);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // No ad is shown or requested while the splash screen is in front.
        if (!(currentActivity instanceof SplashActivity)) {

            // Any exception thrown while showing or loading is caught and dropped, so the log line
            // below still runs.
            try {
                // While an ad is showing, nothing more is shown; loadAd keeps the held ad.
                if (!isShowingAd) {
                    if (appOpenAd != null) {
                        appOpenAd.setFullScreenContentCallback(new AppOpenAdCallback(this));
                        appOpenAd.show(currentActivity);
                    } else {
                        loadAd();
                    }
                } else {
                    loadAd();
                }
            } catch (Exception e) {
            }

        }
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Both the started and resumed callbacks update the reference, so it names the latest
        // activity to reach either state.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the current activity is destroyed; a later onStart before another
        // activity starts then sees null.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

}
