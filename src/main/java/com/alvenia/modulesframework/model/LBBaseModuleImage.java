/*
 * Holds an image's source, alt text, pixel size, title, description and load status, and carries
 * them across Android Parcels. A Parcel is read back by position, so writeToParcel and the Parcel
 * constructor must handle the fields in the same order. The nested status enum parcels itself by
 * its constant name.
 */
package com.alvenia.modulesframework.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LBBaseModuleImage implements Parcelable {
    public String src;
    public String alt;
    public int width;
    public int height;
    public String image_title;
    public String image_description;

    /**
     * The status enum is itself Parcelable so that it can go through writeParcelable. It travels
     * as its constant name, and valueOf throws IllegalArgumentException for a name that has no
     * matching constant.
     */
    public enum ImageStatus implements Parcelable {
        InProgress, Success, Fail;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ImageStatus> CREATOR = new Creator<ImageStatus>() {
            @Override
            public ImageStatus createFromParcel(Parcel in) {
                return ImageStatus.valueOf(in.readString());
            }

            @Override
            public ImageStatus[] newArray(int size) {
                return new ImageStatus[size];
            }
        };

    };
    /**
     * A new image starts as InProgress until its status is changed.
     */
    public ImageStatus imageStatus = ImageStatus.InProgress;


    public LBBaseModuleImage() {}

    public int describeContents() {
        return 0;
    }
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.src);
        out.writeString(this.alt);
        out.writeInt(this.width);
        out.writeInt(this.height);
        out.writeString(this.image_title);
        out.writeString(this.image_description);
        // The status is written last, and subclasses append their own fields after it.
        out.writeParcelable(this.imageStatus, flags);
    }

    public static final Parcelable.Creator<LBBaseModuleImage> CREATOR
            = new Parcelable.Creator<LBBaseModuleImage>() {
        public LBBaseModuleImage createFromParcel(Parcel in) {
            return new LBBaseModuleImage(in);
        }

        public LBBaseModuleImage[] newArray(int size)
        {
            return new LBBaseModuleImage[size];
        }
    };

    public LBBaseModuleImage(Parcel in)
    {
        src = in.readString();
        alt = in.readString();
        width = in.readInt();
        height = in.readInt();
        image_title = in.readString();
        image_description = in.readString();
        // The enum's CREATOR is found through its class loader, and this read has to come at the
        // same position as the status write in writeToParcel.
        this.imageStatus = in.readParcelable(ImageStatus.class.getClassLoader());
    }

}
