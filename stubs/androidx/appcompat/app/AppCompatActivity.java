// Stand-in for androidx.appcompat.app.AppCompatActivity (AndroidX AppCompat, an AAR).
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/**
 * Wraps the platform action bar in a new ActionBar on each getSupportActionBar call, unlike
 * AppCompat, which returns the same bar each time.
 */
public class AppCompatActivity extends FragmentActivity {
    private AppCompatDelegate delegate;

    public AppCompatDelegate getDelegate() {
        if (delegate == null) {
            delegate = new AppCompatDelegate(this);
        }
        return delegate;
    }

    public ActionBar getSupportActionBar() {
        android.app.ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new ActionBar(actionBar);
    }
}
