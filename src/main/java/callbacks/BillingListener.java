package callbacks;

import com.cydavio.digitalclock.PremiumActivity;

/**
 * Set on the purchase flow by the premium screen; the details query shows the price on it.
 */
public final class BillingListener {
    /**
     * Holds the premium screen for as long as the purchase flow keeps this listener.
     */
    public final PremiumActivity activity;

    public BillingListener(PremiumActivity activity) {
        this.activity = activity;
    }
}
