/*
 * Static helpers for the shop web views: withAppParams adds the app's query parameters,
 * buildHeaders makes the request headers, and applySettings sets up the WebView. The other methods
 * only forward to these three.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the shop site's URLs and requests for the app's web views: the app's parameters on each
 * shop URL, the app's request headers, and the web view settings the site needs.
 */
public final class UrlBuilder {
    /** Marks a request as coming from the app. */
    public static final String PARAM_APP = "app";
    public static final String APP_VALUE = "android";
    /** Asks the site for its app layout (no site header and footer). */
    public static final String PARAM_APP_MODE = "appMode";
    public static final String HEADER_APP = "X-App";
    public static final String HEADER_SESSION = "X-Session-Token";

    private UrlBuilder() {
    }

    /** url with the app's parameters; appMode also asks for the app layout. */
    @Nullable
    public static String withAppParams(@Nullable String url, boolean appMode) {
        // Empty input, javascript: and file: URLs and inline HTML come back unchanged rather than
        // being parsed as a URL with a query.
        if (TextUtils.isEmpty(url) || url.startsWith("javascript:") || url.startsWith("file:") || url.contains("<html>")) {
            return url;
        }
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon();
        // Checks the parsed original, so a parameter already present keeps its value and is never
        // added twice; e.g. "p?a=1" with appMode true becomes "p?a=1&app=android&appMode=true".
        if (uri.getQueryParameter(PARAM_APP) == null) {
            builder.appendQueryParameter(PARAM_APP, APP_VALUE);
        }
        if (appMode && uri.getQueryParameter(PARAM_APP_MODE) == null) {
            builder.appendQueryParameter(PARAM_APP_MODE, "true");
        }
        return builder.build().toString();
    }

    @Nullable
    public static String appendParams(@Nullable String url, boolean appMode) {
        return withAppParams(url, appMode);
    }

    @Nullable
    public static String build(@Nullable String url, boolean appMode) {
        return withAppParams(url, appMode);
    }

    /** The headers each shop page request carries. */
    @NonNull
    public static Map<String, String> buildHeaders(@Nullable Bundle arguments, @Nullable Object appInfo, @Nullable String sessionToken, boolean appMode) {
        // X-App is always set; X-Session-Token is added only for a non-empty token, so a null or
        // empty token sends no session header.
        Map<String, String> headers = new HashMap<>();
        headers.put(HEADER_APP, APP_VALUE);
        if (!TextUtils.isEmpty(sessionToken)) {
            headers.put(HEADER_SESSION, sessionToken);
        }
        return headers;
    }

    @NonNull
    public static Map<String, String> createHeaders(@Nullable Context context, boolean appMode) {
        // Passes no token, so the map holds only X-App.
        return buildHeaders(null, null, null, appMode);
    }

    /** JavaScript and DOM storage on (the site and its bridges need them). */
    @SuppressLint("SetJavaScriptEnabled")
    public static void applySettings(@Nullable WebView webView) {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // With the wide viewport on, the page's viewport meta tag sets the layout width, and
        // overview mode zooms out so the page fits the screen width.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
    }

    /**
     * Same as applySettings, which ignores a null view.
     */
    public static void configure(@Nullable WebView webView) {
        applySettings(webView);
    }

    public static void configureSettings(@Nullable WebView webView) {
        applySettings(webView);
    }
}
