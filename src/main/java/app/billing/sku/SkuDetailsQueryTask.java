/*
 * Runs one of three unrelated background jobs, chosen by the constructor that built the task and
 * recorded in mode. Mode 0 queries SKU details from the billing service in chunks. On success it
 * stores the first result in the purchase flow and shows its price on the premium screen. Mode 1
 * turns an ad response JSON object into a NativeTemplateAd after checking its template id against
 * the ids the request allows. Any other mode waits on two futures, appends a CacheEntry to a
 * bounded list in streamCache and returns the response body as a UTF-8 stream. The four generic
 * fields hold each mode's inputs, so each case casts them back to the types its constructor
 * accepted.
 */
package app.billing.sku;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.ads.internal.util.g_2;
import com.google.android.gms.internal.ads.f1_2;
import com.google.android.gms.internal.ads.l3_2;
import com.cydavio.digitalclock.PremiumActivity;

import callbacks.BillingListener;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import app.billing.sku.AdResponse;
import app.billing.sku.AdResponseHolder;
import app.billing.sku.AsyncFuture;
import app.billing.sku.CacheEntry;
import app.billing.sku.Charsets;
import app.billing.sku.Flags;
import app.billing.sku.NativeTemplateAd;
import app.billing.sku.TemplateConfig;
import app.billing.sku.TemplateException;
import app.billing.sku.TemplateParent;
import app.billing.sku.TemplateRequest;
import adservices.AdServices;
import billingutil.BillingLogger;
import app.billing.PurchaseFlow;
import premium.QueryState;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implemented as a raw Callable so that one call() can return null, a NativeTemplateAd or an
 * InputStream, depending on mode.
 */
public final class SkuDetailsQueryTask implements Callable {
    /**
     * Selects the branch in call(): 0 runs the SKU query, 1 parses a template, and 2 (reached
     * through default) does the caching. It is set once in a constructor and never changed.
     */
    public final int mode;
    /**
     * These four slots are shared by all modes and their meaning depends on mode, so the casts in
     * call() rely on mode and contents always coming from the same constructor.
     */
    public final Object primary;
    public final Object text;
    public final Object items;
    public final Object extra;

    /**
     * Billing mode: the skuId of each SkuItem in list is sent to the service, and backendDataPool
     * supplies the PurchaseFlow that receives the first result.
     */
    public SkuDetailsQueryTask(BillingClientImpl billingClientImpl, String itemType, List list, QueryState backendDataPool) {
        this.mode = 0;
        this.primary = billingClientImpl;
        this.text = itemType;
        this.items = list;
        this.extra = backendDataPool;
    }

    /**
     * Caching mode: call() waits on both futures, and the v value of adRequestInfo goes into the
     * CacheEntry.
     */
    public SkuDetailsQueryTask(l3_2 streamCache, AsyncFuture responseFuture, AsyncFuture jsonFuture, f1_2 adRequestInfo) {
        this.mode = 2;
        this.primary = streamCache;
        this.text = responseFuture;
        this.items = jsonFuture;
        this.extra = adRequestInfo;
    }

