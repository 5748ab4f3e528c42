// Stand-in for androidx.fragment.app.Fragment (AndroidX Fragment, an AAR). Its FragmentManager
// drives it: onCreate → onCreateView → onViewCreated → onResume, and onDestroy when removed.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.UUID;

/**
 * Unlike an AndroidX fragment, this one has no onAttach, onStart, onPause, onStop or
 * onDestroyView, so a subclass that declares them is never called through them.
 */
public class Fragment implements LifecycleOwner, ViewModelStoreOwner {
    public boolean mHasMenu, mHidden, mCalled;
    public FragmentHostCallback mHost;
    public String mWho = UUID.randomUUID().toString();
    boolean menuVisible = true;
    FragmentManager manager;
    FragmentManager childManager;
    View view;
    Bundle arguments;
    final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final ViewModelStore viewModelStore = new ViewModelStore();

    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onResume() {
        mCalled = true;
    }

    public void onDestroy() {
        mCalled = true;
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    public final boolean isAdded() {
        return mHost != null;
    }

    public Context getContext() {
        return mHost == null ? null : mHost.activity;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final FragmentActivity requireActivity() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return mHost.activity;
    }

    public final FragmentActivity getActivity() {
        return mHost == null ? null : mHost.activity;
    }

    public final String getString(int resId) {
        return requireContext().getString(resId);
    }

    public final LayoutInflater getLayoutInflater() {
        return requireActivity().getLayoutInflater();
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public final FragmentManager getChildFragmentManager() {
        if (childManager == null) {
            childManager = new FragmentManager(mHost, this);
        }
        return childManager;
    }

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public final FragmentManager getParentFragmentManager() {
        return manager;
    }

    public View getView() {
        return view;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /**
     * The store belongs to this fragment object and is returned even before the fragment is added.
     * AndroidX keeps it in the FragmentManager and throws IllegalStateException for a detached
     * fragment.
     */
    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }
}
