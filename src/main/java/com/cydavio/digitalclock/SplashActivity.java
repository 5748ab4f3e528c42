/*
 * Shows the splash layout, loads the "PrivacyActivity" preferences into prefs, and after 3000 ms
 * runs SplashNextStep with this activity. AppOpenManager shows no ad while this screen is in
 * front.
 */
package com.cydavio.digitalclock;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity {

    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        prefs = getSharedPreferences("PrivacyActivity", MODE_PRIVATE);

        new Handler().postDelayed(new SplashNextStep(this), 3000);
    }

}
