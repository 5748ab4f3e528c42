/*
 * Builds the main clock screen in a single onCreate pass. It starts the mobile ads SDK under
 * c0_2's lock, gets analytics and a PurchaseFlow, and asks Firebase messaging for a token. It then
 * wires up the toolbar, the drawer, the bottom navigation and a five-page ViewPager. The pager and
 * the bottom navigation stay in step both ways: navItemListener moves the pager, and the page
 * listener selects the matching item and sets the toolbar title; both rely on the fixed order of
 * the fragments list. For users with no purchase and a connection, it also shows a loading dialog
 * and posts a PostedStep.
 */
package com.cydavio.digitalclock;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import app.clock.PostedStep;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.internal.ads.c0_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import runnables.InitRunnable;

import tasks.TaskCompletionSource;

import androidx.appcompat.app.ActionBarDrawerToggle;

import graphics.DrawerArrowDrawable;

import callbacks.DrawerItemListener;

import messages.TokenFetchTask;

import iid.TokenStore;

import app.billing.PurchaseFlow;

import logging.AdLog;

import sdk.AdapterProvider;
import sdk.ConfigFlag;
import sdk.ConfigFlags;
import sdk.ConfigStore;
import sdk.FallbackInitStatus;
import sdk.MainThread;
import sdk.SdkInitializer;
import sdk.SettingsCallback;

import wrappers.ValueWrapper;

import app.clock.AlarmFragment;
import app.clock.AnalogClockFragment;
import app.clock.CountdownActivity;
import app.clock.ClockPagerAdapter;
import app.clock.DigitalClockFragment;
import app.clock.ConsentListener;
import app.clock.StopwatchFragment;
import app.clock.WorldClockFragment;

import java.util.ArrayList;

public class MainActivity extends CountdownActivity {


    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public Toolbar toolbar;
    public ViewPager viewPager;
    public FirebaseAnalytics firebaseAnalytics;
    public PurchaseFlow billingClient;
    public BottomNavigationView bottomNavigation;
    public ActionBarDrawerToggle drawerToggle;

    /**
     * Filled once in onCreate; each fragment's index is the page number that both navigation
     * listeners use.
     */
    public ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    public static final int initialValue = 0;



