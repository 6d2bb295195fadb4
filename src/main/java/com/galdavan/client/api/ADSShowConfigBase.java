/*
 * Immutable holder read by ADSAccountCenter.show(). show() casts the activity to FragmentActivity,
 * builds the fragment tag from the container id and passes the arguments to the plugin along with
 * the feature. The fields are not checked, so null arguments pass through unchanged.
 */
package com.galdavan.client.api;

import android.app.Activity;
import android.os.Bundle;

/**
 * Where the account centre is shown: the host activity and the id of the container view its
 * fragments go in, plus optional arguments for the first screen.
 */
public class ADSShowConfigBase {

    private final Activity activity;

    private final int containerId;

    private final Bundle arguments;

    public ADSShowConfigBase(Activity activity, int containerId, Bundle arguments) {
        this.activity = activity;
        this.containerId = containerId;
        this.arguments = arguments;
    }

    public Activity getActivity() {
        return activity;
    }

    public int getContainerId() {
        return containerId;
    }

    public Bundle getArguments() {
        return arguments;
    }
}
