/*
 * Routes a view click to one of six actions, picked by the kind code that each constructor stores
 * with its target: closing a dialog, stopping the alarm service from the ringing screen, starting
 * a purchase, accepting the privacy policy, resetting the stopwatch or recording a lap, and
 * opening the world clock city list for a result. The purchase path checks the selected SKU and
 * the billing client's readiness and feature flags, builds an extras Bundle, and runs a buy-intent
 * task with a five-second wait. It then hands the returned PendingIntent to ProxyBillingActivity;
 * each failure on that path is reported through the client's notifyResult and ends the click. The
 * world clock path records the fragment as launched with its parent FragmentManager, then starts
 * an activity, a permission request or an IntentSender through the activity result registry. The
 * stopwatch path reads and writes the fragment's counters, lap views and timer directly, so it
 * shares that state with the fragment.
 */
package app.alarm.ui;

import android.animation.LayoutTransition;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentActivity$b;
import androidx.activity.c_2;
import androidx.activity.d_2;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.e_2$a;
import androidx.fragment.app.FragmentManager;

import app.billing.PurchaseFlow;
import app.billing.sku.BillingClientImpl;
import app.billing.sku.BillingCodes;
import app.billing.sku.BillingResult;
import app.billing.sku.BuyIntentTask;
import app.billing.sku.BuyParams;
import app.billing.sku.ExtendedBuyIntentTask;
import billingutil.BillingLogger;
import app.clock.StopwatchFragment;
import app.clock.WorldClockFragment;
import compat.ActivityCompat;
import compat.PermissionRequestRunnable;
import contract.ActivityResultContract;
import util.TimeFormatter;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.cydavio.digitalclock.AlarmWork.AlarmActivity;
import com.cydavio.digitalclock.AlarmWork.AlarmService;
import com.cydavio.digitalclock.AlarmWork.RingActivity;
import com.cydavio.digitalclock.MainActivity;
import com.cydavio.digitalclock.PremiumActivity;
import com.cydavio.digitalclock.PrivacyPolicy;
import com.cydavio.digitalclock.WorldClockFinal.WorldClockList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.Timer;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance is bound to one target for its whole life, because both fields are final and set
 * only by the constructors; onClick casts target to the type its kind implies.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Branch selector for onClick: 0 dialog, 1 ringing screen, 2 purchase, 3 privacy policy, 4
     * stopwatch, 5 world clock. Since the constructors only ever set 0 to 5, the default branch
     * only ever sees 5.
     */
    public final int kind;
    /**
     * Cast without a type check in each branch, so it must be the object passed to the constructor
     * that set kind; any other pairing would end in ClassCastException.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Loop counter used only when the world clock branch validates permission names.
        int index = 0;
        switch (kind) {
            case 0:
                AlertDialog alertDialog = (AlertDialog) target;
                int anInt = AlarmActivity.dialogStyle;
                // Closing the dialog is the whole action for kind 0; nothing else is touched.
                alertDialog.dismiss();
                return;
            case 1:
                RingActivity ringActivity = (RingActivity) target;
                int i2 = RingActivity.anInt;
                // Fails with NullPointerException before any intent is built if the activity
                // reference is null.
                Objects.requireNonNull(ringActivity);
                // Uses an explicit intent for AlarmService on the application context; stopService
                // ends the service however many times it was started.
                Intent intent = new Intent(ringActivity.getApplicationContext(), AlarmService.class);
                ringActivity.getApplicationContext().stopService(intent);
                Toast.makeText(ringActivity, "Dismissed", Toast.LENGTH_SHORT).show();
                // The ringing screen closes only after the stop request and the toast, so the user
                // sees the confirmation as it goes away.
                ringActivity.finish();
                return;
            case 2:
                PremiumActivity premiumActivity = (PremiumActivity) target;
                PurchaseFlow purchaseFlow = premiumActivity.billingClient;
                SkuDetails skuDetails = purchaseFlow.selectedSku;
                // With no SKU selected on the PurchaseFlow the click does nothing and falls
                // through to the return at the end of the branch.
                if (skuDetails != null) {
                    // Wraps the one selected SKU in a list, because the checks and the task below
                    // work on SKU lists.
                    ArrayList<SkuDetails> arrayList = new ArrayList<>(1);
                    arrayList.add(skuDetails);
                    if (arrayList.isEmpty()) {
                        throw new IllegalArgumentException("SkuDetails must be provided.");
                    }
                    int size = arrayList.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        if (arrayList.get(i3) == null) {
                            throw new IllegalArgumentException("SKU cannot be null.");
                        }
                    }
                    // With several SKUs, each one must match the first SKU's type and package
                    // name, unless the first or that SKU has type play_pass_subs; for example, a
                    // subs SKU next to an inapp SKU throws IllegalArgumentException.
                    if (arrayList.size() > 1) {
                        SkuDetails skuDetails2 = arrayList.get(0);
                        String type = skuDetails2.getType();
                        int size2 = arrayList.size();
                        for (int i4 = 0; i4 < size2; i4++) {
                            SkuDetails skuDetails3 = arrayList.get(i4);
                            if (!(type.equals("play_pass_subs") || skuDetails3.getType().equals("play_pass_subs")) && !type.equals(skuDetails3.getType())) {
                                throw new IllegalArgumentException("SKUs should have the same type.");
                            }
                        }
                        String packageName = skuDetails2.getPackageName();
                        int size3 = arrayList.size();
                        for (int i5 = 0; i5 < size3; i5++) {
                            SkuDetails skuDetails4 = arrayList.get(i5);
                            if (!(type.equals("play_pass_subs") || skuDetails4.getType().equals("play_pass_subs") || packageName.equals(skuDetails4.getPackageName()))) {
                                throw new IllegalArgumentException("All SKUs must have the same package name.");
                            }
                        }
                    }
                    // Only the SKU list carries data here; account, profile, proration, VR and
                    // old-token fields keep their empty values. hasSkuPackage becomes true
                    // whenever the first SKU reports a non-empty package name.
                    BuyParams buyParams = new BuyParams();
                    buyParams.hasSkuPackage = !arrayList.get(0).getPackageName().isEmpty();
                    buyParams.accountId = null;
                    buyParams.prorationMode = 0;
                    buyParams.obfuscatedProfileId = null;
                    buyParams.oldSkuPurchaseToken = null;
                    buyParams.skuList = arrayList;
                    buyParams.isVr = false;
                    // The cast requires PurchaseFlow.client to be a BillingClientImpl. Each
                    // rejection below sends one fixed BillingCodes result through notifyResult and
                    // returns without starting any activity.
                    final BillingClientImpl billingClientImpl = (BillingClientImpl) purchaseFlow.client;
                    BillingResult billingResult;
                    // Readiness is checked first, so no task is built while the billing service is
                    // disconnected.
                    if (!billingClientImpl.isReady()) {
                        billingResult = BillingCodes.SERVICE_DISCONNECTED;
                        billingClientImpl.notifyResult(billingResult);
                        return;
                    }
                    ArrayList arrayList2 = new ArrayList();
                    arrayList2.addAll(buyParams.skuList);
                    // The first SKU decides the item type, the package name and the SKU handed to
                    // the task; any later SKUs only fill the additionalSkus lists.
                    SkuDetails skuDetails5 = (SkuDetails) arrayList2.get(0);
                    String type2 = skuDetails5.getType();
                    // Only the subs type is gated on subscription support; other types pass this
                    // check.
                    if (type2.equals("subs") && !billingClientImpl.subscriptionsSupported) {
                        BillingLogger.warning("BillingClient", "Current client doesn't support subscriptions.");
                        billingResult = BillingCodes.SUBSCRIPTIONS_UNSUPPORTED;
                        billingClientImpl.notifyResult(billingResult);
                        return;
                    }
                    // z2 is true when any extra parameter differs from its default. With the
                    // values set above it equals hasSkuPackage, so a SKU that has a package name
                    // needs extraParamsSupported.
                    boolean z2 = !(!buyParams.isVr && buyParams.accountId == null && buyParams.obfuscatedProfileId == null && buyParams.prorationMode == 0 && !buyParams.hasSkuPackage);
                    if (z2 && !billingClientImpl.extraParamsSupported) {
                        BillingLogger.warning("BillingClient", "Current client doesn't support extra params for buy intent.");
                        billingResult = BillingCodes.EXTRA_PARAMS_UNSUPPORTED;
                        billingClientImpl.notifyResult(billingResult);
                        return;
                    }
                    // More than one SKU is rejected unless the client supports multi-item
                    // purchases.
                    if (arrayList2.size() > 1 && !billingClientImpl.multiItemSupported) {
                        BillingLogger.warning("BillingClient", "Current client doesn't support multi-item purchases.");
                        billingResult = BillingCodes.MULTI_ITEM_UNSUPPORTED;
                        billingClientImpl.notifyResult(billingResult);
                        return;
                    }
                    String concat = ", ";
                    String skus = "";
                    // Joins the SKUs' string forms with ", " for the debug and warning messages.
                    // The separator is added only before the last index, so SKUs A and B give "A,
                    // B" with no trailing comma.
                    for (int i7 = 0; i7 < arrayList2.size(); i7++) {
                        String valueOf = String.valueOf(skus);
                        String valueOf2 = String.valueOf(arrayList2.get(i7));
                        skus = new StringBuilder(valueOf.length()+valueOf2.length()).append(valueOf).append(valueOf2).toString();
                        if (i7 < arrayList2.size() - 1) {
                            String valueOf3 = String.valueOf(skus);
                            skus = concat.length() != 0 ? valueOf3.concat(concat) : new String(valueOf3);
                        }
                    }
                    // The capacity adds 41, the length of the two literals (28 + 13 characters),
                    // to the lengths of the SKU text and the type, so the builder is sized to fit
                    // the whole message.
                    BillingLogger.debug("BillingClient", new StringBuilder(String.valueOf(skus).length()+41+type2.length()).append("Constructing buy intent for ").append(skus).append(", item type: ").append(type2).toString());
                    final Handler handler;
                    Callable callable;
                    // With extra params supported, an ExtendedBuyIntentTask gets an extras Bundle
                    // and an API version; otherwise a BuyIntentTask gets only the first SKU and
                    // its type.
                    if (billingClientImpl.extraParamsSupported) {
                        boolean bundleTypeSupported = billingClientImpl.bundleTypeSupported;
                        boolean pendingPurchasesEnabled = billingClientImpl.pendingPurchasesEnabled;
                        String libraryVersion = billingClientImpl.libraryVersion;
                        // Extras passed along with the buy intent request
                        Bundle extraParams = new Bundle();
                        // The library version is always sent; each optional key below is added
                        // only when its value is set, so the receiver sees only non-default
                        // values.
                        extraParams.putString("playBillingLibraryVersion", libraryVersion);
                        int prorationMode = buyParams.prorationMode;
                        if (prorationMode != 0) {
                            extraParams.putInt("prorationMode", prorationMode);
                        }
                        if (!TextUtils.isEmpty(buyParams.accountId)) {
                            extraParams.putString("accountId", buyParams.accountId);
                        }
                        if (!TextUtils.isEmpty(buyParams.obfuscatedProfileId)) {
                            extraParams.putString("obfuscatedProfileId", buyParams.obfuscatedProfileId);
                        }
                        if (buyParams.isVr) {
                            extraParams.putBoolean("vr", true);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            extraParams.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                        }
                        if (!TextUtils.isEmpty(buyParams.oldSkuPurchaseToken)) {
                            extraParams.putString("oldSkuPurchaseToken", buyParams.oldSkuPurchaseToken);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            extraParams.putString("oldSkuPurchaseId", null);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            extraParams.putString("paymentsPurchaseParams", null);
                        }
                        // Pending purchases are announced only when the client both supports
                        // bundle types and has pending purchases enabled.
                        if (bundleTypeSupported && pendingPurchasesEnabled) {
                            extraParams.putBoolean("enablePendingPurchases", true);
                        }
                        // The offer lists get one entry per SKU, even an empty one, so their
                        // positions line up with arrayList2. The has* flags record whether any
                        // entry is non-empty, and that decides whether a list is sent at all.
                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                        ArrayList<String> offerIdTokens = new ArrayList<>();
                        ArrayList<String> offerIds = new ArrayList<>();
                        ArrayList<Integer> offerTypes = new ArrayList<>();
                        ArrayList<String> serializedDocids = new ArrayList<>();
                        int skuCount = arrayList2.size();
                        boolean hasOfferIdToken = false;
                        boolean hasOfferId = false;
                        boolean hasOfferType = false;
                        boolean hasSerializedDocid = false;
                        for (int i3 = 0; i3 < skuCount; i3++) {
                            SkuDetails details = (SkuDetails) arrayList2.get(i3);
                            // Unlike the offer lists, skuDetailsTokens keeps only non-empty
                            // tokens, so its positions need not match the SKU order.
                            if (!details.parsedJson.optString("skuDetailsToken").isEmpty()) {
                                skuDetailsTokens.add(details.parsedJson.optString("skuDetailsToken"));
                            }
                            String originalJson = details.originalJson;
                            String offerIdToken = "";
                            // offer_id_token is read by parsing originalJson again, not from
                            // parsedJson. A parse failure leaves it as the empty string, so that
                            // SKU counts as having no token.
                            try {
                                offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
                            } catch (JSONException e) {
                            }
                            String offerId = details.parsedJson.optString("offer_id");
                            // optInt yields 0 for a missing key, and 0 counts as no offer type
                            // when hasOfferType is set.
                            int offerType = details.parsedJson.optInt("offer_type");
                            String serializedDocid = details.parsedJson.optString("serializedDocid");
                            offerIdTokens.add(offerIdToken);
                            hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                            offerIds.add(offerId);
                            hasOfferId |= !TextUtils.isEmpty(offerId);
                            offerTypes.add(Integer.valueOf(offerType));
                            hasOfferType |= offerType != 0;
                            hasSerializedDocid |= !TextUtils.isEmpty(serializedDocid);
                            serializedDocids.add(serializedDocid);
                        }
                        if (!skuDetailsTokens.isEmpty()) {
                            extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                        }
                        // A token on any SKU needs offerIdTokenSupported; without it the click
                        // reports OFFER_ID_TOKEN_UNSUPPORTED before any task exists.
                        if (hasOfferIdToken) {
                            if (!billingClientImpl.offerIdTokenSupported) {
                                billingResult = BillingCodes.OFFER_ID_TOKEN_UNSUPPORTED;
                                billingClientImpl.notifyResult(billingResult);
                                return;
                            }
                            extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                        }
                        if (hasOfferId) {
                            extraParams.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                        }
                        if (hasOfferType) {
                            extraParams.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                        }
                        if (hasSerializedDocid) {
                            extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                        }
                        boolean hasSkuPackageName;
                        // Only the first SKU's package name is sent; hasSkuPackageName then feeds
                        // the API version choice below.
                        if (!TextUtils.isEmpty(skuDetails5.getPackageName())) {
                            extraParams.putString("skuPackageName", skuDetails5.getPackageName());
                            hasSkuPackageName = true;
                        } else {
                            hasSkuPackageName = false;
                        }
                        if (!TextUtils.isEmpty(null)) {
                            extraParams.putString("accountName", null);
                        }
                        // Index 0 already goes to the task itself, so only indexes from 1 onward
                        // are listed here; three SKUs give two entries in additionalSkus and two
                        // in additionalSkuTypes.
                        if (arrayList2.size() > 1) {
                            ArrayList<String> additionalSkus = new ArrayList<>(arrayList2.size() - 1);
                            ArrayList<String> additionalSkuTypes = new ArrayList<>(arrayList2.size() - 1);
                            for (int i4 = 1; i4 < arrayList2.size(); i4++) {
                                additionalSkus.add(((SkuDetails) arrayList2.get(i4)).getSku());
                                additionalSkuTypes.add(((SkuDetails) arrayList2.get(i4)).getType());
                            }
                            extraParams.putStringArrayList("additionalSkus", additionalSkus);
                            extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                        }
                        // The proxy package comes from the PROXY_PACKAGE extra of the intent that
                        // launched PremiumActivity. Its version is looked up through
                        // PackageManager, and "package not found" is sent when it is not
                        // installed.
                        if (!TextUtils.isEmpty(premiumActivity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                            String proxyPackage = premiumActivity.getIntent().getStringExtra("PROXY_PACKAGE");
                            extraParams.putString("proxyPackage", proxyPackage);
                            try {
                                extraParams.putString("proxyPackageVersion", billingClientImpl.context.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                            } catch (PackageManager.NameNotFoundException e) {
                                extraParams.putString("proxyPackageVersion", "package not found");
                            }
                        }
                        int apiVersion;
                        // The highest level that applies wins: 15 needs skuPackageNameSupported
                        // and a first SKU with a package name, 9 needs bundle types, otherwise 7
                        // for VR and 6 for all else. For example, a SKU without a package name on
                        // a client with bundle support gets 9.
                        if (billingClientImpl.skuPackageNameSupported && hasSkuPackageName) {
                            apiVersion = 15;
                        } else if (billingClientImpl.bundleTypeSupported) {
                            apiVersion = 9;
                        } else {
                            apiVersion = buyParams.isVr ? 7 : 6;
                        }
                        ExtendedBuyIntentTask extendedBuyIntentTask = new ExtendedBuyIntentTask(billingClientImpl, apiVersion, skuDetails5, type2, buyParams, extraParams);
                        // Both task paths use the client's handler, which is passed to
                        // executeAsync with the task.
                        handler = billingClientImpl.handler;
                        callable = extendedBuyIntentTask;
                    } else {
                        BuyIntentTask buyIntentTask = new BuyIntentTask(billingClientImpl, skuDetails5, type2);
                        handler = billingClientImpl.handler;
                        callable = buyIntentTask;
                    }
                    // Submits the task with 5000 ms and the handler, then waits up to 5000 ms on
                    // the Future. The click does not return until a Bundle arrives, the wait times
                    // out or the task fails.
                    final Future submit = billingClientImpl.executeAsync(callable, 5000L, null, handler);
                    try {
                        Bundle bundle = (Bundle) submit.get(5000L, TimeUnit.MILLISECONDS);
                        // A non-zero response code is copied into a fresh BillingResult and
                        // reported; zero means the Bundle carries the BUY_INTENT PendingIntent.
                        int responseCode = BillingLogger.getResponseCode(bundle, "BillingClient");
                        BillingLogger.logExtras(bundle, "BillingClient");
                        if (responseCode != 0) {
                            StringBuilder sb = new StringBuilder(52);
                            sb.append("Unable to buy item, Error response code: ");
                            sb.append(responseCode);
                            BillingLogger.warning("BillingClient", sb.toString());
                            BillingResult billingResult2 = new BillingResult();
                            billingResult2.responseCode = responseCode;
                            billingClientImpl.notifyResult(billingResult2);
                            return;
                        }
                        // The PendingIntent is not sent here: it travels as the BUY_INTENT extra
                        // to ProxyBillingActivity, which this activity starts.
                        Intent intent2 = new Intent(premiumActivity, ProxyBillingActivity.class);
                        intent2.putExtra("BUY_INTENT", (PendingIntent) bundle.getParcelable("BUY_INTENT"));
                        premiumActivity.startActivity(intent2);
                    } catch (TimeoutException | CancellationException unused2) {
                        String valueOf4 = String.valueOf(skus);
                        BillingLogger.warning("BillingClient", new StringBuilder(valueOf4.length() + 68).append("Time out while launching billing flow: ; for sku: ").append(valueOf4).append("; try to reconnect").toString());
                        BillingResult billingResult3 = BillingCodes.TIMEOUT;
                        billingClientImpl.notifyResult(billingResult3);
                        return;
                    } catch (Exception unused3) {
                        String valueOf5 = String.valueOf(skus);
                        BillingLogger.warning("BillingClient", new StringBuilder(valueOf5.length() + 69).append("Exception while launching billing flow: ; for sku: ").append(valueOf5).append("; try to reconnect").toString());
                        BillingResult billingResult4 = BillingCodes.SERVICE_DISCONNECTED;
                        billingClientImpl.notifyResult(billingResult4);
                        return;
                    }
                    BillingResult billingResult5 = BillingCodes.ERROR;
                    return;
                }
                return;
            case 3:
                PrivacyPolicy privacyPolicy = (PrivacyPolicy) target;
                // Stores acceptance under MyPrivacy through the activity's editor; apply writes it
                // to disk in the background.
                privacyPolicy.editor.putBoolean("MyPrivacy", true);
                privacyPolicy.editor.apply();
                // finish only schedules the end of PrivacyPolicy, so the startActivity call after
                // it still launches MainActivity from this context.
                privacyPolicy.finish();
                privacyPolicy.startActivity(new Intent(privacyPolicy, MainActivity.class));
                return;
            case 4:
                StopwatchFragment stopwatchFragment = (StopwatchFragment) target;
                // A stopped stopwatch makes this click a reset, and a running one makes it a lap.
                // With no timer yet, a click while stopped changes nothing.
                if (!stopwatchFragment.isRunning) {
                    Timer timer = stopwatchFragment.timer;
                    if (timer != null) {
                        // Cancels the timer and zeroes the total, split and lap counters together,
                        // so the display and lap numbering start over on the next run.
                        timer.cancel();
                        stopwatchFragment.totalTicks = 0;
                        stopwatchFragment.lapTicks = 0;
                        stopwatchFragment.lapCount = 0;
                        stopwatchFragment.stopwatchView.setText(TimeFormatter.format(0));
                        // Puts the button label back to "Lap" for the next run.
                        stopwatchFragment.lapButton.setText("Lap");
                        // Lap rows are cleared only when hasLaps is set. The transition is
                        // removed first so the removal is not animated.
                        if (stopwatchFragment.hasLaps) {
                            stopwatchFragment.lapContainer.setLayoutTransition(null);
                            stopwatchFragment.lapContainer.removeAllViews();
                            stopwatchFragment.hasLaps = false;
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Lap branch: lapCount is incremented and shown as the lap number, so the first
                // lap reads "Lap 1".
                stopwatchFragment.hasLaps = true;
                stopwatchFragment.lapCount++;
                // Each lap gets a new LayoutTransition: the CHANGE_APPEARING animator is removed,
                // so existing rows shift without animation, and the APPEARING start delay is zero,
                // so the new row appears at once.
                LayoutTransition layoutTransition = new LayoutTransition();
                stopwatchFragment.layoutTransition = layoutTransition;
                layoutTransition.setAnimator(LayoutTransition.CHANGE_APPEARING, null);
                stopwatchFragment.layoutTransition.setStartDelay(LayoutTransition.APPEARING, 0);
                stopwatchFragment.lapContainer.setLayoutTransition(stopwatchFragment.layoutTransition);
                // Each lap adds a text row followed by a focusable image to the container; the
                // image requests focus only after both views are attached.
                TextView textView = new TextView(stopwatchFragment.getContext());
                ImageView imageView = new ImageView(stopwatchFragment.getContext());
                imageView.setFocusableInTouchMode(true);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(Color.WHITE);
                textView.setTextSize(22.0f);
                stopwatchFragment.lapContainer.addView(textView);
                stopwatchFragment.lapContainer.addView(imageView);
                imageView.requestFocus();
                // The three columns are the lap number, lapTicks (time since the previous lap) and
                // totalTicks (elapsed time), each formatted by TimeFormatter.
                textView.setText(String.format("Lap %s:   %s   %s", Integer.valueOf(stopwatchFragment.lapCount), TimeFormatter.format(stopwatchFragment.lapTicks), TimeFormatter.format(stopwatchFragment.totalTicks)));
                // lapTicks is zeroed after being shown, so each lap's second value counts from the
                // previous lap.
                stopwatchFragment.lapTicks = 0;
                return;
            default:
                Bundle bundle2 = null;
                // Only the kind 5 constructor supplies a WorldClockFragment, which is the only
                // value that reaches this branch.
                WorldClockFragment worldClockFragment = (WorldClockFragment) target;
                int i8 = WorldClockFragment.defaultValue;
                Objects.requireNonNull(worldClockFragment);
                Intent intent3 = new Intent(worldClockFragment.getContext(), WorldClockList.class);
                // A null mHost means the fragment is not attached to a host; that case ends in the
                // IllegalStateException at the bottom of this branch.
                if (worldClockFragment.mHost != null) {
                    FragmentManager parentFragmentManager = worldClockFragment.getParentFragmentManager();
                    // The parent FragmentManager must have a registered start-for-result launcher;
                    // without one, the request code cannot be honoured and the click throws.
                    if (!(parentFragmentManager.mStartActivityForResult != null)) {
                        Objects.requireNonNull(parentFragmentManager.mHost);
                        throw new IllegalStateException("Starting activity with a requestCode requires a FragmentActivity host");
                    } else {
                        // Queues the fragment's mWho with request code 1 before the launch, so the
                        // FragmentManager can route the result back to this fragment when it
                        // arrives.
                        FragmentManager.LaunchedFragmentInfo launchedFragmentInfo = new FragmentManager.LaunchedFragmentInfo(worldClockFragment.mWho, 1);
                        parentFragmentManager.mLaunchedFragments.addLast(launchedFragmentInfo);
                        ActivityResultLauncher<Intent> activityResultLauncher = parentFragmentManager.mStartActivityForResult;
                        Objects.requireNonNull(activityResultLauncher);
                        e_2$a activityResultLauncherImpl = (e_2$a) activityResultLauncher;
                        // The launcher's key is marked as launched in the registry before anything
                        // is started.
                        activityResultLauncherImpl.this$0.mLaunchedKeys.add(activityResultLauncherImpl.val$a);
                        Integer num2 = activityResultLauncherImpl.this$0.mKeyToRc.get(activityResultLauncherImpl.val$a);
                        ActivityResultRegistry activityResultRegistry = activityResultLauncherImpl.this$0;
                        // Request code registered for this launcher's key, else the launcher's own
                        int requestCode;
                        if (num2 != null) {
                            requestCode = num2;
                        } else {
                            requestCode = activityResultLauncherImpl.val$b;
                        }
                        ActivityResultContract contract = activityResultLauncherImpl.val$c;
                        ComponentActivity$b resultRegistry = (ComponentActivity$b) activityResultRegistry;
                        ComponentActivity activity = resultRegistry.this$0;
                        // A non-null synchronous result means nothing is launched. Handling it is
                        // posted to the main looper, so it runs after this click returns rather
                        // than inside it.
                        ActivityResultContract.SynchronousResult synchronousResult = contract.getSynchronousResult(activity, intent3);
                        if (synchronousResult != null) {
                            new Handler(Looper.getMainLooper()).post(new c_2(resultRegistry, requestCode, synchronousResult));
                        } else {
                            Intent createIntent = contract.createIntent(activity, intent3);
                            // Extras without a class loader get the activity's loader, so
                            // Parcelable values in them can be unmarshalled.
                            if (createIntent.getExtras() != null && createIntent.getExtras().getClassLoader() == null) {
                                createIntent.setExtrasClassLoader(activity.getClassLoader());
                            }
                            // An options bundle carried as an extra is taken out of the intent and
                            // passed as launch options to the start calls below.
                            if (createIntent.hasExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE")) {
                                Bundle bundleExtra = createIntent.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                                createIntent.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                                bundle2 = bundleExtra;
                            }
                            // A null permission array becomes empty, and any null or empty name
                            // throws before anything is requested; for example, {"a", ""} fails on
                            // index 1.
                            if ("androidx.activity.result.contract.action.REQUEST_PERMISSIONS".equals(createIntent.getAction())) {
                                String[] stringArrayExtra = createIntent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
                                if (stringArrayExtra == null) {
                                    stringArrayExtra = new String[0];
                                }
                                int i9 = ActivityCompat.requestCodeMask;
                                int length = stringArrayExtra.length;
                                while (index < length) {
                                    if (TextUtils.isEmpty(stringArrayExtra[index])) {
                                        throw new IllegalArgumentException("Permission request for permissions "+Arrays.toString(stringArrayExtra)+" must not contain null or empty values");
                                    }
                                    index++;
                                }
                                // On API 23 and later the activity asks for permissions itself,
                                // after a request-code check when it implements
                                // RequestCodeChecker. Below 23, a runnable is posted only when the
                                // activity implements PermissionRequestDelegate; otherwise nothing
                                // is requested.
                                if (Build.VERSION.SDK_INT >= 23) {
                                    if (activity instanceof ActivityCompat.RequestCodeChecker) {
                                        ((ActivityCompat.RequestCodeChecker) activity).checkRequestCode(requestCode);
                                    }
                                    activity.requestPermissions(stringArrayExtra, requestCode);
                                } else if (activity instanceof ActivityCompat.PermissionRequestDelegate) {
                                    new Handler(Looper.getMainLooper()).post(new PermissionRequestRunnable(stringArrayExtra, activity, requestCode));
                                }
                            } else if ("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST".equals(createIntent.getAction())) {
                                // If sending fails, the SendIntentException is posted to the main
                                // looper with the request code instead of escaping the click.
                                IntentSenderRequest intentSenderRequest = (IntentSenderRequest) createIntent.getParcelableExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST");
                                try {
                                    IntentSender intentSender = intentSenderRequest.mIntentSender;
                                    Intent intent4 = intentSenderRequest.mFillInIntent;
                                    int i10 = intentSenderRequest.mFlagsMask;
                                    int i11 = intentSenderRequest.mFlagsValues;
                                    int i12 = ActivityCompat.requestCodeMask;
                                    // The flag mask and values come from the request, the extra
                                    // flags are 0, and the options are the bundle extracted above
                                    // or null.
                                    activity.startIntentSenderForResult(intentSender, requestCode, intent4, i10, i11, 0, bundle2);
                                } catch (IntentSender.SendIntentException e) {
                                    new Handler(Looper.getMainLooper()).post(new d_2(resultRegistry, requestCode, e));
                                }
                            } else {
                                int i13 = ActivityCompat.requestCodeMask;
                                // Any other action is launched as an ordinary activity for a
                                // result with the resolved request code and options.
                                activity.startActivityForResult(createIntent, requestCode, bundle2);
                            }
                        }
                        return;
                    }
                } else {
                    // Reached when the fragment has no host, so the click cannot start anything.
                    throw new IllegalStateException("Fragment " + worldClockFragment + " not attached to Activity");
                }
        }
    }

    /**
     * Each constructor pairs its target with a fixed kind code; that code, not the argument's
     * runtime type, decides the branch onClick takes.
     */
    public ClickDispatcher(AlertDialog alertDialog) {
        this.kind = 0;
        this.target = alertDialog;
    }

    /**
     * Kind 1: the click stops AlarmService and closes this ringing screen.
     */
    public ClickDispatcher(RingActivity ringActivity) {
        this.kind = 1;
        this.target = ringActivity;
    }

    /**
     * Kind 2: the purchase branch reads the activity's selected SKU at click time, not when the
     * listener is built.
     */
    public ClickDispatcher(PremiumActivity premiumActivity) {
        this.kind = 2;
        this.target = premiumActivity;
    }

    /**
     * Kind 3: the click stores acceptance and moves on to MainActivity.
     */
    public ClickDispatcher(PrivacyPolicy privacyPolicy) {
        this.kind = 3;
        this.target = privacyPolicy;
    }

    /**
     * Kind 4: whether a click resets or records a lap depends on isRunning at click time.
     */
    public ClickDispatcher(StopwatchFragment stopwatchFragment) {
        this.kind = 4;
        this.target = stopwatchFragment;
    }

    /**
     * Kind 5 has no case of its own and is handled by the default branch of the switch.
     */
    public ClickDispatcher(WorldClockFragment worldClockFragment) {
        this.kind = 5;
        this.target = worldClockFragment;
    }
}
