package com.galdavan.accountcenter.bus;

/**
 * Simple pojo class used as event on EventBus
 */
public class OtherAmountChanged {
    /**
     * This is a boxed Double, so it can be null, and unboxing a null throws NullPointerException.
     */
    public Double otherAmount;

    public OtherAmountChanged(Double otherAmount){
        this.otherAmount = otherAmount;
    }

    public Double getOtherAmount() {
        return otherAmount;
    }

    public void setOtherAmount(Double otherAmount) {
        this.otherAmount = otherAmount;
    }
}
