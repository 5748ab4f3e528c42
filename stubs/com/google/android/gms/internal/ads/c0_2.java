// Stand-in for the Google Mobile Ads MobileAdsSettingManager (obfuscated name).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class c0_2 {
    private static final c0_2 instance = new c0_2();
    // Listeners waiting for initialization.
    public final List<com.google.android.gms.ads.initialization.OnInitializationCompleteListener> a = new ArrayList<>();
    public final Object b = new Object();
    public Remote c;
    // d: initializing; e: initialized.
    public boolean d;
    public boolean e;
    public com.google.android.gms.ads.initialization.InitializationStatus g;

    public static c0_2 a() {
        return instance;
    }

    // SDK version string.
    public String b() {
        return "afma-sdk-a-v1.1";
    }

    public void c() {
    }

    // Connects to the remote settings manager.
    public void d(Context context) {
        if (c == null) {
            c = new Remote();
        }
    }

    // The remote settings manager (a binder in the SDK); with no ad service its calls do nothing.
    public static class Remote {
        public void t3(sdk.SettingsCallback callback) throws RemoteException {
        }

        public void o3(sdk.AdapterProvider provider) throws RemoteException {
        }

        public void b() throws RemoteException {
        }

        public void C1(String appId, wrappers.ValueWrapper<?> wrapper) throws RemoteException {
        }
    }
}
