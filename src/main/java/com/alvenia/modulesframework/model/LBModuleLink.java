/*
 * Holds one link's click behaviour type, target href and title, and round-trips them through a
 * Parcel as three strings. writeToParcel and the Parcel constructor keep the same order: behaviour
 * type, then href, then title. Changing one order without the other swaps the values on reading.
 */
package com.alvenia.modulesframework.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Module Link container
 */
public class LBModuleLink  implements Parcelable {
    public String click_behaviour_type;
    public String href;
    public String title;

    public LBModuleLink() {}

    public int describeContents() {
        return 0;
    }

    /**
     * Null fields are written as null strings and read back as null.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.click_behaviour_type);
        out.writeString(this.href);
        out.writeString(this.title);
    }

    public static final Parcelable.Creator<LBModuleLink> CREATOR
            = new Parcelable.Creator<LBModuleLink>() {
        public LBModuleLink createFromParcel(Parcel in) {
            return new LBModuleLink(in);
        }

        public LBModuleLink[] newArray(int size)
        {
            return new LBModuleLink[size];
        }
    };

    public LBModuleLink(Parcel in)
    {
        this.click_behaviour_type = in.readString();
        this.href = in.readString();
        this.title = in.readString();
    }
}
