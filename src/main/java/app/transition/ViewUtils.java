/*
 * Chooses one platform implementation when the class loads, by API level 29, 23, 22 or older, and
 * routes every static helper and the translationAlpha property through it. Static blocks and field
 * initializers run in source order, so implementation is set before translationAlpha exists.
 */
package app.transition;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

import app.view.ViewHelper;

public class ViewUtils {

    public static final ViewUtilsImpl implementation;

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            implementation = new ViewUtilsApi29();
        } else if (Build.VERSION.SDK_INT >= 23) {
            implementation = new ViewUtilsApi23();
        } else if (Build.VERSION.SDK_INT >= 22) {
            implementation = new ViewUtilsApi22();
        } else {
            implementation = new ViewUtilsBase();
        }
    }

    /**
     * Sets the left, top, right, and bottom coordinates of the given {@code view}.
     */
    public static void setLeftTopRightBottom(
            View view, int left, int top, int right, int bottom) {
        implementation.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    public static float getTranslationAlpha(View view) {
        return implementation.getTranslationAlpha(view);
    }

    /**
     * An animatable Float property, for example for ObjectAnimator, whose get and set both go
     * through the chosen implementation.
     */
    public static final Property<View, Float> translationAlpha =
            new Property<View, Float>(Float.class, "translationAlpha") {
                @Override
                public Float get(View view) {
                    return getTranslationAlpha(view);
                }

                @Override
                public void set(View view, Float alpha) {
                    // The boxed Float is unboxed here, so a null value throws
                    // NullPointerException.
                    implementation.setTranslationAlpha(view, alpha);
                }
            };

    static {
        // The clip bounds property is created but not kept.
        new Property<View, Rect>(Rect.class, "clipBounds") {
            @Override
            public Rect get(View view) {
                // Get and set go through ViewHelper.ClipBoundsHelper rather than the chosen
                // implementation.
                return ViewHelper.ClipBoundsHelper.getClipBounds(view);
            }

            @Override
            public void set(View view, Rect clipBounds) {
                ViewHelper.ClipBoundsHelper.setClipBounds(view, clipBounds);
            }
        };
    }
}
