// Stand-in for Play Billing's buy-intent Callable with extra params (getBuyIntentExtraParams).
package app.billing.sku;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

/**
 * Ignores params and sends extras to plain getBuyIntent, not getBuyIntentExtraParams as Play
 * Billing does.
 */
public class ExtendedBuyIntentTask implements Callable<Bundle> {
    public final BillingClientImpl client;
    public final int apiVersion;
    public final SkuDetails details;
    public final String type;
    public final BuyParams params;
    public final Bundle extras;

    public ExtendedBuyIntentTask(BillingClientImpl client, int apiVersion, SkuDetails details, String type, BuyParams params, Bundle extras) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.details = details;
        this.type = type;
        this.params = params;
        this.extras = extras;
    }

    @Override
    public Bundle call() {
        return client.service.getBuyIntent(apiVersion, client.context.getPackageName(), details.getSku(), type, extras);
    }
}
