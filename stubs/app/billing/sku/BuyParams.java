// Stand-in for com.android.billingclient.api.BillingFlowParams (Play Billing).
package app.billing.sku;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

/**
 * Plain public fields, unlike BillingFlowParams' builder.
 */
public class BuyParams {
    public boolean hasSkuPackage, isVr;
    public String accountId, obfuscatedProfileId, oldSkuPurchaseToken;
    public int prorationMode;
    public ArrayList<SkuDetails> skuList;
}
