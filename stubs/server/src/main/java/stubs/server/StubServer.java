// Stand-in server for the app's backends (config files, shop API/web/images, account centre, PayPal, crash logs, XML content host) on 127.0.0.1.
package stubs.server;

import com.google.gson.*;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One HTTP server, one port, path prefixes:
 * <pre>
 *   /config/{file}                 app config service (R.string.config_url): cms_urls_v2.json, navigation_menu.json,
 *                                  onboarding.json, app_updates.json (force-update list), active_service.json (the A/B
 *                                  test dimensions {"values": [{"key", "value"}]})
 *   /nac-config/{name}?uuid=..     account-centre config {"Content","Style","Functional"} (flat string maps);
 *                                  any path ending in an image extension gives a placeholder PNG
 *   /nac/...                       account-centre account API (see NacApi)
 *   /api/...                       shop API (see ShopApi)
 *   /v1/oauth2/token, /v1/payments/payment[/{id}]   PayPal REST v1 stand-in
 *   /shop[/...]                    shop web host: simple HTML pages
 *   /images/...                    placeholder PNG for any path (?w=&h= for the size)
 *   /crashlogs/{id}.json           crash-log store (PUT/POST stores, GET reads back)
 *   /b/ss/{rsid}/...               account-centre analytics collector: a POST of a hit's form fields is kept under the
 *                                  report suite {rsid}; GET /b/ss/{rsid} lists the kept hits
 *   /vsaa/...                      XML content host of the older version (see VsaaContent)
 *   /places/autocomplete?input=, /places/details?place_id=   address search (the Google Places stand-in's host):
 *                                  the seeded addresses (shop.places) that contain the input, one address's parts
 *   /geocode?address=&max=         the device's geocoder (place name to position): the seeded places (geocoder) whose
 *                                  town, state, postal code or country take in every word of the address
 *   /test/paypal/approve/{id}      POST: approve a PayPal payment (tests only)
 *   /test/nac/expire               POST: expire every account-centre session (tests only)
 *   /test/nac/oob/{username}       GET: the one-time code last sent to that user (tests only)
 *   /test/nac-config/down          POST (on=true|false): the account-centre config service answers 503 while on (tests only)
 *   /test/nac-config/functional    POST (key=&value=): set one value of the served account-centre Functional config (tests only)
 *   /test/nac/rewards/down         POST (on=true|false): the account centre's rewards certificates answer a server error while on (tests only)
 *   /test/crashlogs/down           POST (on=true|false): the crash-log store answers 503 while on (tests only)
 *   /test/config/{file}            POST: serve the JSON body as that config file; an empty body restores the seed's (tests only)
 *   /test/recaptcha/token          POST: a reCAPTCHA token issued for the shop's site key, as the page's script gets one (tests only)
 * </pre>
 * Every answer is computed from the request and the state, seeded from seed.json and changed by requests.
 */
public final class StubServer {

    public static final int DEFAULT_PORT = 18080;
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    final String base;
    final JsonObject state;
    private final ShopApi shop;
    private final NacApi nac;
    private final VsaaContent vsaa;
    private final Map<String, JsonObject> payPalTokens = new LinkedHashMap<>();
    private final Map<String, JsonObject> payments = new LinkedHashMap<>();
    private final Map<String, String> crashLogs = new LinkedHashMap<>();
    /** reCAPTCHA stand-in: the tokens it issued that no call has used yet (a token verifies once). */
    private final Set<String> recaptchaTokens = new HashSet<>();
    /** Test hook: while set, the crash-log store answers 503 (service down). */
    private boolean crashLogsDown;
    /** The analytics hits received, by report suite. */
    private final Map<String, JsonArray> analyticsHits = new LinkedHashMap<>();
    /** Test hook: while set, the account-centre config service answers 503 (service down). */
    private boolean nacConfigDown;
    /** The seed's config files, for the config test hook's restore. */
    private final JsonObject seedConfig;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StubServer server = start(port);
        System.out.println("stub server listening on " + server.base);
    }

    /** Starts a server with a fresh copy of the seed; port 0 picks a free port. */
    public static StubServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        return new StubServer(port);
    }

    private StubServer(int port) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
            state = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        seedConfig = state.getAsJsonObject("config").deepCopy();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        shop = new ShopApi(this);
        nac = new NacApi(this);
        vsaa = new VsaaContent(this);
        pool = Executors.newFixedThreadPool(8);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return base; }

    // ---- dispatch ----

    private void handle(HttpExchange ex) throws IOException {
        Res res;
        try {
            Req r = new Req(ex);
            synchronized (this) { res = route(r); }
        } catch (RuntimeException e) {
            e.printStackTrace();
            res = Res.json(500, obj("error", String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", res.type);
        res.headers.forEach(ex.getResponseHeaders()::add);
        boolean empty = "HEAD".equals(ex.getRequestMethod()) || res.body.length == 0;
        ex.sendResponseHeaders(res.status, empty ? -1 : res.body.length);
        if (!empty) try (OutputStream out = ex.getResponseBody()) { out.write(res.body); }
        ex.close();
    }

    private Res route(Req r) {
        String p = r.path;
        if (p.startsWith("/config/")) return config(r.sub("/config/"));
        if (p.startsWith("/nac-config/")) return nacConfig(r.sub("/nac-config/"));
        if (p.startsWith("/nac/")) return nac.handle(r.sub("/nac/"));
        if (p.startsWith("/api/")) return shop.handle(r.sub("/api/"));
        // The gift-card calls give absolute paths, which resolve against the shop API's host root.
        if (p.startsWith("/payments/")) return shop.handle(r.sub("/"));
        if (p.startsWith("/v1/")) return payPal(r.sub("/v1/"));
        if (p.equals("/shop") || p.startsWith("/shop/")) return shop.page(r);
        if (p.startsWith("/images/")) return image(r, p);
        if (p.startsWith("/crashlogs/")) return crashLog(r.sub("/crashlogs/"));
        if (p.startsWith("/b/ss/")) return analytics(r.sub("/b/ss/"));
        if (p.startsWith("/vsaa/")) return vsaa.handle(r.sub("/vsaa/"));
        if (p.startsWith("/places/")) return places(r.sub("/places/"));
        if (p.equals("/geocode")) return geocode(r);
        if (p.startsWith("/test/")) return testHook(r.sub("/test/"));
        return Res.json(404, obj("error", "not found", "path", p));
    }

    // ---- app config service ----

    private Res config(Req r) {
        String name = r.path.substring(r.path.lastIndexOf('/') + 1);
        JsonElement file = state.getAsJsonObject("config").get(name);
        if (file == null) return Res.json(404, obj("error", "no config file " + name));
        return Res.json(200, sub(file));
    }

    // ---- account-centre config service ----

    private Res nacConfig(Req r) {
        if (nacConfigDown) return Res.json(503, obj("error", "configuration service unavailable"));
        if (isImage(r.path)) return image(r, r.path);
        String name = r.path.replaceAll("/+$", "");
        if (name.isEmpty()) return Res.json(404, obj("error", "configuration name missing"));
        JsonObject cfg = sub(state.getAsJsonObject("nac").get("config")).getAsJsonObject();
        cfg.getAsJsonObject("Functional").addProperty("configurationName", name);
        cfg.getAsJsonObject("Functional").addProperty("configurationRequestId", first(r.query("uuid"), ""));
        return Res.json(200, cfg);
    }

    // ---- crash logs ----

    private Res crashLog(Req r) {
        if (crashLogsDown) return Res.json(503, obj("error", "crash-log store unavailable"));
        String id = r.path.replaceAll("\\.json$", "");
        if (r.is("PUT") || r.is("POST")) {
            if (!(r.json() instanceof JsonObject)) return Res.json(400, obj("error", "JSON object expected"));
            crashLogs.put(id, r.body);
            return Res.json(200, obj("name", id, "stored", crashLogs.size()));
        }
        String log = crashLogs.get(id);
        return log == null ? Res.json(404, obj("error", "no crash log " + id)) : Res.json(200, JsonParser.parseString(log));
    }

    // ---- account-centre analytics ----

    private Res analytics(Req r) {
        String rsid = r.path.split("/")[0];
        JsonArray hits = analyticsHits.computeIfAbsent(rsid, k -> new JsonArray());
        if (r.is("POST")) {
            if (!(r.json() instanceof JsonObject)) return Res.json(400, obj("error", "form fields expected"));
            hits.add(r.json());
            return Res.json(200, obj("received", hits.size()));
        }
        return Res.json(200, hits);
    }

    // ---- PayPal REST v1 ----

    private Res payPal(Req r) {
        if (r.path.equals("oauth2/token") && r.is("POST")) {
            String auth = r.header("Authorization");
            // Any Authorization header that is not blank is accepted and kept as the client.
            // PayPal checks the Basic client ID and secret and answers 401 invalid_client when
            // they are wrong.
            if (auth == null || auth.isBlank()) return Res.json(401, obj("error", "invalid_client", "error_description", "Client Authentication failed"));
            if (!"client_credentials".equals(r.param("grant_type")))
                return Res.json(400, obj("error", "unsupported_grant_type", "error_description", "Grant Type is NULL or unsupported"));
            String token = "A21AA" + UUID.randomUUID().toString().replace("-", "");
            // The token lives 32400 seconds, which is nine hours. The expires_in field below
            // carries this absolute expiry as epoch milliseconds in a string, whereas PayPal sends
            // the remaining lifetime in seconds as a number.
            long expiry = System.currentTimeMillis() + 32400_000L;
            payPalTokens.put(token, obj("client", auth, "expiry", expiry));
            return Res.json(200, obj("scope", "https://uri.paypal.com/services/payments/payment", "access_token", token,
                    "token_type", "Bearer", "app_id", "APP-STUB", "expires_in", String.valueOf(expiry), "nonce", UUID.randomUUID().toString()));
        }
        String bearer = bearer(r);
        JsonObject tok = bearer == null ? null : payPalTokens.get(bearer);
        if (tok == null || num(tok, "expiry", 0) < System.currentTimeMillis())
            return Res.json(401, obj("error", "invalid_token", "error_description", "Token signature verification failed"));
        if (r.path.equals("payments/payment") && r.is("POST")) {
            JsonObject req = r.obj();
            JsonArray txs = arrOf(req, "transactions");
            if (txs.size() == 0) return payPalError(400, "VALIDATION_ERROR", "transactions is required");
            // Each transaction is checked only for a positive amount.total. The currency and item
            // details that PayPal also validates are taken as sent.
            for (JsonElement t : txs) {
                JsonObject amount = objOf(t.getAsJsonObject(), "amount");
                double total = num(amount, "total", -1);
                if (total <= 0) return payPalError(400, "VALIDATION_ERROR", "amount.total must be positive");
            }
            JsonObject redirect = objOf(req, "redirect_urls");
            if (str(redirect, "return_url") == null || str(redirect, "cancel_url") == null)
                return payPalError(400, "VALIDATION_ERROR", "redirect_urls.return_url and cancel_url are required");
            String id = "PAY-" + UUID.randomUUID().toString().replace("-", "").substring(0, 24).toUpperCase();
            String ecToken = "EC-" + Integer.toHexString(id.hashCode()).toUpperCase();
            JsonObject payer = objOf(req, "payer");
            JsonObject pay = obj("id", id, "intent", first(str(req, "intent"), "sale"), "state", "created",
                    "cart", ecToken, "payer", obj("payment_method", first(str(payer, "payment_method"), "paypal"), "status", "UNVERIFIED"),
                    "transactions", txs, "redirect_urls", redirect, "create_time", java.time.Instant.now().toString(),
                    "links", arr(obj("href", base + "/v1/payments/payment/" + id, "rel", "self", "method", "GET"),
                            obj("href", base + "/shop/paypal/checkout?token=" + ecToken + "&paymentId=" + id, "rel", "approval_url", "method", "REDIRECT"),
                            obj("href", base + "/v1/payments/payment/" + id + "/execute", "rel", "execute", "method", "POST")));
            payments.put(id, pay);
            return Res.json(201, pay);
        }
        // Only GET reads a payment back here. There is no update or execute route, so those calls
        // fall through to the NOT_FOUND error below.
        if (r.path.startsWith("payments/payment/") && r.is("GET")) {
            JsonObject pay = payments.get(r.path.substring("payments/payment/".length()));
            return pay == null ? payPalError(404, "INVALID_RESOURCE_ID", "Requested resource ID was not found.") : Res.json(200, pay);
        }
        // The execute link that a created payment advertises is answered by this 404 rather than
        // by a completed sale. A payment leaves "created" only through the approve test hook,
        // which sets it to "approved".
        return payPalError(404, "NOT_FOUND", "no such PayPal call");
    }

    private static Res payPalError(int status, String name, String message) {
        // The debug_id is the hash of the message, so the same error always carries the same id,
        // where PayPal gives each failing call its own.
        return Res.json(status, obj("name", name, "message", message, "debug_id", Integer.toHexString(message.hashCode())));
    }

    /** The payment, or null; used by the shop's place-order to check PayPal payments. */
    JsonObject payment(String id) { return id == null ? null : payments.get(id); }

    /** Verifies a reCAPTCHA token for the shop: true once for a token this stand-in issued. */
    boolean verifyRecaptcha(String token) { return token != null && recaptchaTokens.remove(token); }

    // ---- address search (the host of the Google Places stand-in in stubs/sdk) ----

    private Res places(Req r) {
        JsonArray seeded = arrOf(state.getAsJsonObject("shop"), "places");
        if (r.path.equals("autocomplete")) {
            String input = first(r.query("input"), "").trim().toLowerCase(Locale.ROOT);
            JsonArray found = new JsonArray();
            for (JsonElement e : seeded) {
                JsonObject a = e.getAsJsonObject();
                String secondary = str(a, "city") + ", " + str(a, "state") + ", USA";
                // An empty input gives no predictions. Matching is a plain case-insensitive
                // substring test on the joined street, city and state, with no ranking, where
                // Google Places returns ranked, fuzzy matches.
                if (!input.isEmpty() && (str(a, "address") + ", " + secondary).toLowerCase(Locale.ROOT).contains(input))
                    found.add(obj("placeId", str(a, "placeId"), "primaryText", str(a, "address"), "secondaryText", secondary));
            }
            return Res.json(200, obj("predictions", found));
        }
        JsonObject a = r.path.equals("details") ? find(seeded, "placeId", r.query("place_id")) : null;
        if (a == null) return Res.json(404, obj("status", "NOT_FOUND", "path", r.path));
        String street = str(a, "address");
        int space = street.indexOf(' ');
        // Every place gets the country US, just as the secondaryText above always ends in USA,
        // whatever the seeded address holds.
        return Res.json(200, obj("place", obj("id", str(a, "placeId"), "addressComponents", arr(
                addressPart(street.substring(0, space), "street_number"), addressPart(street.substring(space + 1), "route"),
                addressPart(str(a, "city"), "locality"), addressPart(str(a, "state"), "administrative_area_level_1"),
                addressPart("US", "country"), addressPart(str(a, "postalCode"), "postal_code")))));
    }

    // ---- place names to positions (the host of the Android host's geocoder in the tests) ----

    private Res geocode(Req r) {
        String address = first(r.query("address"), "").toLowerCase(Locale.ROOT).replaceAll("[^\\p{Alnum}]+", " ").trim();
        int max = Integer.parseInt(first(r.query("max"), "5"));
        JsonArray found = new JsonArray();
        for (JsonElement e : arrOf(state, "geocoder")) {
            JsonObject a = e.getAsJsonObject();
            String known = str(a, "locality") + " " + str(a, "adminArea") + " " + str(a, "postalCode") + " " + str(a, "countryCode");
            if (!address.isEmpty() && found.size() < max && Arrays.asList(known.toLowerCase(Locale.ROOT).split(" ")).containsAll(Arrays.asList(address.split(" "))))
                found.add(a);
        }
        return Res.json(200, obj("addresses", found));
    }

    private static JsonObject addressPart(String name, String type) {
        return obj("name", name, "shortName", name, "types", arr(type));
    }

    // ---- test-only hooks ----

    private Res testHook(Req r) {
        if (r.path.startsWith("paypal/approve/") && r.is("POST")) {
            JsonObject pay = payments.get(r.path.substring("paypal/approve/".length()));
            if (pay == null) return payPalError(404, "INVALID_RESOURCE_ID", "Requested resource ID was not found.");
            String email = first(r.param("email"), "buyer@example.com");
            pay.addProperty("state", "approved");
            JsonObject payer = pay.getAsJsonObject("payer");
            payer.addProperty("status", "VERIFIED");
            payer.add("payer_info", obj("email", email, "payer_id", "PAYER" + Math.abs(email.hashCode())));
            pay.addProperty("update_time", java.time.Instant.now().toString());
            return Res.json(200, pay);
        }
        if (r.path.equals("recaptcha/token") && r.is("POST")) {
            String token = "03A" + UUID.randomUUID().toString().replace("-", "");
            recaptchaTokens.add(token);
            return Res.json(200, obj("token", token, "siteKey", str(state.getAsJsonObject("shop"), "recaptchaSiteKey")));
        }
        if (r.path.equals("nac-config/down") && r.is("POST")) {
            nacConfigDown = !"false".equals(r.param("on"));
            return Res.json(200, obj("down", nacConfigDown));
        }
        if (r.path.startsWith("config/") && r.is("POST")) {
            String name = r.path.substring("config/".length());
            JsonElement file = r.body.isBlank() ? seedConfig.get(name) : r.json();
            if (file == null || file.isJsonNull()) return Res.json(400, obj("error", "no JSON for " + name));
            state.getAsJsonObject("config").add(name, file.deepCopy());
            return Res.json(200, obj("config", name));
        }
        if (r.path.equals("crashlogs/down") && r.is("POST")) {
            crashLogsDown = !"false".equals(r.param("on"));
            return Res.json(200, obj("down", crashLogsDown));
        }
        if (r.path.equals("nac/expire") && r.is("POST")) return Res.json(200, obj("expired", nac.expireAll()));
        if (r.path.equals("nac/rewards/down") && r.is("POST")) {
            nac.rewardsDown = !"false".equals(r.param("on"));
            return Res.json(200, obj("down", nac.rewardsDown));
        }
        if (r.path.equals("nac-config/functional") && r.is("POST") && r.param("key") != null && r.param("value") != null) {
            JsonObject functional = state.getAsJsonObject("nac").getAsJsonObject("config").getAsJsonObject("Functional");
            String previous = str(functional, r.param("key"));
            functional.addProperty(r.param("key"), r.param("value"));
            return Res.json(200, obj("key", r.param("key"), "value", r.param("value"), "previous", previous));
        }
        if (r.path.startsWith("nac/oob/")) {
            String code = nac.oobCode(r.path.substring("nac/oob/".length()));
            return code == null ? Res.json(404, obj("error", "no code sent")) : Res.json(200, obj("code", code));
        }
        return Res.json(404, obj("error", "no such test hook"));
    }

    // ---- placeholder images ----

    static boolean isImage(String path) { return path.matches("(?i).*\\.(png|jpe?g|gif|webp)$"); }

    static Res image(Req r, String key) {
        int w = clamp(r.query("w"), 120), h = clamp(r.query("h"), 80);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Color c = new Color(0x808080 | (key.hashCode() & 0x7f7f7f));
        g.setColor(c);
        g.fillRect(0, 0, w, h);
        g.setColor(c.darker());
        g.drawRect(0, 0, w - 1, h - 1);
        g.drawLine(0, 0, w - 1, h - 1);
        g.drawLine(0, h - 1, w - 1, 0);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new Res(200, "image/png", out.toByteArray());
    }

    private static int clamp(String v, int def) {
        try {
            return Math.max(1, Math.min(2000, Integer.parseInt(v)));
        } catch (RuntimeException e) {
            return def;
        }
    }

    // ---- shared helpers ----

    /** A copy of the element with "{base}" replaced by this server's base URL. */
    JsonElement sub(JsonElement e) { return JsonParser.parseString(GSON.toJson(e).replace("{base}", base)); }

    static String bearer(Req r) {
        String a = r.header("Authorization");
        if (a == null) return null;
        return a.regionMatches(true, 0, "Bearer ", 0, 7) ? a.substring(7).trim() : a.trim();
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(el(i));
        return a;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object i : (Collection<?>) v) a.add(el(i));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    static String str(JsonObject o, String k) {
        if (o == null || !o.has(k) || !o.get(k).isJsonPrimitive()) return null;
        return o.get(k).getAsString();
    }

    static double num(JsonObject o, String k, double def) {
        try {
            String s = str(o, k);
            return s == null || s.isBlank() ? def : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static boolean bool(JsonObject o, String k) { return "true".equalsIgnoreCase(str(o, k)); }

    static JsonObject objOf(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : new JsonObject();
    }

    static JsonArray arrOf(JsonObject o, String k) {
        if (o != null && o.has(k) && o.get(k).isJsonArray()) return o.getAsJsonArray(k);
        JsonArray a = new JsonArray();
        if (o != null) o.add(k, a);
        return a;
    }

    /** The first element of the array whose field k equals v (case-insensitive), or null. */
    static JsonObject find(JsonArray a, String k, String v) {
        if (v == null) return null;
        for (JsonElement e : a) if (e.isJsonObject() && v.equalsIgnoreCase(str(e.getAsJsonObject(), k))) return e.getAsJsonObject();
        return null;
    }

    static String first(String... vs) {
        for (String v : vs) if (v != null && !v.isBlank()) return v;
        return null;
    }

    static double round2(double d) { return Math.round(d * 100) / 100.0; }

    static String last4(String s) { return s == null || s.length() < 4 ? first(s, "") : s.substring(s.length() - 4); }

    static boolean luhn(String n) {
        int sum = 0;
        for (int i = 0; i < n.length(); i++) {
            int d = n.charAt(n.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
        }
        return n.matches("\\d{13,19}") && sum % 10 == 0;
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** One request: method, path (relative to the matched prefix), query, headers, body. */
    static final class Req {
        final String method, path, body;
        final Map<String, String> query;
        final Headers headers;
        private JsonElement json;

        Req(HttpExchange ex) throws IOException {
            this(ex.getRequestMethod().toUpperCase(), ex.getRequestURI().getPath(), parseForm(ex.getRequestURI().getRawQuery()),
                    ex.getRequestHeaders(), new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        }

        private Req(String method, String path, Map<String, String> query, Headers headers, String body) {
            this.method = method; this.path = path; this.query = query; this.headers = headers; this.body = body;
        }

        Req sub(String prefix) { return new Req(method, path.substring(prefix.length()), query, headers, body); }
        boolean is(String m) { return method.equals(m); }
        String header(String k) { return headers.getFirst(k); }
        String query(String k) { return query.get(k); }

        /** The body as JSON (lenient); form fields become a flat object; JsonNull when neither. */
        JsonElement json() {
            if (json != null) return json;
            String b = body.trim();
            json = JsonNull.INSTANCE;
            if (b.startsWith("{") || b.startsWith("[") || b.startsWith("\"")) {
                try { json = JsonParser.parseString(b); } catch (RuntimeException ignored) { }
            } else if (b.contains("=")) {
                JsonObject o = new JsonObject();
                parseForm(b).forEach(o::addProperty);
                json = o;
            }
            return json;
        }

        JsonObject obj() { return json().isJsonObject() ? json().getAsJsonObject() : new JsonObject(); }

        /** A query parameter, else a top-level body field. */
        String param(String k) { return first(query.get(k), str(obj(), k)); }

        static Map<String, String> parseForm(String s) {
            Map<String, String> m = new LinkedHashMap<>();
            for (String pair : s == null || s.isEmpty() ? new String[0] : s.split("&")) {
                int i = pair.indexOf('=');
                m.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(i < 0 ? "" : pair.substring(i + 1), StandardCharsets.UTF_8));
            }
            return m;
        }
    }

    /** One answer. */
    static final class Res {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Res(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
        static Res json(int status, JsonElement e) { return text(status, "application/json", GSON.toJson(e)); }
        static Res text(int status, String type, String s) { return new Res(status, type + "; charset=utf-8", s.getBytes(StandardCharsets.UTF_8)); }
        Res header(String k, String v) { headers.put(k, v); return this; }
    }
}
