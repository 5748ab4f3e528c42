// Stand-in for androidx.appcompat.app.AppCompatActivity (AndroidX AppCompat, an AAR) under its
// obfuscated name.
package f;

import android.app.ActionBar;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.d0_2;

public class j_2 extends FragmentActivity {
    private AppCompatDelegate delegate;

    public AppCompatDelegate getDelegate() {
        if (delegate == null) {
            delegate = new AppCompatDelegate(this);
        }
        return delegate;
    }

    /** getDelegate */
    public AppCompatDelegate t() {
        return getDelegate();
    }

    /** getSupportActionBar */
    public androidx.appcompat.app.ActionBar u() {
        ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new androidx.appcompat.app.ActionBar(actionBar);
    }

    /** getSupportFragmentManager */
    public d0_2 q() {
        return getSupportFragmentManager();
    }
}
