// Stand-in for androidx.activity.result.IntentSenderRequest (AndroidX Activity); no job reaches it
// (compile only).
package androidx.activity.result;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public class IntentSenderRequest implements Parcelable {
    public IntentSender mIntentSender;
    public Intent mFillInIntent;
    public int mFlagsMask, mFlagsValues;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, unlike AndroidX.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
