/*
 * Describes one content module: its id and path, layout types, style flags, text slots, images,
 * links and free-form key/value properties, all passed between components as a Parcel.
 * writeToParcel and the Parcel constructor list every field in one fixed order, so any new field
 * has to go into both at the same position. getDynamicPropertyValue searches the properties by
 * key. equals and hashCode identify an item by its id alone, ignoring case.
 */
package com.alvenia.modulesframework.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

/**
 * Base Module Item class
 *
 * Holds style properties:
 *  - {@link #module_type}
 *  - {@link #template_type}
 *  - {@link #path}
 *  - {@link #background_color}
 *
 * Implements Parcelable
 */
public class LBModuleItem implements Parcelable {
    public String navPath;
    /**
     * Defaults to an empty string, so a newly built item has a non-null id for equals and
     * hashCode.
     */
    public String id = "";
    public String path;
    public String module_type;
    public String template_type;

    public boolean divider_rule;
    public String background_color;
    public boolean main_image_scrim;

    public String text_lead_in;
    public String text_headline_in;
    public String text_headline_1;
    public String text_headline_2;
    public String text_sub_head;
    public String text_body;


    public LBModuleImage[] images;
    public LBModuleImage[] carousel_images;
    public LBMosaicModuleImage[] mosaic_images;
    public LBModuleLinkContainer body_link;
    public LBModuleLinkContainer shop_cta;
    public LBModuleLinkContainer[] ctas;
    public LBModuleLinkContainer image_link;

    public LBDynamicProperty[] dynamicParameter;

    /**
     *  How long the item is displayed.
     */
    public int display_duration = 0;

    public LBModuleItem() {}

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.navPath);
        out.writeString(this.id);
        out.writeString(this.path);
        out.writeString(this.module_type);
        out.writeString(this.template_type);
        // The booleans are written as the ints 1 or 0 and read back by comparing with 1, so any
        // other int would read as false.
        out.writeInt(this.divider_rule?1:0);
        out.writeString(this.background_color);
        out.writeInt(this.main_image_scrim?1:0);
        out.writeString(this.text_lead_in);
        out.writeString(this.text_headline_in);
        out.writeString(this.text_headline_1);
        out.writeString(this.text_headline_2);
        out.writeString(this.text_sub_head);
        out.writeString(this.text_body);
        // display_duration sits between the text fields and the arrays, and the reader takes it at
        // the same point.
        out.writeInt(this.display_duration);
        out.writeTypedArray(this.images, flags);
        out.writeTypedArray(this.carousel_images, flags);
        out.writeTypedArray(this.mosaic_images, flags);
        out.writeParcelable(this.body_link, flags);
        out.writeParcelable(this.shop_cta, flags);
        out.writeTypedArray(this.ctas, flags);
        out.writeParcelable(this.image_link, flags);
        out.writeTypedArray(this.dynamicParameter, flags);
    }

    public static final Parcelable.Creator<LBModuleItem> CREATOR
            = new Parcelable.Creator<LBModuleItem>() {
        public LBModuleItem createFromParcel(Parcel in) {
            return new LBModuleItem(in);
        }

        public LBModuleItem[] newArray(int size)
        {
            return new LBModuleItem[size];
        }
    };

    public LBModuleItem(Parcel in)
    {
        this.navPath = in.readString();
        this.id = in.readString();
        this.path = in.readString();
        this.module_type = in.readString();
        this.template_type = in.readString();
        this.divider_rule = in.readInt() == 1 ? true : false;
        this.background_color = in.readString();
        this.main_image_scrim = in.readInt() == 1 ? true : false;
        this.text_lead_in = in.readString();
        this.text_headline_in = in.readString();
        this.text_headline_1 = in.readString();
        this.text_headline_2 = in.readString();
        this.text_sub_head = in.readString();
        this.text_body = in.readString();
        this.display_duration = in.readInt();

        // A typed array comes back null if it was written as null. Each CREATOR here must match
        // the element type written at that position.
        this.images = in.createTypedArray(LBModuleImage.CREATOR);
        this.carousel_images = in.createTypedArray(LBModuleImage.CREATOR);
        this.mosaic_images = in.createTypedArray(LBMosaicModuleImage.CREATOR);
        // Single links are read with the container class's loader so that readParcelable can find
        // its CREATOR.
        this.body_link = in.readParcelable(LBModuleLinkContainer.class.getClassLoader());
        this.shop_cta = in.readParcelable(LBModuleLinkContainer.class.getClassLoader());
        this.ctas = in.createTypedArray(LBModuleLinkContainer.CREATOR);
        this.image_link = in.readParcelable(LBModuleLinkContainer.class.getClassLoader());

        this.dynamicParameter = in.createTypedArray(LBDynamicProperty.CREATOR);
    }

    /**
     * Fishes for a key in the {@link #dynamicParameter} array and returns its value when found.
     * @param key Dynamic Property ID
     * @return The value assoc with key, or null on no match and/or no properties.
     */
    public String getDynamicPropertyValue(String key) {


        // Returns the value of the first property whose key matches, ignoring case, and skips
        // properties with a null key. For example, with keys "Color" then "color", a lookup of
        // "COLOR" returns the first one's value. A null key argument matches nothing, because
        // equalsIgnoreCase returns false for null.
        if (dynamicParameter != null && dynamicParameter.length > 0) {
            for (LBDynamicProperty p : dynamicParameter) {
                if (p.key != null && p.key.equalsIgnoreCase(key))
                    return p.value;
            }
        }

        return null;
    }

    @Override
    public boolean equals(Object o) {
        // Two items are equal when their ids match ignoring case, for example "AB12" and "ab12".
        // No other field is compared.
        return o != null && o instanceof LBModuleItem && ((LBModuleItem) o).id.equalsIgnoreCase(this.id);
    }

    @Override
    public int hashCode() {
        // Lowercases with the root locale, so ids that differ only in letter case, like "AB12" and
        // "ab12", get the same hash, as equals needs. A null id hashes to 0.
        return (id != null ? id.toLowerCase(Locale.ROOT).hashCode() : 0);
    }
}
