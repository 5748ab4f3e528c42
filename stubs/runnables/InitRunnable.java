// Stand-in for the Google Mobile Ads internal runnable that tells a listener the initialization status.
package runnables;

import com.google.android.gms.internal.ads.c0_2;

public class InitRunnable implements Runnable {
    public final c0_2 manager;
    public final n3.c_2 listener;

    public InitRunnable(c0_2 manager, n3.c_2 listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(manager.g);
    }
}
