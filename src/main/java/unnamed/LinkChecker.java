/*
 * Turns a URL into one of five int codes through two separate checks. classifyUrl compares host
 * and port with a base URL, and checkLink matches query-free prefixes from the CMS configuration.
 * Both return LINK_INVALID for null or empty input, and neither keeps state.
 */
package unnamed;

import android.net.Uri;


/**
 * Sorts a link into what the app does with it: open outside, load in the shop web view, or hand
 * to the native shop (checkout pages while the native shop service is on).
 */
public final class LinkChecker {

    /** No usable link. */
    public static final int LINK_INVALID = 4100;
    /** A page of another site. */
    public static final int LINK_EXTERNAL = 4101;
    /** A page of the shop site. */
    public static final int LINK_SHOP = 4102;
    /** A page of the shop site that the app shows in app mode. */
    public static final int LINK_SHOP_APP_MODE = 4103;
    /** A checkout page that the native shop handles. */
    public static final int LINK_NATIVE = 4104;

    private LinkChecker() {
    }

    /**
     * Classifies url against the shop's base url.
     */
    public static int classifyUrl(String baseUrl, String url, boolean appMode) {
        if (url == null || url.isEmpty()) {
            return LINK_INVALID;
        }
        // A null base url makes every link external.
        if (baseUrl == null || !sameSite(baseUrl, url)) {
            return LINK_EXTERNAL;
        }
        // appMode only chooses between the two shop codes.
        return appMode ? LINK_SHOP_APP_MODE : LINK_SHOP;
    }

    /**
     * Checks url against the CMS web hooks: a checkout url goes to the native shop when the service
     * is enabled; otherwise the link is a shop or an external one.
     */
    public static int checkLink(CmsConfig webHooks, String url, boolean serviceEnabled) {
        if (url == null || url.isEmpty()) {
            return LINK_INVALID;
        }
        // Checkout prefixes are tried first, so a URL in both lists is LINK_NATIVE while the
        // service is on and LINK_SHOP when it is off.
        if (webHooks != null && serviceEnabled && matchesAny(webHooks.getCheckoutUrls(), url)) {
            return LINK_NATIVE;
        }
        if (webHooks != null && matchesAny(webHooks.getUrls(), url)) {
            return LINK_SHOP;
        }
        return LINK_EXTERNAL;
    }

    private static boolean matchesAny(String[] prefixes, String url) {
        if (prefixes == null) {
            return false;
        }
        String target = stripQuery(url);
        for (String prefix : prefixes) {
            // Null and empty prefixes are skipped, since an empty one would match every URL.
            if (prefix != null && !prefix.isEmpty() && target.startsWith(stripQuery(prefix))) {
                return true;
            }
        }
        return false;
    }

    private static String stripQuery(String url) {
        int cut = url.indexOf('?');
        String result = cut >= 0 ? url.substring(0, cut) : url;
        // Example: "/bag/?id=3" becomes "/bag", so a prefix compares the same with or without a
        // trailing slash or query.
        return result.endsWith("/") ? result.substring(0, result.length() - 1) : result;
    }

    private static boolean sameSite(String baseUrl, String url) {
        Uri base = Uri.parse(baseUrl);
        Uri target = Uri.parse(url);
        if (target.getHost() == null) {
            // a relative link belongs to the shop site
            return true;
        }
        // Host case is ignored, but ports must be equal. Uri gives -1 when no port is written, so
        // an explicit default port differs from an absent one.
        return target.getHost().equalsIgnoreCase(base.getHost()) && target.getPort() == base.getPort();
    }
}
