package callbacks;

import android.content.Intent;
import android.view.Gravity;
import android.view.MenuItem;

import com.cydavio.digitalclock.MainActivity;
import com.cydavio.digitalclock.PremiumActivity;
import com.cydavio.digitalclock.PrivacyPolicy;
import com.cydavio.digitalclock.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Drawer items: the premium and privacy items open their screens, and the page items, which share
 * the bottom bar's ids, go through the bottom bar's page mapping. The drawer closes after each.
 */
public final class DrawerItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public DrawerItemListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.nav_premium) {
            activity.startActivity(new Intent(activity, PremiumActivity.class));
        } else if (item.getItemId() == R.id.nav_privacy) {
            activity.startActivity(new Intent(activity, PrivacyPolicy.class));
        } else {
            // Any other item goes to the bottom bar's listener. Its return value is ignored here.
            activity.navItemListener.onNavigationItemSelected(item);
        }
        // The drawer closes after every item, including those that start another screen.
        activity.drawerLayout.closeDrawer(Gravity.START);
        // true shows the item as selected in the drawer.
        return true;
    }
}
