/*
 * Builds a simple alert from the fragment arguments each time the dialog is created. The title and
 * message therefore survive re-creation, since the fragment keeps its arguments, and OK only
 * dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * How-to-redeem notice of the wallet: the "Title" and "Message" of its arguments, closed with OK.
 */
public class RedeemDialogFragment extends DialogFragment {

    @NonNull
    public static RedeemDialogFragment newInstance(@Nullable Bundle arguments) {
        RedeemDialogFragment fragment = new RedeemDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Without arguments an empty Bundle is used; its getString returns null for both keys, so
        // the title and message are left unset.
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        return new AlertDialog.Builder(requireContext())
                .setTitle(arguments.getString("Title"))
                .setMessage(arguments.getString("Message"))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dismiss())
                .create();
    }
}
