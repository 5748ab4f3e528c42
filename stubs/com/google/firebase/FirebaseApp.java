// Stand-in for com.google.firebase.FirebaseApp (Firebase Common).
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;

    public static FirebaseApp initializeApp(Context context) {
        return getInstance();
    }

    // Made on first use, so a call before initializeApp does not throw.
    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }
}
