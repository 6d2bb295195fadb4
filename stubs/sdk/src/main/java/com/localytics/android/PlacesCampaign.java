// Stand-in for the Localytics SDK's PlacesCampaign: a campaign type the messaging listener is asked about.
package com.localytics.android;

import android.os.Parcel;

public abstract class PlacesCampaign extends Campaign {
    public PlacesCampaign(Builder<?> builder) {
        super(builder);
    }

    public PlacesCampaign(Parcel in) {
        super(in);
    }
}
