// Stand-in for the shop API ("/api/...") and the shop web host ("/shop..."): sign-in, modules, offers, gift cards, bag and checkout.
package stubs.server;

import com.google.gson.*;
import stubs.server.StubServer.Req;
import stubs.server.StubServer.Res;

import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.*;

import static stubs.server.StubServer.*;

/*
 * Paths under {shop_api_url} = http://127.0.0.1:18080/api/ (JSON in and out). The session is named by
 * "Authorization: Bearer <token>" or the cookie SESSION=<token> (set by every answer); a call without one gets a new
 * guest session (naming one the server no longer holds: a new one whose order carries CHK-BAG-SESSION-EXPIRED); a signed-in
 * call still carrying a guest's cookie takes the guest's bag (CHK-BAG-MERGE when the user's bag is not empty). Errors:
 * {"statusCode":n,"code":"...","message":"...","messages":["..."],"alerts":[{"code","message"}]} (the sign-in's ErrorResponse reads
 * code and messages; the checkout's AddCardResponse code, message and fieldNames; the error reporter's ResponseErrorLogger alerts).
 *   GET|POST session                     new guest session {token, guest, expiresIn}
 *   POST login                           LoginRequest2 {email,password,source} -> profile + token; 400 wrong password,
 *                                        403 unknown e-mail; a guest bag is merged into the user's (alert CHK-BAG-MERGE)
 *   POST logout
 *   GET  profile                         signed-in profile (401 for a guest), with recaptchaRequired and the shop's recaptchaSiteKey
 *   GET|POST account/id                  {accountId, loyaltyId, email} (POST body LoyaltyIdRequest {email, brand})
 *   GET  loyalty                         {loyaltyId, points, tier, pointsToNextReward}
 *   POST account/create                  {email,password,firstName,lastName} -> signed in
 *   POST account/reset-password          {email}
 *   GET  cart/count                      {count}
 *   GET  checkout/order                  the current order as the app's CheckoutOrder: {address{shippingAddress,billingAddress,
 *                                        alerts,errors,payment}, bag{items,payments,alerts(order alerts),itemCount}, customer,
 *                                        delivery{deliveryMethods,recipient,selected,alerts}, offers{shipments}, payment{cardInfo,
 *                                        giftCards,paymentDetails(PayPal)}, summary{detail{totalAmount,...},extras}, analytics,
 *                                        orderNumber}; every call below that changes the order answers with it
 *   POST checkout/items                  {sku, quantity} add;  POST checkout/items/remove {ids:[..]};  DELETE checkout/items/{id}
 *   POST checkout/address                {address:{firstName,lastName,email,phone,address,address2,city,state,postalCode},
 *                                        validate, isBilling (else shipping), save|isDefault (keep on the profile)}
 *   POST checkout/address/verify         {address} -> {valid, suggestions}
 *   GET  checkout/zip/{zip}              ZipLookupResult {zip, city, state}
 *   GET  checkout/delivery-methods       [{code,name,description,price,days}]
 *   POST checkout/delivery-method        DeliveryMethodRequest {code}
 *   POST checkout/cards                  {number, expMonth, expYear, save} -> {cardId, brand, lastFour}
 *   POST checkout/offers                 {codes:[..]} (a code that can't be used is answered once as an unselected
 *                                        shipment offer with status 3003/3006);  POST checkout/offers/remove {code}
 *   POST checkout/giftcards              {cardNumber, pin, recaptchaToken};  POST checkout/giftcards/remove {cardNumber}
 *   reCAPTCHA: a user with recaptchaRequired sends checkout/address, cards, offers and giftcards (a card not saved on the profile)
 *                                        with a recaptchaToken that the stand-in issued (once each), else 403 RECAPTCHA-INVALID-TOKEN
 *   POST checkout/paypal                 {paymentId} (a PayPal payment created at /v1/payments/payment)
 *   POST checkout/place-order            -> the placed order (CheckoutOrder with orderNumber, summary.detail.state PLACED); an order
 *                                        it does not place is answered unplaced, the reason among its alerts
 *   POST modules/v4/{navtype}            ModuleRequest -> [module items];  POST modules/v4/docs/offers  ["CODE",..] -> [offer docs]
 *   GET  payments/v5/giftcard            saved gift cards;  POST payments/v5/giftcard/add {cardNumber,type,pin,currency};
 *   POST payments/v5/giftcard/remove     {cardNumber}
 */
final class ShopApi {

    private final StubServer server;
    private final JsonObject shop;
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private int nextId = 1;

    ShopApi(StubServer server) {
        this.server = server;
        this.shop = server.state.getAsJsonObject("shop");
    }

    Res handle(Req r) {
        String p = r.path.replaceAll("/+$", "");
        JsonObject s = p.equals("session") ? null : session(r);
        if (s == null) {
            s = newSession(null);
            // A call naming a session the server no longer holds gets a new one whose order says so.
            if (!p.equals("session") && (bearer(r) != null || cookie(r) != null))
                arrOf(s, "alerts").add(obj("code", "CHK-BAG-SESSION-EXPIRED", "message", "Your session has expired."));
        } else if (user(s) != null) {
            // When a signed-in session was found by its Bearer token while the cookie still names
            // a guest session, that guest's bag moves into this one; if both name the same
            // session, mergeGuestBag returns at once.
            mergeGuestBag(s, sessions.get(cookie(r)));
        }
        // The cookie always names the session actually used, which may be newly made, so a client
        // whose token was unknown moves over to the new session from this answer on.
        Res res = route(r, p, s);
        return res.header("Set-Cookie", "SESSION=" + str(s, "token") + "; Path=/");
    }