    /**
     * Template mode: json is the ad response that call() parses, adResponseHolder provides the
     * allowed template ids, and the debug flag of nativeAdOptionsParcel controls headline
     * prefixing.
     */
    public SkuDetailsQueryTask(TemplateParent templateParent, AdResponseHolder adResponseHolder, TemplateRequest nativeAdOptionsParcel, JSONObject json) {
        this.mode = 1;
        this.primary = templateParent;
        this.text = adResponseHolder;
        this.items = nativeAdOptionsParcel;
        this.extra = json;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException, TemplateException {
        // The work done depends on which constructor built this task.
        switch (this.mode) {
            case 0:
                BillingClientImpl billingClientImpl = (BillingClientImpl) this.primary;
                String itemType = (String) this.text;
                List<SkuItem> list = (List) this.items;
                QueryState backendDataPool = (QueryState) this.extra;

                Objects.requireNonNull(billingClientImpl);
                // Starts non-null; any failure sets it to null, which later makes the task skip
                // updating the purchase flow.
                ArrayList skuDetailsList = new ArrayList();
                int size = list.size();
                int i = 0;
                Bundle bundle;
                Bundle response;
                // Items are queried in chunks of at most 20.
                chunkLoop:
                while (i < size) {
                    // i2 is the exclusive end of this chunk, clamped to size for the subList. For
                    // example, 45 items give chunks 0-20, 20-40 and 40-45, and the loop ends once
                    // i becomes 60.
                    int i2 = i + 20;
                    List<SkuItem> subItems = list.subList(i, i2 > size ? size : i2);
                    ArrayList<SkuItem> chunkItems = new ArrayList<>(subItems);
                    ArrayList<String> skuIds = new ArrayList<>();
                    int size2 = chunkItems.size();
                    for (int i3 = 0; i3 < size2; i3++) {
                        skuIds.add(chunkItems.get(i3).skuId);
                    }
                    bundle = new Bundle();
                    bundle.putStringArrayList("ITEM_ID_LIST", skuIds);
                    bundle.putString("playBillingLibraryVersion", billingClientImpl.libraryVersion);
                    try {
                        // useNewApi chooses getSkuDetailsExtended, which also receives an extras
                        // bundle built from the client's settings and this chunk's items;
                        // otherwise the plain getSkuDetails is called.
                        if (billingClientImpl.useNewApi) {
                            response = billingClientImpl.service.getSkuDetailsExtended(10, billingClientImpl.context.getPackageName(), itemType, bundle, BillingLogger.createExtrasBundle(billingClientImpl.skuType, billingClientImpl.accountId, billingClientImpl.libraryVersion, null, chunkItems));
                        } else {
                            response = billingClientImpl.service.getSkuDetails(3, billingClientImpl.context.getPackageName(), itemType, bundle);
                        }
                    } catch (Exception e) {
                        // Any exception from the service call, not only a remote one, aborts the
                        // whole query with a null result.
                        String exceptionText = String.valueOf(e);
                        StringBuilder exceptionBuilder = new StringBuilder(exceptionText.length() + 63);
                        exceptionBuilder.append("querySkuDetailsAsync got a remote exception (try to reconnect).");
                        exceptionBuilder.append(exceptionText);
                        BillingLogger.warn("BillingClient", exceptionBuilder.toString());
                        skuDetailsList = null;
                        break;
                    }
                    // Each chunk has three outcomes: a null bundle aborts, a DETAILS_LIST appends
                    // the parsed details and advances, and anything else is logged as an error and
                    // stops the loop.
                    if (response == null) {
                        BillingLogger.warn("BillingClient", "querySkuDetailsAsync got null sku details list");
                        skuDetailsList = null;
                        break;
                    } else if (response.containsKey("DETAILS_LIST")) {
                        ArrayList<String> stringArrayList = response.getStringArrayList("DETAILS_LIST");
                        if (stringArrayList == null) {
                            BillingLogger.warn("BillingClient", "querySkuDetailsAsync got null response list");
                            skuDetailsList = null;
                            break;
                        }
                        for (int i4 = 0; i4 < stringArrayList.size(); i4++) {
                            try {
                                // Each entry is a JSON string. One malformed entry discards the
                                // details from every chunk, because it nulls the list and leaves
                                // the labelled outer loop.
                                SkuDetails skuDetails = new SkuDetails(stringArrayList.get(i4));
                                String detailsText = String.valueOf(skuDetails);
                                StringBuilder detailsBuilder = new StringBuilder(detailsText.length() + 17);
                                detailsBuilder.append("Got sku details: ");
                                detailsBuilder.append(detailsText);
                                BillingLogger.debug("BillingClient", detailsBuilder.toString());
                                skuDetailsList.add(skuDetails);
                            } catch (JSONException ignored) {
                                BillingLogger.warn("BillingClient", "Got a JSON exception trying to decode SkuDetails.");
                                skuDetailsList = null;
                                break chunkLoop;
                            }
                        }
                        // i advances only after the whole chunk has parsed, so it always stays on
                        // a chunk boundary.
                        i = i2;
                    } else {
                        // Here the bundle has no detail list. The loop stops, but skuDetailsList
                        // keeps whatever earlier chunks added, so those partial results still
                        // reach the flow below.
                        int responseCode = BillingLogger.getResponseCode(response, "BillingClient");
                        BillingLogger.logBundle(response, "BillingClient");
                        if (responseCode != 0) {
                            StringBuilder failureBuilder = new StringBuilder(50);
                            failureBuilder.append("getSkuDetails() failed. Response code: ");
                            failureBuilder.append(responseCode);
                            BillingLogger.warn("BillingClient", failureBuilder.toString());
                        } else {
                            BillingLogger.warn("BillingClient", "getSkuDetails() returned a bundle with neither an error nor a detail list.");
                        }
                        break;
                    }
                }
                PurchaseFlow setSkuDetails = backendDataPool.flow;
                Objects.requireNonNull(setSkuDetails);
                // Only the first detail is used: it becomes the selected SKU and its price string
                // is shown. With a null or empty list the flow is left unchanged.
                if (!(skuDetailsList == null || skuDetailsList.isEmpty())) {
                    SkuDetails details = (SkuDetails) skuDetailsList.get(0);
                    setSkuDetails.selectedSku = details;
                    // The listener must be a BillingListener whose activity is a PremiumActivity,
                    // or these casts throw ClassCastException.
                    PremiumActivity activity = (PremiumActivity) ((BillingListener) setSkuDetails.listener).activity;
                    activity.priceText.setText(details.b.optString("price"));
                }
                // Billing mode reports only through the side effects above and returns null.
                return null;
            case 1:
                AdResponseHolder adResponseHolder = (AdResponseHolder) this.text;
                TemplateRequest nativeAdOptionsParcel = (TemplateRequest) this.items;
                JSONObject json = (JSONObject) this.extra;

                NativeTemplateAd templateAd = new NativeTemplateAd();
                // A missing template_id becomes -1, which passes the check below only if the
                // request lists "-1".
                int templateIdValue = json.optInt("template_id", -1);
                // Each assignment holds the monitor of templateAd, so other threads that
                // synchronize on the same ad see the written value.
                synchronized (templateAd) {
                    templateAd.templateId = templateIdValue;
                }
                String customTemplateIdValue = json.optString("custom_template_id");
                synchronized (templateAd) {
                    templateAd.customTemplateId = customTemplateIdValue;
                }
                JSONObject omidSettings = json.optJSONObject("omid_settings");
                String omidPartnerName = null;
                if (omidSettings != null) {
                    omidPartnerName = omidSettings.optString("omid_partner_name");
                }
                synchronized (templateAd) {
                    templateAd.omidPartnerName = omidPartnerName;
                }
                TemplateConfig templateConfig = (TemplateConfig) adResponseHolder.requestInfo.templateConfig;
                // Allowed template ids are held as strings, so the int id is converted before the
                // lookup; for example, id 3 matches the entry "3".
                if (templateConfig.templateIds.contains(Integer.toString(templateAd.getTemplateId()))) {
                    int templateId = templateAd.getTemplateId();
                    // Template 3 also needs a custom template id that the request lists. Both
                    // failures throw TemplateException with code 1.
                    if (templateId == 3) {
                        if (templateAd.getCustomTemplateId() == null) {
                            throw new TemplateException(1, "No custom template id for custom template ad response.");
                        } else if (!templateConfig.customTemplateIds.contains(templateAd.getCustomTemplateId())) {
                            throw new TemplateException(1, "Unexpected custom template id in the response.");
                        }
                    }
                    // A missing rating is stored as -1.0.
                    double rating = json.optDouble("rating", -1.0);
                    synchronized (templateAd) {
                        templateAd.rating = rating;
                    }
                    String headline = json.optString("headline", null);
                    // In debug requests the headline is prefixed with the result of g_2.b()
                    // followed by " : ". Because String.valueOf is used, a missing headline
                    // becomes the text "null" here.
                    if (nativeAdOptionsParcel.debug) {
                        g_2 adUtil = AdServices.instance.util;
                        String prefix = g_2.b();
                        String prefixText = String.valueOf(prefix);
                        String headlineText = String.valueOf(headline);
                        StringBuilder headlineBuilder = new StringBuilder(prefixText.length() + 3 + headlineText.length());
                        headlineBuilder.append(prefixText);
                        headlineBuilder.append(" : ");
                        headlineBuilder.append(headlineText);
                        headline = headlineBuilder.toString();
                    }
                    // Absent optional assets are passed as null, since optString with a null
                    // fallback returns that fallback when the key is missing.
                    templateAd.setAsset("headline", headline);
                    templateAd.setAsset("body", json.optString("body", null));
                    templateAd.setAsset("call_to_action", json.optString("call_to_action", null));
                    templateAd.setAsset("store", json.optString("store", null));
                    templateAd.setAsset("price", json.optString("price", null));
                    templateAd.setAsset("advertiser", json.optString("advertiser", null));
                    return templateAd;
                }
                // Reached only when the template id is not among the allowed ids.
                int invalidTemplateId = templateAd.getTemplateId();
                StringBuilder invalidBuilder = new StringBuilder(32);
                invalidBuilder.append("Invalid template ID: ");
                invalidBuilder.append(invalidTemplateId);
                throw new TemplateException(1, invalidBuilder.toString());
            default:
                l3_2 streamCache = (l3_2) this.primary;
                AsyncFuture responseFuture = (AsyncFuture) this.text;
                AsyncFuture jsonFuture = (AsyncFuture) this.items;
                f1_2 ioSignalsParcel = (f1_2) this.extra;
                Objects.requireNonNull(streamCache);
                // Both get() calls block until their futures complete and rethrow any failure as
                // ExecutionException.
                String body = ((AdResponse) responseFuture.get()).body;
                JSONObject responseJson = (JSONObject) jsonFuture.get();
                CacheEntry cacheEntry = new CacheEntry((AdResponse) responseFuture.get(), responseJson, ioSignalsParcel.v, body);
                // The inner block re-enters the same monitor, which Java allows, so eviction and
                // append happen under one lock.
                synchronized (streamCache) {
                    synchronized (streamCache) {
                        // Removes the oldest entries from the front until a slot is free. For
                        // example, with a limit of 3 and 3 entries, one is removed and the new
                        // entry brings the count back to 3.
                        int intValue = ((Long) Flags.cacheSize.get()).intValue();
                        while (streamCache.s.size() >= intValue) {
                            streamCache.s.removeFirst();
                        }
                    }
                    streamCache.s.addLast(cacheEntry);
                }
                // The caller gets a new stream over the body's UTF-8 bytes, separate from the
                // cached entry.
                return new ByteArrayInputStream(body.getBytes(Charsets.UTF_8));
        }
    }
}
