// Stand-in for com.android.billingclient.api.BillingClientImpl (Play Billing) and the Play Store
// service behind it. There is no store here: it holds one product entry and never takes payment.
package app.billing.sku;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class BillingClientImpl {
    // The store's one product, as the Play Console would list it for this app. The id must be the
    // one app.billing.PurchaseFlow asks for.
    public static final String PRODUCT_ID = "remove_ads";
    public static final String PRODUCT = "{\"productId\":\"" + PRODUCT_ID + "\",\"type\":\"inapp\","
            + "\"price\":\"$1.99\",\"title\":\"Remove ads\",\"description\":\"No more ads in the app\"}";

    public final Context context;
    public final Listener listener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Store service = new Store();
    public final String libraryVersion = "4.0.0";
    public String skuType, accountId;
    public boolean useNewApi;
    // The store supports every feature; the buy request is where it says no.
    public boolean subscriptionsSupported = true, extraParamsSupported = true, multiItemSupported = true,
            bundleTypeSupported = true, pendingPurchasesEnabled = true, offerIdTokenSupported = true,
            skuPackageNameSupported = true;
    private boolean ready;

    /** PurchasesUpdatedListener and BillingClientStateListener in one. */
    public interface Listener {
        void onSetupFinished(BillingResult result);
        void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);
    }

    /** A purchase as the store reports it; state uses Purchase.PurchaseState's values. */
    public static final class Purchase {
        public static final int PURCHASED = 1, PENDING = 2;
        public final String sku;
        public final int state;

        public Purchase(String sku, int state) {
            this.sku = sku;
            this.state = state;
        }
    }

    public BillingClientImpl(Context context, Listener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    /** Connects on the main looper, as the service binding would answer after the caller returns. */
    public void startConnection() {
        handler.post(() -> {
            ready = true;
            listener.onSetupFinished(BillingCodes.OK);
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** Reports a failed launch to the purchases listener, with no purchases. */
    public void notifyResult(BillingResult result) {
        listener.onPurchasesUpdated(result, null);
    }

    /** The store answers at once, so the task runs here and the future is already done. */
    public Future executeAsync(Callable callable, long timeoutMillis, Runnable onTimeout, Handler timeoutHandler) {
        // The timeout arguments are ignored and the call runs on the caller's thread. Play Billing
        // runs it on a worker thread and calls onTimeout once timeoutMillis passes.
        FutureTask task = new FutureTask(callable);
        task.run();
        return task;
    }

    /**
     * For tests only, and the only way to reach PURCHASED: stands for a buyer who paid for the
     * store's product, and reports that purchase to the listener.
     */
    public void completePurchase() {
        listener.onPurchasesUpdated(BillingCodes.OK,
                Collections.singletonList(new Purchase(PRODUCT_ID, Purchase.PURCHASED)));
    }

    /** Stand-in for the IInAppBillingService binder: answers from the one product entry. */
    public static final class Store {
        public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle query) {
            // Unknown ids are left out, as the real store does.
            ArrayList<String> found = new ArrayList<>();
            if ("inapp".equals(type) && query.getStringArrayList("ITEM_ID_LIST").contains(PRODUCT_ID)) {
                found.add(PRODUCT);
            }
            Bundle answer = new Bundle();
            answer.putInt("RESPONSE_CODE", 0);
            answer.putStringArrayList("DETAILS_LIST", found);
            return answer;
        }

        public Bundle getSkuDetailsExtended(int apiVersion, String packageName, String type, Bundle query, Bundle extras) {
            return getSkuDetails(apiVersion, packageName, type, query);
        }

        /** No payment can be made here: every buy request answers BILLING_UNAVAILABLE (3). */
        public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, Bundle extras) {
            Bundle answer = new Bundle();
            answer.putInt("RESPONSE_CODE", 3);
            answer.putString("DEBUG_MESSAGE", "No payment method in this store.");
            return answer;
        }
    }
}
