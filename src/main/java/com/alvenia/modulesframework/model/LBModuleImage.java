/*
 * Extends the base image with an array of call-to-action links and a single image link, appending
 * them after the base class's parcel data. The base fields are written first and read first
 * through super, so the Parcel constructor must call super(in) before it reads the links.
 */
package com.alvenia.modulesframework.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Module Image
 *
 * Has a LBModuleImage model available which has an image src, alt and size details.
 */
public class LBModuleImage extends LBBaseModuleImage {
    public LBModuleLinkContainer[] image_cta_link;
    public LBModuleLinkContainer image_link;

    public LBModuleImage() {}

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);

        // writeTypedArray accepts a null array and createTypedArray returns null for it, so a
        // missing CTA list stays null after reading.
        out.writeTypedArray(this.image_cta_link, flags);
        out.writeParcelable(this.image_link, flags);
    }

    public static final Parcelable.Creator<LBModuleImage> CREATOR
            = new Parcelable.Creator<LBModuleImage>() {
        public LBModuleImage createFromParcel(Parcel in) {
            return new LBModuleImage(in);
        }

        public LBModuleImage[] newArray(int size)
        {
            return new LBModuleImage[size];
        }
    };

    public LBModuleImage(Parcel in)
    {
        super(in);

        this.image_cta_link = in.createTypedArray(LBModuleLinkContainer.CREATOR);
        this.image_link = in.readParcelable(LBModuleLinkContainer.class.getClassLoader());
    }
}
