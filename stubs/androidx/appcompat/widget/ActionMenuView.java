// Stand-in for androidx.appcompat.widget.ActionMenuView (AndroidX AppCompat); compile only, no job reaches it.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class ActionMenuView extends LinearLayout {
    public ActionMenuView(Context context) {
        super(context);
    }
}
