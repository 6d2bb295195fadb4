/*
 * Asks for an activity to be dismissed, optionally naming a back destination and whether to clear
 * the back stack. The one-argument constructor leaves onBackDestination null and clearBackStack
 * false.
 */
package com.galdavan.accountcenter.bus;

import androidx.fragment.app.FragmentActivity;

public class DismissalRequest {
    public FragmentActivity activity;
    public String onBackDestination;
    public boolean clearBackStack;

    public DismissalRequest(FragmentActivity activity) {
        this.activity = activity;
    }

    public DismissalRequest(FragmentActivity activity, String onBackDestination, boolean clearBackStack) {
        this.activity = activity;
        this.onBackDestination = onBackDestination;
        this.clearBackStack = clearBackStack;
    }

    public FragmentActivity getActivity() {
        return activity;
    }


    public String getOnBackDestination() {
        return onBackDestination;
    }

    public boolean isClearBackStack() {
        return clearBackStack;
    }
}
