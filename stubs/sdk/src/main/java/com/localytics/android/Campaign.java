// Stand-in for the Localytics SDK's Campaign: schema version and attributes of a campaign, parcelable.
package com.localytics.android;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public abstract class Campaign implements Parcelable {
    private final long mSchemaVersion;
    private final Map<String, String> mAttributes;

    public Campaign(Builder<?> builder) {
        mSchemaVersion = builder.mSchemaVersion;
        mAttributes = new HashMap<>(builder.mAttributes);
    }

    public Campaign(Parcel in) {
        mSchemaVersion = in.readLong();
        mAttributes = new HashMap<>();
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            mAttributes.put(in.readString(), in.readString());
        }
    }

    public long getSchemaVersion() {
        return mSchemaVersion;
    }

    public Map<String, String> getAttributes() {
        return mAttributes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mSchemaVersion);
        dest.writeInt(mAttributes.size());
        for (Map.Entry<String, String> entry : mAttributes.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    /** Builds a campaign; T is the concrete builder, so the setters chain. */
    @SuppressWarnings("unchecked")
    public static class Builder<T extends Builder<T>> {
        long mSchemaVersion;
        final Map<String, String> mAttributes = new HashMap<>();

        public T setSchemaVersion(long schemaVersion) {
            mSchemaVersion = schemaVersion;
            return (T) this;
        }

        public T setAttributes(Map<String, String> attributes) {
            mAttributes.clear();
            if (attributes != null) {
                mAttributes.putAll(attributes);
            }
            return (T) this;
        }
    }
}
