/*
 * Keeps all of its content in the argument Bundle under the EXTRA_ keys, so a re-created dialog
 * rebuilds the same title, message, buttons and theme in onCreateDialog. Instances come from the
 * Companion factories or from the static newInstance, which forwards to them; the seven-value
 * factory packs its values into a Bundle and then uses the Bundle factory. The listener is a plain
 * field, not an argument, so it is lost when the fragment is re-created and must be set again.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * The shop's alert dialog (remove a gift card, general errors, offer limits...): title, message and
 * up to two buttons from its arguments, in the theme under DIALOG_THEME. Both buttons dismiss it
 * and are passed on to the listener.
 */
public final class RemoveGiftCardDialog extends DialogFragment {

    public static final String EXTRA_TITLE = "EXTRA_TITLE";
    public static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";
    public static final String EXTRA_POSITIVE_BUTTON_TITLE = "EXTRA_POSITIVE_BUTTON_TITLE";
    public static final String EXTRA_NEGATIVE_BUTTON_TITLE = "EXTRA_NEGATIVE_BUTTON_TITLE";
    public static final String EXTRA_CLOSE_CONTENT_DESCRIPTION = "EXTRA_CLOSE_CONTENT_DESCRIPTION";
    public static final String EXTRA_HIDE_CLOSE = "EXTRA_HIDE_CLOSE";
    public static final String DIALOG_THEME = "DIALOG_THEME";

    /**
     * A static holder shaped like a Kotlin companion object, so callers write
     * RemoveGiftCardDialog.Companion.newInstance.
     */
    public static final Companion Companion = new Companion();

    /**
     * Called before the dialog dismisses itself; while it is null, the buttons only dismiss.
     */
    private DialogInterface.OnClickListener listener;

    public static final class Companion {
        private Companion() {
        }

        public @NonNull RemoveGiftCardDialog newInstance(@NonNull Bundle arguments) {
            RemoveGiftCardDialog dialog = new RemoveGiftCardDialog();
            dialog.setArguments(arguments);
            return dialog;
        }

        public @NonNull RemoveGiftCardDialog newInstance(String title, String body, String positiveText,
                String negativeText, int theme, String closeContentDescription, Boolean hideClose) {
            Bundle arguments = new Bundle();
            arguments.putString(EXTRA_TITLE, title);
            arguments.putString(EXTRA_MESSAGE, body);
            arguments.putString(EXTRA_POSITIVE_BUTTON_TITLE, positiveText);
            arguments.putString(EXTRA_NEGATIVE_BUTTON_TITLE, negativeText);
            // Stored even when it is 0; onCreateDialog treats 0 as no theme and uses the default
            // builder.
            arguments.putInt(DIALOG_THEME, theme);
            arguments.putString(EXTRA_CLOSE_CONTENT_DESCRIPTION, closeContentDescription);
            // A null hideClose is stored as false, because Boolean.TRUE.equals never unboxes its
            // argument.
            arguments.putBoolean(EXTRA_HIDE_CLOSE, Boolean.TRUE.equals(hideClose));
            return newInstance(arguments);
        }
    }

    public static @NonNull RemoveGiftCardDialog newInstance(@NonNull Bundle arguments) {
        return Companion.newInstance(arguments);
    }

    public void setListener(@Nullable DialogInterface.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Both aliases only store the listener, so each call replaces the previous one, whichever
     * setter made it.
     */
    public void setClickListener(@Nullable DialogInterface.OnClickListener listener) {
        setListener(listener);
    }

    public void setOnButtonClickListener(@Nullable DialogInterface.OnClickListener listener) {
        setListener(listener);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        // Defaults to 0 when the key is absent, as in a Bundle built by hand without DIALOG_THEME.
        int theme = args.getInt(DIALOG_THEME, 0);
        AlertDialog.Builder builder = theme != 0
                ? new AlertDialog.Builder(requireContext(), theme)
                : new AlertDialog.Builder(requireContext());
        builder.setTitle(args.getString(EXTRA_TITLE));
        builder.setMessage(args.getString(EXTRA_MESSAGE));
        // One handler serves both buttons, and which tells them apart (BUTTON_POSITIVE or
        // BUTTON_NEGATIVE). The listener is read at click time, so one set after the dialog was
        // created still gets the click.
        DialogInterface.OnClickListener onClick = (dialog, which) -> {
            if (listener != null) {
                listener.onClick(dialog, which);
            }
            // Allowing state loss lets a click close the dialog even after the host has saved its
            // state, where plain dismiss would throw.
            dismissAllowingStateLoss();
        };
        String positive = args.getString(EXTRA_POSITIVE_BUTTON_TITLE);
        // A button appears only when its title is present. With neither title the dialog has no
        // buttons and, being cancelable by default, closes through back or an outside touch, which
        // never calls the listener.
        if (positive != null) builder.setPositiveButton(positive, onClick);
        String negative = args.getString(EXTRA_NEGATIVE_BUTTON_TITLE);
        if (negative != null) builder.setNegativeButton(negative, onClick);
        return builder.create();
    }
}
