/*
 * Returns the app's minimum SDK version from the context's ApplicationInfo as a string. It returns
 * "" when there is no info or the device is below Android N (API 24), the first level with that
 * field. The argument must be a Context.
 */
package app.services;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import h7.g_2;

public final class MinSdkReader implements g_2.a_2 {

    public static final MinSdkReader instance = new MinSdkReader();

    @Override
    public final String a(Object context) {

        android.content.pm.ApplicationInfo info = ((Context)context).getApplicationInfo();
        return info != null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N ? String.valueOf(info.minSdkVersion) : "";

    }

}
