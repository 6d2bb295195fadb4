/*
 * Swaps the account centre's screens in one container view of the ContainerFragment, and uses that
 * fragment's child FragmentManager for every operation. changeFragments replaces the content and
 * records a back-stack entry named after the new fragment's class. The back and lookup methods
 * find screens by that same name. Each call that changes the stack first checks isStateSaved, so
 * once the host has saved its state the call is skipped rather than failing. The block-screen
 * methods all end in ContainerFragment.setBlockScreenVisible, and networkErrorView is a slot that
 * others set and read.
 */
package com.galdavan.accountcenter.ui;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galdavan.accountcenter.model.TransitionType;
import com.galdavan.accountcenter.ui.view.NetworkErrorView;

/**
 * Changes the account centre's screens inside the ContainerFragment: each screen goes on the
 * container's child back stack under its class's simple name.
 */
public class FragmentController {

    public static final String TAG = "FragmentController";

    /**
     * Told when the securing (blocking) screen is displayed.
     */
    public interface SecuringScreenCallBack {
        void onDisplay();
    }

    public final FragmentActivity activity;
    public final ContainerFragment containerFragment;
    /**
     * Id of the view inside the container whose fragment is replaced; getCurrentFragment looks it
     * up by the same id.
     */
    public final int contentViewId;
    public NetworkErrorView networkErrorView;

    public FragmentController(FragmentActivity activity, ContainerFragment containerFragment, int contentViewId) {
        this.activity = activity;
        this.containerFragment = containerFragment;
        this.contentViewId = contentViewId;
    }

    /**
     * A child manager, so these screens live and are saved with the ContainerFragment rather than
     * with the activity.
     */
    public FragmentManager getFragmentManager() {
        return containerFragment.getChildFragmentManager();
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public ContainerFragment getContainerFragment() {
        return containerFragment;
    }

    public void changeFragments(Fragment fragment) {
        changeFragments(fragment, TransitionType.DEFAULT);
    }

    public void changeFragments(Fragment fragment, TransitionType transitionType) {
        FragmentManager fragmentManager = getFragmentManager();
        // A commit after onSaveInstanceState throws IllegalStateException, so the change is logged
        // and dropped, and the fragment is never shown.
        if (fragmentManager.isStateSaved()) {
            Log.w(TAG, "State already saved, cannot show " + fragment.getClass().getSimpleName());
            return;
        }
        // The simple name serves as both tag and back-stack name, so two screens of one class
        // share a name and back(String) stops at the most recent of them.
        String name = fragment.getClass().getSimpleName();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // A null transition keeps the transaction's default animations; the four resources are
        // enter, exit, pop enter and pop exit, and they must be set before replace to apply to it.
        if (transitionType != null) {
            transaction.setCustomAnimations(transitionType.getEntryAnimationResource(), transitionType.getExitAnimationResource(),
                    transitionType.getPopEntryAnimationResource(), transitionType.getPopExitAnimationResource());
        }
        transaction.replace(contentViewId, fragment, name).addToBackStack(name).commit();
        // Runs the commit at once, so getCurrentFragment and the back-stack count already show the
        // new screen when this returns.
        fragmentManager.executePendingTransactions();
    }

    /**
     * Goes one screen back; false when the first screen is showing (nothing left to go back to).
     */
    public boolean back() {
        FragmentManager fragmentManager = getFragmentManager();
        // With a count of 1 the only screen stays; with 3 entries one pop leaves 2 and returns
        // true.
        if (fragmentManager.getBackStackEntryCount() <= 1 || fragmentManager.isStateSaved()) {
            return false;
        }
        fragmentManager.popBackStackImmediate();
        return true;
    }

    /**
     * Takes every screen off the back stack (the next one shown becomes the first).
     */
    public void clearBackStack() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0 && !fragmentManager.isStateSaved()) {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, which returns the
            // container to how it was before the first recorded change.
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Goes back to the screen with the given simple class name (it stays shown).
     */
    public boolean back(String fragmentName) {
        FragmentManager fragmentManager = getFragmentManager();
        // containsFragment is checked first, so an unknown name returns false without touching the
        // stack; a null name is rejected before it could reach equals.
        if (fragmentName == null || !containsFragment(fragmentName) || fragmentManager.isStateSaved()) {
            return false;
        }
        // Flag 0 keeps the named entry itself; the result is the pop's own success.
        return fragmentManager.popBackStackImmediate(fragmentName, 0);
    }

    public FragmentManager.BackStackEntry getTopBackStackEntry() {
        FragmentManager fragmentManager = getFragmentManager();
        int count = fragmentManager.getBackStackEntryCount();
        // null on an empty stack; otherwise the newest entry, at index count - 1.
        return count > 0 ? fragmentManager.getBackStackEntryAt(count - 1) : null;
    }

    public Fragment getCurrentFragment() {
        // Found by container id, so it is null while nothing has been placed there.
        return getFragmentManager().findFragmentById(contentViewId);
    }

    /**
     * A linear scan of the back-stack names; fragmentName must not be null because equals is
     * called on it.
     */
    public boolean containsFragment(String fragmentName) {
        FragmentManager fragmentManager = getFragmentManager();
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            if (fragmentName.equals(fragmentManager.getBackStackEntryAt(i).getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The view network-error views are laid over.
     */
    public ViewGroup getRootView() {
        View view = containerFragment.getView();
        // null when the container fragment has no view yet or its root is not a ViewGroup.
        return view instanceof ViewGroup ? (ViewGroup) view : null;
    }

    public void blockScreen() {
        containerFragment.setBlockScreenVisible(true);
    }

    public void unblockScreen() {
        containerFragment.setBlockScreenVisible(false);
    }

    /**
     * The same call as blockScreen or unblockScreen, chosen by show.
     */
    public void toggleBlockScreenLinkContent(boolean show) {
        containerFragment.setBlockScreenVisible(show);
    }

    public void showSecuringScreen(SecuringScreenCallBack callBack) {
        // The block screen is made visible before the callback runs, synchronously on this thread.
        containerFragment.setBlockScreenVisible(true);
        if (callBack != null) {
            callBack.onDisplay();
        }
    }

    public void hideSecuringScreen() {
        hideSecuringScreen(null);
    }

    public void hideSecuringScreen(SecuringScreenCallBack callBack) {
        // The callback's onDisplay runs right after the block screen is hidden; the no-argument
        // form passes null and skips it.
        containerFragment.setBlockScreenVisible(false);
        if (callBack != null) {
            callBack.onDisplay();
        }
    }

    public NetworkErrorView getNetworkErrorView() {
        return networkErrorView;
    }

    public void setNetworkErrorView(NetworkErrorView networkErrorView) {
        this.networkErrorView = networkErrorView;
    }

    /**
     * The back stack's screens, one a line ("0: name"), also logged.
     */
    public StringBuilder printViewStack() {
        FragmentManager fragmentManager = getFragmentManager();
        StringBuilder stack = new StringBuilder();
        // Index 0 is the oldest entry: a stack of A then B gives "0: A\n1: B\n", and each line is
        // also logged at debug level.
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            Log.d(TAG, i + ": " + fragmentManager.getBackStackEntryAt(i).getName());
            stack.append(i).append(": ").append(fragmentManager.getBackStackEntryAt(i).getName()).append('\n');
        }
        return stack;
    }
}
