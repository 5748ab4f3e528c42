package premium;

import app.billing.PurchaseFlow;

/**
 * The details-query listener of a purchase flow; what it does is inlined in SkuDetailsQueryTask
 * mode 0.
 */
public final class QueryState {
    /**
     * Only held; this class has no methods.
     */
    public final PurchaseFlow flow;

    public QueryState(PurchaseFlow flow) {
        this.flow = flow;
    }
}
