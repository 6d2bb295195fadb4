/*
 * Models a gift card's state in a list. It is parcelled by writing it out as JSON through
 * JsonParcel, with the SerializedName keys as the field names.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/** A gift card in a list: the card, whether it is applied to the order, and whether it is saved on the profile. */
public final class AppliedGiftCard implements Parcelable {
    public static final Creator<AppliedGiftCard> CREATOR = JsonParcel.creator(AppliedGiftCard.class);

    @SerializedName("giftCard")
    private final GiftCard giftCard;
    @SerializedName("applied")
    private boolean applied;
    @SerializedName("saved")
    private final boolean saved;

    public AppliedGiftCard(GiftCard giftCard, boolean applied, boolean saved) {
        this.giftCard = giftCard;
        this.applied = applied;
        this.saved = saved;
    }

    public final GiftCard getGiftCard() {
        return giftCard;
    }

    public final boolean isApplied() {
        return applied;
    }

    public final void setApplied(boolean applied) {
        this.applied = applied;
    }

    public final boolean isSaved() {
        return saved;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppliedGiftCard)) return false;
        AppliedGiftCard other = (AppliedGiftCard) o;
        // Equality and hash both include applied, so calling setApplied on a card held in a
        // HashSet, or used as a HashMap key, leaves it filed under its old hash.
        return applied == other.applied && saved == other.saved && Objects.equals(giftCard, other.giftCard);
    }

    @Override
    public int hashCode() {
        return Objects.hash(giftCard, applied, saved);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only JSON text and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JsonParcel.write(parcel, this);
    }
}
