// A setting the user changes through its own workflow, opened from its settings row.
package com.galdavan.accountcenter.settings;

public interface UserSetting {

    /**
     * Reports whether the setting is on; each implementation decides where that comes from.
     */
    boolean isEnabled();

    void startWorkFlow();
}
