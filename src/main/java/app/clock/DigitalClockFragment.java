/*
 * Hosts the digital clock picker: a ViewPager of eleven clock fragments with navigation arrows,
 * cards for font, time color, date color and background, and a set-wallpaper button. Settings live
 * in the shared prefs field. Listeners write to it and then call populatePages, which recreates
 * every page and returns to the remembered page index. Setting the wallpaper goes through a
 * confirmation dialog and, when one is loaded, an interstitial ad first. applyWallpaper then
 * passes the chosen page to DigitalClockWallpaperService through a static field.
 */
package app.clock;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cydavio.digitalclock.DigitalClockWallpaperService.DigitalClockWallpaperService;
import com.cydavio.digitalclock.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

import app.ads2.AdBannerFactory;
import app.alarm.ui.DialogButtonListener;
import app.billing.PurchaseFlow;
import app.digitalclock.fragments.DigitalClock10Fragment;
import app.digitalclock.fragments.DigitalClock11Fragment;
import app.digitalclock.fragments.DigitalClock1Fragment;
import app.digitalclock.fragments.DigitalClock2Fragment;
import app.digitalclock.fragments.DigitalClock3Fragment;
import app.digitalclock.fragments.DigitalClock4Fragment;
import app.digitalclock.fragments.DigitalClock5Fragment;
import app.digitalclock.fragments.DigitalClock6Fragment;
import app.digitalclock.fragments.DigitalClock7Fragment;
import app.digitalclock.fragments.DigitalClock8Fragment;
import app.digitalclock.fragments.DigitalClock9Fragment;

