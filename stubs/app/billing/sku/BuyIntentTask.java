// Stand-in for Play Billing's buy-intent Callable (plain getBuyIntent, API 3).
package app.billing.sku;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

/**
 * Asks the Store stub, whose every buy request answers BILLING_UNAVAILABLE.
 */
public class BuyIntentTask implements Callable<Bundle> {
    public final BillingClientImpl client;
    public final SkuDetails details;
    public final String type;

    public BuyIntentTask(BillingClientImpl client, SkuDetails details, String type) {
        this.client = client;
        this.details = details;
        this.type = type;
    }

    @Override
    public Bundle call() {
        return client.service.getBuyIntent(3, client.context.getPackageName(), details.getSku(), type, null);
    }
}
