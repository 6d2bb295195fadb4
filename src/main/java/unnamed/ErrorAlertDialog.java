/*
 * Builds an error alert from its argument bundle and passes each button press to one listener set
 * by the caller.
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
 * Error alert with a title, message and up to two buttons, from the EXTRA_* arguments. A missing
 * positive title falls back to OK.
 */
public class ErrorAlertDialog extends DialogFragment {
    private DialogInterface.OnClickListener clickListener;

    public static ErrorAlertDialog newInstance(Bundle arguments) {
        ErrorAlertDialog dialog = new ErrorAlertDialog();
        dialog.setArguments(arguments);
        return dialog;
    }

    public void setClickListener(@Nullable DialogInterface.OnClickListener listener) {
        this.clickListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Without arguments an empty bundle is used, giving an alert with no title or message and
        // only the OK button.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        String positive = args.getString("EXTRA_POSITIVE_BUTTON_TITLE");
        String negative = args.getString("EXTRA_NEGATIVE_BUTTON_TITLE");
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(args.getString("EXTRA_TITLE"))
                .setMessage(args.getString("EXTRA_MESSAGE"))
                .setPositiveButton(positive != null ? positive : getString(android.R.string.ok), this::onButton);
        // The negative button appears only when its title is given; unlike the positive button, it
        // has no fallback.
        if (negative != null) {
            builder.setNegativeButton(negative, this::onButton);
        }
        return builder.create();
    }

    /**
     * Both buttons end up here, and which tells them apart as DialogInterface.BUTTON_POSITIVE or
     * BUTTON_NEGATIVE; with no listener set, a press only closes the alert.
     */
    private void onButton(DialogInterface dialog, int which) {
        if (clickListener != null) {
            clickListener.onClick(dialog, which);
        }
    }
}
