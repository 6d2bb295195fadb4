/*
 * Shows the update prompt as a dialog fragment. The forced flag and the message are read from its
 * arguments. A forced prompt has only the update button, which opens the store page and leaves the
 * dialog open. An optional prompt also has a "not now" button that calls the listener's
 * refreshSession, and its update button closes the dialog after opening the store.
 */
package unnamed;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.obnolix.vsaa.R;

/**
 * The update prompt. A forced one has only the update button and stays open after it; an optional
 * one can be dismissed, which tells the listener (the refusal is then kept).
 */
public class ForceUpdateFragment extends DialogFragment {
    public static final String ARG_FORCED = "ARG_FORCED";
    public static final String ARG_MESSAGE = "ARG_MESSAGE";

    public interface Listener {
        void refreshSession();
    }

    private Listener listener;

    public static ForceUpdateFragment newInstance(boolean isForced, String message) {
        ForceUpdateFragment fragment = new ForceUpdateFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_FORCED, isForced);
        args.putString(ARG_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    public boolean isForced() {
        return getArguments() != null && getArguments().getBoolean(ARG_FORCED);
    }

    public boolean isShowing() {
        Dialog dialog = getDialog();
        return dialog != null && dialog.isShowing();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Read once here, and captured by the click listener below.
        boolean forced = isForced();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(forced ? R.string.force_update_title_required : R.string.force_update_title)
                .setMessage(getArguments() != null ? getArguments().getString(ARG_MESSAGE) : null)
                .setPositiveButton(R.string.force_update_button, null);
        if (!forced) {
            // Only the optional prompt gets this button. It closes the dialog as usual and then
            // asks the listener to refresh the session.
            builder.setNegativeButton(R.string.force_update_not_now, (dialog, which) -> {
                if (listener != null) {
                    listener.refreshSession();
                }
            });
        }
        AlertDialog dialog = builder.create();
        // Touching outside the dialog does not close it; only the buttons decide what happens.
        dialog.setCanceledOnTouchOutside(false);
        // The update button opens the store page; a forced prompt stays open behind it.
        dialog.setOnShowListener(shown -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            openStore();
            // A forced prompt is never dismissed here, so it is still showing when the user
            // returns from the store.
            if (!forced) {
                dismissAllowingStateLoss();
            }
        }));
        return dialog;
    }

    private void openStore() {
        String packageName = requireContext().getPackageName();
        try {
            // Tries the store app first; when no activity handles the market URI, the same page
            // opens as a web address.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
