/*
 * Passes each frame's value from a float animation to an object held by the bottom sheet
 * behaviour. When the behaviour holds none, frames are ignored.
 */
package app.bottomsheet;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import f6.f_2;

public class BottomSheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final BottomSheetBehavior behavior;

    public BottomSheetAnimationListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    public void onAnimationUpdate(@NonNull ValueAnimator animation) {
        // The cast needs an animator that yields Float values, such as one built with ofFloat.
        float elevation = (float) animation.getAnimatedValue();
        f_2 animatedShape = behavior.i ;
        if (animatedShape != null) {
            animatedShape.s(elevation);
        }
    }
}
