/*
 * Copies fields out of a CheckoutOrder into a flat snapshot. The constructor walks the bag,
 * offers, summary detail, address, delivery and payment sections, and a missing section leaves the
 * fields drawn from it null rather than throwing. Only the bag items are transformed, each wrapped
 * in a CheckoutLineItem, and anyShipped is derived by scanning the shipments. The getters return
 * the stored fields; currentOrder itself must be non-null, because its accessors are called
 * without a check.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * Flattened view of a CheckoutOrder, read once in the constructor. Replacing a sub-object of the
 * order later is not reflected here. Equality and hash use only currentOrder.
 * <p>
 * What the getters hold: getState/getItems the bag lines; getOrderNumber the bag alerts;
 * getShipments2 the order's offers; getOrderNumber2 the merchandise subtotal, getShippingAndHandling
 * shipping and handling, getToken2 the sales tax, getDiscounts the promotions line, getTotalAmount the
 * discount, getShipping the order total, getPackages the applied gift cards, hasPromotions and
 * hasGiftCards the summary flags (these from summary.detail); getExtras the summary alerts;
 * getPayment the shipping address; getTaxes the address section; getFulfillment the delivery
 * section; getCancellation the payment section; getReference the order number.
 */
public final class SimpleCheckoutOrderDetail {
    public final List<CheckoutError> payments;
    public final String state;
    public final Boolean returnable;
    public final String totalAmount;
    public final List<CheckoutError> extras;
    public final String discounts;
    /**
     * Not final, unlike items. Reassigning it later leaves items pointing at the list built in the
     * constructor.
     */
    public List<CheckoutLineItem> lineItems;
    public final boolean anyShipped;
    public final List<CheckoutLineItem> items;
    /**
     * Not final, so it can be replaced after construction; getPayment returns whatever is current.
     */
    public Address2 payment;
    public final DeliveryOptions fulfillment;
    public final DeliveryMethod recipient;
    public final String address;
    public final String token;
    public final CheckoutOrder order;
    public final CheckoutOrder currentOrder;
    public final String phone;
    public final String shipping;
    public final String reference;
    public final String orderNumber;
    public final List<GiftCard> packages;
    public final CheckoutState taxes;
    public final Boolean cancellable;
    public final List<AppliedOffer2> shipments;
    public final CancellationInfo cancellation;
    public final String trackingNumber;
    public final Boolean giftWrapped;

    public final String email;
    public final String carrier;

