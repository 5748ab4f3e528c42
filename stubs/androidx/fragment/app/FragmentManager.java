// Stand-in for androidx.fragment.app.FragmentManager (AndroidX Fragment): keeps its fragments at the
// state of its host (the activity, or the parent fragment for a child manager) and runs every change
// at once.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity$b;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.e_2$a;
import androidx.lifecycle.Lifecycle.State;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import contract.ActivityResultContract;

/**
 * Moving a fragment down from resumed fires no onPause or onStop here. On destroy its view leaves
 * the container but stays on the fragment, whereas AndroidX calls those callbacks and clears the
 * fragment's view.
 */
public class FragmentManager {
    public ActivityResultLauncher<Intent> mStartActivityForResult;
    public ArrayDeque<LaunchedFragmentInfo> mLaunchedFragments = new ArrayDeque<>();
    public FragmentHostCallback mHost;
    final Fragment parent;
    final List<Fragment> added = new ArrayList<>();
    private final List<ViewGroup> containers = new ArrayList<>();
    private State state;

    FragmentManager(FragmentHostCallback host, Fragment parent) {
        mHost = host;
        this.parent = parent;
        state = parent == null ? State.INITIALIZED : parent.lifecycle.getCurrentState();
        // Fragments start activities for a result through the host activity's registry.
        ComponentActivity$b registry = host.activity.registry;
        // Every manager, child ones too, uses this one key, while AndroidX puts the parent
        // fragment's mWho into a child manager's key. The first manager to register gets 0x10000
        // plus the map's size, e.g. 0x10000 with an empty map, where AndroidX picks a random code
        // at or above 0x10000.
        String key = "FragmentManager:StartActivityForResult";
        Integer requestCode = registry.mKeyToRc.get(key);
        if (requestCode == null) {
            requestCode = 0x10000 + registry.mKeyToRc.size();
            registry.mKeyToRc.put(key, requestCode);
        }
        mStartActivityForResult = new e_2$a(registry, key, requestCode, new ActivityResultContract<Intent, Object>() {
            @Override
            public Intent createIntent(Context context, Intent input) {
                return input;
            }
        });
    }

    /** Adds a fragment, its view going into container (none when null), and brings it up. */
    public void add(Fragment fragment, ViewGroup container) {
        fragment.manager = this;
        fragment.mHost = mHost;
        added.add(fragment);
        containers.add(container);
        bring(fragment, container);
    }

    public void remove(Fragment fragment) {
        int index = added.indexOf(fragment);
        if (index < 0) {
            return;
        }
        ViewGroup container = containers.get(index);
        added.remove(index);
        containers.remove(index);
        moveFragment(fragment, container, State.DESTROYED);
        fragment.mHost = null;
    }

    void moveTo(State next) {
        state = next;
        for (int i = 0; i < added.size(); i++) {
            bring(added.get(i), containers.get(i));
        }
    }

    private void bring(Fragment fragment, ViewGroup container) {
        moveFragment(fragment, container, state);
    }

    private void moveFragment(Fragment fragment, ViewGroup container, State target) {
        State at = fragment.lifecycle.getCurrentState();
        if (at == State.INITIALIZED && target.isAtLeast(State.CREATED)) {
            fragment.onCreate(null);
            fragment.lifecycle.setCurrentState(State.CREATED);
            View view = fragment.onCreateView(mHost.activity.getLayoutInflater(), container, null);
            fragment.view = view;
            if (view != null) {
                if (container != null) {
                    container.addView(view);
                }
                fragment.onViewCreated(view, null);
            }
            at = State.CREATED;
        }
        if (at == State.CREATED && target.isAtLeast(State.STARTED)) {
            fragment.lifecycle.setCurrentState(State.STARTED);
            at = State.STARTED;
        }
        if (at == State.STARTED && target == State.RESUMED) {
            fragment.onResume();
            fragment.lifecycle.setCurrentState(State.RESUMED);
            at = State.RESUMED;
        }
        if (at.compareTo(target) > 0 && at != State.INITIALIZED) {
            if (target == State.DESTROYED) {
                if (fragment.childManager != null) {
                    fragment.childManager.moveTo(State.DESTROYED);
                }
                if (fragment.view != null && container != null) {
                    container.removeView(fragment.view);
                }
                fragment.onDestroy();
            }
            fragment.lifecycle.setCurrentState(target);
        }
        if (fragment.childManager != null && target != State.DESTROYED) {
            fragment.childManager.moveTo(fragment.lifecycle.getCurrentState());
        }
    }

    boolean createOptionsMenu(Menu menu, MenuInflater inflater) {
        boolean shown = false;
        for (Fragment fragment : new ArrayList<>(added)) {
            if (fragment.mHasMenu && !fragment.mHidden && fragment.menuVisible) {
                fragment.onCreateOptionsMenu(menu, inflater);
                shown = true;
            }
            if (fragment.childManager != null && fragment.menuVisible) {
                shown |= fragment.childManager.createOptionsMenu(menu, inflater);
            }
        }
        return shown;
    }

    boolean optionsItemSelected(MenuItem item) {
        for (Fragment fragment : new ArrayList<>(added)) {
            if (fragment.mHasMenu && !fragment.mHidden && fragment.menuVisible && fragment.onOptionsItemSelected(item)) {
                return true;
            }
            if (fragment.childManager != null && fragment.menuVisible && fragment.childManager.optionsItemSelected(item)) {
                return true;
            }
        }
        return false;
    }

    public static class LaunchedFragmentInfo {
        public final String mWho;
        public final int mRequestCode;

        public LaunchedFragmentInfo(String who, int requestCode) {
            mWho = who;
            mRequestCode = requestCode;
        }
    }
}
