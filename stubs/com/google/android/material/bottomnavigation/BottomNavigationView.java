// Stand-in for com.google.android.material.bottomnavigation.BottomNavigationView (Material
// Components, an AAR): a row of the items of its app:menu; selecting one marks it and tells the
// listener.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.cydavio.digitalclock.R;

/**
 * A LinearLayout here, whereas Material's BottomNavigationView is a FrameLayout.
 */
public class BottomNavigationView extends LinearLayout {
    private final Menu menu;
    private OnNavigationItemSelectedListener listener;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MenuView);
        menu = new PopupMenu(context, this).getMenu();
        new android.view.MenuInflater(context).inflate(a.getResourceId(R.styleable.MenuView_menu, 0), menu);
        a.recycle();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // Each tab shows only the item title; Material's BottomNavigationView also shows the
            // item's icon.
            TextView tab = new TextView(context);
            tab.setText(item.getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            tab.setOnClickListener(v -> setSelectedItemId(item.getItemId()));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        mark(menu.size() > 0 ? menu.getItem(0).getItemId() : 0);
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setSelectedItemId(int itemId) {
        MenuItem item = menu.findItem(itemId);
        if (item != null && (listener == null || listener.onNavigationItemSelected(item))) {
            mark(itemId);
        }
    }

    private void mark(int itemId) {
        for (int i = 0; i < menu.size(); i++) {
            boolean selected = menu.getItem(i).getItemId() == itemId;
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(selected);
            // the selected tab is bright, the others grey
            tab.setTextColor(selected ? Color.WHITE : Color.GRAY);
        }
    }

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
