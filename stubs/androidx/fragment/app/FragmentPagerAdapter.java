// Stand-in for androidx.fragment.app.FragmentPagerAdapter (AndroidX Fragment): puts the pager's
// current page fragment on screen through the FragmentManager.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class FragmentPagerAdapter {
    private final FragmentManager manager;
    private final List<Fragment> shown = new ArrayList<>();

    public FragmentPagerAdapter(FragmentManager manager, int behavior) {
        // behavior is ignored here, unlike AndroidX.
        this.manager = manager;
    }

    public abstract int getCount();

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
            page.mHost.onSupportInvalidateOptionsMenu();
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
