package app.billing;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;

import app.billing.sku.BillingClientImpl;
import app.billing.sku.BillingResult;
import app.billing.sku.SkuDetailsQueryTask;
import app.billing.sku.SkuItem;
import callbacks.BillingListener;
import premium.QueryState;

/**
 * The app's side of billing: whether the one in-app product was bought, and its details for the
 * premium screen.
 */
public class PurchaseFlow implements BillingClientImpl.Listener {
    // The one product on sale.
    public static final String PRODUCT_ID = "remove_ads";

    public final SharedPreferences prefs;
    public SkuDetails selectedSku;
    // Set by PremiumActivity after construction; no other screen sets one.
    public BillingListener listener;
    public BillingClientImpl client;

    public PurchaseFlow(Context context) {
        // Callers ask isPurchased() right after construction, before the store can answer, so the
        // answer is kept on disk.
        prefs = context.getSharedPreferences("billing", Context.MODE_PRIVATE);
        // Setup and purchase results come back later through this object's onSetupFinished and
        // onPurchasesUpdated.
        client = new BillingClientImpl(context, this);
        client.startConnection();
    }

    public boolean isPurchased() {
        // Stays false until a purchase reply has been stored. Nothing in this class writes false
        // back.
        return prefs.getBoolean("purchased", false);
    }

    @Override
    public void onSetupFinished(BillingResult result) {
        // The query writes the premium screen's price, so it runs only when that screen listens.
        if (result.responseCode != 0 || listener == null) {
            return;
        }
        List<SkuItem> items = new ArrayList<>();
        items.add(new SkuItem(PRODUCT_ID));
        try {
            // "inapp" asks for a one-time product, not a subscription.
            new SkuDetailsQueryTask(client, "inapp", items, new QueryState(this)).call();
        } catch (Exception e) {
            // Mode 0 throws none of the checked exceptions call() declares.
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<BillingClientImpl.Purchase> purchases) {
        // Failures, the store's unpaid answer among them, change nothing.
        if (result.responseCode != 0 || purchases == null) {
            return;
        }
        for (BillingClientImpl.Purchase purchase : purchases) {
            // Only a completed purchase of PRODUCT_ID counts. Other products and every other state
            // are ignored.
            if (PRODUCT_ID.equals(purchase.sku) && purchase.state == BillingClientImpl.Purchase.PURCHASED) {
                // apply writes to disk in the background, but isPurchased sees the new value at
                // once.
                prefs.edit().putBoolean("purchased", true).apply();
            }
        }
    }
}
