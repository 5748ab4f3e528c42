/*
 * Dialog button handler that just dismisses the dialog calling it. The shared instance holds no
 * state.
 */
package app.alarm.ui;

import android.content.DialogInterface;

public final class AlarmDismissListener implements DialogInterface.OnClickListener {
    public static final AlarmDismissListener instance = new AlarmDismissListener();
    @Override
    public final void onClick (DialogInterface dialog,int n){
        dialog.dismiss();
    }
}
