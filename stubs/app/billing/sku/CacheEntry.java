// Stand-in for GMA's ad response cache entry (SkuDetailsQueryTask mode 2); compile only, no job reaches it.
package app.billing.sku;

import org.json.JSONObject;

public class CacheEntry {
    public CacheEntry(AdResponse response, JSONObject json, Object signals, String body) {
    }
}
