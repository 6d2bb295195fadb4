/*
 * Holds the bag screen's flags, lists and texts as one mutable value that CheckoutBagViewModel
 * builds and the binding reads. Most getters expose a field under a different name, so to find the
 * field behind a view, go through its getter. Two states are equal only when every flag, every
 * text and every list element matches.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * What the shopping bag screen shows for the current order. CheckoutBagViewModel fills it; the
 * bag binding reads it under its own names (noted on each getter).
 */
public final class BagState {

    private boolean empty;
    private boolean signedIn;
    /**
     * The bag's lines, read through getGridItems; null when the mask constructor defaults it.
     */
    private List<CheckoutLineItem> items;
    /** The bag's subtotal text. */
    private String orderNumber;
    private boolean anyShipped;
    /**
     * Boxed, so besides true and false it may be null, which is the default the mask constructor
     * gives.
     */
    private Boolean giftWrapped;
    private boolean paymentMessageVisible;
    private List<AppliedOffer2> appliedOffers;
    private String bagMergeMessage;
    private boolean belowThreshold;
    private boolean bagMerged;
    /**
     * Lines removed as unavailable. itemsUnavailable is a separate flag, so the notice and this
     * list are set independently.
     */
    private List<AppliedOffer3> unavailableItems;
    private boolean itemsUnavailable;

    /**
     * Stores every argument as given, with no null checks and no copies, so the lists are shared
     * with the caller.
     */
    public BagState(boolean empty, boolean signedIn, List<CheckoutLineItem> items, String orderNumber, boolean anyShipped,
                    Boolean giftWrapped, boolean paymentMessageVisible, List<AppliedOffer2> appliedOffers, String bagMergeMessage,
                    boolean belowThreshold, boolean bagMerged, List<AppliedOffer3> unavailableItems, boolean itemsUnavailable) {
        this.empty = empty;
        this.signedIn = signedIn;
        this.items = items;
        this.orderNumber = orderNumber;
        this.anyShipped = anyShipped;
        this.giftWrapped = giftWrapped;
        this.paymentMessageVisible = paymentMessageVisible;
        this.appliedOffers = appliedOffers;
        this.bagMergeMessage = bagMergeMessage;
        this.belowThreshold = belowThreshold;
        this.bagMerged = bagMerged;
        this.unavailableItems = unavailableItems;
        this.itemsUnavailable = itemsUnavailable;
    }

    /** Kotlin-style default constructor bridge: every argument the mask marks takes its default (false or null). */
    public BagState(boolean empty, boolean signedIn, List<CheckoutLineItem> items, String orderNumber, boolean anyShipped,
                    Boolean giftWrapped, boolean paymentMessageVisible, List<AppliedOffer2> appliedOffers, String bagMergeMessage,
                    boolean belowThreshold, boolean bagMerged, List<AppliedOffer3> unavailableItems, boolean itemsUnavailable,
                    int mask, Object marker) {
        // Each bit follows the parameter order, from 0x1 for empty up to 0x1000 for
        // itemsUnavailable, and a set bit replaces that argument with false or null. For example,
        // mask 0x5 sets bits 0x1 and 0x4, so empty becomes false and items becomes null, while
        // every other argument is kept. The marker argument is never read.
        this((mask & 0x1) == 0 && empty, (mask & 0x2) == 0 && signedIn, (mask & 0x4) != 0 ? null : items,
                (mask & 0x8) != 0 ? null : orderNumber, (mask & 0x10) == 0 && anyShipped, (mask & 0x20) != 0 ? null : giftWrapped,
                (mask & 0x40) == 0 && paymentMessageVisible, (mask & 0x80) != 0 ? null : appliedOffers,
                (mask & 0x100) != 0 ? null : bagMergeMessage, (mask & 0x200) == 0 && belowThreshold, (mask & 0x400) == 0 && bagMerged,
                (mask & 0x800) != 0 ? null : unavailableItems, (mask & 0x1000) == 0 && itemsUnavailable);
    }

