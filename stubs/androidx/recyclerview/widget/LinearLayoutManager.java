// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (AndroidX RecyclerView); the
// RecyclerView stand-in always lays out a vertical list.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    /**
     * Orientation and reverseLayout are ignored here; the real manager honours both.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }

    public LinearLayoutManager(Context context) {
    }
}
