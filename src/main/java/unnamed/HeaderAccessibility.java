package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvenia.libs.ui.components.header.HeaderComponent;
import com.obnolix.vsaa.common.VSApplication;

import java.util.UUID;

/**
 * App-level helpers: the installation's device id (a random UUID kept in private preferences), HTML text,
 * module sharing and the modal header's accessibility.
 */
public final class HeaderAccessibility {

    public static final String PREFERENCES = "vs_device";
    public static final String KEY_DEVICE_ID = "device_id";

    private HeaderAccessibility() {
    }

    public static synchronized @NonNull String getDeviceId(@NonNull Context context) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String id = preferences.getString(KEY_DEVICE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        return id;
    }

    /** The installation's device id, read through the running application. */
    public static @NonNull String generateUniqueAppId() {
        return getDeviceId(VSApplication.getApplication());
    }

    /** HTML text for display; null gives an empty text. */
    @SuppressWarnings("deprecation")
    public static @NonNull Spanned fromHtml(@Nullable String html) {
        String source = html == null ? "" : html;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(source);
    }

    /** A body text from the server, which may hold HTML markup. */
    public static @NonNull CharSequence formatText(@Nullable String text) {
        return fromHtml(text);
    }

    /** An offer description, which may hold HTML markup. */
    public static @NonNull CharSequence describe(@Nullable String description) {
        return fromHtml(description);
    }

    /** Shares a module as plain text: its title as the subject and its path as the text. */
    public static void shareModule(@NonNull Activity activity, @Nullable ModuleData module, @Nullable String modulePath) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        String title = module != null ? module.title : null;
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
        }
        intent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(modulePath) ? title : modulePath);
        activity.startActivity(Intent.createChooser(intent, title));
    }

    /** Re-links the header's accessibility traversal order (title first). */
    public static void refresh(@Nullable HeaderComponent header) {
        if (header != null) {
            header.refreshChildViews();
        }
    }

    /** Moves accessibility focus to the header's title. */
    public static void focusHeader(@Nullable HeaderComponent header) {
        if (header != null) {
            header.sendTitleAccessibilityEvent();
        }
    }

    /** Re-links the header's traversal order and focuses its title. */
    public static void apply(@Nullable HeaderComponent header) {
        refresh(header);
        focusHeader(header);
    }

    /** Moves accessibility focus to the given view (a screen's header). */
    public static void requestAccessibilityFocus(@Nullable View view) {
        if (view != null) {
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }
}
