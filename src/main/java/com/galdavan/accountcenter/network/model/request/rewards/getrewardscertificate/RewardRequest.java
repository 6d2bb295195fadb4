/*
 * Holds fixed options for a rewards certificate query: every instance asks to filter out future
 * certificates and sorts by "NONE". Both fields are final, so there are no setters.
 */
package com.galdavan.accountcenter.network.model.request.rewards.getrewardscertificate;

import com.galdavan.accountcenter.network.model.request.common.BaseRequest;

public class RewardRequest extends BaseRequest
{
    public final boolean filterOutFutureCertificates;
    public final String sortBy;

    public RewardRequest()
    {
        this.filterOutFutureCertificates = true;
        this.sortBy = "NONE";
    }

    public String getSortBy()
    {
        return sortBy;
    }

    public boolean isFilterOutFutureCertificates()
    {
        return filterOutFutureCertificates;
    }
}
