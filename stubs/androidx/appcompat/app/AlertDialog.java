// Stand-in for androidx.appcompat.app.AlertDialog (AndroidX AppCompat): a dialog showing the
// builder's custom view.
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;
import android.view.Window;

public class AlertDialog extends b_2 {
    AlertDialog(Context context, View view) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (view != null) {
            setContentView(view);
        }
    }

    public static class Builder {
        /** The builder's parameters (AlertController.AlertParams). */
        public final Params a;

        public Builder(Context context) {
            a = new Params(context);
        }

        /** create */
        public AlertDialog a() {
            return new AlertDialog(a.context, a.n);
        }
    }

    public static class Params {
        public final Context context;
        /** The custom view. */
        public View n;

        Params(Context context) {
            this.context = context;
        }
    }
}
