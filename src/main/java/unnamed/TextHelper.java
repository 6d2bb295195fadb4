/*
 * Static helpers that screens call directly. They cover null-or-empty checks, boolean parsing with
 * a fallback, and screen size in pixels from display metrics. They also restyle password fields,
 * override window brightness, and fill text views with a line limit that hide when there is no
 * text. None of the helpers keeps state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Small text and screen helpers of the app's screens.
 */
public final class TextHelper {
    private TextHelper() {}

    public static boolean isEmpty(CharSequence text) {
        // Behaves the same as isNullOrEmpty: true for null or zero length.
        return TextUtils.isEmpty(text);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isNullOrEmpty(text);
    }

    /** "true"/"false" (any case) as a boolean, else the fallback. */
    public static boolean parseBooleanOr(String value, boolean fallback) {
        // Example: "TRUE" gives true, "False" gives false, while "yes", "" or null give the
        // fallback, since equalsIgnoreCase with null is false.
        if ("true".equalsIgnoreCase(value)) return true;
        if ("false".equalsIgnoreCase(value)) return false;
        return fallback;
    }

    public static int screenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The width in pixels from the resources' display metrics.
        return metrics.widthPixels;
    }

    /**
     * A hidden-text password input in the field's own font (a password input type alone switches
     * the text to monospace).
     */
    public static void setupPasswordField(Activity activity, com.alvenia.libs.formui.edittext.LBAFormEditText field) {
        android.widget.EditText editText = field.getEditTextView();
        android.graphics.Typeface typeface = editText.getTypeface();
        // Setting the input type replaces the typeface, so the one read above is put back after
        // it; swapping these two steps would leave monospace text.
        editText.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
        editText.setTypeface(typeface);
    }

    /** The create-account password field, styled as the sign-in one. */
    public static void applyStyle(Activity activity, com.alvenia.libs.formui.edittext.LBAFormEditText field) {
        setupPasswordField(activity, field);
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * Screen set up for showing a barcode: full brightness while bright is true, the user's
     * brightness otherwise.
     */
    public static void configure(Activity activity, boolean bright) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // FULL forces maximum brightness; NONE drops the override so the user's brightness setting
        // applies again.
        params.screenBrightness = bright ? WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
                : WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        // The window's attributes must be set back for the new brightness to take effect.
        activity.getWindow().setAttributes(params);
    }

    /** Shows the text on at most maxLines lines, ending in an ellipsis; hidden when empty. */
    public static void setLimitedText(Context context, TextView textView, int maxLines, String text) {
        // A null TextView is ignored rather than failing.
        if (textView == null) return;
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
            return;
        }
        // Set visible on every call, because an earlier call with empty text may have hidden the
        // view.
        textView.setVisibility(View.VISIBLE);
        textView.setMaxLines(maxLines);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setText(text);
    }

    /** As setLimitedText; a tap on the text goes to the listener. */
    public static void setLimitedTextWithListener(Context context, TextView textView, int maxLines, String text, View.OnClickListener listener) {
        setLimitedText(context, textView, maxLines, text);
        // The listener is attached even when the text was empty and the view is hidden.
        if (textView != null) {
            textView.setOnClickListener(listener);
        }
    }
}
