/*
 * Turns a flat map of raw analytics parameters into the keys an analytics call expects.
 * mapAnalyticsParams renames known keys, mostly to an lb. prefix, and copies unknown keys as they
 * are. It folds event labels and revenue figures into one comma-joined events entry through a
 * ShopEventAppender that writes into the same output map. A products value holding a JSON array is
 * parsed with Gson into ShopAnalyticsProduct objects by parsedProductListGson. serializeProducts
 * then writes each product as a semicolon-separated record whose last slot is the pipe-joined list
 * from joinProductAttributes. Money values are cut to their integer part by
 * mapAnalyticsParams$integerPart, and the cgrid_id key also reads and may update the session
 * passed in.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AnalyticsParamMapper {
    /**
     * Shared instance through which mapAnalyticsParams and serializeProducts call the helper
     * methods.
     */
    public static final AnalyticsParamMapper INSTANCE = new AnalyticsParamMapper();

    /**
     * One product as parsed from the products JSON; each SerializedName gives the JSON key the
     * field is read from.
     */
    public static final class ShopAnalyticsProduct {
        @SerializedName("billToCountry")
        public String billToCountry;
        @SerializedName("category")
        public String category;
        @SerializedName("checkoutType")
        public String checkoutType;
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("orderNumber")
        public String orderNumber;
        @SerializedName("paymentType")
        public String paymentType;
        @SerializedName("priceType")
        public String priceType;
        /**
         * A boxed Integer, so a value left unset stays null; the no-argument constructor sets it
         * to 0, which serializeProducts then writes as 0 rather than an empty slot.
         */
        @SerializedName("quantity")
        public Integer quantity;
        @SerializedName("rating")
        public Double rating;
        @SerializedName("revenue")
        public String revenue;
        @SerializedName("shipToCountry")
        public String shipToCountry;
        @SerializedName("shippingMethod")
        public String shippingMethod;
        @SerializedName("sku")
        public String sku;
        @SerializedName("stockStatus")
        public Boolean stockStatus;
        @SerializedName("totalPrice")
        public String totalPrice;

        /**
         * Two products are equal only when all 16 fields match, with null equal only to null.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ShopAnalyticsProduct) {
                    ShopAnalyticsProduct shopAnalyticsProduct = (ShopAnalyticsProduct) obj;
                    if (Intrinsics.areEqual(this.id, shopAnalyticsProduct.id) && Intrinsics.areEqual(this.priceType, shopAnalyticsProduct.priceType) && Intrinsics.areEqual(this.category, shopAnalyticsProduct.category) && Intrinsics.areEqual(this.quantity, shopAnalyticsProduct.quantity) && Intrinsics.areEqual(this.stockStatus, shopAnalyticsProduct.stockStatus) && Intrinsics.areEqual(this.sku, shopAnalyticsProduct.sku) && Intrinsics.areEqual(this.name, shopAnalyticsProduct.name) && Intrinsics.areEqual(this.revenue, shopAnalyticsProduct.revenue) && Intrinsics.areEqual(this.rating, shopAnalyticsProduct.rating) && Intrinsics.areEqual(this.checkoutType, shopAnalyticsProduct.checkoutType) && Intrinsics.areEqual(this.paymentType, shopAnalyticsProduct.paymentType) && Intrinsics.areEqual(this.shippingMethod, shopAnalyticsProduct.shippingMethod) && Intrinsics.areEqual(this.billToCountry, shopAnalyticsProduct.billToCountry) && Intrinsics.areEqual(this.shipToCountry, shopAnalyticsProduct.shipToCountry) && Intrinsics.areEqual(this.orderNumber, shopAnalyticsProduct.orderNumber) && Intrinsics.areEqual(this.totalPrice, shopAnalyticsProduct.totalPrice)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Folds all 16 fields in the same order as equals, as hash times 31 plus the next field's
         * hash, with a null field counting as 0; equal products therefore get equal hashes.
         */
        @Override
        public int hashCode() {
            String str = this.id;
            int i = 0;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.priceType;
            int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            String str3 = this.category;
            int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
            Integer num = this.quantity;
            int hashCode4 = (hashCode3 + (num != null ? num.hashCode() : 0)) * 31;
            Boolean bool = this.stockStatus;
            int hashCode5 = (hashCode4 + (bool != null ? bool.hashCode() : 0)) * 31;
            String str4 = this.sku;
            int hashCode6 = (hashCode5 + (str4 != null ? str4.hashCode() : 0)) * 31;
            String str5 = this.name;
            int hashCode7 = (hashCode6 + (str5 != null ? str5.hashCode() : 0)) * 31;
            String str6 = this.revenue;
            int hashCode8 = (hashCode7 + (str6 != null ? str6.hashCode() : 0)) * 31;
            Double d = this.rating;
            int hashCode9 = (hashCode8 + (d != null ? d.hashCode() : 0)) * 31;
            String str7 = this.checkoutType;
            int hashCode10 = (hashCode9 + (str7 != null ? str7.hashCode() : 0)) * 31;
            String str8 = this.paymentType;
            int hashCode11 = (hashCode10 + (str8 != null ? str8.hashCode() : 0)) * 31;
            String str9 = this.shippingMethod;
            int hashCode12 = (hashCode11 + (str9 != null ? str9.hashCode() : 0)) * 31;
            String str10 = this.billToCountry;
            int hashCode13 = (hashCode12 + (str10 != null ? str10.hashCode() : 0)) * 31;
            String str11 = this.shipToCountry;
            int hashCode14 = (hashCode13 + (str11 != null ? str11.hashCode() : 0)) * 31;
            String str12 = this.orderNumber;
            int hashCode15 = (hashCode14 + (str12 != null ? str12.hashCode() : 0)) * 31;
            String str13 = this.totalPrice;
            if (str13 != null) {
                i = str13.hashCode();
            }
            return hashCode15 + i;
        }

        @Override
        public String toString() {
            return "ShopAnalyticsProduct(id=" + this.id + ", priceType=" + this.priceType + ", category=" + this.category + ", quantity=" + this.quantity + ", stockStatus=" + this.stockStatus + ", sku=" + this.sku + ", name=" + this.name + ", revenue=" + this.revenue + ", rating=" + this.rating + ", checkoutType=" + this.checkoutType + ", paymentType=" + this.paymentType + ", shippingMethod=" + this.shippingMethod + ", billToCountry=" + this.billToCountry + ", shipToCountry=" + this.shipToCountry + ", orderNumber=" + this.orderNumber + ", totalPrice=" + this.totalPrice + ")";
        }

        /**
         * Parameters follow the order id, priceType, category, quantity, stockStatus, sku, name,
         * revenue, rating, then the checkout fields; this differs from the field declaration
         * order, so arguments must be passed by this list.
         */
        public ShopAnalyticsProduct(String str, String str2, String str3, Integer num, Boolean bool, String str4, String str5, String str6, Double d, String str7, String str8, String str9, String str10, String str11, String str12, String str13) {
            this.id = str;
            this.priceType = str2;
            this.category = str3;
            this.quantity = num;
            this.stockStatus = bool;
            this.sku = str4;
            this.name = str5;
            this.revenue = str6;
            this.rating = d;
            this.checkoutType = str7;
            this.paymentType = str8;
            this.shippingMethod = str9;
            this.billToCountry = str10;
            this.shipToCountry = str11;
            this.orderNumber = str12;
            this.totalPrice = str13;
        }

        public final String getBillToCountry() {
            return this.billToCountry;
        }

        public final String getCheckoutType() {
            return this.checkoutType;
        }

        public final String getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final String getOrderNumber() {
            return this.orderNumber;
        }

        public final String getPaymentType() {
            return this.paymentType;
        }

        public final String getPriceType() {
            return this.priceType;
        }

        public final Integer getQuantity() {
            return this.quantity;
        }

        public final Double getRating() {
            return this.rating;
        }

        public final String getShipToCountry() {
            return this.shipToCountry;
        }

        public final String getShippingMethod() {
            return this.shippingMethod;
        }

        public final String getSku() {
            return this.sku;
        }

        public final Boolean getStockStatus() {
            return this.stockStatus;
        }

        public final String getTotalPrice() {
            return this.totalPrice;
        }

        // Each set bit of the mask replaces the matching argument with its default value.
        public ShopAnalyticsProduct(String str, String str2, String str3, Integer num, Boolean bool, String str4, String str5, String str6, Double d, String str7, String str8, String str9, String str10, String str11, String str12, String str13, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Bits follow the parameter order: 1 is id, 8 is quantity (default 0 instead of null),
            // and 32768 is totalPrice; a mask of 9 resets id to null and quantity to 0.
            this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? Integer.valueOf(0) : num, (i & 16) != 0 ? null : bool, (i & 32) != 0 ? null : str4, (i & 64) != 0 ? null : str5, (i & 128) != 0 ? null : str6, (i & 256) != 0 ? null : d, (i & 512) != 0 ? null : str7, (i & 1024) != 0 ? null : str8, (i & 2048) != 0 ? null : str9, (i & 4096) != 0 ? null : str10, (i & 8192) != 0 ? null : str11, (i & 16384) != 0 ? null : str12, (i & 32768) != 0 ? null : str13);
        }

        public ShopAnalyticsProduct() {
            // 65535 has all 16 low bits set, so every field takes its default: quantity becomes 0
            // and all others null.
            this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65535, null);
        }
    }

    /**
     * Builds a key=value list from eleven product attributes, skipping attributes whose value is
     * null.
     */
    public final String joinProductAttributes(ShopAnalyticsProduct shopAnalyticsProduct) {
        // Kotlin's mapOf keeps the order of its pairs, so attributes always appear in this listed
        // order; id, quantity and total price are written by serializeProducts instead.
        Iterable entrySet = MapsKt.mapOf(TuplesKt.to("lb.productname", shopAnalyticsProduct.getName()), TuplesKt.to("lb.productsku", shopAnalyticsProduct.getSku()), TuplesKt.to("lb.productstockstatus", shopAnalyticsProduct.getStockStatus()), TuplesKt.to("lb.pricetype", shopAnalyticsProduct.getPriceType()), TuplesKt.to("lb.productreviewrating", shopAnalyticsProduct.getRating()), TuplesKt.to("lb.checkoutype", shopAnalyticsProduct.getCheckoutType()), TuplesKt.to("lb.paymenttype", shopAnalyticsProduct.getPaymentType()), TuplesKt.to("lb.shippingmethodapplied", shopAnalyticsProduct.getShippingMethod()), TuplesKt.to("lb.billtocountry", shopAnalyticsProduct.getBillToCountry()), TuplesKt.to("lb.shiptocountry", shopAnalyticsProduct.getShipToCountry()), TuplesKt.to("lb.ordernumber", shopAnalyticsProduct.getOrderNumber())).entrySet();
        Collection collection = new ArrayList();
        for (Object next : entrySet) {
            Map.Entry entry = (Map.Entry) next;
            // Values are turned to text by concatenation, so a Boolean stock status gives
            // lb.productstockstatus=true and a Double rating gives, for example,
            // lb.productreviewrating=4.5.
            String str = entry.getValue() != null ? ((String) entry.getKey()) + "=" + entry.getValue() : null;
            if (str != null) {
                collection.add(str);
            }
        }
        // With name Shirt and sku S1 set and all else null, the result is
        // lb.productname=Shirt|lb.productsku=S1; with every attribute null it is an empty string.
        return String.join("|", (Collection<String>) collection);
    }

    /**
     * Returns the text before the first dot, the whole text when there is no dot, or null for null
     * input.
     */
    public final String mapAnalyticsParams$integerPart(CharSequence charSequence) {
        CharSequence substringBefore;
        // The third argument of substringBefore is the fallback when no dot exists: 12.99 gives
        // 12, 7 gives 7, and .5 gives an empty string.
        if (!(charSequence == null || (substringBefore = StringsKt.substringBefore(charSequence.toString(), '.', charSequence.toString())) == null)) {
            return substringBefore.toString();
        }
        return null;
    }

    /**
     * Builds a new map on each call and never changes the input map; an input with no entries, or
     * a null one, yields an empty map.
     */
    public final Map<String, String> mapAnalyticsParams(Map<String, String> map, AccountSessionView accountSessionView) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The appender holds this same map, so its invoke calls add to the &&events entry that is
        // returned.
        ShopEventAppender shopEventAppender = new ShopEventAppender(hashMap);
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                // Each recognised key is renamed and ends with continue, so it never reaches the
                // copy of the raw key below the switch.
                switch (entry.getKey()) {
                    case "loginstatus":
                        hashMap.put("lb.loginstatus", entry.getValue());
                        continue;
                    case "ordernumber":
                        hashMap.put("lb.ordernumber", entry.getValue());
                        continue;
                    case "orderleveldiscount":
                        // Only the integer part of the discount is kept, for example 15.75 becomes
                        // 15.
                        hashMap.put("lb.orderleveldiscount", INSTANCE.mapAnalyticsParams$integerPart(entry.getValue()));
                        continue;
                    case "paymenttype":
                        hashMap.put("lb.paymenttype", entry.getValue());
                        continue;
                    case "errortypedetail":
                        hashMap.put("lb.errortypedetail", entry.getValue());
                        continue;
                    case "events": {
                        // Translate the raw event label into its short event code; unknown labels add nothing.
                        String value = entry.getValue();
                        // Starts as purchase so the purchase label keeps it; every other known
                        // label overwrites it and any unknown or null label clears it.
                        String event = "purchase";
                        if (value != null) {
                            switch (value) {
                                case "Shopping Remove":
                                    event = "scRemove";
                                    break;
                                case "Shopping View":
                                    event = "scView";
                                    break;
                                case "Shopping Checkout View":
                                    event = "scCheckout";
                                    break;
                                case "purchase":
                                    break;
                                default:
                                    event = null;
                                    break;
                            }
                        } else {
                            event = null;
                        }
                        // A null event is ignored by the appender, so unknown labels leave
                        // &&events unchanged.
                        shopEventAppender.invoke(event);
                        continue;
                    }
                    case "promocodeapplied":
                        hashMap.put("lb.promocodeapplied", entry.getValue());
                        continue;
                    case "products": {
                        // serializeProducts returns null when the JSON cannot be parsed, and then
                        // no &&products entry is added.
                        String serializeProducts = INSTANCE.serializeProducts(entry.getValue());
                        if (serializeProducts != null) {
                            String str = serializeProducts.trim();
                            if (str != null) {
                                // A JSON empty array serializes to an empty string, which is still
                                // stored under &&products.
                                hashMap.put("&&products", str);
                            }
                        }
                        continue;
                    }
                    case "billtocountry":
                        hashMap.put("lb.billtocountry", entry.getValue());
                        continue;
                    case "taxrevenue":
                        // Tax and shipping revenue go into the events list rather than their own
                        // keys; a value of 8.40 adds the entry lb.taxrevenue = 8.
                        shopEventAppender.invoke("lb.taxrevenue = " + INSTANCE.mapAnalyticsParams$integerPart(entry.getValue()));
                        continue;
                    case "linkdestination":
                        hashMap.put("lb.linkdestination", entry.getValue());
                        continue;
                    case "previouspagename":
                        hashMap.put("lb.previouspagename", entry.getValue());
                        continue;
                    case "errortype":
                        hashMap.put("lb.errortype", entry.getValue());
                        continue;
                    case "merchandisesubtotalsquared":
                        hashMap.put("lb.revenuesquared", entry.getValue());
                        continue;
                    case "pagename":
                        hashMap.put("lb.pagename", entry.getValue());
                        continue;
                    case "currencyCode":
                        hashMap.put("s.currencyCode", entry.getValue());
                        continue;
                    case "cgrid_id":
                        // A stored session value wins; otherwise the incoming id is used and stored.
                        if (StringUtils.isNotEmpty(accountSessionView.getUsername())) {
                            hashMap.put("lb.cid", accountSessionView.getUsername());
                            continue;
                        }
                        // When the session has no username and the incoming value is null, lb.cid
                        // is not set and nothing is saved.
                        if (entry.getValue() != null) {
                            hashMap.put("lb.cid", entry.getValue());
                            accountSessionView.saveCredentials(entry.getValue(), false);
                        }
                        continue;
                    case "ctaname":
                        hashMap.put("lb.ctaname", entry.getValue());
                        continue;
                    case "ctatype":
                        hashMap.put("lb.ctatype", entry.getValue());
                        continue;
                    case "shippingcountry":
                        hashMap.put("lb.shippingcountry", entry.getValue());
                        continue;
                    case "shippingmethodapplied":
                        hashMap.put("lb.shippingmethodapplied", entry.getValue());
                        continue;
                    case "shippingrevenue":
                        shopEventAppender.invoke("lb.shippingrevenue = " + INSTANCE.mapAnalyticsParams$integerPart(entry.getValue()));
                        continue;
                    case "actiontype":
                        hashMap.put("lb.actiontype", entry.getValue());
                        continue;
                    default:
                        break;
                }
                // Keys not matched above, including case variants of known keys such as PageName,
                // pass through under their original name.
                hashMap.put(entry.getKey(), entry.getValue());
            }
        }
        // The entries come out in the order of the returned HashMap.
        return hashMap;
    }

    // Each product becomes ";id;quantity;price;attributes", products joined by ",".
    public final String serializeProducts(String str) {
        // Null when parsing fails or the input is null or empty, in which case the method returns
        // null as well.
        Iterable<ShopAnalyticsProduct> iterable = parsedProductListGson(str);
        String joined;
        if (iterable != null) {
            // Sized from the list so one string per product fits without growing.
            Collection<String> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (ShopAnalyticsProduct product : iterable) {
                StringBuilder builder = new StringBuilder().append(";");
                String id = product.getId();
                // Stays empty when the product has no total price.
                String price = "";
                if (id == null) {
                    id = "";
                }
                StringBuilder withId = builder.append(id).append(';');
                // Typed as Object so a missing quantity can be replaced by an empty string in the
                // same slot.
                Object quantity = product.getQuantity();
                if (quantity == null) {
                    quantity = "";
                }
                StringBuilder withQuantity = withId.append(quantity).append(';');
                String totalPrice = product.getTotalPrice();
                if (totalPrice != null) {
                    // Only the integer part of the total price is written, for example 19.99
                    // becomes 19.
                    String integerPart = INSTANCE.mapAnalyticsParams$integerPart(totalPrice);
                    if (integerPart != null) {
                        price = integerPart;
                    }
                }
                // A product with id A1, quantity 2, total price 19.99 and name Shirt becomes
                // ;A1;2;19;lb.productname=Shirt.
                collection.add(withQuantity.append(price).append(';').toString() + INSTANCE.joinProductAttributes(product));
            }
            // Two products give two such records separated by a comma; an empty list gives an
            // empty string.
            joined = String.join(",", collection);
        } else {
            joined = null;
        }
        return joined;
    }

    /**
     * Parses a JSON array of products and returns null instead of throwing when the text is not
     * valid JSON for that shape.
     */
    public final List<ShopAnalyticsProduct> parsedProductListGson(String str) {
        List<ShopAnalyticsProduct> list = null;
        try {
            // The TypeToken subclass supplies the generic List of ShopAnalyticsProduct type, which
            // a plain class literal cannot express; Gson returns null for null or empty input.
            list = new Gson().fromJson(str, new ShopProductListType().getType());
        } catch (Exception e) {
            // Unparsable input yields null.
        }
        return list;
    }
}
