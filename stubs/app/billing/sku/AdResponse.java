// Stand-in for GMA's ad response (SkuDetailsQueryTask mode 2); compile only, no job reaches it.
package app.billing.sku;

public class AdResponse {
    public String body;
}
