// Stand-in for androidx.appcompat.widget.PopupMenu (AndroidX AppCompat, an AAR).
package androidx.appcompat.widget;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

public class PopupMenu {
    /** The menu. */
    public final MenuBuilder b;
    /** The popup that shows it. */
    public final MenuPopupHelper d;
    /** Item-click listener, read when an item is picked. */
    public OnMenuItemClickListener e;

    public PopupMenu(Context context, View anchor) {
        b = new MenuBuilder(context);
        b.e = new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                return e != null && e.onMenuItemClick(item);
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
            }
        };
        d = new MenuPopupHelper(context, b, anchor, false, 0, 0);
    }

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }
}
