/*
 * A key/value string pair that can be passed through a Parcel. The key is written before the
 * value, and the Parcel constructor reads them back in that same order. LBModuleItem keeps arrays
 * of these and looks up values by key, ignoring case.
 */
package com.alvenia.modulesframework.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Dynamic Property is a {@link #key} and {@link #value} pair.
 */
public class LBDynamicProperty  implements Parcelable {

    /**
     * Property Key
     */
    public String key;

    /**
     * Property Value
     */
    public String value;

    public LBDynamicProperty() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.key);
        out.writeString(this.value);
    }

    public static final Parcelable.Creator<LBDynamicProperty> CREATOR
            = new Parcelable.Creator<LBDynamicProperty>() {
        public LBDynamicProperty createFromParcel(Parcel in) {
            return new LBDynamicProperty(in);
        }

        public LBDynamicProperty[] newArray(int size)
        {
            return new LBDynamicProperty[size];
        }
    };

    /**
     * Null strings survive the round trip, because writeString and readString carry null.
     */
    public LBDynamicProperty(Parcel in)
    {
        key = in.readString();
        value = in.readString();
    }
}