    /**
     * Paths are matched exactly. Session, login, logout, account, cart/count, modules and checkout
     * calls are answered for guests too; only what comes after the sign-in check needs a signed-in
     * user.
     */
    private Res route(Req r, String p, JsonObject s) {
        JsonObject b = r.obj();
        JsonObject user = user(s);
        // sessionId repeats the token, and expiresIn is a fixed 1800; nothing in this class ends a
        // session when that time runs out.
        if (p.equals("session")) return Res.json(200, obj("token", str(s, "token"), "sessionId", str(s, "token"), "guest", user == null, "expiresIn", 1800));
        if (p.equals("login")) return login(s, b);
        // Logout keeps the session and its token but drops the e-mail, bag and order, so the same
        // cookie goes on as an empty guest. The bag is not written back to the user, whose saved
        // bag was emptied at login.
        if (p.equals("logout")) { s.remove("email"); s.add("bag", new JsonArray()); s.add("order", new JsonObject()); return Res.json(200, obj("signedOut", true)); }
        if (p.equals("account/create")) return createAccount(s, b);
        // The user is looked up before the e-mail is checked, but only the check decides the 400.
        // The answer's sent flag tells whether an account exists, and resetRequests counts the
        // requests made for that user.
        if (p.equals("account/reset-password")) {
            JsonObject u = find(arrOf(shop, "users"), "email", str(b, "email"));
            if (str(b, "email") == null || !str(b, "email").contains("@")) return err(400, "INVALID-EMAIL", "Please enter a valid e-mail address.");
            if (u != null) u.addProperty("resetRequests", (int) num(u, "resetRequests", 0) + 1);
            return Res.json(200, obj("email", str(b, "email"), "sent", u != null));
        }
        if (p.equals("account/id")) {
            // A POST with an e-mail looks up that account without any password; otherwise the
            // signed-in user is used, so a guest's GET gets 404. The brand is echoed back, with
            // "VS" when none is sent.
            JsonObject u = r.is("POST") && str(b, "email") != null ? find(arrOf(shop, "users"), "email", str(b, "email")) : user;
            return u == null ? err(404, "ACCOUNT-NOT-FOUND", "No account for this e-mail.")
                    : Res.json(200, obj("accountId", str(u, "accountId"), "loyaltyId", str(u, "loyaltyId"), "email", str(u, "email"), "brand", first(str(b, "brand"), "VS")));
        }
        // The count sums quantities across lines rather than counting lines.
        if (p.equals("cart/count")) return Res.json(200, obj("count", count(s)));
        // Modules and checkout are routed before the sign-in check, so a guest can browse, fill a
        // bag and check out.
        if (p.startsWith("modules/v4/")) return modules(p.substring("modules/v4/".length()), r);
        if (p.startsWith("checkout/")) return checkout(p.substring("checkout/".length()), r, s, b);
        if (user == null) return err(401, "SIGN-IN-REQUIRED", "Please sign in.");
        switch (p) {
            case "profile": return Res.json(200, profile(user));
            case "loyalty": {
                int points = (int) num(user, "points", 0);
                // A user is VIP from 2000 points. pointsToNextReward counts up to the next
                // multiple of 1000: 2350 points gives 1000 - 350 = 650, and exactly 2000 gives a
                // full 1000.
                return Res.json(200, obj("loyaltyId", str(user, "loyaltyId"), "points", points, "tier", points >= 2000 ? "VIP" : "Member",
                        "pointsToNextReward", 1000 - points % 1000));
            }
            case "payments/v5/giftcard": return Res.json(200, giftCards(user));
            case "payments/v5/giftcard/add": {
                JsonObject card = card(b);
                if (card == null) return err(400, "GIFTCARD-INVALID", "The gift card number or PIN is not valid.");
                JsonArray saved = arrOf(user, "giftCards");
                // Saved numbers are kept as strings, so adding a card that is already saved gives
                // GIFTCARD-DUPLICATE instead of a second entry.
                if (saved.contains(card.get("number"))) return err(400, "GIFTCARD-DUPLICATE", "This gift card is already saved.");
                saved.add(str(card, "number"));
                return Res.json(200, giftCards(user));
            }
            case "payments/v5/giftcard/remove": {
                // The card may be named by cardNumber, number or uuid; the first of these that is
                // set is used.
                String number = first(str(b, "cardNumber"), str(b, "number"), str(b, "uuid"));
                // A request naming no card looks up "", which matches no saved number, so it gets
                // 404.
                if (!arrOf(user, "giftCards").remove(new com.google.gson.JsonPrimitive(first(number, ""))))
                    return err(404, "GIFTCARD-NOT-FOUND", "This gift card is not saved.");
                return Res.json(200, giftCards(user));
            }
            default: return err(404, "NOT-FOUND", "No such call: " + p);
        }
    }

    // ---- sessions and accounts ----

    private JsonObject session(Req r) {
        // A Bearer token wins only when the server holds it; otherwise the cookie is tried, so an
        // unknown Bearer token sent with a good cookie still finds the cookie's session.
        String token = bearer(r);
        if (token == null || !sessions.containsKey(token)) token = cookie(r);
        return token == null ? null : sessions.get(token);
    }

    /** The session named by the SESSION cookie, or null. */
    private static String cookie(Req r) {
        // The header is split on ";" and the spaces after it, and the last SESSION= pair wins:
        // "a=1; SESSION=abc" gives "abc". A bare "SESSION=" gives "" rather than null.
        String cookie = r.header("Cookie") == null ? "" : r.header("Cookie"), token = null;
        for (String c : cookie.split(";\\s*")) if (c.startsWith("SESSION=")) token = c.substring(8);
        return token;
    }

    /**
     * The first signed-in call that still carries the guest's session cookie takes the guest's bag into the user's
     * (which holds the bag saved from an earlier visit): both filled gives the alert CHK-BAG-MERGE.
     */
    private void mergeGuestBag(JsonObject s, JsonObject guest) {
        // Nothing happens when there is no guest session, the guest session is this one, the other
        // session is signed in too, or its bag is empty. Because the guest bag is emptied below,
        // each guest bag is merged only once.
        if (guest == null || guest == s || user(guest) != null || arrOf(guest, "bag").size() == 0) return;
        // The alert is added only when the user's bag already held items, the same rule login
        // keeps.
        if (arrOf(s, "bag").size() > 0) arrOf(s, "alerts").add(obj("code", "CHK-BAG-MERGE", "message", "Items from your last visit were added to your bag."));
        // addItem adds quantities by sku: 2 of a sku in the guest bag and 1 in the user's give one
        // line of 3. Skus that are new here get new line ids.
        for (JsonElement e : arrOf(guest, "bag")) addItem(s, str(e.getAsJsonObject(), "sku"), (int) num(e.getAsJsonObject(), "quantity", 1));
        guest.add("bag", new JsonArray());
    }

    /**
     * Tokens are random UUIDs. Their first eight characters also make up the order id, "O-" plus
     * those characters, so the order id stays the same for the whole session.
     */
    private JsonObject newSession(String email) {
        String token = UUID.randomUUID().toString();
        JsonObject s = obj("token", token, "email", email, "bag", new JsonArray(), "order", new JsonObject(), "alerts", new JsonArray());
        sessions.put(token, s);
        return s;
    }

    /**
     * The user is looked up on every call rather than stored, so a session counts as signed in
     * only while its e-mail names a shop user.
     */
    private JsonObject user(JsonObject s) { return find(arrOf(shop, "users"), "email", str(s, "email")); }

    private Res login(JsonObject s, JsonObject b) {
        JsonObject u = find(arrOf(shop, "users"), "email", str(b, "email"));
        // An unknown e-mail gives 403 and a wrong password gives 400, so the app can tell the two
        // apart.
        if (u == null) return err(403, "ACCOUNT-NOT-FOUND", "We can't find an account with that e-mail address.");
        if (!str(u, "password").equals(str(b, "password"))) return err(400, "INVALID-CREDENTIALS", "Your e-mail or password is incorrect.");
        s.addProperty("email", str(u, "email"));
        // The user's saved bag is added into this session's bag and then cleared on the user, so
        // from here on those items live only in this session. The merge alert appears only when
        // both bags held items.
        JsonArray guestBag = arrOf(s, "bag"), saved = arrOf(u, "bag");
        if (guestBag.size() > 0 && saved.size() > 0) arrOf(s, "alerts").add(obj("code", "CHK-BAG-MERGE", "message", "Items from your last visit were added to your bag."));
        for (JsonElement e : saved) addItem(s, str(e.getAsJsonObject(), "sku"), (int) num(e.getAsJsonObject(), "quantity", 1));
        u.add("bag", new JsonArray());
        u.addProperty("lastLogin", Instant.now().toString());
        JsonObject profile = profile(u);
        // The answer is the profile plus this session's token and, echoed back, the request's
        // source.
        profile.addProperty("token", str(s, "token"));
        profile.addProperty("source", str(b, "source"));
        return Res.json(200, profile);
    }

    private Res createAccount(JsonObject s, JsonObject b) {
        String email = str(b, "email"), pw = str(b, "password");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return err(400, "INVALID-EMAIL", "Please enter a valid e-mail address.");
        if (find(arrOf(shop, "users"), "email", email) != null) return err(400, "ACCOUNT-EXISTS", "An account with this e-mail already exists.");
        // A password needs 8 or more characters, at least one letter and at least one digit:
        // "password1" passes, while "password" and "12345678" fail.
        if (pw == null || pw.length() < 8 || !pw.matches(".*[A-Za-z].*") || !pw.matches(".*\\d.*"))
            return err(400, "PASSWORD-WEAK", "Passwords need 8 or more characters with letters and numbers.");
        // Ids come from the user count: with 3 users, the new one gets A100004 and L900004.
        int n = arrOf(shop, "users").size() + 1;
        JsonObject u = obj("email", email, "password", pw, "firstName", first(str(b, "firstName"), ""), "lastName", first(str(b, "lastName"), ""),
                "accountId", "A" + (100000 + n), "loyaltyId", "L" + (900000 + n), "points", 0, "signUpTime", Instant.now().toString(),
                "giftCards", new JsonArray(), "bag", new JsonArray());
        arrOf(shop, "users").add(u);
        // A new account signs the current session in at once. Any guest bag in that session stays,
        // since it is already this session's bag.
        s.addProperty("email", email);
        JsonObject profile = profile(u);
        profile.addProperty("token", str(s, "token"));
        return Res.json(201, profile);
    }

