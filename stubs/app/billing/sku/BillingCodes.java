// Stand-in for Play Billing's table of fixed BillingResult values (codes from BillingResponseCode).
package app.billing.sku;

/**
 * Sets only response codes; Play Billing's fixed results also carry debug messages.
 */
public final class BillingCodes {
    public static final BillingResult OK = of(0);
    public static final BillingResult SERVICE_DISCONNECTED = of(-1);
    public static final BillingResult SUBSCRIPTIONS_UNSUPPORTED = of(-2);
    public static final BillingResult EXTRA_PARAMS_UNSUPPORTED = of(-2);
    public static final BillingResult MULTI_ITEM_UNSUPPORTED = of(-2);
    public static final BillingResult OFFER_ID_TOKEN_UNSUPPORTED = of(-2);
    public static final BillingResult TIMEOUT = of(-3);
    public static final BillingResult ERROR = of(6);

    private static BillingResult of(int code) {
        BillingResult result = new BillingResult();
        result.responseCode = code;
        return result;
    }
}
