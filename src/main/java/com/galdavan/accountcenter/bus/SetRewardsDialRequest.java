package com.galdavan.accountcenter.bus;

/**
 * Event used to set values on the rewards dial.
 *
 */
public class SetRewardsDialRequest {

    public boolean animate;

    public SetRewardsDialRequest(boolean animate) {
        this.animate = animate;
    }

    /**
     * Returns the flag given at construction. It cannot be changed afterwards.
     */
    public boolean shouldAnimate() {
        return animate;
    }
}