    private JsonObject profile(JsonObject u) {
        // Orders are given as a count rather than a list. recaptchaRequired comes from the user
        // and the site key from the shop, so the app learns both from one call.
        return obj("email", str(u, "email"), "firstName", str(u, "firstName"), "lastName", str(u, "lastName"), "accountId", str(u, "accountId"),
                "loyaltyId", str(u, "loyaltyId"), "points", (int) num(u, "points", 0), "signUpTime", str(u, "signUpTime"),
                "addresses", arrOf(u, "addresses"), "orders", arrOf(u, "orders").size(), "guest", false,
                "recaptchaRequired", bool(u, "recaptchaRequired"), "recaptchaSiteKey", str(shop, "recaptchaSiteKey"));
    }

    // ---- gift cards ----

    private JsonObject card(JsonObject b) {
        // The shop card is found by cardNumber or number and returned only if the PIN matches. An
        // unknown number and a wrong PIN both give null, so callers answer them alike.
        JsonObject c = find(arrOf(shop, "giftCards"), "number", first(str(b, "cardNumber"), str(b, "number")));
        return c != null && str(c, "pin").equals(str(b, "pin")) ? c : null;
    }

    private JsonArray giftCards(JsonObject user) {
        JsonArray out = new JsonArray();
        // The user's saved numbers are expanded into full card objects; a saved number that is no
        // longer among the shop's cards is skipped. The same number fills uuid, number and
        // cardNumber.
        for (JsonElement n : arrOf(user, "giftCards")) {
            JsonObject c = find(arrOf(shop, "giftCards"), "number", n.getAsString());
            if (c != null) out.add(obj("uuid", str(c, "number"), "number", str(c, "number"), "cardNumber", str(c, "number"), "pin", str(c, "pin"),
                    "balance", num(c, "balance", 0), "currency", "USD", "type", "giftcard", "name", "Gift Card " + last4(str(c, "number"))));
        }
        return out;
    }

    // ---- modules and offers ----

    private Res modules(String path, Req r) {
        JsonObject b = r.obj();
        if (path.equals("docs/offers")) {
            // The body may be a bare array of codes or an object holding offerCodes. Codes the
            // shop does not know are left out of the answer.
            JsonArray codes = r.json().isJsonArray() ? r.json().getAsJsonArray() : arrOf(b, "offerCodes");
            JsonArray out = new JsonArray();
            for (JsonElement c : codes) {
                JsonObject o = find(arrOf(shop, "offers"), "code", c.getAsString());
                if (o != null) out.add(offerDoc(o));
            }
            return Res.json(200, out);
        }
        String navType = path;
        // A known user is one whose loyaltyId in the body matches a shop user. The filter is
        // matched as text anywhere in the serialized dynamicParamFilter array.
        JsonObject known = find(arrOf(shop, "users"), "loyaltyId", str(b, "loyaltyId"));
        boolean knownFilter = arrOf(b, "dynamicParamFilter").toString().contains("knownUserModule");
        Instant signUp = parseInstant(str(b, "appSignUpTime"));
        JsonArray out = new JsonArray();
        for (JsonElement e : arrOf(objOf(shop, "modules"), navType)) {
            // The module is copied, so removing audience and adding navPath and tags never changes
            // the module the shop stores.
            JsonObject m = e.getAsJsonObject().deepCopy();
            String audience = first(str(m, "audience"), "all");
            // knownUser modules need both a matching loyaltyId and the knownUserModule filter;
            // modules with no audience count as "all" and are always kept.
            if (audience.equals("knownUser") && (known == null || !knownFilter)) continue;
            // newUser modules show only when the sign-up time is within the last 30 days; a
            // missing or unreadable time hides them.
            if (audience.equals("newUser") && (signUp == null || signUp.isBefore(Instant.now().minus(30, ChronoUnit.DAYS)))) continue;
            m.remove("audience");
            m.addProperty("navPath", navType);
            if (m.has("offerCodes")) {
                JsonArray tags = new JsonArray();
                for (JsonElement c : m.getAsJsonArray("offerCodes")) {
                    JsonObject o = find(arrOf(shop, "offers"), "code", c.getAsString());
                    // knownUserOnly offers are left out of the tags unless the loyaltyId is known;
                    // the filter flag is not needed for this. Unknown codes are skipped.
                    if (o != null && (!bool(o, "knownUserOnly") || known != null)) tags.add(offerDoc(o));
                }
                m.add("tags", tags);
            }
            out.add(server.sub(m));
        }
        return Res.json(200, out);
    }

