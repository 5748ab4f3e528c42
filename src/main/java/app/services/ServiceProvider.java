/*
 * Builds a new instance on every get from the stored context and two values read from the app
 * object. Nothing is cached, so each call returns a fresh one.
 */
package app.services;

import android.content.Context;

public final class ServiceProvider implements z6.a_2 {

    public final com.google.firebase.a_2 firebaseApp;
    public final Context context;

    public ServiceProvider(com.google.firebase.a_2 firebaseApp, Context context) {
        this.firebaseApp = firebaseApp;
        this.context = context;
    }

    @Override
    public final Object get() {
        return new e7.a_2(this.context, this.firebaseApp.c(), this.firebaseApp.d.a(w6.c_2.class));
    }
}
