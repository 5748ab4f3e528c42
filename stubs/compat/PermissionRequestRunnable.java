// Stand-in for an androidx.core.app.ActivityCompat internal runnable; no job reaches it (compile only).
package compat;

import android.app.Activity;

public class PermissionRequestRunnable implements Runnable {
    public PermissionRequestRunnable(String[] permissions, Activity activity, int requestCode) {
    }

    @Override
    public void run() {
    }
}
