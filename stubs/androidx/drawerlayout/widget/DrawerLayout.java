// Stand-in for androidx.drawerlayout.widget.DrawerLayout (AndroidX DrawerLayout, an AAR): the first
// child is the content; a child with a start layout_gravity is the drawer, hidden until opened.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {
    /** The drawer listeners. */
    public List<DrawerListener> H;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View drawer = findDrawerWithGravity(Gravity.START);
        if (drawer != null) {
            drawer.setVisibility(GONE);
        }
    }

    public View findDrawerWithGravity(int gravity) {
        int direction = getLayoutDirection();
        int wanted = Gravity.getAbsoluteGravity(gravity, direction) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childGravity = ((LayoutParams) child.getLayoutParams()).gravity;
            if (childGravity != LayoutParams.UNSPECIFIED_GRAVITY
                    && (Gravity.getAbsoluteGravity(childGravity, direction) & Gravity.HORIZONTAL_GRAVITY_MASK) == wanted) {
                return child;
            }
        }
        return null;
    }

    public boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    public void openDrawer(int gravity) {
        setOpen(findDrawerWithGravity(gravity), true);
    }

    public void closeDrawer(int gravity) {
        setOpen(findDrawerWithGravity(gravity), false);
    }

    /**
     * With no drawer at that gravity, opening or closing does nothing here, where DrawerLayout
     * throws IllegalArgumentException. Opening or closing is an instant visibility switch that
     * tells the listeners at once, with no slide.
     */
    private void setOpen(View drawer, boolean open) {
        if (drawer == null || isDrawerOpen(drawer) == open) {
            return;
        }
        drawer.setVisibility(open ? VISIBLE : GONE);
        if (H != null) {
            for (DrawerListener listener : new ArrayList<>(H)) {
                if (open) {
                    listener.onDrawerOpened(drawer);
                } else {
                    listener.onDrawerClosed(drawer);
                }
            }
        }
    }

    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }
}
