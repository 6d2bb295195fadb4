/*
 * Builds analytics product records from the line items of a current order and serializes them to
 * JSON with Gson. getAnalyticsProducts first maps each line item to an AnalyticsProduct, then
 * fills gaps from the order token's analytics attributes, which are parallel lists read by the
 * item's position. toJson and toJsonByItemId both call it: the first serializes every product, the
 * second only those whose individual product id matches. The two static Default methods apply
 * fallback values chosen by a bit mask, then delegate to the instance methods.
 */
package unnamed;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsProductHelper {
    public static final AnalyticsProductHelper INSTANCE = new AnalyticsProductHelper();

    /**
     * Bit 4 of mask resets label to null and bit 8 resets withOrderDetails to false before
     * delegating. For example, a mask of 12 ignores both passed values, and a mask of 0 keeps
     * both.
     */
    public static String toJsonByItemIdDefault(AnalyticsProductHelper analyticsProductHelper, CurrentOrder currentOrder, String itemId, String label, boolean withOrderDetails, int mask, Object marker) {
        if ((mask & 4) != 0) {
            label = null;
        }
        if ((mask & 8) != 0) {
            withOrderDetails = false;
        }
        return analyticsProductHelper.toJsonByItemId(currentOrder, itemId, label, withOrderDetails);
    }

    /**
     * Same scheme with positions shifted by one, because there is no itemId: bit 2 resets label
     * and bit 4 resets withOrderDetails.
     */
    public static String toJsonDefault(AnalyticsProductHelper analyticsProductHelper, CurrentOrder currentOrder, String label, boolean withOrderDetails, int mask, Object marker) {
        if ((mask & 2) != 0) {
            label = null;
        }
        if ((mask & 4) != 0) {
            withOrderDetails = false;
        }
        return analyticsProductHelper.toJson(currentOrder, label, withOrderDetails);
    }

    /**
     * Returns null when the order or its line item state is null, and an empty list when the state
     * has no items. Otherwise it returns one product per line item, in the same order.
     */
    public final List<AnalyticsProduct> getAnalyticsProducts(CurrentOrder currentOrder, String label, boolean withOrderDetails) {
        CheckoutOrder token;
        // Stays null when the order or its token is missing, so every later lookup into it yields
        // null.
        ProductAttributes analytics = (currentOrder == null || (token = currentOrder.getToken()) == null) ? null : token.getAnalytics();
        ArrayList analyticsProducts = null;
        Iterable<CheckoutLineItem> state = currentOrder != null ? currentOrder.getState() : null;
        if (state != null) {
            ArrayList mappedProducts = new ArrayList(CollectionsKt__IterablesKt.collectionSizeOrDefault(state, 10));
            for (CheckoutLineItem checkoutLineItem : state) {
                ProductMedia media;
                LocalizedText primaryText;
                String primaryValue;
                ProductMedia alternateMedia;
                LocalizedText alternateText;
                String value;
                String referenceId = checkoutLineItem.getReferenceId();
                String productId = checkoutLineItem.getProduct().getId();
                Integer quantity = checkoutLineItem.getQuantity();
                String detail = checkoutLineItem.getDetail();
                ItemKey itemKey = checkoutLineItem.getItemKey();
                // Null when the line item has no ItemKey. toJsonByItemId filters on this value.
                String individualProductId = itemKey != null ? itemKey.value() : null;
                String title = checkoutLineItem.getProduct().getTitle();
                media = checkoutLineItem.getProduct().getMedia();
                String alternateValue = null;
                // Both text values prefer the localized string and fall back to the default
                // string. They are null when the media or the text object is absent.
                if (media == null || (primaryText = media.getPrimaryText()) == null) {
                    primaryValue = null;
                } else {
                    primaryValue = primaryText.getLocalizedValue();
                    if (primaryValue == null) {
                        primaryValue = primaryText.getDefaultValue();
                    }
                }
                alternateMedia = checkoutLineItem.getProduct().getMedia();
                if (!(alternateMedia == null || (alternateText = alternateMedia.getAlternateText()) == null)) {
                    value = alternateText.getLocalizedValue();
                    if (value == null) {
                        value = alternateText.getDefaultValue();
                    }
                    alternateValue = value;
                }
                mappedProducts.add(new AnalyticsProduct(productId, individualProductId, null, quantity, null, title, detail, primaryValue, alternateValue, null, label, null, null, null, null, null, referenceId, 64020, null));
            }
            // The second pass enriches products by position. Product i is enriched only if its id
            // equals productIds[i]; getOrNull returns null past the end, and two nulls count as
            // equal. For example, with productIds ["A","B"] and items with ids "A" and "C", item 0
            // is enriched from index 0 of every list, and item 1 is added unchanged.
            analyticsProducts = new ArrayList(CollectionsKt__IterablesKt.collectionSizeOrDefault(mappedProducts, 10));
            int i = 0;
            for (Object next : mappedProducts) {
                int nextIndex = i + 1;
                // Guards against the int index wrapping negative on an extremely long sequence.
                if (i < 0) {
                    CollectionsKt__CollectionsKt.throwIndexOverflow();
                }
                AnalyticsProduct analyticsProduct = (AnalyticsProduct) next;
                List<String> productIds = analytics != null ? analytics.getProductIds() : null;
                if (Intrinsics.areEqual(analyticsProduct.getId(), productIds != null ? CollectionsKt___CollectionsKt.getOrNull(productIds, i) : null)) {
                    // Id, quantity, name and sku are filled only when the line item did not
                    // already supply them.
                    if (analyticsProduct.getId() == null) {
                        List<String> ids = analytics != null ? analytics.getProductIds() : null;
                        analyticsProduct.setId(ids != null ? CollectionsKt___CollectionsKt.getOrNull(ids, i) : null);
                    }
                    if (analyticsProduct.getQuantity() == null) {
                        List<Integer> quantities = analytics != null ? analytics.getQuantities() : null;
                        analyticsProduct.setQuantity(quantities != null ? CollectionsKt___CollectionsKt.getOrNull(quantities, i) : null);
                    }
                    if (analyticsProduct.getName() == null) {
                        List<String> names = analytics != null ? analytics.getNames() : null;
                        analyticsProduct.setName(names != null ? CollectionsKt___CollectionsKt.getOrNull(names, i) : null);
                    }
                    if (analyticsProduct.getSku() == null) {
                        List<String> skus = analytics != null ? analytics.getSkus() : null;
                        analyticsProduct.setSku(skus != null ? CollectionsKt___CollectionsKt.getOrNull(skus, i) : null);
                    }
                    // Stock status and category are always overwritten on a matched product, even
                    // with null when a list is missing or too short.
                    List<Boolean> stockStatuses = analytics != null ? analytics.getStockStatuses() : null;
                    analyticsProduct.setStockStatus(stockStatuses != null ? CollectionsKt___CollectionsKt.getOrNull(stockStatuses, i) : null);
                    List<String> categories = analytics != null ? analytics.getCategories() : null;
                    analyticsProduct.setCategory(categories != null ? CollectionsKt___CollectionsKt.getOrNull(categories, i) : null);
                    // Order-level fields are the same for every matched product. One country value
                    // fills both the shipping and the billing country, and the order number comes
                    // from the order's reference.
                    if (withOrderDetails) {
                        List<Double> ratings = analytics != null ? analytics.getRatings() : null;
                        analyticsProduct.setRating(ratings != null ? CollectionsKt___CollectionsKt.getOrNull(ratings, i) : null);
                        analyticsProduct.setPaymentType(analytics != null ? analytics.getPaymentType() : null);
                        analyticsProduct.setShippingMethod(analytics != null ? analytics.getShippingMethod() : null);
                        analyticsProduct.setShipToCountry(analytics != null ? analytics.getCountry() : null);
                        analyticsProduct.setBillToCountry(analytics != null ? analytics.getCountry() : null);
                        analyticsProduct.setOrderNumber(currentOrder != null ? currentOrder.getReference() : null);
                    }
                }
                analyticsProducts.add(analyticsProduct);
                i = nextIndex;
            }
        }
        return analyticsProducts;
    }

    public final String toJsonByItemId(CurrentOrder currentOrder, String itemId, String label, boolean withOrderDetails) {
        // A null itemId throws immediately, before any products are built.
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Collection collection = null;
        List analyticsProducts = getAnalyticsProducts(currentOrder, label, withOrderDetails);
        if (analyticsProducts != null) {
            collection = new ArrayList();
            for (Object next : analyticsProducts) {
                // Products without an ItemKey have a null individual id, so they never match the
                // non-null itemId.
                if (Intrinsics.areEqual(((AnalyticsProduct) next).getIndividualProductId(), itemId)) {
                    collection.add(next);
                }
            }
        }
        // Yields "[]" only when there was no line item state. When no product matches, the empty
        // filtered list is serialized instead.
        return collection == null ? "[]" : new Gson().toJson(collection);
    }

    public final String toJson(CurrentOrder currentOrder, String label, boolean withOrderDetails) {
        List<AnalyticsProduct> analyticsProducts = getAnalyticsProducts(currentOrder, label, withOrderDetails);
        String json;
        // A missing order or state serializes as an empty JSON array rather than "null".
        if (analyticsProducts == null) {
            json = "[]";
        } else {
            json = new Gson().toJson(analyticsProducts);
            Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(analyticsProducts)");
        }
        return json;
    }
}
