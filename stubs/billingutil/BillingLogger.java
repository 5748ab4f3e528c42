// Stand-in for Play Billing's log and bundle helper (com.android.billingclient.api.zzb); the code
// calls some methods under two names, so both are declared.
package billingutil;

import android.os.Bundle;
import android.util.Log;

import java.util.List;

public final class BillingLogger {
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warning(String tag, String message) {
        warn(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    /** A missing code means OK, as in the store's protocol. */
    public static int getResponseCode(Bundle bundle, String tag) {
        // A null bundle throws here; Play Billing's helper returns ERROR (6).
        return bundle.getInt("RESPONSE_CODE");
    }

    public static void logBundle(Bundle bundle, String tag) {
        String message = bundle.getString("DEBUG_MESSAGE");
        if (message != null) {
            debug(tag, message);
        }
    }

    public static void logExtras(Bundle bundle, String tag) {
        logBundle(bundle, tag);
    }

    public static Bundle createExtrasBundle(String skuType, String accountId, String libraryVersion, String offerToken, List<?> items) {
        Bundle extras = new Bundle();
        extras.putString("playBillingLibraryVersion", libraryVersion);
        return extras;
    }
}
