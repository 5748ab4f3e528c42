// Stand-in for androidx.viewpager.widget.ViewPager (AndroidX ViewPager, an AAR): shows its adapter's
// current page and tells the listeners in i0 when the page really changes.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    /** The page change listeners. */
    public List<OnPageChangeListener> i0;
    private FragmentPagerAdapter adapter;
    private int current;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Like the real pager, a new adapter starts at page 0 without telling the listeners. */
    public void setAdapter(FragmentPagerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.removePages();
        }
        this.adapter = adapter;
        current = 0;
        if (adapter != null && adapter.getCount() > 0) {
            adapter.showPage(this, 0);
        }
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored and only c (onPageSelected) fires; the real ViewPager animates and
     * also calls onPageScrolled and b.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == current) {
            return;
        }
        current = item;
        adapter.showPage(this, item);
        if (i0 != null) {
            for (OnPageChangeListener listener : new ArrayList<>(i0)) {
                listener.c(item);
            }
        }
    }

    public int getCurrentItem() {
        return current;
    }

    /** arrowScroll: 17 (FOCUS_LEFT) goes back a page, 66 (FOCUS_RIGHT) forward. */
    public boolean b(int direction) {
        int before = current;
        if (direction == FOCUS_LEFT) {
            setCurrentItem(current - 1, true);
        } else if (direction == FOCUS_RIGHT) {
            setCurrentItem(current + 1, true);
        }
        return current != before;
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        /** onPageScrollStateChanged */
        void b(int state);

        /** onPageSelected */
        void c(int position);
    }

    /** SimpleOnPageChangeListener */
    public static class k_2 implements OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void b(int state) {
        }

        @Override
        public void c(int position) {
        }
    }
}
