/*
 * Hosts the analog clock picker: a ViewPager2 of clock layouts, left and right navigation, and a
 * set-wallpaper button. An options menu clears the wallpaper, picks a background color or opens a
 * clock size dialog. For users who have not purchased, it also loads a banner and an interstitial
 * ad. applyLiveWallpaper hands the selected layout to AnalogClockWallpaperService through a static
 * field and then opens the system live wallpaper chooser.
 */
package app.clock;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.cydavio.digitalclock.AnalogClockWallpaperServices.AnalogClockWallpaperService;
import com.cydavio.digitalclock.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.IOException;

import app.ads2.AdBannerFactory;
import app.alarm.ui.AlarmDismissClickListener;
import app.alarm.ui.RadioDialogClickListener;
import app.billing.PurchaseFlow;

public class AnalogClockFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    public ViewPager2 pager;
    public TextView setWallpaperText;
    public FrameLayout bannerContainer;
    public AlertDialog dialog;
    /**
     * Created in onCreate and read in onViewCreated, which the fragment lifecycle runs later, so
     * it is non-null by the time ads are decided.
     */
    public PurchaseFlow adManager;
    public InterstitialAd interstitialAd;
    public ClockListAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // turns on the options menu of this fragment
        if(!mHasMenu){
            mHasMenu = true;
            if (isAdded() && !mHidden) {
                mHost.onSupportInvalidateOptionsMenu();
            }
        }
        // Needs an attached context, which requireContext throws without, so this must stay in
        // onCreate or later.
        adManager = new PurchaseFlow(requireContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Every branch falls through to return true, so any item of this menu, matched or not,
        // counts as handled.
        if (itemId == R.id.removeBackgroundAnalogClock) {
            WallpaperManager myWallpaperManager
                    = WallpaperManager.getInstance(getContext());
            try {
                // Clears the wallpaper currently set on the device; an IOException is only
                // printed, and the menu item still reports success.
                myWallpaperManager.clear();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (itemId == R.id.backgroundColorAnalogClock) {
            m2.a_2.a_3 builder = new m2.a_2.a_3(requireContext());
            builder.d("Pick Color");
            builder.b(p2.a_2.SQAURE);
            // The same hex value serves as the default background in onViewCreated, so the picker
            // starts from the color shown when none is saved.
            builder.c("#272933");
            builder.a(new ColorSelectedListener(this));
            builder.e();
        }
        else if(itemId == R.id.clockSizeAnalogClock){
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext(), R.style.CustomAlertDialogStyle);
            final View dialogView = getLayoutInflater().inflate(R.layout.analog_clock_sizes, null);
            RadioGroup group = dialogView.findViewById(R.id.clockSizeGroupID);
            dialogBuilder.setView(dialogView);
            AlertDialog alertDialog = dialogBuilder.create();
            // A transparent window background lets the rounded shape of the inflated layout show
            // instead of the default dialog frame.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView cancelClockSize = dialogView.findViewById(R.id.cancelAnalogClockSize);
            TextView saveClockSize = dialogView.findViewById(R.id.saveAnalogClockSize);
            cancelClockSize.setOnClickListener(new AlarmDismissClickListener(alertDialog,1));
            // The save listener gets the RadioGroup and the root view so it can read the checked
            // size when clicked.
            saveClockSize.setOnClickListener(new RadioDialogClickListener(this,alertDialog,group,dialogView));
            alertDialog.show();

        }
        return true;
    }

    @SuppressLint("InvalidWakeLockTag")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The color is kept in its own preferences file, "analog_bg_color", separate from the
        // digital clock's "digital_clock_pref".
        SharedPreferences bgPrefs = requireActivity().getSharedPreferences("analog_bg_color", Context.MODE_PRIVATE);
        LinearLayout bgLayout = view.findViewById(R.id.rooView);
        int bgColor = bgPrefs.getInt("bg_color", Color.parseColor("#272933"));
        bgLayout.setBackgroundColor(bgColor);
        pager = view.findViewById(R.id.viewPager2AnalogClock);
        bannerContainer = view.findViewById(R.id.banner_container_analogClock);
        pagerAdapter = new ClockListAdapter(getContext());
        pager.setAdapter(pagerAdapter);
        setWallpaperText = view.findViewById(R.id.setSetWallpaperID);
        ImageView nav_left = view.findViewById(R.id.left_navAnalog);
        ImageView nav_right = view.findViewById(R.id.right_navAnalog);
        // Both ads are requested only for users without a purchase; purchased users get no banner
        // and no interstitial load at all.
        if (!adManager.isPurchased()) {
            AdBannerFactory.createBannerAd(this, bannerContainer,
                    getString(R.string.banner_ad_unit_id), View.GONE);
            Context ctx = requireContext();
            String adId = getString(R.string.interstitial_full_screen);
            AdRequest.Builder builder = new AdRequest.Builder();
            // The load result arrives asynchronously on BannerLoadCallback, which receives this
            // fragment.
            InterstitialAd.load(ctx, adId, new AdRequest(builder), new BannerLoadCallback(this));

        }
        // The integer passed to each listener picks its behaviour: kind 0 for the left arrow, and
        // kind 1 on PagerDialogClickListener for the wallpaper button.
        nav_left.setOnClickListener(new PagerDialogClickListener(this,0));
        nav_right.setOnClickListener(new PagerClickListener(this,0));
        setWallpaperText.setOnClickListener(new PagerDialogClickListener(this,1));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_analog_clock, container, false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates through the activity's MenuInflater rather than the one passed in; both add the
        // same items to the given menu.
        requireActivity().getMenuInflater().inflate(R.menu.analog_clock_menu, menu);
    }

    /**
     * Requires pager, pagerAdapter and dialog to be set first; this class never assigns dialog, so
     * a caller must do so before this runs.
     */
    public void applyLiveWallpaper(){
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        ComponentName componentName = new ComponentName(getContext(), AnalogClockWallpaperService.class);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, componentName);
        ClockListAdapter adapter = pagerAdapter;
        int index = pager.getCurrentItem();
        // The static field is set before startActivity so the service can read the layout chosen
        // here. For example, with the pager on item 2, the third entry of clockLayouts is used.
        AnalogClockWallpaperService.clockLayoutId = adapter.clockLayouts.get(index);
        startActivity(intent);
        dialog.dismiss();
    }
}
