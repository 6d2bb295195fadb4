/*
 * SwitchCompat whose listener is wrapped so that changes made inside setCheckedQuietly are not
 * passed on; the quiet flag is true only for that one setChecked call.
 */
package com.alvenia.libs.widgets.toggleswitch;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

/**
 * On/off switch whose listener hears only the user's changes: the quiet setters change the state
 * without telling it.
 */
public class ToggleSwitch extends SwitchCompat {

    /** Hears the new state after a change. */
    public interface OnToggleListener {
        void onToggled(boolean isChecked);
    }

    private boolean quiet;

    public ToggleSwitch(Context context) {
        super(context);
    }

    public ToggleSwitch(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(@Nullable OnToggleListener listener) {
        if (listener == null) {
            super.setOnCheckedChangeListener(null);
            return;
        }
        // CompoundButton calls this listener only when the state actually changes, so setting the
        // current state notifies no one.
        super.setOnCheckedChangeListener((button, isChecked) -> {
            if (!quiet) {
                listener.onToggled(isChecked);
            }
        });
    }

    /** Sets the state without notifying the listener. */
    public void setCheckedQuietly(boolean checked) {
        // This works because setChecked calls the listener synchronously, while quiet is still
        // true.
        quiet = true;
        setChecked(checked);
        quiet = false;
    }

    /** Sets the state and notifies the listener. */
    public void setToggleState(boolean checked) {
        setChecked(checked);
    }

    /**
     * switchOff and uncheck both notify the listener, just as setToggleState(false) does.
     */
    public void switchOff() {
        setChecked(false);
    }

    public void uncheck() {
        setChecked(false);
    }
}
