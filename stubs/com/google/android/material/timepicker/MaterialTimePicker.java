// Stand-in for com.google.android.material.timepicker.MaterialTimePicker (Material Components, an AAR).
package com.google.android.material.timepicker;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

/**
 * A dialog fragment: once its FragmentManager brings it up it shows a platform TimePickerDialog
 * set from the TIME_PICKER_TIME_MODEL argument. A set time is written into time, then every
 * positive-button listener in A0 runs.
 */
public class MaterialTimePicker extends Fragment {
    /** mDismissed. */
    public boolean x0;
    /** mShownByMe. */
    public boolean y0;
    /** Positive-button listeners. */
    public final LinkedHashSet<View.OnClickListener> A0 = new LinkedHashSet<>();
    public TimeModel time;
    private TimePickerDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        time = getArguments().getParcelable("TIME_PICKER_TIME_MODEL");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shown once, at the first resume; resuming after a pause does not show it again.
        if (dialog != null) {
            return;
        }
        // Always 12-hour, whatever format the model was built with; Material uses the model's
        // clock format.
        dialog = new TimePickerDialog(requireActivity(), (view, hourOfDay, minute) -> {
            time.r = hourOfDay;
            time.s = minute;
            time.u = hourOfDay >= 12 ? 1 : 0;
            for (View.OnClickListener listener : A0) {
                listener.onClick(view);
            }
            dialog.dismiss();
            x0 = true;
        }, time.r, time.s, false);
        dialog.setTitle(getArguments().getCharSequence("TIME_PICKER_TITLE_TEXT"));
        dialog.show();
    }
}
