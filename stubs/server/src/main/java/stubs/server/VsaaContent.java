// Stand-in for the older version's XML content host ("/vsaa/..."): version.xml and the files it names, product lookup, store pages.
package stubs.server;

import com.google.gson.*;
import stubs.server.StubServer.Req;
import stubs.server.StubServer.Res;


import static stubs.server.StubServer.*;

/*
 * Paths under http://127.0.0.1:18080/vsaa/ (GET; ?d=medium gives smaller images, default high):
 *   version.xml                    <versions><file id version name="KEY">URL</file>..</versions>, KEY = launchImages, home,
 *                                  channels, supermodel, newsEvents, connect, enhancedProducts, stores; version = content hash
 *   launchImages.xml  home.xml  channels.xml  channel/{id}.xml  supermodels.xml  supermodel/{id}.xml  news.xml
 *   connect.xml  enhancedProducts.xml  stores.xml
 *   product/{code}.xml             barcode lookup (url_product_url = .../vsaa/product/%1$s.xml?r=%2$d):
 *                                  <root><type>2</type><data>URL</data></root> for a known code, else type 0
 * The HTML pages it names (privacy, terms, store directions/details) are served by the shop web host (/shop/...).
 */
final class VsaaContent {

    private static final String[] FILES = {"launchImages", "home", "channels", "supermodel", "newsEvents", "connect", "enhancedProducts", "stores"};
    private static final String[] PATHS = {"launchImages.xml", "home.xml", "channels.xml", "supermodels.xml", "news.xml", "connect.xml", "enhancedProducts.xml", "stores.xml"};

    private final StubServer server;
    private final JsonObject vsaa;

    VsaaContent(StubServer server) {
        this.server = server;
        this.vsaa = server.state.getAsJsonObject("vsaa");
    }

