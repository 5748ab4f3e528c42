/*
 * Robolectric tests of the app's paid, ad and push paths: the Premium screen reached from the
 * drawer, a completed store purchase, banner slots when no ad loads, the app-open ad preload at
 * start and on return to the foreground, Firebase messages turned into notifications, and the ad
 * start-up fallback. Before each test, setUp stores the privacy flag and clears fields of the
 * object c0_2.a() returns, so every activity starts from a known state. Most tests start screens
 * with AppDriver and let queued work run with AppDriver.idle before they check views, logs or
 * fields.
 */
package com.cydavio.digitalclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.cydavio.digitalclock.AlarmWork.App;
import com.google.android.gms.internal.ads.c0_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import app.ads2.AppOpenAdLoader;
import app.billing.sku.BillingClientImpl;
import app.clock.ConsentListener;
import sdk.FallbackInitStatus;

@RunWith(RobolectricTestRunner.class)
public class PremiumAdsPushTest {
    /** The App as a new process starts it: the preload's statics are fresh before App.onCreate. */
    public static class FreshApp extends App {
        @Override
        public void onCreate() {
            // AppOpenAdLoader keeps these in static fields, which can still hold values from an
            // earlier test; clearing them before super.onCreate lets the start-up preload run as
            // it would in a new process.
            AppOpenAdLoader.isLoading = false;
            AppOpenAdLoader.appOpenAd = null;
            super.onCreate();
        }
    }

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Stores the privacy flag before any screen starts; commit writes it synchronously, so the
        // activities started below can read it.
        app.getSharedPreferences("PrivacyActivity", Context.MODE_PRIVATE).edit().putBoolean("MyPrivacy", true).commit();
        // Clears the fields that sdkStartUpFallsBackWhenInitIsUnavailable asserts on, so that test
        // sees only what its own MainActivity start sets.
        c0_2 ads = c0_2.a();
        ads.d = false;
        ads.e = false;
        ads.g = null;
        ads.a.clear();
    }

    @Test
    public void premiumFromDrawerShowsPriceBuyAnswersUnpaidBackIgnoredCloseFinishes() {
        MainActivity main = AppDriver.start(MainActivity.class);
        // Clicks every ImageButton in the toolbar; the navigation button is one of them, and its
        // click opens the drawer that holds the Premium item.
        for (int i = 0; i < main.toolbar.getChildCount(); i++) {
            if (main.toolbar.getChildAt(i) instanceof ImageButton) {
                main.toolbar.getChildAt(i).performClick();
            }
        }
        AppDriver.find(main.navigationView, "Premium").performClick();
        PremiumActivity premium = (PremiumActivity) AppDriver.next(main);
        // Runs queued work so the price text is filled in before it is read.
        AppDriver.idle(0);
        assertEquals("$1.99", ((TextView) premium.findViewById(R.id.tv_price)).getText().toString());

        // Clears earlier log lines so the check below matches only what this purchase click logs;
        // the click starts no activity and buys nothing.
        ShadowLog.clear();
        premium.findViewById(R.id.btn_purchase).performClick();
        assertTrue(ShadowLog.getLogsForTag("BillingClient").stream().anyMatch(l -> l.msg.equals("Unable to buy item, Error response code: 3")));
        assertNull(shadowOf(premium).getNextStartedActivity());
        assertFalse(premium.billingClient.isPurchased());

        // Back leaves the screen open; only the cross finishes it.
        premium.onBackPressed();
        assertFalse(premium.isFinishing());
        premium.findViewById(R.id.iv_cross).performClick();
        assertTrue(premium.isFinishing());
    }

    @Test
    public void purchaseThroughTheStoreRemovesPageAdsAndLoadingDialog() {
        MainActivity unpaid = AppDriver.start(MainActivity.class);
        assertFalse(unpaid.billingClient.isPurchased());
        ((BillingClientImpl) unpaid.billingClient.client).completePurchase();
        // The completePurchase call above marks the purchase, and the MainActivity started next
        // sees it as paid.
        assertTrue(unpaid.billingClient.isPurchased());

        MainActivity main = AppDriver.start(MainActivity.class);
        // With the purchase made, no loading dialog is created.
        assertNull(main.dialog);
        int[] pages = {R.id.analogClockID, R.id.DigitalClockID, R.id.stopWatchID};
        int[] containers = {R.id.banner_container_analogClock, R.id.banner_container_digitalClock, R.id.stopwatchAdContainer};
        // pages and containers are paired by index; once paid, each slot stays VISIBLE but gets no
        // ad view, unlike the GONE slots of the unpaid test below.
        for (int i = 0; i < pages.length; i++) {
            main.bottomNavigation.setSelectedItemId(pages[i]);
            AppDriver.idle(1000);
            ViewGroup container = main.findViewById(containers[i]);
            assertEquals(View.VISIBLE, container.getVisibility());
            assertEquals(0, container.getChildCount());
        }
    }

    @Test
    public void bannerContainersTakeTheirFailureVisibility() {
        MainActivity main = AppDriver.start(MainActivity.class);
        int[] pages = {R.id.analogClockID, R.id.DigitalClockID, R.id.alarmClockID, R.id.stopWatchID};
        int[] containers = {R.id.banner_container_analogClock, R.id.banner_container_digitalClock, R.id.banner_container_alarm, R.id.stopwatchAdContainer};
        for (int i = 0; i < pages.length; i++) {
            main.bottomNavigation.setSelectedItemId(pages[i]);
            AppDriver.idle(1000);
            assertEquals(View.GONE, main.findViewById(containers[i]).getVisibility());
        }
    }

    @Test
    @Config(application = FreshApp.class)
    public void interstitialPreloadAtStartFailsOnceWithoutRetry() {
        // FreshApp.onCreate has already started the preload when the test body runs, so the load
        // is still in progress here.
        assertTrue(AppOpenAdLoader.isLoading);
        // One pass of queued work ends the load with no ad.
        AppDriver.idle(0);
        assertFalse(AppOpenAdLoader.isLoading);
        assertNull(AppOpenAdLoader.appOpenAd);
        // a retry would wait on the main looper
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void appOpenAdLoadsOnReturnToForegroundButNotOverSplash() {
        AppOpenManager manager = null;
        // Reads the Application's private list of lifecycle callbacks to get the AppOpenManager
        // the app registered.
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        for (Object callback : callbacks) {
            if (callback instanceof AppOpenManager) {
                manager = (AppOpenManager) callback;
            }
        }
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // After 3000 ms the splash screen has started MainActivity; the main screen is then built
        // from that started intent, as a real launch would.
        AppDriver.idle(3000);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(splash.get()).getNextStartedActivity()).setup();
        // Leaving the app straight after the splash start does not begin an app-open ad load.
        splash.pause().stop().destroy();
        main.pause().stop();
        assertNull(manager.loadCallback);

        // Coming back to the foreground makes the manager track the main screen and begin a load,
        // which yields no ad here.
        main.restart().resume();
        assertSame(main.get(), manager.currentActivity);
        assertNotNull(manager.loadCallback);
        assertNull(manager.appOpenAd);
    }

    @Test
    public void pushWithNotificationPartOpensSplashDataOnlyPostsNone() {
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // A data-only message, with no gcm.notification keys, posts no notification.
        Intent data = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("from", "sender").putExtra("score", "1");
        Robolectric.buildService(MyMsgService.class, data).create().startCommand(0, 1);
        assertEquals(0, shadowOf(notifications).size());

        // With a title and body, the service posts an auto-cancelling notification on
        // ALARM_SERVICE_CHANNEL whose tap opens SplashActivity with exactly the NEW_TASK and
        // CLEAR_TOP flags.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("gcm.notification.title", "Hello").putExtra("gcm.notification.body", "New faces");
        Robolectric.buildService(MyMsgService.class, message).create().startCommand(0, 2);
        Notification notification = shadowOf(notifications).getNotification(0);
        assertEquals("Hello", shadowOf(notification).getContentTitle());
        assertEquals("New faces", shadowOf(notification).getContentText());
        assertEquals("ALARM_SERVICE_CHANNEL", notification.getChannelId());
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, tap.getFlags());
    }

    @Test
    public void sdkStartUpFallsBackWhenInitIsUnavailable() {
        Activity main = AppDriver.start(MainActivity.class);
        c0_2 ads = c0_2.a();
        // Starting MainActivity fills in the fields setUp cleared, with a FallbackInitStatus and
        // ConsentListener.INSTANCE among them, and the screen does not finish.
        assertTrue(ads.d);
        assertNotNull(ads.c);
        assertTrue(ads.g instanceof FallbackInitStatus);
        assertTrue(ads.a.contains(ConsentListener.INSTANCE));
        assertFalse(main.isFinishing());
    }
}
