/*
 * Wraps one optional gift card so it can be parsed from JSON under the key "Gift Card" and passed
 * through an Android Parcel. writeToParcel writes a presence flag: 1 followed by the card's own
 * parcel data, or just 0. The CREATOR reads that flag to decide whether to build a card or keep
 * null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GiftCardConfig implements Parcelable {

	@Expose
	@SerializedName("Gift Card")
	public GiftCard giftCard;

	public GiftCardConfig(final GiftCard giftCard) {
		this.giftCard = giftCard;
	}

	/** Applies defaults: bit 1 of {@code mask} replaces the argument with null. */
	public GiftCardConfig(final GiftCard giftCard, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? null : giftCard);
	}

	public GiftCardConfig() {
		// Mask 1 sets bit 1, so the no-argument constructor yields a config whose card is null.
		this(null, 1, null);
	}

	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof GiftCardConfig) {
				GiftCardConfig other = (GiftCardConfig) o;
				// Intrinsics.areEqual is null-safe, so two configs with null cards are equal, and
				// hashCode returns 0 for both.
				if (Intrinsics.areEqual(giftCard, other.giftCard)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return giftCard != null ? giftCard.hashCode() : 0;
	}

	@Override
	public String toString() {
		return "AppImageConfig(giftCard=" + giftCard + ")";
	}

	@Override
	public void writeToParcel(final Parcel parcel, int flags) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		final GiftCard card = this.giftCard;
		if (card != null) {
			parcel.writeInt(1);
			card.writeToParcel(parcel, 0);
		} else {
			parcel.writeInt(0);
		}

	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator CREATOR;

	static {
		CREATOR = (Parcelable.Creator)(new Parcelable.Creator() {

			@Override
			public final GiftCardConfig createFromParcel(Parcel in) {
				Intrinsics.checkNotNullParameter(in, "in");
				return new GiftCardConfig(in.readInt() == 0 ? null : (GiftCard) GiftCard.CREATOR.createFromParcel(in));
			}

			@Override
			public final GiftCardConfig[] newArray(int size) {
				return new GiftCardConfig[size];
			}
		});
	}
}
