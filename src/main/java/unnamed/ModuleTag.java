/*
 * Models one offer as both a module item entry and an offer doc: identifiers, texts, detail
 * sections, image, shop CTA, channel flags, status fields and dates in seconds. Getters and
 * setters read straight from the public fields, and isActive and the channel helpers derive
 * answers from them. The Parcelable code writes and reads every field in one fixed order, with the
 * twelve boolean flags packed into a single array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.alvenia.modulesframework.model.LBModuleImage;
import com.alvenia.modulesframework.model.LBModuleLinkContainer;

import java.util.ArrayList;

/**
 * An offer of a module (one entry of its items/tags, and one offer doc): its keys, dates (seconds),
 * where it can be redeemed and its wallet state.
 */
public class ModuleTag implements Parcelable {
    /**
     * Also returned by getId; hasOfferDetails checks that it is non-empty.
     */
    public String offer_id;
    public String name;
    public String description;
    /**
     * Returned by getDetails; parcelled as a typed list, so null stays null after a round trip.
     */
    public ArrayList<Section> sections;
    public LBModuleImage image;
    /** The offer's shop CTA (label and link), when it has one. */
    public LBModuleLinkContainer shop_cta;
    public String primary_key;
    public String secondary_key;
    public String tertiary_key;
    public String offer_code;
    public String discount;
    public String status;
    public String in_store_status;
    public String in_app_status;
    public String barcode_text;
    public long in_store_expiry;
    public long in_app_expiry;
    public String offer_type;
    /**
     * Seconds, compared by isActive against the clock divided by 1000; 0 counts as already
     * started.
     */
    public long start_date;
    /**
     * Also in seconds; 0 means the offer never ends.
     */
    public long end_date;
    public boolean in_store;
    public boolean in_app;
    public boolean online;
    public boolean eligible;
    public boolean featured;
    public boolean redeemed;
    public boolean used;
    public boolean disabled;
    public boolean barcode_hidden;
    public boolean selected;
    public boolean dual_listed;
    /** The in-store copy of a dual-listed offer (the wallet lists it in both sections). */
    public boolean duplicated;

    public ModuleTag() {}

