// Stand-in for com.google.firebase.internal.DataCollectionConfigStorage (Firebase, obfuscated e7.a); compile only.
package e7;

import android.content.Context;

public class a_2 {
    public a_2(Context context, String persistenceKey, Object publisher) {
    }
}
