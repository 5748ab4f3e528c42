// Stand-in for androidx.appcompat.view.SupportMenuInflater (AndroidX AppCompat, obfuscated as k.f).
package k;

import android.content.Context;
import android.view.MenuInflater;

public class f_2 extends MenuInflater {
    public f_2(Context context) {
        super(context);
    }
}
