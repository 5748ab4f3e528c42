// Stand-in for GMA's flag table (SkuDetailsQueryTask mode 2); compile only, no job reaches it.
package app.billing.sku;

import java.util.function.Supplier;

public class Flags {
    public static Supplier<Long> cacheSize;
}
