/*
 * Extends the framework's module item with the fields of a served module and with per-view state
 * the module views read and write while it is on screen. Parcelling writes the superclass first
 * and then this class's server fields in a fixed order, which the Parcel constructor reads back
 * step for step. The transient view state is never written, so a parcelled copy starts with fresh
 * state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.MutableLiveData;

import com.alvenia.modulesframework.model.LBModuleItem;

import java.util.ArrayList;

/**
 * A served module of the app's feed: the framework item plus its offers (items/tags), theme,
 * countdown, video size and the view state the module views keep on it while it is shown.
 */
public class ModuleData extends LBModuleItem {
    public String title;
    public String theme;
    public String scrimColor;
    public String scrimOpacity;
    public String leadInTextColor;
    public ArrayList<ModuleTag> items;
    public ArrayList<ModuleTag> tags;
    public Countdown countdown;
    public ModuleContent content;
    public boolean shareable;
    public boolean lockable;
    public boolean requiresUnlock;
    public boolean longPressEnabled;
    public boolean contextMenuEnabled;
    public boolean autoRotate;
    public boolean autoPlay;
    /** Offer modules: the shop CTA may be hidden once the offers are loaded. */
    public boolean ctaHidden;
    public int height;

    // View state, kept while the module is shown (not sent by the server).
    public transient MutableLiveData<ModuleState> stateLiveData = new MutableLiveData<>();
    /**
     * Like every transient field below, it is not parcelled, so a copy made from a Parcel starts
     * at false.
     */
    public transient boolean paused;
    public transient boolean playerPaused;
    public transient boolean slideshowPaused;
    public transient boolean rotationPaused;
    public transient boolean loaderHidden;
    public transient boolean textExpanded;
    /**
     * Starts at -1 rather than 0 and keeps that starting value in parcelled copies, since it is
     * not written.
     */
    public transient int truncateIndex = -1;
    public transient int currentIndex;
    public transient int currentImageIndex;
    public transient int savedIndex;
    public transient int pausedIndex;
    public transient int pausedImageIndex;
    public transient int q;
    public transient int videoHeight;
    public transient long playbackPosition;
    /** Offer modules' CTA state: -1 not worked out yet, 0 shop CTA, 1 offers CTA (ShopCtaPresenter). */
    public transient int loadType = -1;

    /**
     * Leaves the server fields at their defaults; the initializers still supply a fresh state
     * LiveData and -1 for truncateIndex and loadType.
     */
    public ModuleData() {}

    public ModuleContent getContent() {
        return content;
    }

    /**
     * The order of writes here is the wire format: the Parcel constructor must read the same
     * values in the same order, and a field added on one side must be added on the other.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(title);
        out.writeString(theme);
        out.writeString(scrimColor);
        out.writeString(scrimOpacity);
        out.writeString(leadInTextColor);
        out.writeTypedList(items);
        out.writeTypedList(tags);
        out.writeParcelable(countdown, flags);
        // Seven flags packed in this fixed order; the reader unpacks them by index, so reordering
        // or adding a flag means changing both arrays and the reader's size.
        out.writeBooleanArray(new boolean[]{shareable, lockable, requiresUnlock, longPressEnabled, contextMenuEnabled, autoRotate, autoPlay});
        out.writeInt(height);
    }

    public ModuleData(Parcel in) {
        // Must come first, mirroring super.writeToParcel, so the parent's values are consumed
        // before this class's.
        super(in);
        title = in.readString();
        theme = in.readString();
        scrimColor = in.readString();
        scrimOpacity = in.readString();
        leadInTextColor = in.readString();
        items = in.createTypedArrayList(ModuleTag.CREATOR);
        tags = in.createTypedArrayList(ModuleTag.CREATOR);
        countdown = in.readParcelable(Countdown.class.getClassLoader());
        // Sized to the seven flags written; readBooleanArray expects the two lengths to agree.
        boolean[] b = new boolean[7];
        in.readBooleanArray(b);
        shareable = b[0]; lockable = b[1]; requiresUnlock = b[2]; longPressEnabled = b[3];
        contextMenuEnabled = b[4]; autoRotate = b[5]; autoPlay = b[6];
        height = in.readInt();
    }

    public static final Parcelable.Creator<ModuleData> CREATOR = new Parcelable.Creator<ModuleData>() {
        public ModuleData createFromParcel(Parcel in) { return new ModuleData(in); }
        public ModuleData[] newArray(int size) { return new ModuleData[size]; }
    };

    /** The countdown of a countdown module: its end time (ms) and text colours. */
    public static class Countdown implements Parcelable {
        public long end_time;
        public String timer_text_color;
        public String label_text_color;

        public Countdown() {}

        public long getEndTimeMillis() { return end_time; }
        public String getTimerTextColor() { return timer_text_color; }
        public String getLabelTextColor() { return label_text_color; }

        public int describeContents() { return 0; }

        /**
         * Written as end time, timer colour, label colour; the Parcel constructor below reads them
         * back in that order.
         */
        public void writeToParcel(Parcel out, int flags) {
            out.writeLong(end_time);
            out.writeString(timer_text_color);
            out.writeString(label_text_color);
        }

        public Countdown(Parcel in) {
            end_time = in.readLong();
            timer_text_color = in.readString();
            label_text_color = in.readString();
        }

        public static final Parcelable.Creator<Countdown> CREATOR = new Parcelable.Creator<Countdown>() {
            public Countdown createFromParcel(Parcel in) { return new Countdown(in); }
            public Countdown[] newArray(int size) { return new Countdown[size]; }
        };
    }
}
