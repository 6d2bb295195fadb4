/*
 * Parcelable mosaic image that adds one link container after the fields its base class writes.
 */
package com.alvenia.modulesframework.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Mosaic module image: an image of a mosaic tile with its own link.
 */
public class LBMosaicModuleImage extends LBBaseModuleImage {
    public LBModuleLinkContainer image_link;

    public LBMosaicModuleImage() {}

    public void writeToParcel(Parcel out, int flags) {
        // The base fields go first, and the Parcel constructor reads them first through super(in)
        // and then the link, so both sides must stay in step.
        super.writeToParcel(out, flags);
        out.writeParcelable(this.image_link, flags);
    }

    public static final Parcelable.Creator<LBMosaicModuleImage> CREATOR
            = new Parcelable.Creator<LBMosaicModuleImage>() {
        public LBMosaicModuleImage createFromParcel(Parcel in) {
            return new LBMosaicModuleImage(in);
        }

        public LBMosaicModuleImage[] newArray(int size) {
            return new LBMosaicModuleImage[size];
        }
    };

    public LBMosaicModuleImage(Parcel in) {
        super(in);
        this.image_link = in.readParcelable(LBModuleLinkContainer.class.getClassLoader());
    }
}
