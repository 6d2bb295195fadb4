/*
 * Immutable bus event carrying one click listener. The listener is set once in the constructor and
 * read back through getListener.
 */
package com.galdavan.accountcenter.bus;

import android.view.View;

/**
 * Sets what a tap on the card shown above the screens does (null: nothing).
 */
public class MvcClickListenerEvent {

    public final View.OnClickListener listener;

    public MvcClickListenerEvent(View.OnClickListener listener) {
        this.listener = listener;
    }

    public View.OnClickListener getListener() {
        return listener;
    }
}
