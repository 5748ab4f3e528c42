// Stand-in for com.android.billingclient.api.BillingResult (Play Billing).
package app.billing.sku;

public class BillingResult {
    public int responseCode;
}
