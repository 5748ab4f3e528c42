package app.clock;

import android.animation.LayoutTransition;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ads2.AdFailureListener;
import app.alarm.ui.ClickDispatcher;
import app.billing.PurchaseFlow;
import util.TimeFormatter;

import com.cydavio.digitalclock.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Timer;

/**
 * Stopwatch page. MultiClickListener starts and stops it, ClickDispatcher takes laps and resets,
 * and each tick of UiRefreshTask advances the counters.
 */
public class StopwatchFragment extends Fragment {
    // true while the stopwatch runs.
    public boolean isRunning;
    public TextView startButton;
    public TextView lapButton;
    public Context context;
    public Timer timer;
    // Total ticks, one per 10 ms.
    public long totalTicks;
    // Ticks of the current lap.
    public long lapTicks;
    // Number of the last lap taken.
    public int lapCount;
    public TextView stopwatchView;
    // true while lap rows are shown.
    public boolean hasLaps;
    public LinearLayout lapContainer;
    public LayoutTransition layoutTransition;
    public FrameLayout adContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view itself.
        View view = inflater.inflate(R.layout.fragment_stopwatch, container, false);
        // Kept in a field so the ad view and the purchase check can use it outside this method.
        context = getContext();
        stopwatchView = view.findViewById(R.id.stopwatchView);
        startButton = view.findViewById(R.id.stopwatchStart);
        lapButton = view.findViewById(R.id.stopwatchLap);
        lapContainer = view.findViewById(R.id.lapContainer);
        adContainer = view.findViewById(R.id.stopwatchAdContainer);
        // Shows zero ticks until the stopwatch first runs.
        stopwatchView.setText(TimeFormatter.format(0));
        startButton.setOnClickListener(new MultiClickListener(this));
        lapButton.setOnClickListener(new ClickDispatcher(this));
        // As on the other pages, ads are asked for only when nothing has been purchased. A failed
        // load hides the container through AdFailureListener.
        if (!new PurchaseFlow(context).isPurchased()) {
            AdView adView = new AdView(context);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
            // NativeAdHolder ties the failure listener to this fragment, whose container holds the
            // banner.
            adView.setAdListener(new AdFailureListener(new NativeAdHolder(this)));
            adContainer.addView(adView);
            adView.loadAd(new AdRequest(new AdRequest.Builder()));
        }
        return view;
    }
}
