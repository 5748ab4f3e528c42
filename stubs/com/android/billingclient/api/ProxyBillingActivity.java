// Stand-in for com.android.billingclient.api.ProxyBillingActivity (Play Billing); the stand-in
// store never hands out a buy intent, so nothing starts it.
package com.android.billingclient.api;

import android.app.Activity;

public class ProxyBillingActivity extends Activity {
}
