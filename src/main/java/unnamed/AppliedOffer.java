/*
 * Holds one offer as an immutable value: a required code, an optional image URL and description,
 * and two flags. Instances never change. copy and copy$default build a new offer with some fields
 * replaced. equals and hashCode use all five fields, so offers with equal values are
 * interchangeable in sets and maps.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a single offer.
 **/
public final class AppliedOffer {

    public final String code;
    public final String imageUrl;
    public final boolean hasDetails;
    public final String description;
    public final boolean selected;

    public AppliedOffer(String code, String imageUrl, boolean hasDetails, String description, boolean selected) {
        // A null code throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
        this.imageUrl = imageUrl;
        this.hasDetails = hasDetails;
        this.description = description;
        this.selected = selected;
    }

    public String getCode() {
        return code;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean getHasDetails() {
        return hasDetails;
    }

    public boolean getSelected() {
        return selected;
    }

    public String getDescription() {
        return description;
    }


    /**
     * Each set bit of i keeps that field from offer instead of the passed argument: 1 code, 2
     * imageUrl, 4 hasDetails, 8 description, 16 selected. For example, i = 29 (1+4+8+16) keeps
     * every field except imageUrl, which takes str2. obj is never read.
     */
    public static AppliedOffer copy$default(AppliedOffer offer, String str, String str2, boolean z, String str3, boolean z2, int i, Object obj) {
        if ((i & 1) != 0) {
            str = offer.code;
        }
        if ((i & 2) != 0) {
            str2 = offer.imageUrl;
        }
        String str4 = str2;
        if ((i & 4) != 0) {
            z = offer.hasDetails;
        }
        boolean z3 = z;
        if ((i & 8) != 0) {
            str3 = offer.description;
        }
        String str5 = str3;
        if ((i & 16) != 0) {
            z2 = offer.selected;
        }
        return offer.copy(str, str4, z3, str5, z2);
    }

    public final AppliedOffer copy(String code, String imageUrl, boolean hasDetails, String description, boolean selected) {
        Intrinsics.checkNotNullParameter(code, "code");
        return new AppliedOffer(code, imageUrl, hasDetails, description, selected);
    }

    public boolean equals(Object obj) {
        // The same instance returns true at once; otherwise every field must match, and a null
        // string equals only null.
        if (this != obj) {
            if (obj instanceof AppliedOffer) {
                AppliedOffer appliedOffer = (AppliedOffer) obj;
                if (Intrinsics.areEqual(this.code, appliedOffer.code) && Intrinsics.areEqual(this.imageUrl, appliedOffer.imageUrl) && this.hasDetails == appliedOffer.hasDetails && Intrinsics.areEqual(this.description, appliedOffer.description) && this.selected == appliedOffer.selected) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.code;
        // Folds the fields with a multiplier of 31 in declaration order, and each boolean adds 1
        // for true or 0 for false. Selected is added last with no multiply after it, so two offers
        // that differ only in selected hash one apart.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.imageUrl;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        boolean z = this.hasDetails;
        int i = 1;
        int i2 = z ? 1 : 0;
        int i4 = (hashCode2 + i2) * 31;
        String str3 = this.description;
        int hashCode3 = (i4 + (str3 != null ? str3.hashCode() : 0)) * 31;
        boolean z2 = this.selected;
        if (!z2) {
            i = z2 ? 1 : 0;
        }
        return hashCode3 + i;
    }

    public String toString() {
        // The labels differ from the class and field names: the prefix is Offer, and selected
        // prints as isSelected.
        return "Offer(code=" + this.code + ", imageUrl=" + this.imageUrl + ", hasDetails=" + this.hasDetails + ", description=" + this.description + ", isSelected=" + this.selected + ")";
    }
}
