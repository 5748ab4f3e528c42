// Stand-in for androidx.fragment.app.FragmentActivity (AndroidX Fragment): runs its fragments
// through the activity's lifecycle and gives them the options menu.
package androidx.fragment.app;

import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;

public class FragmentActivity extends ComponentActivity {
    final FragmentManager fragments = new FragmentManager(new FragmentHostCallback(this), null);

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void moveTo(Lifecycle.State state) {
        super.moveTo(state);
        fragments.moveTo(state);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Only the fragments' result decides whether the menu shows, while AndroidX also counts
        // the activity's own result, which is true by default.
        return fragments.createOptionsMenu(menu, getMenuInflater());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item) || fragments.optionsItemSelected(item);
    }
}