    /**
     * Throws NullPointerException for a null currentOrder, since getBag is called on it before any
     * check.
     */
    public SimpleCheckoutOrderDetail(CheckoutOrder currentOrder) {
        this.currentOrder = currentOrder;
        OrderTotals bag = currentOrder.getBag();
        Iterable<DeliveryItem> bagItems;
        ArrayList<CheckoutLineItem> lineItemList;
        // Both the bag and its items must be present. Otherwise lineItems is null, not an empty
        // list, so callers of getItems and getState must handle null. Items are wrapped in
        // iteration order.
        if (bag != null && (bagItems = bag.getItems()) != null) {
            // presize to the collection's size, or 10 when the size is unknown
            lineItemList = new ArrayList<>(bagItems instanceof Collection ? ((Collection<?>) bagItems).size() : 10);
            for (DeliveryItem deliveryItem : bagItems) {
                lineItemList.add(new CheckoutLineItem(deliveryItem));
            }
        } else {
            lineItemList = null;
        }

        this.lineItems = lineItemList;
        // order and currentOrder refer to the same object, so getOrder and getCurrentOrder return
        // the same reference.
        this.order = this.currentOrder;
        OrderTotals orderBag = this.order.getBag();
        // Bag payments come from a second getBag call; a null bag gives null, as in the line-item
        // case.
        this.payments = orderBag != null ? orderBag.getPayments() : null;
        ShipmentSet offers = this.currentOrder.getOffers();
        // A missing offers section gives null shipments, which in turn makes anyShipped false
        // below.
        this.shipments = offers != null ? offers.getShipments() : null;

        // Each detail field is read with a fresh getSummary call and the same null checks, so a
        // missing summary or detail nulls that field alone. Boolean fields such as cancellable
        // stay boxed, so null means unknown rather than false.
        OrderContainer summary = this.currentOrder.getSummary();
        OrderDetail detail;
        if (summary != null && (detail = summary.getDetail()) != null) {
            this.orderNumber = detail.getOrderNumber();
        } else {
            this.orderNumber = null;
        }

        summary = this.currentOrder.getSummary();
        if (summary != null && (detail = summary.getDetail()) != null) {
            this.state = detail.getState();
        } else {
            this.state = null;
        }

        summary = this.currentOrder.getSummary();
        if (summary != null && (detail = summary.getDetail()) != null) {
            this.token = detail.getToken();
        } else {
            this.token = null;
        }

        summary = this.currentOrder.getSummary();
        if (summary != null && (detail = summary.getDetail()) != null) {
            this.cancellable = detail.getCancellable();
        } else {
            this.cancellable = null;
        }

        summary = this.currentOrder.getSummary();
        if (summary != null && (detail = summary.getDetail()) != null) {
            this.returnable = detail.getReturnable();
        } else {
            this.returnable = null;
        }

        summary = this.currentOrder.getSummary();
        if (summary != null && (detail = summary.getDetail()) != null) {
            this.email = detail.getEmail();
        } else {
            this.email = null;
        }

        summary = this.currentOrder.getSummary();
        if (summary != null && (detail = summary.getDetail()) != null) {
            this.phone = detail.getPhone();
        } else {
            this.phone = null;
        }

        summary = this.currentOrder.getSummary();
        if (summary != null && (detail = summary.getDetail()) != null) {
            this.address = detail.getAddress();
        } else {
            this.address = null;
        }

        summary = this.currentOrder.getSummary();
        if (summary != null && (detail = summary.getDetail()) != null) {
            this.packages = detail.getPackages();
        } else {
            this.packages = null;
        }

        summary = this.currentOrder.getSummary();
        if (summary != null && (detail = summary.getDetail()) != null) {
            this.discounts = detail.getDiscounts();
        } else {
            this.discounts = null;
        }

        summary = this.currentOrder.getSummary();
        if (summary != null && (detail = summary.getDetail()) != null) {
            this.shipping = detail.getShipping();
        } else {
            this.shipping = null;
        }

        // items and lineItems start as the same list instance, so a change to its contents shows
        // through both getItems and getState.
        this.items = this.lineItems;
        CheckoutState checkoutState = this.currentOrder.getAddress();
        // payment is read from the address section, which is the same object later stored as
        // taxes; a missing address leaves payment null.
        this.payment = checkoutState != null ? checkoutState.getPayment() : null;
        // fulfillment is kept whole even when it is null. In that case recipient, trackingNumber
        // and carrier below each become null.
        this.fulfillment = this.currentOrder.getDelivery();
        DeliveryOptions delivery = this.currentOrder.getDelivery();
        this.recipient = delivery != null ? delivery.getRecipient() : null;
        delivery = this.currentOrder.getDelivery();
        this.trackingNumber = delivery != null ? delivery.getTrackingNumber() : null;

        // true when any of the shipments is marked as shipped
        List<AppliedOffer2> shipmentList = this.shipments;
        boolean shipped = false;
        if (shipmentList != null) {
            // A null or empty list gives false, and the loop stops at the first shipped offer. For
            // offers that are not shipped, shipped, then not shipped, it sets true after two
            // checks.
            for (AppliedOffer2 offer : shipmentList) {
                if (offer.isShipped()) {
                    shipped = true;
                    break;
                }
            }
        }

        this.anyShipped = shipped;
        // The order's payment section is stored as cancellation and its address section as taxes,
        // which getCancellation and getTaxes return.
        this.cancellation = this.currentOrder.getPayment();
        this.taxes = this.currentOrder.getAddress();
        summary = this.currentOrder.getSummary();
        // extras comes from the summary itself, not its detail, so it is present whenever the
        // summary is.
        this.extras = summary != null ? summary.getExtras() : null;
        this.reference = this.currentOrder.getOrderNumber();
        delivery = this.currentOrder.getDelivery();
        this.carrier = delivery != null ? delivery.getCarrier() : null;
        summary = this.currentOrder.getSummary();
        // Boxed so that a missing summary yields null; when a summary is present the value is
        // always true or false.
        this.giftWrapped = summary != null ? Boolean.valueOf(summary.isGiftWrapped()) : null;

        // totalAmount follows the same summary-then-detail null checks as the fields above, done
        // inline.
        summary = this.currentOrder.getSummary();
        String total = null;
        if (summary != null) {
            detail = summary.getDetail();
            if (detail != null) {
                total = detail.getTotalAmount();
            }
        }
        this.totalAmount = total;
    }