    /**
     * These setters change fields that equals and hashCode use, so a state changed after it was
     * stored in a hash-based collection no longer matches its earlier hash.
     */
    public void setEmpty(boolean empty) { this.empty = empty; }
    public void setSignedIn(boolean signedIn) { this.signedIn = signedIn; }
    public void setItems(List<CheckoutLineItem> items) { this.items = items; }
    public void setOrderNumber(String orderNumber) { this.orderNumber = orderNumber; }
    public void setAnyShipped(boolean anyShipped) { this.anyShipped = anyShipped; }
    public void setGiftWrapped(Boolean giftWrapped) { this.giftWrapped = giftWrapped; }
    public void setPaymentMessageVisible(boolean visible) { this.paymentMessageVisible = visible; }
    public void setAppliedOffers(List<AppliedOffer2> appliedOffers) { this.appliedOffers = appliedOffers; }
    public void setBagMergeMessage(String message) { this.bagMergeMessage = message; }
    public void setBelowThreshold(boolean belowThreshold) { this.belowThreshold = belowThreshold; }
    public void setBagMerged(boolean bagMerged) { this.bagMerged = bagMerged; }
    public void setUnavailableItems(List<AppliedOffer3> unavailableItems) { this.unavailableItems = unavailableItems; }
    public void setItemsUnavailable(boolean itemsUnavailable) { this.itemsUnavailable = itemsUnavailable; }

    /**
     * Only anyShipped and giftWrapped have getters named after their fields; the rest are read
     * through the binding's names below.
     */
    public boolean isAnyShipped() { return anyShipped; }
    public Boolean getGiftWrapped() { return giftWrapped; }

    /** The bag's lines. */
    public List<CheckoutLineItem> getGridItems() { return items; }
    /** The applied offers. */
    public List<AppliedOffer2> getOffers() { return appliedOffers; }
    /** The items taken out because they are no longer available. */
    public List<AppliedOffer3> getSecondaryItems() { return unavailableItems; }
    /** The subtotal text. */
    public String getSubtotal() { return orderNumber; }
    /** The welcome-back message after a signed-in bag merge. */
    public String getActionText() { return bagMergeMessage; }
    /** The empty-bag message shows when the bag has no lines. */
    public boolean isMessageVisible() { return empty; }
    /** The no-longer-available notice. */
    public boolean isErrorVisible() { return itemsUnavailable; }
    /** The bag-merge title. */
    public boolean isTitleVisible() { return bagMerged; }
    /** The signed-in header. */
    public boolean isHeaderVisible() { return signedIn; }
    /** The payment message. */
    public boolean isPrimaryDataVisible() { return paymentMessageVisible; }
    /** The below-the-offer-threshold note. */
    public boolean isTitleLayoutVisible() { return belowThreshold; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BagState)) return false;
        BagState other = (BagState) o;
        // Lists are compared element by element with List.equals, so offers match on
        // AppliedOffer2's code and display text alone, and unavailable items match on every
        // AppliedOffer3 field.
        return empty == other.empty && signedIn == other.signedIn && anyShipped == other.anyShipped
                && paymentMessageVisible == other.paymentMessageVisible && belowThreshold == other.belowThreshold
                && bagMerged == other.bagMerged && itemsUnavailable == other.itemsUnavailable && Objects.equals(items, other.items)
                && Objects.equals(orderNumber, other.orderNumber) && Objects.equals(giftWrapped, other.giftWrapped)
                && Objects.equals(appliedOffers, other.appliedOffers) && Objects.equals(bagMergeMessage, other.bagMergeMessage)
                && Objects.equals(unavailableItems, other.unavailableItems);
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields that equals compares, which keeps the two consistent.
        return Objects.hash(empty, signedIn, items, orderNumber, anyShipped, giftWrapped, paymentMessageVisible, appliedOffers,
                bagMergeMessage, belowThreshold, bagMerged, unavailableItems, itemsUnavailable);
    }
}
