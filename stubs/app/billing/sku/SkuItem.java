// Stand-in for Play Billing's product entry of a details query (QueryProductDetailsParams.Product).
package app.billing.sku;

public class SkuItem {
    public final String skuId;

    public SkuItem(String skuId) {
        this.skuId = skuId;
    }
}
