/*
 * Models one menu row that Gson fills from JSON (exposed fields, JSON names via @SerializedName)
 * and that Android can pass between components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must keep exactly the same field order and the same int presence flags
 * before type and image, or every later field is read from the wrong position. getModule picks the
 * native screen to open, equals and hashCode compare rows by value, and the nested enum of row
 * kinds parcels itself by constant name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class SubMenuItem implements Parcelable {

    @Expose
    @SerializedName("text")
    public String text;

    @Expose
    @SerializedName("sequence")
    public int sequence;

    @Expose
    @SerializedName("type")
    public SubMenuItemType type;

    @Expose
    @SerializedName("link")
    public String link;

    @Expose
    @SerializedName("moduleAssoc")
    public String moduleAssoc;

    @Expose
    @SerializedName("image")
    public ImageInfo image;

    @Expose
    @SerializedName("sectionBreak")
    public boolean sectionBreak;

    @Expose
    @SerializedName("path")
    public String path;

    @Expose
    @SerializedName("selectionType")
    public String selectionType;

    /**
     * Android locates the creator through this static field name.
     */
    public static final Parcelable.Creator CREATOR = new Creator();

    public final String getText() {
        return this.text;
    }

    public final int getSequence() {
        return this.sequence;
    }

    public final SubMenuItemType getType() {
        return this.type;
    }

    /** The native screen the row opens: named by moduleAssoc, or else by the row's type (AngelCard, GiftCards...). */
    public final ModuleCallbacks.Module getModule() {
        ModuleCallbacks.Module module = ModuleCallbacks.Module.from(this.moduleAssoc);
        // Example: with moduleAssoc unresolved (null module) and type GiftCards, the lookup
        // retries with "GiftCards"; with type null the null module is returned as is; a module
        // found from moduleAssoc always wins over the type.
        return module != null || this.type == null ? module : ModuleCallbacks.Module.from(this.type.name());
    }

    public final String getPath() {
        return this.path;
    }

    public final String getSelectionType() {
        return this.selectionType;
    }

    /**
     * Stores every argument as given with no null or range checks.
     */
    public SubMenuItem(String text, int sequence, SubMenuItemType type, String link, String moduleAssoc, ImageInfo image, boolean sectionBreak, String path, String selectionType) {
        this.text = text;
        this.sequence = sequence;
        this.type = type;
        this.link = link;
        this.moduleAssoc = moduleAssoc;
        this.image = image;
        this.sectionBreak = sectionBreak;
        this.path = path;
        this.selectionType = selectionType;
    }

    @Override
    public int describeContents() {
        // 0 reports that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String text = this.text;
        // Write order is text, sequence, type flag and name, link, moduleAssoc, image flag and
        // image, sectionBreak, path, selectionType.
        parcel.writeString(text);
        parcel.writeInt(this.sequence);
        // A presence flag precedes each nullable nested value
        parcel.writeInt(this.type != null ? 1 : 0);
        if (this.type != null) {
            // The enum goes in by constant name, so renaming a constant makes earlier parcels
            // unreadable.
            parcel.writeString(this.type.name());
        }

        parcel.writeString(this.link);
        parcel.writeString(this.moduleAssoc);
        parcel.writeInt(this.image != null ? 1 : 0);
        if (this.image != null) {
            // The image writes its own fields inline at the current parcel position.
            this.image.writeToParcel(parcel, 0);
        }

        // Parcel has no boolean writer here, so true becomes 1 and false 0.
        parcel.writeInt(this.sectionBreak ? 1 : 0);
        parcel.writeString(this.path);
        parcel.writeString(this.selectionType);
    }

    @Override
    public String toString() {
        // Only text, sequence, type and link appear; the other fields are left out of the string.
        StringBuilder builder = (new StringBuilder()).append("SubMenuItem{Text='");
        String text = this.text;
        StringBuilder withSequence = builder.append(text).append("', Sequence=").append(this.sequence).append(", Type='");
        SubMenuItemType type = this.type;
        return withSequence.append(type).append("', Link='").append(this.link).append("'}").toString();
    }

    @Override
    public int hashCode() {
        String text = this.text;
        // Standard 31-multiplier chain with nulls counted as 0 and int overflow wrapping; e.g.
        // sequence 2 with every other field null or false ends at -809346626.
        int result = ((text != null ? text.hashCode() : 0) * 31 + this.sequence) * 31;
        SubMenuItemType type = this.type;
        int withType = (result + (type != null ? type.hashCode() : 0)) * 31;
        String value = this.link;
        result = (withType + (value != null ? value.hashCode() : 0)) * 31;
        value = this.moduleAssoc;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        ImageInfo image = this.image;
        result = (result + (image != null ? image.hashCode() : 0)) * 31;
        boolean sectionBreak = this.sectionBreak;
        int sectionBreakHash = sectionBreak ? 1 : 0;
        result = (result + sectionBreakHash) * 31;
        value = this.path;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        String selectionType = this.selectionType;
        return result + (selectionType != null ? selectionType.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && Intrinsics.areEqual(SubMenuItem.class, other.getClass())) {
            SubMenuItem that = (SubMenuItem)other;
            // Primitive fields are compared first because they are cheapest to check.
            if (this.sequence != that.sequence) {
                return false;
            } else if (this.sectionBreak != that.sectionBreak) {
                return false;
            } else if (!Intrinsics.areEqual(this.text, that.text)) {
                return false;
            } else if (!Intrinsics.areEqual(this.path, that.path)) {
                return false;
            } else if (!Intrinsics.areEqual(this.link, that.link)) {
                return false;
            } else if (this.type != that.type) {
                return false;
            } else if (!Intrinsics.areEqual(this.image, that.image)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.selectionType, that.selectionType);
            }
        } else {
            return false;
        }
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value
    public SubMenuItem(String text, int sequence, SubMenuItemType type, String link, String moduleAssoc, ImageInfo image, boolean sectionBreak, String path, String selectionType, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : text,
                (defaultsMask & 2) != 0 ? 0 : sequence,
                (defaultsMask & 4) != 0 ? null : type,
                (defaultsMask & 8) != 0 ? null : link,
                (defaultsMask & 16) != 0 ? null : moduleAssoc,
                (defaultsMask & 32) != 0 ? null : image,
                (defaultsMask & 64) == 0 ? sectionBreak : false,
                (defaultsMask & 128) != 0 ? null : path,
                (defaultsMask & 256) == 0 ? selectionType : null);
    }

    public SubMenuItem() {
        // 511 sets all nine bits from 1 to 256, so every argument is replaced by its default; the
        // marker is unused and may be null.
        this((String)null, 0, (SubMenuItemType)null, (String)null, (String)null, (ImageInfo)null, false, (String)null, (String)null, 511, (DefaultConstructorMarker)null);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Java evaluates constructor arguments left to right, so these reads follow the
            // writeToParcel order; a non-zero type flag makes Enum.valueOf parse the next string,
            // which throws on a name that no constant has.
            return new SubMenuItem(parcel.readString(), parcel.readInt(), parcel.readInt() != 0 ? (SubMenuItemType)Enum.valueOf(SubMenuItemType.class, parcel.readString()) : null, parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? (ImageInfo)ImageInfo.CREATOR.createFromParcel(parcel) : null, parcel.readInt() != 0, parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // A typed array is needed so Android can hold the unparcelled rows.
            return new SubMenuItem[size];
        }
    }

    /**
     * Each constant maps to the JSON string of the same name; Gson leaves type null for a string
     * with no match.
     */
    public static enum SubMenuItemType implements Parcelable {
        @SerializedName("FaceID")
        FaceID,
        @SerializedName("Web")
        Web,
        @SerializedName("AngelCard")
        AngelCard,
        @SerializedName("SectionBreak")
        SectionBreak,
        @SerializedName("AppSettings")
        AppSettings,
        @SerializedName("TouchID")
        TouchID,
        @SerializedName("CustomerService")
        CustomerService,
        @SerializedName("LiveChat")
        LiveChat,
        @SerializedName("AppFeedback")
        AppFeedback,
        @SerializedName("ModalWeb")
        ModalWeb,
        @SerializedName("StoreLocator")
        StoreLocator,
        @SerializedName("AOL")
        AOL,
        @SerializedName("Rewards")
        Rewards,
        @SerializedName("Offers")
        Offers,
        @SerializedName("GiftCards")
        GiftCards;

        public static final Parcelable.Creator CREATOR = new SubMenuItemTypeCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Only the constant name is written, matching the name-based read in
            // SubMenuItemTypeCreator.
            parcel.writeString(this.name());
        }

        public static final class SubMenuItemTypeCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "in");
                // valueOf throws rather than returning null when the name is missing or unknown.
                return SubMenuItemType.valueOf(parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new SubMenuItemType[size];
            }
        }
    }
}
