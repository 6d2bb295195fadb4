// Stand-in for the Localytics SDK's InAppCampaign: a campaign type the messaging listener is asked about.
package com.localytics.android;

import android.os.Parcel;

public abstract class InAppCampaign extends Campaign {
    public InAppCampaign(Builder<?> builder) {
        super(builder);
    }

    public InAppCampaign(Parcel in) {
        super(in);
    }
}
