/*
 * Gathers mostly static helpers of unrelated kinds, from text and colour conversions to Retrofit
 * error handling, rewards certificate labels, version details, analytics ids and HTTP wrappers.
 * They rarely call one another: the version helpers chain, the analytics URL embeds NAC_VERSION,
 * and the two HTTP wrappers delegate to HttpServiceUtility. handleUnauthorizedError and getAID
 * change state; the rest only compute.
 */
package com.galdavan.accountcenter.utility;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.view.Display;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;

import ads.com.google.gson.JsonElement;
import ads.com.google.gson.JsonObject;
import ads.com.google.gson.JsonParser;
import ads.com.squareup.otto.Bus;
import ads.retrofit.RetrofitError;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.configuration.settings.BaseConfigUrl;
import com.galdavan.accountcenter.network.exception.CertPinningException;
import com.galdavan.accountcenter.network.exception.KillSwitchException;
import com.galdavan.accountcenter.network.exception.UnauthorizedException;
import com.galdavan.accountcenter.network.model.response.rewards.common.RewardsCertificate;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Locale;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.UUID;

/**
 * Shared helpers of the account centre.
 */
public class Utility {

    /**
     * Reads a stream to the end as UTF-8 text and closes it.
     */
    public static String fromStream(InputStream in) throws IOException {
        StringBuilder out = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        try {
            // Reads in 4096-character chunks. The reader decodes across chunk borders, so a
            // multibyte character split between reads survives.
            char[] buffer = new char[4096];
            int read;
            while ((read = reader.read(buffer)) != -1) {
                out.append(buffer, 0, read);
            }
        } finally {
            // Closing the reader also closes the given stream, even when reading fails.
            reader.close();
        }
        return out.toString();
    }

    /**
     * The colour of "#RRGGBB"/"#AARRGGBB"; transparent for null or a value that is no colour.
     */
    public static int parseColor(String color) {
        if (color == null) {
            return Color.TRANSPARENT;
        }
        try {
            // Trimming lets padded configuration values parse. Color.parseColor also accepts
            // colour names such as "red"; anything it rejects falls to the catch.
            return Color.parseColor(color.trim());
        } catch (IllegalArgumentException e) {
            return Color.TRANSPARENT;
        }
    }

    public static boolean isTransparentColor(int color) {
        // Any colour with alpha 0 counts, including parseColor's fallback.
        return Color.alpha(color) == 0;
    }

    public static int dpToPx(Context context, float dp) {
        // Example: at density 2.0, 16 dp gives 32 px; Math.round settles fractions, so 1.25 dp
        // gives 3.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /**
     * dp in pixels on this device's display (for values needed before a view has a context).
     */
    public static int dpToPx(float dp) {
        // Resources.getSystem() needs no context, but its metrics are the system's rather than the
        // app's.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics()));
    }

    /**
     * The colour a little darker (its HSV value times 0.8), alpha kept: a pressed button.
     */
    public static int getDarkerColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Example: an HSV value of 1.0 becomes 0.8. Black stays black, and hue and saturation are
        // kept.
        hsv[2] *= 0.8f;
        // colorToHSV drops alpha, so the original alpha is passed back in.
        return Color.HSVToColor(Color.alpha(color), hsv);
    }

    public static boolean isKillSwitchError(RetrofitError error) {
        // Looks only at the direct cause, so an exception wrapped one level deeper is not
        // recognised; a null error gives false.
        return error != null && error.getCause() instanceof KillSwitchException;
    }

    public static boolean isCertPinError(RetrofitError error) {
        return error != null && error.getCause() instanceof CertPinningException;
    }

    public static boolean isUnauthorizedError(RetrofitError error) {
        return error != null && error.getCause() instanceof UnauthorizedException;
    }

    /**
     * A server certificate did not match its pin: the CertPinningException goes on the bus.
     */
    public static void handleCertPinningError(Bus bus, RetrofitError error) {
        // Posts the cause itself, so subscribers to CertPinningException receive it; the bus and
        // error must not be null.
        bus.post(error.getCause());
    }

    /**
     * The server no longer accepts the session: the signed-in account is dropped and the user told.
     */
    public static void handleUnauthorizedError(ADSNACPlugin plugin, ConfigMapper configMapper) {
        // The account is cleared even when there is no fragment controller to show the message.
        plugin.setAccount(null);
        if (plugin.getFragmentController() != null) {
            // Falls back to an empty message when the configuration has none.
            String message = configMapper.get("GENERIC_UNAUTHORIZED", "globalGenericError").toString("");
            // The dialog is not cancelable. With a finishing activity no dialog is shown and the
            // record becomes null.
            AlertDialogDisplayer.lastAlertDialog = AlertDialogDisplayer.alertOK(plugin.getFragmentController().getActivity(), message, false, "");
        }
    }

