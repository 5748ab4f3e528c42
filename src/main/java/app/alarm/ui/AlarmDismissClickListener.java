/*
 * Closes the dialog it holds when the view is clicked. Both type branches make the same dismiss
 * call, so the type value does not change the result.
 */
package app.alarm.ui;

import android.app.AlertDialog;
import android.view.View;

public final class AlarmDismissClickListener implements View.OnClickListener {
    
    public final int type;
    public final AlertDialog dialog;

    public AlarmDismissClickListener(AlertDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick (View v){
        switch (type) {
            case 0: {
                dialog.dismiss();
            }
            break;
            default: {
                dialog.dismiss();
            }
            break;
        }
    }
}