    Res handle(Req r) {
        String d = "medium".equals(r.query("d")) ? "medium" : "high";
        String p = r.path;
        String xml = xml(p, d);
        return xml == null ? Res.text(404, "text/plain", "not found: " + p) : Res.text(200, "text/xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + xml);
    }

    private String xml(String p, String d) {
        switch (p) {
            case "version.xml": {
                StringBuilder x = new StringBuilder("<versions>");
                for (int i = 0; i < FILES.length; i++) {
                    String body = xml(PATHS[i], d);
                    x.append("<file id=\"").append(i + 1).append("\" version=\"").append(Integer.toHexString(body.hashCode()))
                            .append("\" name=\"").append(FILES[i]).append("\">").append(url("vsaa/" + PATHS[i], d)).append("</file>");
                }
                return x.append("</versions>").toString();
            }
            case "launchImages.xml": {
                StringBuilder x = new StringBuilder("<launch-images>");
                for (JsonElement e : arrOf(vsaa, "launchImages")) {
                    JsonObject i = e.getAsJsonObject();
                    x.append("<image id=\"").append(esc(str(i, "id"))).append("\" version=\"").append(esc(str(i, "version"))).append("\">")
                            .append(img("launch/" + str(i, "id"), d, 640, 960)).append("</image>");
                }
                return x.append("</launch-images>").toString();
            }
            case "home.xml": return home(d);
            case "channels.xml": return list("channels", "channel", arrOf(vsaa, "channels"), "channel", d);
            case "supermodels.xml": return list("supermodels", "model", arrOf(vsaa, "supermodels"), "supermodel", d);
            case "news.xml":
                return "<news-events><new-bg-image theme=\"dark\">" + img("bg/news", d, 640, 960) + "</new-bg-image><contents>"
                        + contents(arrOf(vsaa, "news"), d) + "</contents></news-events>";
            case "connect.xml": {
                StringBuilder x = new StringBuilder("<connect>").append(leaf("maintitle", "Connect"))
                        .append(leaf("bg-image", img("bg/connect", d, 640, 960))).append(leaf("new-bg-image", img("bg/connect-new", d, 640, 960))).append("<sections>");
                for (JsonElement e : arrOf(vsaa, "connect")) {
                    JsonObject s = e.getAsJsonObject();
                    x.append("<section>").append(leaf("title", str(s, "title"))).append(leaf("description", str(s, "description"))).append("<links>");
                    for (JsonElement l : arrOf(s, "links"))
                        x.append("<link>").append(leaf("text", str(l.getAsJsonObject(), "text"))).append(leaf("url", str(l.getAsJsonObject(), "url").replace("{base}", server.base))).append("</link>");
                    x.append("</links></section>");
                }
                return x.append("</sections></connect>").toString();
            }
            case "enhancedProducts.xml": {
                StringBuilder x = new StringBuilder("<enhanced-products>");
                for (JsonElement e : arrOf(vsaa, "products"))
                    x.append("<product code=\"").append(esc(str(e.getAsJsonObject(), "code"))).append("\">").append(esc(productUrl(e.getAsJsonObject()))).append("</product>");
                return x.append("</enhanced-products>").toString();
            }
            case "stores.xml": {
                StringBuilder x = new StringBuilder("<stores>");
                for (JsonElement e : arrOf(vsaa, "stores")) {
                    JsonObject s = e.getAsJsonObject();
                    x.append("<store>").append(leaf("id", str(s, "id"))).append(leaf("name", str(s, "name"))).append(leaf("phone", str(s, "phone")))
                            .append("<address>").append(leaf("street", str(s, "street"))).append(leaf("city", str(s, "city"))).append(leaf("state", str(s, "state")))
                            .append(leaf("postalCode", str(s, "postalCode"))).append(leaf("country", first(str(s, "country"), "US"))).append("</address>")
                            .append("<location>").append(leaf("latitude", str(s, "lat"))).append(leaf("longitude", str(s, "lng"))).append("</location>")
                            .append(leaf("hours", str(s, "hours"))).append(leaf("pink-1", str(s, "note"))).append(leaf("pink-2", ""))
                            .append(leaf("gray-1", "")).append(leaf("pink-3", "")).append("</store>");
                }
                return x.append("</stores>").toString();
            }
            default:
        }
        if (p.startsWith("channel/") || p.startsWith("supermodel/")) {
            boolean model = p.startsWith("supermodel/");
            JsonObject item = find(arrOf(vsaa, model ? "supermodels" : "channels"), "id", p.substring(p.indexOf('/') + 1).replace(".xml", ""));
            if (item == null) return null;
            StringBuilder x = new StringBuilder(model ? "<model>" : "<channel>").append(leaf("last-updated", str(item, "lastUpdated")))
                    .append("<contents>").append(contents(arrOf(item, "contents"), d));
            if (model) {
                x.append("<stats-secret>").append(leaf("thumbnail", img("models/" + str(item, "id") + "/stats", d, 200, 200)));
                for (String kind : new String[]{"stats", "secrets"}) {
                    x.append("<").append(kind).append(">");
                    for (JsonElement q : arrOf(item, kind))
                        x.append("<question>").append(leaf("quest", str(q.getAsJsonObject(), "q"))).append(leaf("answer", str(q.getAsJsonObject(), "a"))).append("</question>");
                    x.append("</").append(kind).append(">");
                }
                x.append("</stats-secret>");
            }
            return x.append("</contents>").append(model ? "</model>" : "</channel>").toString();
        }
        if (p.startsWith("product/")) {
            JsonObject product = find(arrOf(vsaa, "products"), "code", p.substring(8).replace(".xml", ""));
            return product == null ? "<root><type>0</type><data>Product not found</data></root>"
                    : "<root><type>2</type><data>" + esc(productUrl(product)) + "</data></root>";
        }
        return null;
    }

    private String home(String d) {
        JsonObject h = vsaa.getAsJsonObject("home");
        StringBuilder x = new StringBuilder("<home><bg-image>").append(leaf("url", img("bg/home1", d, 640, 960))).append(leaf("url", img("bg/home2", d, 640, 960)))
                .append("</bg-image><theme-font-colors>");
        for (String theme : new String[]{"dark-theme", "light-theme"}) {
            JsonObject c = h.getAsJsonObject(theme);
            x.append("<").append(theme).append(">").append(leaf("page-titles", str(c, "pageTitles"))).append(leaf("section-titles", str(c, "sectionTitles")))
                    .append(leaf("regular-text", str(c, "regularText"))).append(leaf("share-text", str(c, "shareText"))).append("</").append(theme).append(">");
        }
        x.append("</theme-font-colors><contents>");
        // The home feed: the newest content of each channel, then the news items.
        for (JsonElement e : arrOf(vsaa, "channels")) {
            JsonObject ch = e.getAsJsonObject();
            JsonArray cs = arrOf(ch, "contents");
            if (cs.size() > 0) x.append(homeItem(cs.get(0).getAsJsonObject(), str(ch, "name"), str(ch, "id"), d));
        }
        for (JsonElement e : arrOf(vsaa, "news")) x.append(homeItem(e.getAsJsonObject(), "NEWS-EVENTS", "news", d));
        return x.append("</contents>").append(leaf("twitter-sharing", "true"))
                .append(leaf("appstore-url-iphone", server.base + "/shop/app")).append(leaf("appstore-url-ipad", server.base + "/shop/app"))
                .append(leaf("android-market-url", server.base + "/shop/app"))
                .append(leaf("privacy-security", server.base + "/shop/privacy"))
                .append(leaf("california-privacy", server.base + "/shop/california-privacy"))
                .append(leaf("siteterms-conditions", server.base + "/shop/terms")).append("</home>").toString();
    }

    private String homeItem(JsonObject c, String section, String channelId, String d) {
        String type = str(c, "type");
        String contentType = "photo".equals(type) ? "PHOTO-SET" : "video".equals(type) ? "VIDEO" : "ARTICLE";
        StringBuilder x = new StringBuilder("<content>").append(leaf("content-type", contentType)).append(leaf("section", section))
                .append(leaf("channel-id", channelId)).append(leaf("content-id", str(c, "id")));
        String thumb = "content/" + str(c, "id");
        if (contentType.equals("PHOTO-SET")) {
            x.append("<thumbnails>");
            for (int i = 1; i <= 3; i++) x.append("<thumbnail").append(i).append(">").append(leaf("url", img(thumb + "-" + i, d, 200, 200))).append("</thumbnail").append(i).append(">");
            x.append("</thumbnails>");
        } else {
            x.append("<thumbnail>").append(leaf("url", img(thumb, d, 200, 200))).append("</thumbnail>");
        }
        return x.append(leaf("title", str(c, "title"))).append(leaf("description", str(c, "description"))).append(leaf("link-text", "More")).append("</content>").toString();
    }

    /** channels.xml / supermodels.xml: one element per entry with name, photo, detail file and background. */
    private String list(String root, String tag, JsonArray items, String detail, String d) {
        StringBuilder x = new StringBuilder("<").append(root).append(">");
        for (JsonElement e : items) {
            JsonObject i = e.getAsJsonObject();
            String id = str(i, "id");
            x.append("<").append(tag).append(" id=\"").append(esc(id)).append("\">").append(leaf("name", str(i, "name")))
                    .append(leaf("photo-url", img(detail + "s/" + id, d, 300, 400))).append(leaf("file", url("vsaa/" + detail + "/" + id + ".xml", d)))
                    .append("<new-bg-image theme=\"").append(esc(first(str(i, "theme"), "dark"))).append("\">").append(img("bg/" + id, d, 640, 960)).append("</new-bg-image>");
            if (tag.equals("model")) x.append(leaf("default-image-name", id + ".png"));
            x.append("</").append(tag).append(">");
        }
        return x.append("</").append(root).append(">").toString();
    }

    /** The content grammar shared by channel, supermodel and news files. */
    private String contents(JsonArray items, String d) {
        StringBuilder x = new StringBuilder();
        for (JsonElement e : items) {
            JsonObject c = e.getAsJsonObject();
            String id = str(c, "id"), type = first(str(c, "type"), "article");
            x.append("<content id=\"").append(esc(id)).append("\">").append(leaf("type", type));
            if (type.equals("article")) {
                x.append("<article>").append(leaf("body", str(c, "body"))).append("</article>").append(leaf("thumbnail", img("content/" + id, d, 200, 200)));
            } else if (type.equals("photo")) {
                x.append("<thumbnails>");
                for (int i = 1; i <= 3; i++) x.append(leaf("thumbnail" + i, img("content/" + id + "-" + i, d, 200, 200)));
                x.append("</thumbnails><photos><photo>");
                for (int i = 1; i <= (int) num(c, "photos", 3); i++) x.append(leaf("url", img("content/" + id + "/photo" + i, d, 640, 960)));
                x.append("</photo></photos>");
            } else {
                x.append(leaf("url", server.base + "/shop/video/" + id + ".mp4")).append(leaf("thumbnail", img("content/" + id, d, 200, 200)));
            }
            x.append(leaf("title", str(c, "title"))).append(leaf("metrics-tag", id)).append(leaf("metrics-category", type))
                    .append(leaf("fb-share-url", server.base + "/shop/share/" + id)).append(leaf("email-url", server.base + "/shop/share/" + id))
                    .append(leaf("twitter-url", server.base + "/shop/share/" + id)).append(leaf("description", str(c, "description"))).append("<links>");
            for (JsonElement l : arrOf(c, "links"))
                x.append("<link>").append(leaf("name", str(l.getAsJsonObject(), "name"))).append(leaf("url", str(l.getAsJsonObject(), "url").replace("{base}", server.base))).append("</link>");
            x.append("</links></content>");
        }
        return x.toString();
    }

    private String productUrl(JsonObject product) { return server.base + "/shop/product/" + str(product, "sku"); }
    private String url(String path, String d) { return server.base + "/" + path + (d.equals("medium") ? "?d=medium" : ""); }

    /** A placeholder image URL; medium density halves the size. */
    private String img(String name, String d, int w, int h) {
        int f = d.equals("medium") ? 2 : 1;
        return server.base + "/images/vsaa/" + name + ".png?w=" + (w / f) + "&amp;h=" + (h / f);
    }

    private static String leaf(String name, String text) {
        return "<" + name + ">" + (text != null && text.contains("&amp;") ? text : esc(text)) + "</" + name + ">";
    }
}
