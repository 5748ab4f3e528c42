// Stand-in for androidx.fragment.app.FragmentPagerAdapter (AndroidX Fragment) under its obfuscated
// name: puts the pager's current page fragment on screen through the FragmentManager.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class l0_2 {
    private final FragmentManager manager;
    private final List<Fragment> shown = new ArrayList<>();

    public l0_2(d0_2 manager, int behavior) {
        this.manager = manager;
    }

    /** getCount */
    public abstract int c();

    public abstract Fragment getItem(int position);

    /** Shows the page at position in pager, creating its fragment on first use. */
    public void showPage(ViewGroup pager, int position) {
        Fragment page = getItem(position);
        if (!shown.contains(page)) {
            shown.add(page);
            manager.add(page, pager);
        }
        for (Fragment fragment : shown) {
            fragment.menuVisible = fragment == page;
            if (fragment.view != null) {
                fragment.view.setVisibility(fragment == page ? View.VISIBLE : View.GONE);
            }
        }
        if (page.mHost != null) {
            page.mHost.m();
        }
    }

    /** Removes this adapter's fragments when the pager takes another adapter. */
    public void removePages() {
        for (Fragment fragment : shown) {
            manager.remove(fragment);
        }
        shown.clear();
    }
}
