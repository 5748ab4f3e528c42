/*
 * Shows the privacy policy screen and opens an editor on the "PrivacyActivity" preferences, which
 * SplashActivity also reads. Both views are handed to click listeners built with this activity.
 */
package com.cydavio.digitalclock;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.clock.MultiClickListener;

import app.alarm.ui.ClickDispatcher;

public class PrivacyPolicy extends AppCompatActivity {

    public TextView policyButton, policyLinkView;
    public SharedPreferences.Editor editor;
    public static final int initialValue = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

       policyButton = findViewById(R.id.btn_privacy);
       policyLinkView = findViewById(R.id.privacy_policy_link);

       // Only an editor is opened here; nothing is written or committed in onCreate.
       editor = this.getSharedPreferences("PrivacyActivity", Context.MODE_PRIVATE).edit();

       policyButton.setOnClickListener(new ClickDispatcher(PrivacyPolicy.this));
       policyLinkView.setOnClickListener(new MultiClickListener(PrivacyPolicy.this));

    }


}
