// Stand-in for the Localytics SDK's PushCampaign: a campaign type the messaging listener is asked about.
package com.localytics.android;

import android.os.Parcel;

public abstract class PushCampaign extends Campaign {
    public PushCampaign(Builder<?> builder) {
        super(builder);
    }

    public PushCampaign(Parcel in) {
        super(in);
    }
}
