// Stand-in for androidx.core.app.ActivityCompat (AndroidX Core); no job reaches it (compile only).
package compat;

public class ActivityCompat {
    public static int requestCodeMask;

    public interface RequestCodeChecker {
        void checkRequestCode(int requestCode);
    }

    public interface PermissionRequestDelegate {
    }
}
