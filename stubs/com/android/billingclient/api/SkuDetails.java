// Stand-in for com.android.billingclient.api.SkuDetails (Play Billing): one product's details JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    public final String originalJson;
    public final JSONObject parsedJson;
    // The obfuscated name of parsedJson, read by SkuDetailsQueryTask; the same object.
    public final JSONObject b;

    public SkuDetails(String json) throws JSONException {
        originalJson = json;
        // Empty productId passes; real SkuDetails throws.
        parsedJson = new JSONObject(json);
        b = parsedJson;
    }

    public String getSku() {
        return parsedJson.optString("productId");
    }

    public String getType() {
        return parsedJson.optString("type");
    }

    public String getPackageName() {
        return parsedJson.optString("packageName");
    }
}
