// Stand-in for the Google Mobile Ads internal runnable that tells a listener the initialization status.
package runnables;

import com.google.android.gms.internal.ads.c0_2;

public class InitRunnable implements Runnable {
    public final c0_2 manager;
    public final com.google.android.gms.ads.initialization.OnInitializationCompleteListener listener;

    public InitRunnable(c0_2 manager, com.google.android.gms.ads.initialization.OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(manager.g);
    }
}
