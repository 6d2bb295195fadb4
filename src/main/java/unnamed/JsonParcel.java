/*
 * Moves a model through a Parcel as one JSON string. write serializes it with a shared Gson, and
 * creator's Creator reads that single string back into the given class, so both sides must be used
 * as a pair.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.lang.reflect.Array;

/** Parcels the checkout models as their JSON, so a model crosses a Bundle with the fields Gson reads. */
public final class JsonParcel {
    private static final Gson GSON = new Gson();

    private JsonParcel() {
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static void write(Parcel parcel, Object value) {
        parcel.writeString(GSON.toJson(value));
    }

    public static <T> Parcelable.Creator<T> creator(final Class<T> type) {
        return new Parcelable.Creator<T>() {
            @Override
            public T createFromParcel(Parcel in) {
                return GSON.fromJson(in.readString(), type);
            }

            @SuppressWarnings("unchecked")
            @Override
            public T[] newArray(int size) {
                // Array.newInstance builds a real array of type, which a generic T[] cannot be
                // created as directly.
                return (T[]) Array.newInstance(type, size);
            }
        };
    }
}
