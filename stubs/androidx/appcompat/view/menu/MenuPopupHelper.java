// Stand-in for androidx.appcompat.view.menu.MenuPopupHelper (AndroidX AppCompat, an AAR).
package androidx.appcompat.view.menu;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

/**
 * Shows the menu's items as a list dialog; picking one hands it to the menu's callback e, looked
 * up at that moment (the app may set e after f()).
 */
public class MenuPopupHelper {
    private final Context context;
    private final MenuBuilder menu;
    /** Gravity (not used by the list dialog). */
    public int g;

    public MenuPopupHelper(Context context, MenuBuilder menu, View anchor, boolean overflowOnly, int popupStyleAttr, int popupStyleRes) {
        this.context = context;
        this.menu = menu;
    }

    /** setForceShowIcon: the list shows titles only. */
    public void d(boolean forceShowIcon) {
    }

    /** show(). */
    public void f() {
        // This lists all items in a dialog, while AppCompat pops up the visible items at the
        // anchor.
        CharSequence[] titles = new CharSequence[menu.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = menu.getItem(i).getTitle();
        }
        new AlertDialog.Builder(context).setItems(titles, (dialog, which) -> {
            if (menu.e != null) {
                menu.e.onMenuItemSelected(menu, menu.getItem(which));
            }
        }).show();
    }
}
