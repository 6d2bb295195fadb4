/*
 * Holds one checkout order as nine nullable parts that Gson maps by JSON key and that Android
 * parcels between components. writeToParcel and CheckoutOrderCreator.createFromParcel must stay in
 * step: each nested object is preceded by an int marker, 1 when present and 0 when null, in the
 * fixed order address, bag, customer, delivery, offers, payment, summary, analytics, then the
 * order number as a plain string. equals and hashCode both use all nine fields null-safely, so
 * orders with equal parts behave as the same key in hash maps.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutOrder implements Parcelable {

    /**
     * Each field is read and written under the JSON key named in its annotation; every one may be
     * null, and the no-argument constructor leaves all nine null.
     */
    @Expose
    @SerializedName("address")
    public CheckoutState address;

    @Expose
    @SerializedName("bag")
    public Bag bag;

    @Expose
    @SerializedName("customer")
    public Customer customer;

    @Expose
    @SerializedName("delivery")
    public DeliveryOptions delivery;

    @Expose
    @SerializedName("offers")
    public ShipmentSet offers;

    @Expose
    @SerializedName("payment")
    public CancellationInfo payment;

    @Expose
    @SerializedName("summary")
    public OrderContainer summary;

    @Expose
    @SerializedName("analytics")
    public ProductAttributes analytics;

    /**
     * The only field parcelled directly with writeString, and so the only one without a presence
     * marker.
     */
    @Expose
    @SerializedName("orderNumber")
    public String orderNumber;

    /**
     * Stores every argument as given with no null checks; the fields stay public and non-final, so
     * they can still be reassigned later.
     */
    public CheckoutOrder(CheckoutState address, Bag bag, Customer customer, DeliveryOptions delivery, ShipmentSet offers, CancellationInfo payment, OrderContainer summary, ProductAttributes analytics, String orderNumber) {
        this.address = address;
        this.bag = bag;
        this.customer = customer;
        this.delivery = delivery;
        this.offers = offers;
        this.payment = payment;
        this.summary = summary;
        this.analytics = analytics;
        this.orderNumber = orderNumber;
    }

    public final CheckoutState getAddress() {
        return this.address;
    }

    public final ProductAttributes getAnalytics() {
        return this.analytics;
    }

    public final Bag getBag() {
        return this.bag;
    }

    public final DeliveryOptions getDelivery() {
        return this.delivery;
    }

    public final ShipmentSet getOffers() {
        return this.offers;
    }

    public final String getOrderNumber() {
        return this.orderNumber;
    }

    public final CancellationInfo getPayment() {
        return this.payment;
    }

    public final OrderContainer getSummary() {
        return this.summary;
    }

    /**
     * Kotlin default-argument bridge: bit k of i, counting from 0 in parameter order, replaces the
     * k-th argument with null, and the marker is ignored. For example i = 3 (bits 0 and 1) nulls
     * address and bag and keeps the other seven arguments, while i = 256 nulls only the order
     * number.
     */
    public CheckoutOrder(CheckoutState checkoutState, Bag bag, Customer customer, DeliveryOptions deliveryOptions, ShipmentSet shipmentSet, CancellationInfo cancellationInfo, OrderContainer orderContainer, ProductAttributes productAttributes, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : checkoutState, (i & 2) != 0 ? null : bag, (i & 4) != 0 ? null : customer, (i & 8) != 0 ? null : deliveryOptions, (i & 16) != 0 ? null : shipmentSet, (i & 32) != 0 ? null : cancellationInfo, (i & 64) != 0 ? null : orderContainer, (i & 128) != 0 ? null : productAttributes, (i & 256) != 0 ? null : str);
    }

    /**
     * 511 is 2^9 - 1, so all nine mask bits are set and every field starts as null, whatever the
     * placeholder arguments are.
     */
    public CheckoutOrder() {
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    /**
     * Rebuilds orders from a parcel; the Android framework locates it through the public static
     * CREATOR field.
     */
    public static final class CheckoutOrderCreator implements Creator {
        @Override
        public final Object[] newArray(int size) {
            // Creates an array of nulls of the requested length, typed as CheckoutOrder so
            // parcelled arrays keep their element type.
            return new CheckoutOrder[size];
        }

        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Java evaluates constructor arguments left to right, so the readInt markers and
            // nested reads happen in exactly the order writeToParcel wrote them; a 0 marker yields
            // null without reading any nested data. Reordering these arguments would misalign
            // every field after the change.
            return new CheckoutOrder(in.readInt() != 0 ? (CheckoutState) CheckoutState.CREATOR.createFromParcel(in) : null, in.readInt() != 0 ? (Bag) Bag.CREATOR.createFromParcel(in) : null, in.readInt() != 0 ? (Customer) Customer.CREATOR.createFromParcel(in) : null, in.readInt() != 0 ? (DeliveryOptions) DeliveryOptions.CREATOR.createFromParcel(in) : null, in.readInt() != 0 ? (ShipmentSet) ShipmentSet.CREATOR.createFromParcel(in) : null, in.readInt() != 0 ? (CancellationInfo) CancellationInfo.CREATOR.createFromParcel(in) : null, in.readInt() != 0 ? (OrderContainer) OrderContainer.CREATOR.createFromParcel(in) : null, in.readInt() != 0 ? (ProductAttributes) ProductAttributes.CREATOR.createFromParcel(in) : null, in.readString());
        }
    }

    public static final Creator CREATOR = new CheckoutOrderCreator();

    /**
     * Reports no special contents such as file descriptors for this object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Identity short-cut first, then a null-safe comparison of all nine fields; any argument that
     * is not a CheckoutOrder, including null, gives false.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CheckoutOrder) {
                CheckoutOrder checkoutOrderDetail = (CheckoutOrder) other;
                if (Intrinsics.areEqual(this.address, checkoutOrderDetail.address) && Intrinsics.areEqual(this.bag, checkoutOrderDetail.bag) && Intrinsics.areEqual(this.customer, checkoutOrderDetail.customer) && Intrinsics.areEqual(this.delivery, checkoutOrderDetail.delivery) && Intrinsics.areEqual(this.offers, checkoutOrderDetail.offers) && Intrinsics.areEqual(this.payment, checkoutOrderDetail.payment) && Intrinsics.areEqual(this.summary, checkoutOrderDetail.summary) && Intrinsics.areEqual(this.analytics, checkoutOrderDetail.analytics) && Intrinsics.areEqual(this.orderNumber, checkoutOrderDetail.orderNumber)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Standard 31-based combination in field order, with null fields counting as 0; an order whose
     * fields are all null hashes to 0, since 0 * 31 stays 0 at each step.
     */
    @Override
    public int hashCode() {
        CheckoutState checkoutState = this.address;
        int hashCode = (checkoutState != null ? checkoutState.hashCode() : 0) * 31;
        Bag bag = this.bag;
        int hashCode2 = (hashCode + (bag != null ? bag.hashCode() : 0)) * 31;
        Customer customer = this.customer;
        int hashCode3 = (hashCode2 + (customer != null ? customer.hashCode() : 0)) * 31;
        DeliveryOptions deliveryOptions = this.delivery;
        int hashCode4 = (hashCode3 + (deliveryOptions != null ? deliveryOptions.hashCode() : 0)) * 31;
        ShipmentSet shipmentSet = this.offers;
        int iHashCode = (hashCode4 + (shipmentSet != null ? shipmentSet.hashCode() : 0)) * 31;
        CancellationInfo cancellationInfo = this.payment;
        int iHashCode2 = (iHashCode + (cancellationInfo != null ? cancellationInfo.hashCode() : 0)) * 31;
        OrderContainer orderContainer = this.summary;
        int iHashCode3 = (iHashCode2 + (orderContainer != null ? orderContainer.hashCode() : 0)) * 31;
        ProductAttributes productAttributes = this.analytics;
        int iHashCode4 = (iHashCode3 + (productAttributes != null ? productAttributes.hashCode() : 0)) * 31;
        String str = this.orderNumber;
        return iHashCode4 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CheckoutOrderDetail(address=" + this.address + ", bag=" + this.bag + ", customer=" + this.customer + ", delivery=" + this.delivery + ", offers=" + this.offers + ", payment=" + this.payment + ", summary=" + this.summary + ", analytics=" + this.analytics + ", orderNumber=" + this.orderNumber + ')';
    }

    /**
     * The flags argument is not forwarded; nested parts are always written with flags 0.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        CheckoutState checkoutState = this.address;
        // Marker 1 before a present nested object and 0 for null, matching the readInt checks in
        // createFromParcel; the same pattern repeats for each of the eight nested parts.
        if (checkoutState != null) {
            parcel.writeInt(1);
            checkoutState.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        Bag bag = this.bag;
        if (bag != null) {
            parcel.writeInt(1);
            bag.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        Customer customer = this.customer;
        if (customer != null) {
            parcel.writeInt(1);
            customer.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        DeliveryOptions deliveryOptions = this.delivery;
        if (deliveryOptions != null) {
            parcel.writeInt(1);
            deliveryOptions.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        ShipmentSet shipmentSet = this.offers;
        if (shipmentSet != null) {
            parcel.writeInt(1);
            shipmentSet.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        CancellationInfo cancellationInfo = this.payment;
        if (cancellationInfo != null) {
            parcel.writeInt(1);
            cancellationInfo.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        OrderContainer orderContainer = this.summary;
        if (orderContainer != null) {
            parcel.writeInt(1);
            orderContainer.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        ProductAttributes productAttributes = this.analytics;
        if (productAttributes != null) {
            parcel.writeInt(1);
            productAttributes.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        // Written last and without a marker, because writeString records null itself and
        // readString reads it back in createFromParcel.
        parcel.writeString(this.orderNumber);
    }
}