    public final boolean isAnyShipped() {
        return this.anyShipped;
    }

    public final CheckoutState getTaxes() {
        return this.taxes;
    }

    public final String getDiscounts() {
        return this.discounts;
    }

    public final List<GiftCard> getPackages() {
        return this.packages;
    }

    public final String getShipping() {
        return this.shipping;
    }

    /**
     * Returns payments, the list read from the bag.
     */
    public final List<CheckoutError> getOrderNumber() {
        return this.payments;
    }

    public final List<CheckoutLineItem> getItems() {
        return this.items;
    }

    public final CheckoutOrder getOrder() {
        return this.order;
    }

    public final CheckoutOrder getCurrentOrder() {
        return this.currentOrder;
    }

    public final DeliveryOptions getFulfillment() {
        return this.fulfillment;
    }

    public final String getCarrier() {
        return this.carrier;
    }

    public final List<CheckoutError> getExtras() {
        return this.extras;
    }

    /**
     * Returns orderNumber, read from summary detail.
     */
    public final String getOrderNumber2() {
        return this.orderNumber;
    }

    public final String getTotalAmount() {
        return this.totalAmount;
    }

    public final String getReference() {
        return this.reference;
    }

    public final String getEmail() {
        return this.email;
    }

    public final CancellationInfo getCancellation() {
        return this.cancellation;
    }

    public final String getPhone() {
        return this.phone;
    }

    /**
     * Returns token, read from summary detail.
     */
    public final String getToken2() {
        return this.token;
    }

    public final DeliveryMethod getRecipient() {
        return this.recipient;
    }

    public final Address2 getPayment() {
        return this.payment;
    }

    /**
     * Returns the same list as getItems.
     */
    public final List<CheckoutLineItem> getState() {
        return this.items;
    }

    /**
     * Returns state, read from summary detail.
     */
    public final String getShippingAndHandling() {
        return this.state;
    }

    public final List<AppliedOffer2> getShipments2() {
        return this.shipments;
    }

    public final String getTrackingNumber() {
        return this.trackingNumber;
    }

    /**
     * Returns cancellable from summary detail; it is null when the summary or detail was missing.
     */
    public final Boolean hasPromotions() {
        return this.cancellable;
    }

    /**
     * Returns returnable from summary detail, with the same null case.
     */
    public final Boolean hasGiftCards() {
        return this.returnable;
    }

    public final Boolean isGiftWrapped() {
        return this.giftWrapped;
    }

    /**
     * Only currentOrder is compared, so two snapshots of equal orders compare equal even when
     * their copied fields differ, such as after payment or lineItems is reassigned.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SimpleCheckoutOrderDetail) {
                SimpleCheckoutOrderDetail other = (SimpleCheckoutOrderDetail)o;
                if (Objects.equals(this.currentOrder, other.currentOrder)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Null-safe hash of currentOrder alone, which keeps it consistent with equals.
        CheckoutOrder order = this.currentOrder;
        return order != null ? order.hashCode() : 0;
    }

    @Override
    public String toString() {
        // Prints only currentOrder, so the output depends on CheckoutOrder's own toString for
        // detail.
        StringBuilder builder = new StringBuilder();
        builder.append("SimpleCheckoutOrderDetail(currentOrder=");
        builder.append(this.currentOrder);
        builder.append(")");
        return builder.toString();
    }
}