    @Override
    @SuppressLint("NonConstantResourceId")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Mobile Ads SDK initialization
        ConsentListener initListener = ConsentListener.INSTANCE;
        c0_2 settingManager = c0_2.a();
        synchronized (settingManager.b) {
            // When d is already true the listener is only queued, so a second onCreate does not
            // repeat setup. When e is true, c() is called instead. Otherwise d is set to true
            // before any setup step, which sends later calls to the first branch even if setup
            // then throws.
            if (settingManager.d) {
                c0_2.a().a.add(initListener);
            } else if (settingManager.e) {
                settingManager.c();
            } else {
                settingManager.d = true;
                c0_2.a().a.add(initListener);
                try {
                    // The initializer is created once and kept in a static field, so every later
                    // caller reuses it.
                    if (SdkInitializer.instance == null) {
                        SdkInitializer.instance = new SdkInitializer(12);
                    }
                    SdkInitializer.instance.initialize(this, null);
                    settingManager.d(this);
                    settingManager.c.t3(new SettingsCallback(settingManager));
                    settingManager.c.o3(new AdapterProvider());
                    settingManager.c.b();
                    settingManager.c.C1(null, new ValueWrapper<>(null));
                    ConfigFlags.initialize(this);
                    ConfigFlag<Boolean> initFlag = ConfigFlags.initializationEnabled;
                    // The fallback runs only when the initialization flag reads false and b() does
                    // not end in "0". It then logs a warning, stores a FallbackInitStatus in g and
                    // posts an InitRunnable carrying the listener to the main-thread handler.
                    if (!ConfigStore.instance.reader.get(initFlag).booleanValue() && !settingManager.b().endsWith("0")) {
                        AdLog.warn("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.g = new FallbackInitStatus(settingManager);
                        MainThread.handler.post(new InitRunnable(settingManager, initListener));
                    }
                } catch (RemoteException e) {
                    // A RemoteException is logged, and onCreate carries on with the rest of the
                    // screen setup.
                    AdLog.error("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        billingClient = new PurchaseFlow(this);

        com.google.firebase.messaging.e_2 store = FirebaseMessaging.m;
        FirebaseMessaging messaging;
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
        TokenStore tokenStore = messaging.b;
        // With a token store present, the token is fetched through it. Otherwise a TokenFetchTask
        // with a fresh TaskCompletionSource is handed to messaging.h.execute.
        if (tokenStore != null) {
            tokenStore.fetchToken();
        } else {
            TaskCompletionSource taskSource = new TaskCompletionSource<>();
            messaging.h.execute(new TokenFetchTask(messaging, taskSource));
        }
        toolbar = findViewById(R.id.toolBar);
        // The toolbar becomes the support action bar only when the layout has one; the drawer
        // toggle below still receives the field as it is.
        if (toolbar != null) {
            getDelegate().setSupportActionBar((Toolbar) toolbar);
        }

        // Left empty and sent with the analytics event at the end of onCreate.
        Bundle bundle = new Bundle();

        bottomNavigation = findViewById(R.id.bottomNavigationViewID);
        bottomNavigation.setOnNavigationItemSelectedListener(navItemListener);
        this.drawerLayout = findViewById(R.id.drawer_layout);
        this.navigationView = findViewById(R.id.nav_view);
        this.viewPager = findViewById(R.id.viewPager);
        // Fragments are created only when the list is empty, and always in this order: analog,
        // digital, alarm, stopwatch, world, which are pages 0 to 4. Each gets its "type" string as
        // a fragment argument.
        if(fragments.size() == 0){
            Fragment analog  = new AnalogClockFragment();
            Bundle analogBundle = new Bundle();
            analogBundle.putString("type","Analog");
            analog.setArguments(analogBundle);
            fragments.add(analog);

            Fragment digital  = new DigitalClockFragment();
            Bundle digitalBundle = new Bundle();
            digitalBundle.putString("type","Digital");
            digital.setArguments(digitalBundle);
            fragments.add(digital);

            Fragment alarm  = new AlarmFragment();
            Bundle alarmBundle = new Bundle();
            alarmBundle.putString("type","Alaram");
            alarm.setArguments(alarmBundle);
            fragments.add(alarm);

            Fragment stopwatch  = new StopwatchFragment();
            Bundle stopwatchBundle = new Bundle();
            stopwatchBundle.putString("type","stop");
            stopwatch.setArguments(stopwatchBundle);
            fragments.add(stopwatch);

            Fragment world  = new WorldClockFragment();
            Bundle worldBundle = new Bundle();
            worldBundle.putString("type","world");
            world.setArguments(worldBundle);
            fragments.add(world);


        }
        ClockPagerAdapter adapter = new ClockPagerAdapter(getSupportFragmentManager(),fragments);
        viewPager.setAdapter(adapter);

        this.drawerToggle = new ActionBarDrawerToggle(this, this.drawerLayout, this.toolbar, R.string.nav_open, R.string.nav_close);
        DrawerArrowDrawable arrowDrawable = this.drawerToggle.slider;
        // The arrow is recoloured only when its paint differs from the white resource;
        // invalidateSelf then requests a redraw with the new colour.
        int color = getResources().getColor(R.color.white);
        if (color != arrowDrawable.paint.getColor()) {
            arrowDrawable.paint.setColor(color);
            arrowDrawable.invalidateSelf();
        }
        DrawerLayout layout = this.drawerLayout;
        ActionBarDrawerToggle toggle = this.drawerToggle;
        if (toggle != null) {
            if (layout.H == null) {
                layout.H = new ArrayList<>();
            }
            layout.H.add(toggle);
        }
        DrawerLayout toggleLayout = this.drawerToggle.drawerLayout;
        View startDrawer = toggleLayout.findDrawerWithGravity(Gravity.START);
        // The arrow position follows the start drawer: an open drawer gives 1.0f, and a closed
        // drawer or no start drawer gives 0.0f.
        this.drawerToggle.setPosition((startDrawer != null ? toggleLayout.isDrawerOpen(startDrawer) : false) ? 1.0f : 0.0f);
        DrawerArrowDrawable slider = this.drawerToggle.slider;
        DrawerLayout indicatorLayout = this.drawerToggle.drawerLayout;
        View indicatorDrawer = indicatorLayout.findDrawerWithGravity(Gravity.START);
        // The indicator's description is the close text while the start drawer is open, and the
        // open text otherwise.
        int descriptionRes = (indicatorDrawer != null ? indicatorLayout.isDrawerOpen(indicatorDrawer) : false)
                ? this.drawerToggle.closeDrawerContentDescRes : this.drawerToggle.openDrawerContentDescRes;
        // The warning is logged at most once per toggle, because warnedForHomeAsUp is set after
        // it.
        if (!this.drawerToggle.warnedForHomeAsUp && !this.drawerToggle.delegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            this.drawerToggle.warnedForHomeAsUp = true;
        }
        this.drawerToggle.delegate.setActionBarUpIndicator(slider, descriptionRes);

        // The dialog path runs only when neither billingClient nor adManager reports a purchase.
        if (!billingClient.isPurchased() && !adManager.isPurchased()) {
            boolean isConnected = false;
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                // Network types 0 and 1 are checked; a missing entry (no mobile radio) counts as
                // that network not connected, and any failure as not connected.
                NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE), wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                isConnected = mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED
                        || wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED;
            } catch (Exception ignore) {
            }
            // Without a connection, no dialog is shown and nothing is posted.
            if (isConnected) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                LayoutInflater inflater = LayoutInflater.from(this);
                View view = inflater.inflate(R.layout.custom_dialog_loading, null);
                builder.a.n = view;
                dialog = builder.a();
                // A transparent window background leaves only the inflated custom_dialog_loading
                // view visible.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Back presses and outside touches do not dismiss it.
                dialog.setCancelable(false);
                dialog.show();
                // remainingSeconds starts at 8, and the first PostedStep for this activity runs
                // about 1000 ms later on this thread's looper.
                remainingSeconds = 8;
                new Handler().postDelayed(new PostedStep(this), 1000);
            }
        }
        navigationView.setNavigationItemSelectedListener(new DrawerItemListener(this));
        ViewPager pager = viewPager;
        ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void b(int state) {

            }

            @SuppressLint("UseCompatTextViewDrawableApis")
            @Override
            public void c(int position) {
                // Each page number selects its bottom item and sets the title; for example,
                // settling on page 3 selects stopWatchID and shows "Stop Watch". Positions outside
                // 0 to 4 change nothing.
                switch (position) {
                    case (0):
                        bottomNavigation.setSelectedItemId(R.id.analogClockID);
                        toolbar.setTitle("Analog Clock");
                        break;
                    case (1):
                        bottomNavigation.setSelectedItemId(R.id.DigitalClockID);
                        toolbar.setTitle("Digital Clock");
                        break;
                    case (2):
                        bottomNavigation.setSelectedItemId(R.id.alarmClockID);
                        toolbar.setTitle("Alarm Clock");
                        break;
                    case (3):
                        bottomNavigation.setSelectedItemId(R.id.stopWatchID);
                        toolbar.setTitle("Stop Watch");
                        break;
                    case (4):
                        bottomNavigation.setSelectedItemId(R.id.worldClockID);
                        toolbar.setTitle("World Clock");
                        break;
                }
            }
        };
        // The listener is appended to pager.i0, which is created on first use, so any listeners
        // already in it are kept.
        if (pager.i0 == null) {
            pager.i0 = new ArrayList<>();
        }
        pager.i0.add(pageListener);

        // The event name "select_content" is passed together with the empty bundle made earlier.
        firebaseAnalytics.a.b(null, "select_content", bundle, false, true, null);

    }



    public final BottomNavigationView.OnNavigationItemSelectedListener navItemListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            // Each id maps to its page index with smooth scrolling; any other id, analogClockID
            // included, goes to page 0.
            switch (item.getItemId()) {
                case R.id.DigitalClockID:
                    viewPager.setCurrentItem(1,true);
                    break;
                case R.id.alarmClockID:
                    viewPager.setCurrentItem(2,true);
                    break;
                case R.id.stopWatchID:
                    viewPager.setCurrentItem(3,true);
                    break;
                case R.id.worldClockID:
                    viewPager.setCurrentItem(4,true);
                    break;
                default:
                    viewPager.setCurrentItem(0,true);
                    break;
            }
            // Returning true for every id keeps the tapped item shown as selected.
            return true;
        }
    };

    @Override
    public void onBackPressed() {
        // Back finishes this activity and removes its task, rather than returning to an earlier
        // screen.
        finishAndRemoveTask();
    }




}
