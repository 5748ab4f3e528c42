package app.ads2;

/**
 * Told by AppOpenAdCallback when an app-open ad is closed.
 */
public interface AppOpenCallbackRef {
    /**
     * The only event AppOpenAdCallback passes on to its implementer.
     */
    void onAdClosed();
}