    public String getOfferId() { return offer_id; }
    /**
     * Alias of getOfferId; both return offer_id.
     */
    public String getId() { return offer_id; }
    public String getName() { return name; }
    public String getDescription() { return description; }
    public ArrayList<Section> getDetails() { return sections; }
    public LBModuleImage getImage() { return image; }
    public LBModuleLinkContainer getShopCta() { return shop_cta; }
    public String getPrimaryKey() { return primary_key; }
    public String getSecondaryKey() { return secondary_key; }
    public String getTertiaryKey() { return tertiary_key; }
    public String getOfferCode() { return offer_code; }
    public void setOfferCode(String offerCode) { this.offer_code = offerCode; }
    public String getDiscount() { return discount; }
    public void setDiscount(String discount) { this.discount = discount; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getInStoreStatus() { return in_store_status; }
    public String getInAppStatus() { return in_app_status; }
    public String getBarcodeText() { return barcode_text; }
    public void setBarcodeText(String barcodeText) { this.barcode_text = barcodeText; }
    public long getInStoreExpiry() { return in_store_expiry; }
    public long getInAppExpiry() { return in_app_expiry; }
    public long getStartDate() { return start_date; }
    public void setStartDate(long startDate) { this.start_date = startDate; }
    public long getEndDate() { return end_date; }
    public boolean isInStore() { return in_store; }
    public void setInStore(boolean inStore) { this.in_store = inStore; }
    public boolean isInApp() { return in_app; }
    public boolean isOnline() { return online; }
    public boolean isEligible() { return eligible; }
    public boolean isFeatured() { return featured; }
    public boolean isRedeemed() { return redeemed; }
    public boolean isUsed() { return used; }
    public void setUsed(boolean used) { this.used = used; }
    public boolean isDisabled() { return disabled; }
    /**
     * Inverse of disabled; it reads the same field, so the two always agree.
     */
    public boolean isEnabled() { return !disabled; }
    public void setDisabled(boolean disabled) { this.disabled = disabled; }
    public boolean isBarcodeHidden() { return barcode_hidden; }
    public void setBarcodeHidden(boolean barcodeHidden) { this.barcode_hidden = barcodeHidden; }
    public boolean isSelected() { return selected; }
    /**
     * Same value as isSelected under a second getter name.
     */
    public boolean getSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
    public boolean isDualListed() { return dual_listed; }
    public boolean isDuplicated() { return duplicated; }
    public void setDuplicated(boolean duplicated) { this.duplicated = duplicated; }

    /** Active: started (start date in seconds has passed) and not yet ended. */
    public boolean isActive() {
        // Clock in seconds to match start_date and end_date; for example, at now = 1000, start 900
        // with end 0 or end 1200 is active, end 999 is over, and start 1001 has not begun.
        long now = System.currentTimeMillis() / 1000;
        // Both bounds are inclusive, so an offer is still active during its start second and its
        // end second.
        return start_date <= now && (end_date == 0 || end_date >= now);
    }

    /**
     * Omni means in store plus at least one digital channel; with in_store and in_app true and
     * online false, this is true and the two checks below are false.
     */
    public boolean isOmniOffer() { return in_store && (online || in_app); }
    /**
     * In store only, with neither online nor in-app set.
     */
    public boolean isInStoreOffer() { return in_store && !online && !in_app; }
    /**
     * Digital only; an offer with none of the three flags set is none of omni, in-store or online.
     */
    public boolean isOnlineOffer() { return !in_store && (online || in_app); }
    /**
     * True only when offer_id is non-null and has at least one character.
     */
    public boolean hasOfferDetails() { return offer_id != null && offer_id.length() > 0; }

    public int describeContents() { return 0; }

    /**
     * The write order defines the parcel layout and must match the Parcel constructor exactly;
     * offer_type is written between the expiries and the dates.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(offer_id);
        out.writeString(name);
        out.writeString(description);
        out.writeTypedList(sections);
        // Image and shop CTA go through writeParcelable, so the reader needs their class loaders
        // to rebuild them.
        out.writeParcelable(image, flags);
        out.writeParcelable(shop_cta, flags);
        out.writeString(primary_key);
        out.writeString(secondary_key);
        out.writeString(tertiary_key);
        out.writeString(offer_code);
        out.writeString(discount);
        out.writeString(status);
        out.writeString(in_store_status);
        out.writeString(in_app_status);
        out.writeString(barcode_text);
        out.writeLong(in_store_expiry);
        out.writeLong(in_app_expiry);
        out.writeString(offer_type);
        out.writeLong(start_date);
        out.writeLong(end_date);
        // Twelve flags in fixed positions; the constructor's array must keep the same size and
        // order, so adding a flag means changing this array, the size 12 and the index mapping
        // together.
        out.writeBooleanArray(new boolean[]{in_store, in_app, online, eligible, featured, redeemed, used, disabled, barcode_hidden, selected, dual_listed, duplicated});
    }

    /**
     * Reads fields in the order writeToParcel wrote them; a mismatch shifts every later value.
     */
    public ModuleTag(Parcel in) {
        offer_id = in.readString();
        name = in.readString();
        description = in.readString();
        sections = in.createTypedArrayList(Section.CREATOR);
        image = in.readParcelable(LBModuleImage.class.getClassLoader());
        shop_cta = in.readParcelable(LBModuleLinkContainer.class.getClassLoader());
        primary_key = in.readString();
        secondary_key = in.readString();
        tertiary_key = in.readString();
        offer_code = in.readString();
        discount = in.readString();
        status = in.readString();
        in_store_status = in.readString();
        in_app_status = in.readString();
        barcode_text = in.readString();
        in_store_expiry = in.readLong();
        in_app_expiry = in.readLong();
        offer_type = in.readString();
        start_date = in.readLong();
        end_date = in.readLong();
        // The index mapping mirrors the write array, from 0 for in_store through 11 for
        // duplicated.
        boolean[] b = new boolean[12];
        in.readBooleanArray(b);
        in_store = b[0]; in_app = b[1]; online = b[2]; eligible = b[3]; featured = b[4]; redeemed = b[5];
        used = b[6]; disabled = b[7]; barcode_hidden = b[8]; selected = b[9]; dual_listed = b[10]; duplicated = b[11];
    }

    public static final Parcelable.Creator<ModuleTag> CREATOR = new Parcelable.Creator<ModuleTag>() {
        public ModuleTag createFromParcel(Parcel in) { return new ModuleTag(in); }
        public ModuleTag[] newArray(int size) { return new ModuleTag[size]; }
    };

    /** One section of an offer's details: a title and its bullet lines. */
    public static class Section implements Parcelable {
        public String title;
        public ArrayList<String> bullets;

        public Section() {}

        public int describeContents() { return 0; }

        /**
         * Title, then the bullet list; createStringArrayList in the reader returns null when a
         * null list was written.
         */
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(title);
            out.writeStringList(bullets);
        }

        public Section(Parcel in) {
            title = in.readString();
            bullets = in.createStringArrayList();
        }

        public static final Parcelable.Creator<Section> CREATOR = new Parcelable.Creator<Section>() {
            public Section createFromParcel(Parcel in) { return new Section(in); }
            public Section[] newArray(int size) { return new Section[size]; }
        };
    }
}
