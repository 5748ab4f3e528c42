package app.clock;

import util.TimeFormatter;

/**
 * Two posted steps in one class; the constructor fixes the kind: 0 is the loading dialog's first
 * check for the ad, 1 is one stopwatch tick on the UI thread.
 */
public final class PostedStep implements Runnable {
    /**
     * Set only by the constructors to 0 or 1. run() treats any value other than 0 as a tick.
     */
    public final int kind;
    public final Object target;

    public PostedStep(CountdownActivity activity) {
        this.kind = 0;
        this.target = activity;
    }

    public PostedStep(UiRefreshTask task) {
        this.kind = 1;
        this.target = task;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            // The early return keeps the kind 0 path away from the stopwatch fields.
            CountdownActivity.dismissWhenAdReady((CountdownActivity) target);
            return;
        }
        // One tick is 10 ms: the total (totalTicks) and the current lap (lapTicks) both advance, and
        // the display shows the total.
        StopwatchFragment fragment = ((UiRefreshTask) target).owner;
        fragment.totalTicks++;
        fragment.lapTicks++;
        fragment.stopwatchView.setText(TimeFormatter.format(fragment.totalTicks));
    }
}