    private static Instant parseInstant(String s) {
        if (s == null) return null;
        try {
            // A value of digits only is read as epoch milliseconds and anything else as an
            // ISO-8601 instant. A bad format, or a number too large for a long, gives null rather
            // than an error.
            return s.matches("\\d+") ? Instant.ofEpochMilli(Long.parseLong(s)) : Instant.parse(s);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private JsonObject offerDoc(JsonObject o) {
        String today = LocalDate.now().toString();
        // Both dates are yyyy-MM-dd strings, which sort like dates, so the window includes the
        // start day and the end day. Offers are expected to carry both dates.
        boolean active = str(o, "startDate").compareTo(today) <= 0 && str(o, "endDate").compareTo(today) >= 0;
        // onlineOffer, inStoreOffer and omniOffer are exclusive: exactly one is true when the
        // offer has at least one channel, and none when it has neither.
        JsonObject doc = obj("id", str(o, "offerId"), "offerId", str(o, "offerId"), "code", str(o, "code"), "offerCode", str(o, "code"),
                "primaryKey", str(o, "code"), "secondaryKey", str(o, "description"), "tertiaryKey", "Ends " + str(o, "endDate"),
                "description", str(o, "description"),
                "imageUrl", server.base + "/images/offers/" + str(o, "code") + ".png", "startDate", str(o, "startDate"), "endDate", str(o, "endDate"),
                "inAppExpiry", str(o, "endDate"), "inStoreExpiry", str(o, "endDate"), "inApp", bool(o, "online"), "inStore", bool(o, "inStore"),
                "onlineOffer", bool(o, "online") && !bool(o, "inStore"), "inStoreOffer", bool(o, "inStore") && !bool(o, "online"),
                "omniOffer", bool(o, "online") && bool(o, "inStore"), "enabled", active, "hasDetails", true, "redeemed", false, "used", false,
                "selected", false, "applied", false);
        // The app's offer model (ModuleTag) reads these names: snake_case, dates in epoch seconds, image as an object.
        String img = server.base + "/images/offers/" + str(o, "code") + ".png";
        // The image object points at the same path as imageUrl, with a 600 by 600 size added as
        // query parameters.
        doc.add("image", obj("src", img + "?w=600&h=600", "alt", str(o, "title"), "width", 600, "height", 600));
        JsonArray bullets = new JsonArray();
        bullets.add(str(o, "description"));
        JsonArray sections = new JsonArray();
        sections.add(obj("title", "Details", "bullets", bullets));
        // Each pair is added after passing through el. These snake_case names sit beside the
        // camelCase ones above, and none of them repeats one of those.
        for (Object[] kv : new Object[][]{{"offer_id", str(o, "offerId")}, {"name", str(o, "title")}, {"sections", sections},
                {"primary_key", str(o, "code")}, {"secondary_key", str(o, "description")}, {"tertiary_key", "Ends " + str(o, "endDate")},
                {"offer_code", str(o, "code")}, {"barcode_text", str(o, "code")}, {"offer_type", str(o, "type")},
                {"start_date", epochSeconds(str(o, "startDate"))}, {"end_date", epochSeconds(str(o, "endDate"))},
                {"in_store_expiry", epochSeconds(str(o, "endDate"))}, {"in_app_expiry", epochSeconds(str(o, "endDate"))},
                {"in_store", bool(o, "inStore")}, {"online", bool(o, "online")}, {"in_app", bool(o, "online")},
                {"eligible", active}, {"disabled", !active}, {"featured", false}, {"barcode_hidden", !bool(o, "inStore")}}) {
            doc.add((String) kv[0], el(kv[1]));
        }
        return doc;
    }

    private static long epochSeconds(String isoDate) {
        // A yyyy-MM-dd date becomes the seconds at 00:00 UTC of that day. Any other format throws
        // DateTimeParseException.
        return LocalDate.parse(isoDate).atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond();
    }

    // ---- bag and checkout ----

    private int count(JsonObject s) {
        int n = 0;
        // Lines of 2 and 3 give 5. A line without a quantity counts as 1.
        for (JsonElement e : arrOf(s, "bag")) n += (int) num(e.getAsJsonObject(), "quantity", 1);
        return n;
    }

    private void addItem(JsonObject s, String sku, int qty) {
        // A sku already in the bag raises that line's quantity. A new sku gets a new line whose id
        // comes from the shared counter. Stock is not checked here.
        JsonObject line = find(arrOf(s, "bag"), "sku", sku);
        if (line != null) line.addProperty("quantity", (int) num(line, "quantity", 1) + qty);
        else arrOf(s, "bag").add(obj("id", "LI" + (nextId++), "sku", sku, "quantity", qty));
    }

    private Res checkout(String p, Req r, JsonObject s, JsonObject b) {
        JsonObject order = objOf(s, "order");
        // Putting the object back under "order" makes the session hold the same object that the
        // cases below change.
        s.add("order", order);
        if (p.equals("zip") || p.startsWith("zip/")) {
            // Both zip/12345 and zip?zip=12345 are accepted, since substring(4) drops "zip/". With
            // neither form, "" is looked up.
            JsonObject z = find(arrOf(shop, "zips"), "zip", first(p.length() > 4 ? p.substring(4) : null, r.query("zip"), ""));
            return z == null ? err(404, "ZIP-NOT-FOUND", "We don't recognize this ZIP code.") : Res.json(200, z);
        }
        // These read-only calls come before the reCAPTCHA check and return early, so they neither
        // change the order nor clear the session's pending alerts.
        if (p.equals("delivery-methods")) return Res.json(200, deliveryMethods(s));
        if (p.equals("address/verify")) return Res.json(200, verify(address(b)));
        // A user who must pass reCAPTCHA sends a token that the stand-in issued with each call the app guards (a gift card saved
        // on the profile is applied without one); a missing or unknown token is refused (the app has its own text for the code).
        JsonObject account = user(s);
        // A giftcards call naming a card already saved on the user's profile skips reCAPTCHA.
        // Other cards, and the other guarded calls, always need a token.
        boolean savedCard = p.equals("giftcards") && arrOf(account, "giftCards").contains(new JsonPrimitive(first(str(b, "cardNumber"), "")));
        // Only users flagged recaptchaRequired are checked, and only on address, cards, offers and
        // giftcards; each of those calls must carry a token of its own.
        if (bool(account, "recaptchaRequired") && Set.of("address", "cards", "offers", "giftcards").contains(p) && !savedCard
                && !server.verifyRecaptcha(str(b, "recaptchaToken")))
            return Res.json(403, obj("statusCode", 403, "code", "RECAPTCHA-INVALID-TOKEN", "alerts", arr(obj("code", "RECAPTCHA-INVALID-TOKEN"))));
        switch (p) {
            // "order" makes no change and only falls through to the order view below.
            case "order": break;
            case "items": {
                // The sku may come as sku or productId and the quantity as quantity or qty, with 1
                // as the default. The product must exist, which is checked before the quantity;
                // stock shows up later as a CHK-BAG-NO-LONGER-AVAILABLE alert.
                String sku = first(str(b, "sku"), str(b, "productId"));
                JsonObject product = find(arrOf(shop, "products"), "sku", sku);
                int qty = (int) num(b, "quantity", num(b, "qty", 1));
                if (product == null) return err(404, "CHK-PRODUCT-NOT-FOUND", "This item is not available.");
                if (qty < 1) return err(400, "CHK-QUANTITY-INVALID", "Quantity must be at least 1.");
                addItem(s, str(product, "sku"), qty);
                break;
            }
            case "items/remove": {
                // A single id and a list of ids are both accepted. The call succeeds if at least
                // one id was removed, so unknown ids among known ones are ignored.
                JsonArray ids = arrOf(b, "ids");
                if (str(b, "id") != null) ids.add(str(b, "id"));
                int removed = 0;
                for (JsonElement id : ids) removed += removeItem(s, id.getAsString()) ? 1 : 0;
                if (removed == 0) return err(404, "CHK-ITEM-NOT-FOUND", "This item is no longer in your bag.");
                break;
            }
            case "address": {
                JsonObject a = address(b);
                JsonObject v = verify(a);
                // Validation runs when validate is true or absent. Only an explicit false skips
                // it, and an address that fails the check is then stored anyway.
                if (bool(b, "validate") || !b.has("validate")) {
                    if (!bool(v, "valid")) {
                        // The reasons are joined into one sentence, for example "Please check your
                        // address: city is required, state is required.", and also sent as a list
                        // together with the suggestions.
                        JsonObject e = errBody(400, "CHK-ADDRESS-INVALID", "Please check your address: " + String.join(", ", new Gson().fromJson(v.get("messages"), String[].class)) + ".");
                        e.add("messages", v.get("messages"));
                        e.add("suggestions", v.get("suggestions"));
                        return Res.json(400, e);
                    }
                }
                String key = bool(b, "isBilling") ? "billingAddress" : "shippingAddress";
                order.add(key, a.deepCopy());
                // A shipping address also becomes the billing address when none is set yet. A
                // later shipping change leaves that billing copy as it was.
                if (!bool(b, "isBilling") && !order.has("billingAddress")) order.add("billingAddress", a.deepCopy());
                JsonObject u = user(s);
                // The address is saved to the profile only for a signed-in user, only on save or
                // isDefault, and only when no saved address has the same street line. It is stored
                // as a copy, separate from the order's.
                if (u != null && (bool(b, "save") || bool(b, "isDefault")) && find(arrOf(u, "addresses"), "address", str(a, "address")) == null) arrOf(u, "addresses").add(a.deepCopy());
                break;
            }
            case "delivery-method": {
                JsonObject m = find(arrOf(shop, "deliveryMethods"), "code", str(b, "code"));
                if (m == null) return err(400, "CHK-DELIVERY-INVALID", "This delivery method is not available.");
                // Only the code is stored; the price is worked out from the bag whenever the order
                // is computed.
                order.addProperty("deliveryMethod", str(m, "code"));
                break;
            }
            case "cards": {
                // Non-digits are stripped, so spaces and dashes in the number don't matter. A year
                // under 100 is read as 2000 plus that year.
                String number = first(str(b, "number"), str(b, "cardNumber"), "").replaceAll("\\D", "");
                int month = (int) num(b, "expMonth", 0), year = (int) num(b, "expYear", 0);
                if (year < 100) year += 2000;
                if (!luhn(number)) return fieldErr("CHK-CARD-INVALID", "Please check your card number.", "number");
                // The card stays good through the last day of its month: the first of the
                // following month must not be before tomorrow. On the first day of the next month
                // it counts as expired. The month is checked first, so LocalDate.of never gets a
                // month outside 1 to 12.
                if (month < 1 || month > 12 || LocalDate.of(year, month, 1).plusMonths(1).isBefore(LocalDate.now().plusDays(1)))
                    return fieldErr("CHK-CARD-EXPIRED", "Please check the expiration date.", "expirationMonth");
                String cardId = "C" + (nextId++);
                JsonObject card = obj("cardId", cardId, "brand", brand(number), "lastFour", last4(number), "expMonth", month, "expYear", year, "saved", bool(b, "save"));
                // A card replaces any PayPal choice and the paypal case does the reverse, so an
                // order holds at most one of the two. This case answers with the card itself
                // rather than the order view, and it leaves the pending alerts uncleared.
                order.add("card", card);
                order.remove("paypalPaymentId");
                return Res.json(200, card);
            }
            case "offers": {
                // Codes may come as a list, as a single code, or both.
                JsonArray codes = arrOf(b, "codes");
                if (str(b, "code") != null) codes.add(str(b, "code"));
                JsonArray applied = arrOf(order, "offers");
                for (JsonElement c : codes) {
                    JsonObject o = find(arrOf(shop, "offers"), "code", c.getAsString());
                    String today = LocalDate.now().toString();
                    // A code that can't be used stays off the order; this answer lists it with its status (3003 not valid, 3006 expired).
                    if (o == null || !bool(o, "online") || str(o, "endDate").compareTo(today) < 0) {
                        // Refused codes wait on the session until this call's answer is built, and
                        // are cleared right after it.
                        arrOf(s, "offerErrors").add(obj("code", c.getAsString(), "status", o != null && bool(o, "online") ? "3006" : "3003"));
                        continue;
                    }
                    // A knownUserOnly offer stops a guest's whole call with 400. Codes earlier in
                    // the same list that were already applied stay applied.
                    if (bool(o, "knownUserOnly") && user(s) == null) return err(400, "CHK-OFFER-SIGN-IN", "Sign in to use offer " + str(o, "code") + ".");
                    // A code that is already applied is not added twice.
                    if (!applied.contains(o.get("code"))) applied.add(str(o, "code"));
                }
                break;
            }
            case "offers/remove":
                // Removing a code that isn't applied, or sending no code, gives 404.
                if (!arrOf(order, "offers").remove(new com.google.gson.JsonPrimitive(first(str(b, "code"), ""))))
                    return err(404, "CHK-OFFER-NOT-APPLIED", "This offer is not applied.");
                break;
            case "giftcards": {
                JsonObject card = card(b);
                if (card == null) return err(400, "GIFTCARD-INVALID", "The gift card number or PIN is not valid.");
                // A card must have a positive balance; a card already on the order is not added
                // twice. How much of each card is used is worked out when the order is computed.
                if (num(card, "balance", 0) <= 0) return err(400, "CHK-GIFT-CARD-ZERO-BALANCE", "This gift card has no balance.");
                JsonArray cards = arrOf(order, "giftCards");
                if (!cards.contains(card.get("number"))) cards.add(str(card, "number"));
                break;
            }
            case "giftcards/remove":
                // The card may be named by cardNumber or number; naming none gives 404.
                if (!arrOf(order, "giftCards").remove(new com.google.gson.JsonPrimitive(first(str(b, "cardNumber"), str(b, "number"), ""))))
                    return err(404, "GIFTCARD-NOT-APPLIED", "This gift card is not applied.");
                break;
            case "paypal": {
                // The order stores the payment's own id, and choosing PayPal drops any card.
                JsonObject pay = server.payment(str(b, "paymentId"));
                if (pay == null) return err(404, "CHK-PAYPAL-NOT-FOUND", "PayPal payment not found.");
                order.addProperty("paypalPaymentId", str(pay, "id"));
                order.remove("card");
                break;
            }
            // placeOrder answers directly. Its answer skips the clearing of alerts and offerErrors
            // below, so they stay on the session.
            case "place-order": return placeOrder(s, order);
            default:
                // Only a DELETE of items/{id} reaches here; a DELETE of items/remove is handled by
                // the items/remove case. substring(6) drops "items/".
                if (p.startsWith("items/") && r.is("DELETE")) {
                    if (!removeItem(s, p.substring(6))) return err(404, "CHK-ITEM-NOT-FOUND", "This item is no longer in your bag.");
                    break;
                }
                return err(404, "NOT-FOUND", "No such call: checkout/" + p);
        }
        // The view is built before the session's alerts and offerErrors are cleared, so each
        // one-time note (bag merge, expired session, refused offer) appears in exactly one order
        // answer.
        JsonObject view = orderView(s);
        s.add("alerts", new JsonArray());
        s.add("offerErrors", new JsonArray());
        return Res.json(200, view);
    }

    /** The address of a call's body; "state" and "region" (the app's form reads and sends the code as region) carry the same code. */
    private static JsonObject address(JsonObject b) {
        // A nested address object with members is used; otherwise the body's own fields are read
        // as the address.
        JsonObject a = objOf(b, "address").size() > 0 ? objOf(b, "address") : b;
        // Whichever of state and region is missing is filled from the other, in place, so the
        // address and anything stored from it carry both.
        if (str(a, "state") == null && str(a, "region") != null) a.addProperty("state", str(a, "region"));
        if (str(a, "region") == null && str(a, "state") != null) a.addProperty("region", str(a, "state"));
        return a;
    }

    private boolean removeItem(JsonObject s, String id) {
        // The first line with that id is removed. Line ids come from the shared counter, so they
        // don't repeat within a server run.
        for (Iterator<JsonElement> it = arrOf(s, "bag").iterator(); it.hasNext(); )
            if (id.equals(str(it.next().getAsJsonObject(), "id"))) { it.remove(); return true; }
        return false;
    }

    private JsonObject verify(JsonObject a) {
        JsonArray messages = new JsonArray(), suggestions = new JsonArray();
        // A blank value counts as missing, and each missing field adds its own message.
        for (String k : new String[]{"firstName", "lastName", "address", "city", "state", "postalCode"})
            if (str(a, k) == null || str(a, k).isBlank()) messages.add(k + " is required");
        String zip = first(str(a, "postalCode"), "");
        // Only the first five characters of the postal code are looked up, so a ZIP+4 such as
        // 12345-6789 is checked as 12345.
        JsonObject z = find(arrOf(shop, "zips"), "zip", zip.length() >= 5 ? zip.substring(0, 5) : zip);
        // The ZIP is compared only when every field is present. An unknown ZIP fails; a city or
        // state that differs from the ZIP's, ignoring case, also fails and offers a copy of the
        // address with the ZIP's city and state.
        if (messages.size() == 0) {
            if (z == null) messages.add("postalCode is not a known ZIP code");
            else if (!str(z, "city").equalsIgnoreCase(str(a, "city")) || !str(z, "state").equalsIgnoreCase(str(a, "state"))) {
                messages.add("city/state do not match the ZIP code");
                JsonObject fix = a.deepCopy();
                fix.addProperty("city", str(z, "city"));
                fix.addProperty("state", str(z, "state"));
                suggestions.add(fix);
            }
        }
        return obj("valid", messages.size() == 0, "messages", messages, "suggestions", suggestions);
    }

    private JsonArray deliveryMethods(JsonObject s) {
        double subtotal = subtotal(s);
        JsonArray out = new JsonArray();
        for (JsonElement e : arrOf(shop, "deliveryMethods")) {
            JsonObject m = e.getAsJsonObject();
            // A method is free once the subtotal reaches its freeOver; without freeOver the limit
            // is Double.MAX_VALUE, so it is never free unless its price is 0. With freeOver 50,
            // price 7.95 and subtotal 60, the price is 0.
            double price = subtotal >= num(m, "freeOver", Double.MAX_VALUE) ? 0 : num(m, "price", 0);
            // The delivery date is today plus the method's days, and the same value fills both
            // date names.
            String date = LocalDate.now().plusDays((long) num(m, "days", 0)).toString();
            out.add(obj("id", str(m, "code"), "code", str(m, "code"), "name", str(m, "name"), "description", str(m, "description"),
                    "cost", price, "price", price, "costText", price == 0 ? "FREE" : money(price), "formattedPrice", money(price),
                    "days", (int) num(m, "days", 0), "deliveryDate", date, "estimatedDeliveryDate", date,
                    "selected", str(m, "code").equals(str(objOf(s, "order"), "deliveryMethod"))));
        }
        return out;
    }

    private double subtotal(JsonObject s) {
        double sum = 0;
        for (JsonElement e : arrOf(s, "bag")) {
            JsonObject p = find(arrOf(shop, "products"), "sku", str(e.getAsJsonObject(), "sku"));
            // Price times quantity is summed per line and rounded to cents once at the end: 2 ×
            // 19.99 + 1 × 5.50 = 45.48.
            sum += num(p, "price", 0) * num(e.getAsJsonObject(), "quantity", 1);
        }
        return round2(sum);
    }

    /** The order as the app reads it (CheckoutOrder). */
    private JsonObject orderView(JsonObject s) {
        return shape(s, computeOrder(s), null);
    }

    /** The order computed from the bag and the checkout choices (the server's own view: items, totals, alerts...). */
    private JsonObject computeOrder(JsonObject s) {
        JsonObject order = objOf(s, "order");
        // The session's alerts are copied, so stock alerts added here, and refusal reasons added
        // later, never change what the session holds.
        JsonArray items = new JsonArray(), alerts = arrOf(s, "alerts").deepCopy();
        for (JsonElement e : arrOf(s, "bag")) {
            JsonObject line = e.getAsJsonObject(), p = find(arrOf(shop, "products"), "sku", str(line, "sku"));
            int qty = (int) num(line, "quantity", 1);
            // A line is out of stock when inventory is below its quantity. Inventory 1 and
            // quantity 2 adds CHK-BAG-NO-LONGER-AVAILABLE with the line's id, which keeps
            // place-order from placing the order.
            boolean inStock = num(p, "inventory", 0) >= qty;
            if (!inStock) alerts.add(obj("code", "CHK-BAG-NO-LONGER-AVAILABLE", "message", str(p, "name") + " is no longer available in this quantity.", "itemId", str(line, "id"),
                    "details", obj("updatedItems", arr(obj("id", str(line, "id"), "name", str(p, "name"), "sku", str(p, "sku"), "quantity", qty)))));
            items.add(obj("id", str(line, "id"), "sku", str(p, "sku"), "productId", str(p, "productId"), "name", str(p, "name"), "color", str(p, "color"),
                    "size", str(p, "size"), "quantity", qty, "unitPrice", num(p, "price", 0), "total", round2(num(p, "price", 0) * qty),
                    "image", server.base + "/images/products/" + str(p, "sku") + ".png", "inventoryStatus", inStock ? "IN_STOCK" : "OUT_OF_STOCK"));
        }
        double subtotal = subtotal(s), discount = 0, shipping = 0;
        JsonObject method = null;
        // Shipping is the cost of the method marked selected, so the freeOver rule applies. With
        // no method chosen it stays 0.
        for (JsonElement m : deliveryMethods(s)) if (bool(m.getAsJsonObject(), "selected")) method = m.getAsJsonObject();
        if (method != null) shipping = num(method, "cost", 0);
        JsonArray offers = new JsonArray();
        for (JsonElement c : arrOf(order, "offers")) {
            JsonObject o = find(arrOf(shop, "offers"), "code", c.getAsString());
            // An offer below its minSubtotal is still listed, with discount 0 and qualified false.
            boolean qualifies = subtotal >= num(o, "minSubtotal", 0);
            // A percent offer takes subtotal × value / 100, rounded: 80 at 15 gives 12.00. A
            // shipping offer takes the whole shipping cost. Any other type takes a fixed value,
            // capped at the subtotal.
            double off = !qualifies ? 0 : "percent".equals(str(o, "type")) ? round2(subtotal * num(o, "value", 0) / 100)
                    : "shipping".equals(str(o, "type")) ? shipping : Math.min(subtotal, num(o, "value", 0));
            discount += off;
            offers.add(obj("code", str(o, "code"), "title", str(o, "title"), "discount", off, "qualified", qualifies));
        }
        // The sum of discounts is capped at subtotal plus shipping, so stacked offers can't bring
        // the pre-tax amount below zero.
        discount = round2(Math.min(discount, subtotal + shipping));
        // Tax is charged on the discounted subtotal only, never on shipping, and never below zero:
        // subtotal 80, discount 12 and rate 0.06 give 68 × 0.06 = 4.08.
        double tax = round2(Math.max(0, subtotal - discount) * num(shop, "taxRate", 0));
        // With shipping 5, the total is 80 - 12 + 5 + 4.08 = 77.08. That total is then paid down
        // by gift cards.
        double total = round2(subtotal - discount + shipping + tax), remaining = total;
        JsonArray cards = new JsonArray();
        for (JsonElement n : arrOf(order, "giftCards")) {
            JsonObject c = find(arrOf(shop, "giftCards"), "number", n.getAsString());
            // Cards are used in the order they were added: with 77.08 due, a 50 card pays 50 and a
            // second card of 40 pays 27.08, leaving 0. Balances are only reduced when the order is
            // placed.
            double use = round2(Math.min(remaining, num(c, "balance", 0)));
            remaining = round2(remaining - use);
            cards.add(obj("number", "XXXX" + last4(str(c, "number")), "cardNumber", str(c, "number"), "balance", num(c, "balance", 0), "amountApplied", use));
        }
        JsonObject pay = server.payment(str(order, "paypalPaymentId"));
        // totals.giftCards is total minus what remains due, which is the sum of the amounts
        // applied.
        return obj("orderId", "O-" + str(s, "token").substring(0, 8), "guest", user(s) == null, "items", items, "itemCount", count(s),
                "shippingAddress", order.get("shippingAddress"), "billingAddress", order.get("billingAddress"),
                "deliveryMethod", method, "payment", obj("card", order.get("card"), "giftCards", cards,
                        "paypal", pay == null ? null : obj("paymentId", str(pay, "id"), "state", str(pay, "state"))),
                "offers", offers, "totals", obj("subtotal", subtotal, "discount", discount, "shipping", shipping, "tax", tax, "total", total,
                        "giftCards", round2(total - remaining), "amountDue", remaining), "alerts", alerts);
    }

    /**
     * The format is always US, with a dollar sign and two decimals; a negative amount prints as
     * "$-12.00".
     */
    private static String money(double d) { return String.format(Locale.US, "$%.2f", d); }

    private static JsonObject line(String label, double amount) { return obj("label", label, "amount", money(amount)); }

    /**
     * The computed order in the app's CheckoutOrder names. Order alerts ({code, message, details}) go in bag.alerts, one of
     * the lists the app collects the order's alerts from; a placed order carries its number.
     */
    private JsonObject shape(JsonObject s, JsonObject v, String orderNumber) {
        JsonObject order = objOf(s, "order"), totals = objOf(v, "totals"), payment = objOf(v, "payment"), u = user(s);
        JsonElement ship = order.get("shippingAddress"), bill = order.get("billingAddress");
        JsonObject card = objOf(payment, "card"), paypal = objOf(payment, "paypal"), method = objOf(v, "deliveryMethod");
        JsonObject billing = bill != null && bill.isJsonObject() ? bill.getAsJsonObject() : null;
        JsonObject shipping = ship != null && ship.isJsonObject() ? ship.getAsJsonObject() : null;
        JsonArray giftCards = arrOf(payment, "giftCards");
        // PayPal is preferred, then a card, then gift cards, and null when none is set. Gift cards
        // can sit alongside a card or PayPal.
        String payType = paypal.size() > 0 ? "PayPal" : card.size() > 0 ? "Credit Card" : giftCards.size() > 0 ? "Gift Card" : null;
        // The analytics lists run in parallel, one entry per item in bag order.
        JsonArray bagItems = new JsonArray(), names = new JsonArray(), ids = new JsonArray(), qtys = new JsonArray(), skus = new JsonArray(), stock = new JsonArray();
        for (JsonElement e : arrOf(v, "items")) {
            JsonObject i = e.getAsJsonObject();
            JsonObject p = find(arrOf(shop, "products"), "sku", str(i, "sku"));
            // price is the line total, not the unit price. quantityLeft is the product's current
            // inventory.
            bagItems.add(obj("id", str(i, "id"), "sku", str(i, "sku"), "productId", str(i, "productId"), "productName", str(i, "name"),
                    "color", str(i, "color"), "size", str(i, "size"), "quantity", (int) num(i, "quantity", 1), "price", money(num(i, "total", 0)),
                    "mainImage", str(i, "image"), "inventoryStatus", str(i, "inventoryStatus"),
                    "quantityLeft", (int) num(p, "inventory", 0), "removable", true));
            names.add(str(i, "name")); ids.add(str(i, "productId")); qtys.add(String.valueOf((int) num(i, "quantity", 1)));
            skus.add(str(i, "sku")); stock.add(str(i, "inventoryStatus"));
        }
        // The discount line appears only when the discount is above zero, and it is shown
        // negative.
        JsonArray charges = arr(line("Subtotal", num(totals, "subtotal", 0)));
        if (num(totals, "discount", 0) > 0) charges.add(line("Discounts", -num(totals, "discount", 0)));
        charges.add(line("Shipping", num(totals, "shipping", 0)));
        charges.add(line("Estimated Tax", num(totals, "tax", 0)));
        charges.add(line("Total", num(totals, "total", 0)));
        // extras runs from the subtotal and tax to Amount Due, with a Gift Cards line only when a
        // card was applied.
        JsonArray extras = arr(line("Subtotal", num(totals, "subtotal", 0)), line("Estimated Tax", num(totals, "tax", 0)));
        if (num(totals, "giftCards", 0) > 0) extras.add(line("Gift Cards", -num(totals, "giftCards", 0)));
        extras.add(line("Amount Due", num(totals, "amountDue", 0)));
        JsonArray discounts = new JsonArray(), shipments = new JsonArray();
        // Each applied offer is listed as a selected shipment, whose status says whether the order
        // qualifies for it yet.
        for (JsonElement e : arrOf(v, "offers")) {
            JsonObject o = e.getAsJsonObject();
            discounts.add(obj("label", str(o, "title"), "amount", money(-num(o, "discount", 0))));
            shipments.add(obj("code", str(o, "code"), "displayText", str(o, "title"), "selected", true,
                    "status", obj("code", bool(o, "qualified") ? "CHK-OFFER-APPLIED" : "CHK-OFFER-NOT-APPLIED",
                            "message", bool(o, "qualified") ? "Applied" : "Your order does not qualify for this offer yet.")));
        }
        // Refused codes are listed as unselected shipments carrying only their status code, 3003
        // or 3006.
        for (JsonElement e : arrOf(s, "offerErrors")) {
            JsonObject o = e.getAsJsonObject();
            shipments.add(obj("code", str(o, "code"), "selected", false, "status", obj("code", str(o, "status"))));
        }
        JsonArray cards = new JsonArray();
        for (JsonElement e : giftCards) {
            JsonObject c = e.getAsJsonObject();
            // The balance is the text of a double, so a 50 balance reads "50.0".
            cards.add(obj("id", str(c, "cardNumber"), "uuid", str(c, "cardNumber"), "number", str(c, "number"), "balance", String.valueOf(num(c, "balance", 0)),
                    "currency", "USD", "type", "giftcard", "name", "Gift Card " + last4(str(c, "cardNumber"))));
        }
        // MASTERCARD is renamed MASTER_CARD, and the month is zero-padded, so 3 becomes "03".
        // There is no cardInfo when no card is on the order.
        JsonObject cardInfo = card.size() == 0 ? null : obj("cardId", str(card, "cardId"), "number", "XXXX" + str(card, "lastFour"),
                "brand", "MASTERCARD".equals(str(card, "brand")) ? "MASTER_CARD" : str(card, "brand"), "lastFourDigits", str(card, "lastFour"),
                "expirationMonth", String.format("%02d", (int) num(card, "expMonth", 0)), "expirationYear", String.valueOf((int) num(card, "expYear", 0)),
                "saved", bool(card, "saved"));
        // Payment info exists only when a billing address does. The name is trimmed, so a missing
        // last name leaves no trailing space.
        JsonObject paymentInfo = billing == null ? null : obj("type", payType, "name", (first(str(billing, "firstName"), "") + " " + first(str(billing, "lastName"), "")).trim(),
                "addressLine1", str(billing, "address"), "addressLine2", str(billing, "address2"), "city", str(billing, "city"),
                "state", str(billing, "state"), "postalCode", str(billing, "postalCode"));
        // Customer names come from the user when signed in, else from the shipping address. The
        // e-mail prefers the shipping address's, then the user's.
        JsonObject contact = u != null ? u : shipping;
        String email = first(str(shipping, "email"), str(u, "email")), phone = str(shipping, "phone");
        return obj("address", obj("shippingAddress", ship, "billingAddress", bill, "alerts", new JsonArray(), "errors", new JsonArray(),
                        "payment", paymentInfo),
                "bag", obj("items", bagItems, "payments", charges, "alerts", arrOf(v, "alerts"), "itemCount", (int) num(v, "itemCount", 0)),
                "customer", obj("firstName", str(contact, "firstName"), "lastName", str(contact, "lastName"), "email", email, "phone", phone, "guest", u == null),
                "delivery", obj("deliveryMethods", deliveryMethods(s), "recipient", method.size() == 0 ? null : method,
                        "selected", str(method, "code"), "alerts", new JsonArray(), "shippingErrors", new JsonArray()),
                "offers", obj("shipments", shipments),
                "payment", obj("cardInfo", cardInfo, "giftCards", cards,
                        "paymentDetails", paypal.size() == 0 ? null : obj("paymentId", str(paypal, "paymentId"), "state", str(paypal, "state"), "text", "PayPal"),
                        "items", new JsonArray()),
                "summary", obj("detail", obj("orderNumber", orderNumber, "state", orderNumber == null ? "OPEN" : "PLACED", "token", str(v, "orderId"),
                                "cancellable", false, "returnable", false, "email", email, "phone", phone,
                                "address", shipping == null ? null : str(shipping, "address") + ", " + str(shipping, "city") + ", " + str(shipping, "state") + " " + str(shipping, "postalCode"),
                                "packages", new JsonArray(), "discounts", discounts,
                                "shipping", method.size() == 0 ? null : line(str(method, "name"), num(totals, "shipping", 0)),
                                "totalAmount", num(totals, "total", 0), "total", money(num(totals, "total", 0)),
                                "subtotal", money(num(totals, "subtotal", 0)), "tax", money(num(totals, "tax", 0)),
                                "shippingAndHandling", num(totals, "shipping", 0) == 0 ? "FREE" : money(num(totals, "shipping", 0)),
                                "discount", money(num(totals, "discount", 0)), "rewardsEnabled", u != null),
                        "extras", extras, "active", orderNumber != null, "giftWrapped", false),
                "analytics", obj("country", "US", "paymentType", payType, "shippingMethod", str(method, "code"), "categories", new JsonArray(),
                        "names", names, "productIds", ids, "quantities", qtys, "ratings", new JsonArray(), "skus", skus, "stockStatuses", stock),
                "orderNumber", orderNumber);
    }

    /**
     * The checks run in this order: empty bag, stock, shipping address, delivery method, then
     * payment. The first one that fails answers the unplaced order.
     */
    private Res placeOrder(JsonObject s, JsonObject order) {
        JsonObject view = computeOrder(s);
        if (arrOf(view, "items").size() == 0) return refused(s, view, "CHK-BAG-EMPTY", "Your bag is empty.");
        for (JsonElement a : arrOf(view, "alerts"))
            if ("CHK-BAG-NO-LONGER-AVAILABLE".equals(str(a.getAsJsonObject(), "code"))) return Res.json(200, shape(s, view, null));
        if (!order.has("shippingAddress")) return refused(s, view, "CHK-SHIPPING-ADDRESS-REQUIRED", "Please add a shipping address.");
        if (!order.has("deliveryMethod")) return refused(s, view, "CHK-DELIVERY-REQUIRED", "Please choose a delivery method.");
        JsonObject totals = objOf(view, "totals");
        double due = num(totals, "amountDue", 0);
        JsonObject pay = server.payment(str(order, "paypalPaymentId"));
        // A card or PayPal is needed only when something is still due after gift cards. A card on
        // the order counts as payment with no further check.
        if (due > 0 && !order.has("card")) {
            if (pay == null) return refused(s, view, "CHK-PAYMENT-REQUIRED", "Please add a payment method.");
            if (!"approved".equals(str(pay, "state"))) return refused(s, view, "CHK-SUMMARY-PAYPAL-DECLINED", "Your PayPal payment is not approved.");
            // The approved payment is updated to the order's amount (shipping and tax added since), as the shop's server
            // updates a PayPal payment before it executes it.
            objOf(pay.getAsJsonArray("transactions").get(0).getAsJsonObject(), "amount").addProperty("total", String.format(Locale.US, "%.2f", due));
        }
        // Inventory drops by each line's quantity. The stock check above means the result stays at
        // 0 or more.
        for (JsonElement e : arrOf(s, "bag")) {
            JsonObject p = find(arrOf(shop, "products"), "sku", str(e.getAsJsonObject(), "sku"));
            p.addProperty("inventory", num(p, "inventory", 0) - num(e.getAsJsonObject(), "quantity", 1));
        }
        for (JsonElement c : arrOf(objOf(view, "payment"), "giftCards")) {
            JsonObject card = find(arrOf(shop, "giftCards"), "number", str(c.getAsJsonObject(), "cardNumber"));
            // Each card's balance drops by the amount it paid, rounded to cents.
            card.addProperty("balance", round2(num(card, "balance", 0) - num(c.getAsJsonObject(), "amountApplied", 0)));
        }
        if (pay != null) pay.addProperty("state", "completed");
        // The number is VS plus 10000000 plus the counter, so counter 42 gives VS10000042.
        String number = "VS" + (10000000 + nextId++);
        JsonObject placed = obj("orderNumber", number, "status", "PLACED", "placedAt", Instant.now().toString(), "order", view);
        // The answer is shaped before the order is reset below, because shape reads the addresses
        // from the session's order.
        JsonObject answer = shape(s, view, number);
        JsonObject u = user(s);
        if (u != null) {
            arrOf(u, "orders").add(placed);
            // Points add the whole-dollar part of the total, so 77.08 adds 77. A guest's placed
            // order is not stored anywhere.
            u.addProperty("points", (int) num(u, "points", 0) + (int) num(totals, "total", 0));
        }
        // The bag and order are emptied, but the session's alerts are kept.
        s.add("bag", new JsonArray());
        s.add("order", new JsonObject());
        return Res.json(200, answer);
    }

    private static String brand(String n) {
        // The brand is chosen by prefix: 4 is VISA, 51–55 or 22–27 is MASTERCARD, 34 or 37 is
        // AMEX, 6 is DISCOVER, and anything else is OTHER.
        if (n.startsWith("4")) return "VISA";
        if (n.matches("5[1-5].*|2[2-7].*")) return "MASTERCARD";
        if (n.matches("3[47].*")) return "AMEX";
        if (n.startsWith("6")) return "DISCOVER";
        return "OTHER";
    }


    private static Res err(int status, String code, String message) {
        return Res.json(status, errBody(status, code, message));
    }

    private static JsonObject errBody(int status, String code, String message) {
        // The same text goes in message, messages and alerts, so each of the app's error readers
        // finds it.
        return obj("statusCode", status, "code", code, "message", message, "messages", arr(message), "alerts", arr(obj("code", code, "message", message)));
    }

    /** A refused form field: the checkout shows its own text for the field that fieldNames names. */
    private static Res fieldErr(String code, String message, String field) {
        JsonObject e = errBody(400, code, message);
        // fieldNames names the form field the app should mark as wrong.
        e.add("fieldNames", arr(field));
        return Res.json(400, e);
    }

    /** An order the server does not place is answered as the order, unplaced, with the reason among its alerts (as the checkout reads place-order's answer). */
    private Res refused(JsonObject s, JsonObject view, String code, String message) {
        // The reason is added to the view's own copy of the alerts, so the session's alerts are
        // left as they were.
        arrOf(view, "alerts").add(obj("code", code, "message", message));
        return Res.json(200, shape(s, view, null));
    }

    // ---- shop web host ----

    Res page(Req r) {
        // The first six characters of the path are dropped, so "/shop/product/SKU1" gives
        // "product/SKU1". A path of six characters or fewer gives the shop home.
        String path = r.path.length() > 6 ? r.path.substring(6) : "";
        // An unknown sku leaves product null, so the page lists every product under the title
        // "Shop: product/…".
        JsonObject product = path.startsWith("product/") ? find(arrOf(shop, "products"), "sku", path.substring(8)) : null, s = session(r);
        String title = product != null ? str(product, "name") : path.isEmpty() ? "Shop" : "Shop: " + path;
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><title>" + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1><ul>");
        for (JsonElement e : product != null ? arr(product) : arrOf(shop, "products")) {
            JsonObject p = e.getAsJsonObject();
            // Each entry links to its own product page. The price here is formatted with the
            // default locale, unlike money.
            html.append("<li><a href=\"").append(server.base).append("/shop/product/").append(esc(str(p, "sku"))).append("\">").append(esc(str(p, "name")))
                    .append("</a> ").append(esc(str(p, "color"))).append(" ").append(esc(str(p, "size"))).append(String.format(" $%.2f", num(p, "price", 0))).append("</li>");
        }
        // The bag count comes from the session named by the Bearer token or cookie, and is 0
        // without one. The page never makes a session or sets a cookie.
        return Res.text(200, "text/html", html.append("</ul><p id=\"bag\">Bag: ").append(s == null ? 0 : count(s)).append("</p></body></html>").toString());
    }
}
