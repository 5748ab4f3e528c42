// Stand-in for androidx.fragment.app.Fragment (AndroidX Fragment, an AAR), under the obfuscated
// member names the app calls. Its FragmentManager drives it: J → L → W → S, and M when removed.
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

public class Fragment implements LifecycleOwner, ViewModelStoreOwner {
    /** mHasMenu, mHidden, mCalled. */
    public boolean Q, N, S;
    /** The host, under both of its names. */
    public FragmentHostCallback H, mHost;
    public String mWho = UUID.randomUUID().toString();
    boolean menuVisible = true;
    FragmentManager manager;
    d0_2 childManager;
    View view;
    Bundle arguments;
    final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final ViewModelStore viewModelStore = new ViewModelStore();

    /** onCreate */
    public void J(Bundle savedInstanceState) {
        S = true;
    }

    /** onCreateView */
    public View L(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container, savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onViewCreated */
    public void W(View view, Bundle savedInstanceState) {
        onViewCreated(view, savedInstanceState);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    /** onResume */
    public void S() {
        S = true;
    }

    /** onDestroy */
    public void M() {
        S = true;
    }

    /** onCreateOptionsMenu */
    public void K(Menu menu, MenuInflater inflater) {
    }

    /** onOptionsItemSelected */
    public boolean R(MenuItem item) {
        return false;
    }

    /** isAdded */
    public final boolean D() {
        return mHost != null;
    }

    /** getContext */
    public Context j() {
        return mHost == null ? null : mHost.activity;
    }

    /** requireContext */
    public final Context e0() {
        return d0();
    }

    /** requireActivity */
    public final FragmentActivity d0() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return mHost.activity;
    }

    /** getActivity */
    public final FragmentActivity f() {
        return mHost == null ? null : mHost.activity;
    }

    /** getString */
    public final String C(int resId) {
        return e0().getString(resId);
    }

    /** getLayoutInflater */
    public final LayoutInflater r() {
        return d0().getLayoutInflater();
    }

    /** startActivity */
    public void r0(Intent intent) {
        startActivity(intent);
    }

    public void startActivity(Intent intent) {
        d0().startActivity(intent);
    }

    /** getChildFragmentManager */
    public final d0_2 i() {
        if (childManager == null) {
            childManager = new d0_2(mHost, this);
        }
        return childManager;
    }

    /** setArguments */
    public void k0(Bundle args) {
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

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }
}
