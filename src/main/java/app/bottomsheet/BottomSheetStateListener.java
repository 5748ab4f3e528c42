/*
 * Callback that, when invoked, passes the state fixed at construction to the bottom sheet
 * behaviour and returns true. It ignores the view and the arguments.
 */
package app.bottomsheet;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import n0.d_2;

public class BottomSheetStateListener implements d_2 {

    public final BottomSheetBehavior behavior;
    public final int state;

    public BottomSheetStateListener(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    public boolean a(@NonNull View view, @Nullable d_2.a_2 arguments) {
        behavior.B(state);
        return true;
    }

}
