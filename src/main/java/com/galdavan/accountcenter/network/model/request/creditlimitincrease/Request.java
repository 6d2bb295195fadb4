/*
 * Wraps a CreditLimitIncrease under the key creditLimitIncrease as a BaseRequest subclass,
 * building the nested object from the three amounts given to the constructor.
 */
package com.galdavan.accountcenter.network.model.request.creditlimitincrease;

import ads.com.google.gson.annotations.Expose;
import ads.com.google.gson.annotations.SerializedName;

import com.galdavan.accountcenter.network.model.request.common.BaseRequest;

public class Request extends BaseRequest {

    @Expose
    @SerializedName("creditLimitIncrease")
    public CreditLimitIncrease creditLimitIncrease;

    /**
     * The authorization flag is not set here; callers set it through
     * getCreditLimitIncrease().setCreditCheckAuth.
     */
    public Request(int income, int desired, int desiredCLIAmount) {
        this.creditLimitIncrease = new CreditLimitIncrease(income, desired, desiredCLIAmount);
    }

    public CreditLimitIncrease getCreditLimitIncrease() {
        return creditLimitIncrease;
    }

    public void setCreditLimitIncrease(CreditLimitIncrease creditLimitIncrease) {
        this.creditLimitIncrease = creditLimitIncrease;
    }
}
