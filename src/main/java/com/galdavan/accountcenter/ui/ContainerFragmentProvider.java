/*
 * Picks the ContainerFragment to show. It scans the manager's fragments for one whose simple class
 * name is ContainerFragment, reuses that fragment only if it is added and its child manager has
 * back stack entries, and otherwise returns a new instance.
 */
package com.galdavan.accountcenter.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class ContainerFragmentProvider {
    public boolean isRelaunch;


    private void printSupportFragments(FragmentManager fragmentManager) {
        for (int i = 0; i < fragmentManager.getFragments().size(); i++) {
            Fragment fragment1 = fragmentManager.getFragments().get(i);
        }
    }

    public ContainerFragment get(FragmentManager fragmentManager) {
        printSupportFragments(fragmentManager);
        ContainerFragment fragment = null;
        if (!fragmentManager.getFragments().isEmpty()) {
            for (Fragment f : fragmentManager.getFragments()) {
                if (f != null && f.getClass().getSimpleName().equals("ContainerFragment")) {
                    fragment = (ContainerFragment) f;
                    // Set whenever a match is found, even if that match is then replaced by a new
                    // instance below; this class never resets it to false.
                    isRelaunch = true;
                }
            }
        }
        // An existing fragment is reused only when it is added and still has child back stack entries
        if(fragment!=null && ((fragment.isAdded())&&(fragment.getChildFragmentManager().getBackStackEntryCount()==0))){
            fragment = new ContainerFragment();
        }
        else if (fragment!=null && fragment.isAdded()) {
            isRelaunch = true;
        }
        else {
            fragment = new ContainerFragment();
        }
        return fragment;
    }


}
