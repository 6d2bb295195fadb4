/*
 * Builds each request through ShopHttp, using a path relative to the shop API root and either a
 * map body from body() or a request object. Calls that return the order pass through order(),
 * which wraps the parsed CheckoutOrder; the other calls return their own response types. The
 * repository keeps no state between calls.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Single;

/**
 * The native bag and checkout on the shop API (paths under R.string.shop_api_url/checkout/). Every call that
 * changes the order answers with the order, read as a {@link CheckoutOrder} and handed on as a
 * {@link SimpleCheckoutOrderDetail}. A reCAPTCHA token, where a call takes one, goes in the body as "recaptchaToken".
 */
public class CheckoutRepository {
    public final Object cartConfig;
    public final Object noticeConfig;

    public CheckoutRepository(Object cartConfig, Object noticeConfig) {
        this.cartConfig = cartConfig;
        this.noticeConfig = noticeConfig;
    }

    private static Single<SimpleCheckoutOrderDetail> order(Single<CheckoutOrder> call) {
        // Each successful order response becomes a new SimpleCheckoutOrderDetail, and an error
        // from the call passes through untouched.
        return call.map(SimpleCheckoutOrderDetail::new);
    }

    private static Map<String, Object> body(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        // Reads the arguments as key, value pairs. body("a", 1, "b", null) gives {a=1} because
        // null values are left out, and a trailing key with no value is ignored because i + 1 must
        // stay below the length.
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            // A null token therefore sends no recaptchaToken key at all. Boolean arguments are
            // boxed, so they are always present.
            if (pairs[i + 1] != null) map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    public Single<SimpleCheckoutOrderDetail> getCurrentOrder() {
        return order(ShopHttp.get("checkout/order", CheckoutOrder.class));
    }

    public Single<SimpleCheckoutOrderDetail> fetchOrder() {
        // Same request as getCurrentOrder.
        return getCurrentOrder();
    }

    public Single<SimpleCheckoutOrderDetail> removeItem(String itemId) {
        // One id becomes a one-element list, so the server always receives ids as an array.
        List<String> ids = new ArrayList<>();
        ids.add(itemId);
        return removeItems(ids);
    }

    public Single<SimpleCheckoutOrderDetail> removeItems(List<String> itemIds) {
        return order(ShopHttp.post("checkout/items/remove", body("ids", itemIds), CheckoutOrder.class));
    }

    /** Sets the order's shipping address from the checkout form; save also keeps it on the profile. */
    public Single<SimpleCheckoutOrderDetail> updateShippingAddress(Address2 address, boolean save, boolean validate, String shippingMethod, String token) {
        return order(ShopHttp.post("checkout/address", body("address", address, "save", save, "validate", validate,
                "shippingMethod", shippingMethod, "recaptchaToken", token), CheckoutOrder.class));
    }

    /** Saves an address on the order: the shipping one (isShipping) or the billing one; isDefault also keeps it on the profile. */
    public Single<SimpleCheckoutOrderDetail> updateAddress(Address2 address, boolean isShipping, boolean isDefault, String addressId, String token) {
        // isBilling is the inverse of isShipping, and validate is always true here, whereas
        // updateShippingAddress lets the caller choose.
        return order(ShopHttp.post("checkout/address", body("address", address, "isBilling", !isShipping, "validate", true,
                "isDefault", isDefault, "addressId", addressId, "recaptchaToken", token), CheckoutOrder.class));
    }

    public Single<CartResponse> verifyAddress(Address2 address, boolean isDefault) {
        // Answers with a CartResponse, so this call does not go through order().
        return ShopHttp.post("checkout/address/verify", body("address", address, "isDefault", isDefault), CartResponse.class);
    }

    public Single<ZipLookupResult> searchByZipCode(String zipCode) {
        // The zip code is appended to the path as given, so it must already form a single path
        // segment.
        return ShopHttp.get("checkout/zip/" + zipCode, ZipLookupResult.class);
    }

    public Single<List<DeliveryMethod>> getDeliveryMethods() {
        // The anonymous TypeToken subclass keeps the List's element type, which a plain List.class
        // would lose to erasure.
        return ShopHttp.get("checkout/delivery-methods", new TypeToken<List<DeliveryMethod>>() { }.getType());
    }

    public Single<SimpleCheckoutOrderDetail> setDeliveryMethod(String code) {
        // Sends a DeliveryMethodRequest object as the body instead of a map from body().
        return order(ShopHttp.post("checkout/delivery-method", new DeliveryMethodRequest(code), CheckoutOrder.class));
    }

    public Single<AddCreditCardResponse> addCreditCard(String number, String expMonth, String expYear, boolean save, String token) {
        // Returns AddCreditCardResponse, not the order; each card field goes in the body only when
        // it is non-null.
        return ShopHttp.post("checkout/cards", body("number", number, "expMonth", expMonth, "expYear", expYear, "save", save,
                "recaptchaToken", token), AddCreditCardResponse.class);
    }

    public Single<SimpleCheckoutOrderDetail> addOffers(List<String> codes, String token) {
        return order(ShopHttp.post("checkout/offers", body("codes", codes, "recaptchaToken", token), CheckoutOrder.class));
    }

    public Single<SimpleCheckoutOrderDetail> removeOffer(String code) {
        return order(ShopHttp.post("checkout/offers/remove", body("code", code), CheckoutOrder.class));
    }

    public Single<SimpleCheckoutOrderDetail> applyGiftCard(String cardNumber, String pin, String token) {
        return order(ShopHttp.post("checkout/giftcards", body("cardNumber", cardNumber, "pin", pin, "recaptchaToken", token), CheckoutOrder.class));
    }

    public Single<SimpleCheckoutOrderDetail> removeGiftCard(String cardNumber) {
        return order(ShopHttp.post("checkout/giftcards/remove", body("cardNumber", cardNumber), CheckoutOrder.class));
    }

    public Single<SimpleCheckoutOrderDetail> applyPayPalPayment(String paymentId) {
        return order(ShopHttp.post("checkout/paypal", body("paymentId", paymentId), CheckoutOrder.class));
    }

    public Single<SimpleCheckoutOrderDetail> placeOrder() {
        // Passes null as the body, with no token and no fields.
        return order(ShopHttp.post("checkout/place-order", null, CheckoutOrder.class));
    }
}
