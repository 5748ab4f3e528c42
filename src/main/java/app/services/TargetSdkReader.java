/*
 * Returns the app's target SDK version from the context's ApplicationInfo as a string, or "" when
 * there is no info. No API level check is needed for this field. The argument must be a Context.
 */
package app.services;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import h7.g_2;

public final class TargetSdkReader implements g_2.a_2 {
    public static final TargetSdkReader instance = new TargetSdkReader();

    @Override
    public final String a(Object context) {

        android.content.pm.ApplicationInfo info = ((Context)context).getApplicationInfo();
        return info != null ? String.valueOf(info.targetSdkVersion) : "";

    }
}
