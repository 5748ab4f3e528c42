// Stand-in for androidx.appcompat.app.AppCompatDialog (AndroidX AppCompat) under its obfuscated name.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;

public class b_2 extends Dialog {
    public b_2(Context context) {
        super(context);
    }
}
