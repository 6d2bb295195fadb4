/*
 * Parcelable holder for a link, its text and its colour string; writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package com.alvenia.modulesframework.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Module link container: a link with the text and colour it is shown with.
 */
public class LBModuleLinkContainer implements Parcelable {
    public LBModuleLink link;
    public String text;
    public String color;

    public LBModuleLinkContainer() {}

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        // The order is link, text, color, and the reading constructor follows it exactly. A null
        // link or string is written as a null marker and read back as null.
        out.writeParcelable(this.link, flags);
        out.writeString(this.text);
        out.writeString(this.color);
    }

    public static final Parcelable.Creator<LBModuleLinkContainer> CREATOR
            = new Parcelable.Creator<LBModuleLinkContainer>() {
        public LBModuleLinkContainer createFromParcel(Parcel in) {
            return new LBModuleLinkContainer(in);
        }

        public LBModuleLinkContainer[] newArray(int size) {
            return new LBModuleLinkContainer[size];
        }
    };

    public LBModuleLinkContainer(Parcel in) {
        // LBModuleLink's class loader lets the parcel find that class when it is read.
        this.link = in.readParcelable(LBModuleLink.class.getClassLoader());
        this.text = in.readString();
        this.color = in.readString();
    }
}
