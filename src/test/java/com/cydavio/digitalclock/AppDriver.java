/*
 * Helpers shared by the Robolectric tests. start runs an activity through setup, next launches
 * whatever activity another one last asked for, and idle advances the main looper's clock so
 * posted work fires. screen and find walk the view tree for visible text. next consumes the
 * pending intent, so each started activity can be followed only once.
 */
package com.cydavio.digitalclock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Starts screens as the system would and reads what they show. */
public final class AppDriver {
    private AppDriver() {
    }

    public static <T extends Activity> T start(Class<T> type) {
        // setup takes the activity through create, start and resume and makes it visible, as a
        // real launch would.
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Starts the activity that from asked for last, as the system would. */
    public static Activity next(Activity from) {
        // Taking the intent removes it from the shadow's queue, so a second call without a new
        // start throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity was started by " + from);
        }
        try {
            // The class named by the intent's component is loaded and launched with that same
            // intent, so its extras reach the new activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void idle(long millis) {
        // Advances the looper's clock by millis and runs every task that falls due by then, such
        // as delayed handler posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The visible text of a screen and of a dialog over it, one line a view. */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName()).append('\n');
        append(activity.getWindow().getDecorView(), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog stays the latest one, so it is listed only while it is still showing.
        if (dialog != null && dialog.isShowing()) {
            out.append("[dialog]\n");
            append(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    private static void append(View view, StringBuilder out) {
        // A hidden or gone view ends the walk, so the children of a hidden group are skipped too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                append(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The first visible view showing exactly this text. */
    public static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares the characters of any CharSequence, so styled text still matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // The search is depth first in child order, and the first match found wins.
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
