// The view laid over a screen while a task asks the user to confirm it (one at a time): getInstance is the one shown, if any.
package com.galdavan.accountcenter.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ConfirmTaskView extends LinearLayout {

    /**
     * Set by each constructor call, so the most recently created view replaces any earlier one; it
     * stays set until removeFromLayout runs on that same view.
     */
    public static ConfirmTaskView instance;

    public ConfirmTaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        instance = this;
    }

    public static ConfirmTaskView getInstance() {
        return instance;
    }

    /**
     * Takes the view off its screen; it is no longer the one shown.
     */
    public void removeFromLayout() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // Guards against an older view clearing the reference to a newer one that replaced it.
        if (instance == this) {
            instance = null;
        }
    }
}
