/*
 * Shows the premium purchase screen. The close icon gets a MultiClickListener, the purchase button
 * gets a ClickDispatcher, and a BillingListener is attached to a PurchaseFlow created for this
 * activity.
 */
package com.cydavio.digitalclock;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import callbacks.BillingListener;

import androidx.appcompat.app.AppCompatActivity;

import app.clock.MultiClickListener;

import app.alarm.ui.ClickDispatcher;

import app.billing.PurchaseFlow;

public class PremiumActivity extends AppCompatActivity {
    public TextView purchaseButton, priceText;
    public ImageView closeButton;

    public PurchaseFlow billingClient;
    public static final int initialValue = 0;

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium);

        billingClient = new PurchaseFlow(PremiumActivity.this);

        closeButton = findViewById(R.id.iv_cross);
        priceText = findViewById(R.id.tv_price);
        purchaseButton = findViewById(R.id.btn_purchase);

        // These are the same listener classes PrivacyPolicy uses for its two views, each built
        // with the current activity.
        closeButton.setOnClickListener(new MultiClickListener(this));
        purchaseButton.setOnClickListener(new ClickDispatcher(PremiumActivity.this));

        billingClient.listener = new BillingListener(this);

    }


}
