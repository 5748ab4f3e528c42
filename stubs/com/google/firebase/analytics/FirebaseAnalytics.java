// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase Analytics).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    // The measurement client.
    public final Client a = new Client();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public static class Client {
        // logEvent: no analytics backend here, so events are dropped.
        public void b(String origin, String name, Bundle params, boolean a, boolean b, Long timestamp) {
        }
    }
}
