// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Messaging).
package com.google.firebase.messaging;

import com.google.firebase.FirebaseApp;

import java.util.concurrent.Executor;

import iid.TokenStore;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    public static e_2 m;
    // No instance-id store here, so callers take the executor path.
    public TokenStore b;
    // Runs tasks on the calling thread, so no thread is started.
    public final Executor h = Runnable::run;

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }
}
