// Stand-in for GMA's listenable future (SkuDetailsQueryTask mode 2); compile only, no job reaches it.
package app.billing.sku;

import java.util.concurrent.Future;

public interface AsyncFuture<V> extends Future<V> {
}
