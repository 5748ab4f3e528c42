// Stand-in for androidx.core.view.ViewCompat (AndroidX Core); compile only, no job reaches it.
package app.view;

import android.graphics.Rect;
import android.view.View;

public class ViewHelper {
    public static class ClipBoundsHelper {
        public static Rect getClipBounds(View view) {
            return view.getClipBounds();
        }

        public static void setClipBounds(View view, Rect clipBounds) {
            view.setClipBounds(clipBounds);
        }
    }
}