    /**
     * "code message" for analytics, e.g. "LOGIN_INVALID_CREDENTIALS The user name ...".
     */
    public static String formatAnalyticErrorMessage(String returnCode, String message) {
        // Null parts become empty, so the space always appears; both null give a single space.
        return (returnCode == null ? "" : returnCode) + " " + (message == null ? "" : message);
    }

    public static NumberFormat getCurrencyInstance() {
        // A new formatter on each call, always US dollars whatever the device locale.
        return NumberFormat.getCurrencyInstance(Locale.US);
    }

    /**
     * "$1,234.50"; "" for no amount.
     */
    public static String formatAmount(Double amount) {
        return amount == null ? "" : getCurrencyInstance().format(amount);
    }

    /**
     * The last four digits of a bank account number ("" for none).
     */
    public static String formatAccountEnding(String accountEndingIn) {
        if (accountEndingIn == null) {
            return "";
        }
        // Example: "123456789" gives "6789"; four or fewer characters come back whole.
        return accountEndingIn.length() > 4 ? accountEndingIn.substring(accountEndingIn.length() - 4) : accountEndingIn;
    }

    /**
     * The bank account's nickname, or the configured text for one without ("bankAccountNoNicknameText").
     */
    public static String formatEmptyNickname(Map<String, String> content, String nickname) {
        // A whitespace-only nickname counts as none; a real nickname is returned untrimmed.
        if (nickname != null && !nickname.trim().isEmpty()) {
            return nickname;
        }
        // A null map or a missing key gives "".
        String noNickname = content != null ? content.get("bankAccountNoNicknameText") : null;
        return noNickname != null ? noNickname : "";
    }

    /**
     * A bank account that cannot be paid from (status B).
     */
    public static boolean isItABadBankAccount(String status) {
        // Case-insensitive, so "b" also matches; null gives false.
        return "B".equalsIgnoreCase(status);
    }

    /**
     * A copy of the certificates, the soonest to expire first (those without a date last).
     */
    public static List<RewardsCertificate> sortDataBasedOnExpiredDate(List<RewardsCertificate> certificates) {
        // Copies first, so the caller's list is never reordered; null gives an empty list.
        List<RewardsCertificate> sorted = new ArrayList<>(certificates != null ? certificates : new ArrayList<RewardsCertificate>());
        Collections.sort(sorted, new Comparator<RewardsCertificate>() {
            @Override
            public int compare(RewardsCertificate a, RewardsCertificate b) {
                // A missing date sorts after any dated one and ties with another missing one.
                // Collections.sort is stable, so ties keep their input order.
                if (a.getExpireDate() == null || b.getExpireDate() == null) {
                    return a.getExpireDate() == null ? (b.getExpireDate() == null ? 0 : 1) : -1;
                }
                return a.getExpireDate().compareTo(b.getExpireDate());
            }
        });
        return sorted;
    }

    /**
     * A configured image path under the configuration host.
     */
    public static String getImageUrl(BaseConfigUrl baseConfigUrl, String path) {
        // baseConfigUrl must not be null, even when the path comes back unchanged.
        String base = baseConfigUrl.getUrl();
        // Null, empty and paths starting with "http" (so https too) come back untouched.
        if (path == null || path.isEmpty() || path.startsWith("http")) {
            return path;
        }
        // Adds a slash only when neither side has one: base "cfg" with "img/a.png" gives
        // "cfg/img/a.png".
        return base.endsWith("/") || path.startsWith("/") ? base + path : base + "/" + path;
    }

    /**
     * A certificate's row label: the amount with the denomination (a currency symbol before it,
     * a word after it), then the text. For example "$", 10, "Reward" give "$10 Reward".
     */
    public static String certificateMessageBasedOnDenominationSymbol(String symbol, Integer amount, String text) {
        String value = String.valueOf(amount != null ? amount : 0);
        String denomination = symbol == null ? "" : symbol.trim();
        // A denomination starting with a letter is a word placed after the amount; anything else
        // is a symbol placed before it. For example "points", 500, "bonus" gives "500 points
        // bonus", and a null amount prints 0.
        String withSymbol = !denomination.isEmpty() && Character.isLetter(denomination.charAt(0))
                ? value + " " + denomination : denomination + value;
        // trim removes the trailing space when text is null, e.g. "$10".
        return (withSymbol + " " + (text != null ? text : "")).trim();
    }

    /**
     * When a certificate is valid: "MM/dd/yyyy - <expires> MM/dd/yyyy" (issued, then expiry); a
     * missing date leaves its part out.
     */
    public static String certificateValidityMessage(Date fulfillDate, String expires, Date expireDate) {
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        String issued = fulfillDate != null ? format.format(fulfillDate) : "";
        // The expires label is added only when an expiry date exists.
        String expiry = expireDate != null ? expires + " " + format.format(expireDate) : "";
        // The dash appears only when both parts are present; with neither part the result is "".
        return issued.isEmpty() || expiry.isEmpty() ? issued + expiry : issued + " - " + expiry;
    }

