/*
 * Turns a RegisterComputerOption into the string "yes" or "no", kept in registerComputerOption.
 */
package com.galdavan.accountcenter.network.model.request.login.registercomputer;

import com.galdavan.accountcenter.network.model.request.common.RegisterComputerOption;

public class PreferencesTO {

    public String registerComputerOption;

    public PreferencesTO(RegisterComputerOption option) {
        // Only YES yields "yes". Any other constant, and null, yields "no", because the ==
        // comparison never dereferences option.
        if (option == RegisterComputerOption.YES) {
            this.registerComputerOption = "yes";
        } else {
            this.registerComputerOption = "no";
        }
    }

    public String getRegisterComputerOption() {
        return registerComputerOption;
    }

    /**
     * Bypasses the yes/no mapping and accepts any string.
     */
    public void setRegisterComputerOption(String registerComputerOption) {
        this.registerComputerOption = registerComputerOption;
    }
}
