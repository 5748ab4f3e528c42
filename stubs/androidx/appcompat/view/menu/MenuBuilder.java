// Stand-in for androidx.appcompat.view.menu.MenuBuilder (AndroidX AppCompat, an AAR).
package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.MenuItem;

/**
 * AppCompat's MenuBuilder is a copy of the platform's internal one, so this extends that: a
 * MenuInflater fills it with working items (id, title, group, checkable/checked).
 */
public class MenuBuilder extends com.android.internal.view.menu.MenuBuilder {
    /** Told of the item the user picks (read at pick time by MenuPopupHelper). */
    public Callback e;

    public MenuBuilder(Context context) {
        super(context);
    }

    public interface Callback {
        boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

        void onMenuModeChange(MenuBuilder menu);
    }
}
