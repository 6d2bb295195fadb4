/*
 * Holds the image of a navigation menu entry: Gson fills the three string fields from the JSON
 * keys named in @SerializedName, and the no-argument constructor starts them all as null. Equality
 * and hashing cover all three fields, any of which may be null. The Parcelable methods write and
 * read the same three strings in one fixed order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Image of a navigation menu entry, as served in navigation_menu.json.
 */
public final class ImageInfo implements Parcelable {

    @Expose
    @SerializedName("url")
    public String url;

    @Expose
    @SerializedName("selectedUrl")
    public String selectedUrl;

    @Expose
    @SerializedName("path")
    public String path;

    public ImageInfo(String url, String selectedUrl, String path) {
        this.url = url;
        this.selectedUrl = selectedUrl;
        this.path = path;
    }

    public ImageInfo() {
        this(null, null, null);
    }

    public final String getUrl() {
        return url;
    }

    public final String getSelectedUrl() {
        return selectedUrl;
    }

    public final String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageInfo)) {
            return false;
        }
        ImageInfo other = (ImageInfo) o;
        // Objects.equals counts two nulls as equal, so two instances whose fields are all null are
        // equal.
        return java.util.Objects.equals(url, other.url) && java.util.Objects.equals(selectedUrl, other.selectedUrl)
                && java.util.Objects.equals(path, other.path);
    }

    @Override
    public int hashCode() {
        // Folds url, selectedUrl and path in that order with factor 31, using 0 for a null field,
        // so equal instances get equal hashes; all three null gives 0.
        int result = url != null ? url.hashCode() : 0;
        result = result * 31 + (selectedUrl != null ? selectedUrl.hashCode() : 0);
        return result * 31 + (path != null ? path.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ImageInfo{url='" + url + "', selectedUrl='" + selectedUrl + "', path='" + path + "'}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order, url then selectedUrl then path, must match the three readString calls in
        // CREATOR.
        parcel.writeString(url);
        parcel.writeString(selectedUrl);
        parcel.writeString(path);
    }

    public static final Creator<ImageInfo> CREATOR = new Creator<ImageInfo>() {
        @Override
        public ImageInfo createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the strings come back in the order
            // writeToParcel wrote them.
            return new ImageInfo(in.readString(), in.readString(), in.readString());
        }

        @Override
        public ImageInfo[] newArray(int size) {
            return new ImageInfo[size];
        }
    };
}