public class DigitalClockFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Created by DigitalOptionsClickListener kind 2 and dismissed by applyWallpaper or the cancel
     * listener, so both need that dialog to exist.
     */
    public AlertDialog dialog;
    public FrameLayout bannerContainer;
    /**
     * Opened in onCreate; the listeners of this package read and write "bg_color_digital",
     * "date_color" and "font" through it.
     */
    public SharedPreferences prefs;
    /**
     * Set by AdLoadCallback when a load succeeds and cleared by AdShowCallback once shown; null
     * means the save click applies the wallpaper directly.
     */
    public InterstitialAd interstitialAd;
    /**
     * Kept current by the page listener below, so populatePages can return to the same page after
     * rebuilding the adapter.
     */
    public int pageIndex = 0;
    public ViewPager pager;
    public PurchaseFlow adManager;

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        bannerContainer = view.findViewById(R.id.banner_container_digitalClock);
        LinearLayout backgroud = view.findViewById(R.id.rootViewDigital);
        // prefs is set in onCreate, which the fragment lifecycle runs before onViewCreated. The
        // fallback color applies until a background is saved.
        backgroud.setBackgroundColor(prefs.getInt("bg_color_digital", Color.parseColor("#272933")));
        LinearLayout setFontCard = view.findViewById(R.id.setClockFontDigital);
        LinearLayout setTimeColorCard = view.findViewById(R.id.setClockTimeColorDigital);
        LinearLayout setDateColorCard = view.findViewById(R.id.setClockDateColorDigital);
        LinearLayout setBgColorCard = view.findViewById(R.id.setClockBackgroundDigital);
        ImageView left_nav = view.findViewById(R.id.left_nav_digital_clock);
        ImageView right_nav = view.findViewById(R.id.right_nav_digital_clock);
        TextView setWallpaper = view.findViewById(R.id.setWallpaperDigitalClock);
        pager = view.findViewById(R.id.viewpagerDigitalClock);
        // Ads load only for users without a purchase; for others interstitialAd stays null and the
        // save path applies the wallpaper directly.
        if (!adManager.isPurchased()) {
            AdBannerFactory.createBannerAd(this, bannerContainer,
                    getString(R.string.banner_ad_unit_id), View.GONE);
            Context ctx = requireContext();
            String adId = getString(R.string.interstitial_full_screen);
            AdRequest.Builder builder = new AdRequest.Builder();
            InterstitialAd.load(ctx, adId, new AdRequest(builder), new app.clock.AdLoadCallback(this));

        }
        // The kind number selects the action: 0 on each arrow moves the pager, and the cards use
        // kinds 1 and 2 of the two listener classes. The save button uses
        // DigitalOptionsClickListener kind 2.
        left_nav.setOnClickListener(new AnalogOptionsClickListener(this,0));
        right_nav.setOnClickListener(new DigitalOptionsClickListener(this,0));
        // Must follow the assignment of pager, since populatePages calls setAdapter on it.
        populatePages();
        setFontCard.setOnClickListener(new AnalogOptionsClickListener(this,1));
        setTimeColorCard.setOnClickListener(new DigitalOptionsClickListener(this,1));
        setDateColorCard.setOnClickListener(new AnalogOptionsClickListener(this,2));
        setBgColorCard.setOnClickListener(new DialogButtonListener(this,backgroud));
        setWallpaper.setOnClickListener(new DigitalOptionsClickListener(this,2));

        // A local copy of the field, which the anonymous listener and the registration below use.
        ViewPager pager = this.pager;
        ViewPager.k_2 pageListener = new ViewPager.k_2() {
              @Override
              public void c(int position) {
                  // Records the page index reported to this listener so a later rebuild in
                  // populatePages restores it.
                  pageIndex = position;
              }
          };
        // adds the listener to the pager's page change listeners
        if (pager.i0 == null) {
            pager.i0 = new ArrayList<>();
        }
        pager.i0.add(pageListener);
    }

    /**
     * Builds eleven new clock fragments, each with a "type" argument, and installs them in a new
     * adapter on the child fragment manager. It then restores pageIndex. It runs on first view
     * creation and after each font or date color change. For example, if the user is on index 4
     * and picks a font, the rebuilt pager opens on the fifth clock again.
     */
    public final void populatePages(){
        ArrayList<androidx.fragment.app.Fragment> pages = new ArrayList<>();
        DigitalClock1Fragment digitalClock1Fragment = new DigitalClock1Fragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", "Digital1");
        digitalClock1Fragment.setArguments(bundle1);
        pages.add(digitalClock1Fragment);
        DigitalClock2Fragment digitalClock2Fragment = new DigitalClock2Fragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "Digital2");
        digitalClock2Fragment.setArguments(bundle2);
        pages.add(digitalClock2Fragment);
        DigitalClock3Fragment digitalClock3Fragment = new DigitalClock3Fragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("type", "Digital3");
        digitalClock3Fragment.setArguments(bundle3);
        pages.add(digitalClock3Fragment);
        DigitalClock4Fragment digitalClock4Fragment = new DigitalClock4Fragment();
        Bundle bundle4 = new Bundle();
        bundle4.putString("type", "Digital4");
        digitalClock4Fragment.setArguments(bundle4);
        pages.add(digitalClock4Fragment);
        DigitalClock5Fragment digitalClock5Fragment = new DigitalClock5Fragment();
        Bundle bundle5 = new Bundle();
        bundle5.putString("type", "Digital5");
        digitalClock5Fragment.setArguments(bundle5);
        pages.add(digitalClock5Fragment);
        DigitalClock6Fragment digitalClock6Fragment = new DigitalClock6Fragment();
        Bundle bundle6 = new Bundle();
        bundle6.putString("type", "Digital6");
        digitalClock6Fragment.setArguments(bundle6);
        pages.add(digitalClock6Fragment);
        DigitalClock7Fragment digitalClock7Fragment = new DigitalClock7Fragment();
        Bundle bundle7 = new Bundle();
        bundle7.putString("type", "Digital7");
        digitalClock7Fragment.setArguments(bundle7);
        pages.add(digitalClock7Fragment);
        DigitalClock8Fragment digitalClock8Fragment = new DigitalClock8Fragment();
        Bundle bundle8 = new Bundle();
        bundle8.putString("type", "Digital8");
        digitalClock8Fragment.setArguments(bundle8);
        pages.add(digitalClock8Fragment);
        DigitalClock9Fragment digitalClock9Fragment = new DigitalClock9Fragment();
        Bundle bundle9 = new Bundle();
        bundle9.putString("type", "Digital9");
        digitalClock9Fragment.setArguments(bundle9);
        pages.add(digitalClock9Fragment);
        DigitalClock10Fragment digitalClock10Fragment = new DigitalClock10Fragment();
        Bundle bundle10 = new Bundle();
        bundle10.putString("type", "Digital10");
        digitalClock10Fragment.setArguments(bundle10);
        pages.add(digitalClock10Fragment);
        DigitalClock11Fragment digitalClock11Fragment = new DigitalClock11Fragment();
        Bundle bundle11 = new Bundle();
        bundle11.putString("type", "Digital10");
        digitalClock11Fragment.setArguments(bundle11);
        pages.add(digitalClock11Fragment);
        // A new adapter on each call replaces the old one, so the fresh fragments are shown
        // instead of the cached pages.
        ClockPagerAdapter pagerAdapter = new ClockPagerAdapter(getChildFragmentManager(), pages);
        pager.setAdapter(pagerAdapter);
        pager.setCurrentItem(pageIndex);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_digital_clock, container, false);
        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored here before the view exists so that onViewCreated and every listener can rely on
        // a non-null prefs.
        prefs = requireActivity().getSharedPreferences("digital_clock_pref", Context.MODE_PRIVATE);
        adManager = new PurchaseFlow(requireContext());
    }



    /**
     * Runs from the save button when no ad is loaded, or after the ad is dismissed; both paths
     * follow creation of dialog. The current item, 0 to 10, is stored in the static clockStyle
     * before the chooser starts so the service can read it.
     */
    public final void applyWallpaper(){
        DigitalClockWallpaperService.clockStyle = pager.getCurrentItem();
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        ComponentName componentName = new ComponentName(getContext(), DigitalClockWallpaperService.class);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, componentName);
        startActivity(intent);
        dialog.dismiss();
    }
}
