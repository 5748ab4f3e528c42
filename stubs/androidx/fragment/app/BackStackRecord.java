// Stand-in for androidx.fragment.app.BackStackRecord (AndroidX Fragment): a transaction that adds
// one fragment and runs at once on commit.
package androidx.fragment.app;

public class BackStackRecord {
    private final FragmentManager manager;
    private Fragment fragment;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    /** doAddOp; a container id of 0 places the fragment's view nowhere. */
    public void d(int containerId, Fragment fragment, String tag, int opcmd) {
        this.fragment = fragment;
    }

    /** commitInternal */
    public int h(boolean allowStateLoss) {
        // This runs at once and ignores the container and tag, unlike AndroidX.
        manager.add(fragment, null);
        return 0;
    }
}