    /**
     * Logs a message of any length (the log cuts one line at about 4000 characters).
     */
    public static void largeLog(String tag, String message) {
        // Example: 9000 characters log as three lines of 4000, 4000 and 1000; an empty message
        // logs nothing.
        for (int start = 0; start < message.length(); start += 4000) {
            Log.d(tag, message.substring(start, Math.min(message.length(), start + 4000)));
        }
    }

    /**
     * The account centre's version, sent with analytics, crash logs and the diagnostics.
     */
    public static final String NAC_VERSION = "3.28.0";

    public static String getVersion() {
        return NAC_VERSION;
    }

    /**
     * Instance wrappers over static and platform values, for callers that hold a Utility object.
     */
    public String getBuildVersion() {
        return getVersion();
    }

    public int getDeviceOSVersion() {
        return Build.VERSION.SDK_INT;
    }

    public int getTargetSDKVersion(Activity activity) {
        // The target SDK from the app's installed manifest, not the device's OS level.
        return activity.getApplicationInfo().targetSdkVersion;
    }

    /**
     * The host app's version name ("" when the package manager does not know it).
     */
    public String getAppVersion(Context context) {
        try {
            // versionName itself may be null, and is then returned as is.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Markup shown in a web view as a page of its own, styled with the given CSS.
     */
    public static String applyTemplate(Context context, String html, String cssStyle) {
        // html and cssStyle are inserted as given. The viewport tag makes the page as wide as the
        // device.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width\"/><style>" + cssStyle
                + "</style></head><body>" + html + "</body></html>";
    }

    /**
     * The text a web view's script returned (delivered as a JSON value; a JSON string is unquoted).
     */
    public static String parseJSONContent(String json) {
        JsonElement value = json == null ? null : JsonParser.parseString(json);
        // Examples: the JSON string "abc", quotes included, gives abc; 5 gives "5"; null or JSON
        // null gives null; an object or array comes back as its JSON text.
        return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /**
     * The name the user gave the device ("" when none).
     */
    public static String getUserDefinedDeviceName(ContentResolver contentResolver) {
        String name = Settings.Global.getString(contentResolver, Settings.Global.DEVICE_NAME);
        // A missing setting gives "" rather than null.
        return name != null ? name : "";
    }

    public static Point getDisplaySize(Display display) {
        Point size = new Point();
        // Display.getSize puts the width in x and the height in y, in pixels.
        display.getSize(size);
        return size;
    }

    /**
     * The analytics visitor id of this installation: made once, then kept in the account centre's
     * preferences.
     */
    public static synchronized String getAID(Context context) {
        // Kept in its own "ads_analytics" preferences file under the key "aid". synchronized stops
        // two first calls from storing different ids.
        SharedPreferences preferences = context.getSharedPreferences("ads_analytics", Context.MODE_PRIVATE);
        String aid = preferences.getString("aid", null);
        if (aid == null) {
            // A random UUID without dashes, upper-cased: 32 hexadecimal characters.
            aid = UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.US);
            preferences.edit().putString("aid", aid).apply();
        }
        return aid;
    }

    /**
     * The URL analytics hits go to, from the analytics configuration
     * {"analytics":{"server":..., "rsids":..., "ssl":...}}: server/b/ss/rsids/0/NAC-version/s, to which
     * the dispatcher appends a random number; "" for no or an unreadable configuration.
     */
    public String getOmnitureURL(String analyticsConfiguration) {
        try {
            JsonObject analytics = JsonParser.parseString(analyticsConfiguration).getAsJsonObject().getAsJsonObject("analytics");
            String server = analytics.get("server").getAsString();
            if (!server.contains("://")) {
                // A server without a scheme gets https unless ssl is present and false.
                boolean ssl = !analytics.has("ssl") || analytics.get("ssl").getAsBoolean();
                server = (ssl ? "https://" : "http://") + server;
            }
            // Trailing slashes are stripped before the path is added, so "host/" and "host" build
            // the same URL. A missing key, null or non-JSON input throws a runtime exception,
            // which the catch turns into "".
            return server.replaceAll("/+$", "") + "/b/ss/" + analytics.get("rsids").getAsString() + "/0/NAC-" + NAC_VERSION + "/s";
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static boolean checkConnection(String url) {
        // Builds a new HttpServiceUtility on each call; it holds no state, so nothing is lost.
        return new HttpServiceUtility().checkConnection(url);
    }

    /**
     * POSTs the request to the URL; the HTTP status, or -1 when the server could not be reached.
     */
    public static int sendPost(String requestString, String url) {
        // Note the argument order, body before URL: the reverse of HttpServiceUtility.sendPost.
        try {
            HttpURLConnection connection = HttpServiceUtility.post(url, requestString);
            // Any status is returned, error codes included; the response body is never read before
            // disconnecting.
            int status = connection.getResponseCode();
            connection.disconnect();
            return status;
        } catch (IOException | IllegalArgumentException e) {
            return -1;
        }
    }
}
