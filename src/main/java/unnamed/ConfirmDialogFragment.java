/*
 * Shows a two-button confirmation dialog whose texts travel through the fragment arguments.
 * newInstance packs the title, message, button labels and notification title into a Bundle,
 * onCreate copies them into fields, and onCreateDialog builds the AlertDialog from those fields.
 * Each button dismisses the fragment and then calls the listener, and the positive button also
 * passes the stored notification title. The listener is not kept in the arguments, so it has to be
 * given through setListener, and callbacks are skipped while it is null.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public class ConfirmDialogFragment extends DialogFragment {
  public AlertDialog dialog;
  public ConfirmListener listener;

  @Nullable public String message = null;
  @Nullable public String title = null;
  public String positiveText = null;
  public String negativeText = null;
  public String notificationTitle = null;

  public static @NonNull ConfirmDialogFragment newInstance(@Nullable String title,
      @NonNull String message, @NonNull String positiveText, @NonNull String negativeText,
      @Nullable String notificationTitle) {
    final ConfirmDialogFragment fragment = new ConfirmDialogFragment();
    final Bundle arguments = new Bundle();
    // A null or empty title is left out of the Bundle, so onCreate reads it back as null and
    // onCreateDialog shows no title.
    if (!TextUtils.isEmpty(title)) arguments.putString("DIALOG_FRAGMENT_TITLE", title);
    arguments.putString("DIALOG_FRAGMENT_MESSAGE", message);
    arguments.putString("DIALOG_FRAGMENT_NEGATIVE_BUTTON_TEXT", negativeText);
    arguments.putString("DIALOG_FRAGMENT_POSITIVE_BUTTON_TEXT", positiveText);
    arguments.putString("EXTRA_NOTIFICATION_TITLE", notificationTitle);
    fragment.setArguments(arguments);

    return fragment;
  }

  public void setListener(@Nullable ConfirmListener listener) {
    this.listener = listener;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The values come from the arguments set in newInstance. The framework keeps the arguments
    // when state is restored, so they are read from there in both cases.
    final Bundle bundle = getArguments();
    message = bundle.getString("DIALOG_FRAGMENT_MESSAGE");
    title = bundle.getString("DIALOG_FRAGMENT_TITLE");
    positiveText = bundle.getString("DIALOG_FRAGMENT_POSITIVE_BUTTON_TEXT");
    negativeText = bundle.getString("DIALOG_FRAGMENT_NEGATIVE_BUTTON_TEXT");
    notificationTitle = bundle.getString("EXTRA_NOTIFICATION_TITLE");
  }

  @Override public @NonNull Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setCancelable(false)
        .setMessage(message)
        .setNegativeButton(negativeText, (di, i) -> {
          // Dismissing before the callback means the dialog is already closing when the listener
          // runs.
          dismiss();
          if (listener != null) listener.onNegativeClick();
        })
        .setPositiveButton(positiveText, (di, i) -> {
          dismiss();
          if (listener != null) listener.onPositiveClick(notificationTitle);
        });
    if (!TextUtils.isEmpty(title)) builder.setTitle(title);
    return dialog = builder.show();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // After the view is destroyed, clicks reach no listener until setListener is called again.
    listener = null;
    dialog = null;
  }

  public interface ConfirmListener {
    void onNegativeClick();

    void onPositiveClick(@Nullable String notificationTitle);
  }
}
