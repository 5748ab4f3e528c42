// Stand-in for androidx.fragment.app.FragmentHostCallback (AndroidX Fragment): the activity that
// hosts a fragment.
package androidx.fragment.app;

public class FragmentHostCallback {
    public final FragmentActivity activity;

    FragmentHostCallback(FragmentActivity activity) {
        this.activity = activity;
    }

    public void onSupportInvalidateOptionsMenu() {
        activity.invalidateOptionsMenu();
    }
}
