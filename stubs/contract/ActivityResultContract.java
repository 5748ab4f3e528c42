// Stand-in for androidx.activity.result.contract.ActivityResultContract (AndroidX Activity).
package contract;

import android.content.Context;
import android.content.Intent;

/**
 * No abstract parseResult here, unlike AndroidX's contract.
 */
public abstract class ActivityResultContract<I, O> {
    public abstract Intent createIntent(Context context, I input);

    public SynchronousResult<O> getSynchronousResult(Context context, I input) {
        return null;
    }

    public static final class SynchronousResult<T> {
    }
}
