/*
 * Dialog fragment with share, cancel and dismiss actions. newInstance stores a boolean array in
 * the arguments, and setupDialog inflates the layout, fetches the tracker and calls setupButtons,
 * which wires clicks and hides switched-off options. A click calls the optional Listener for share
 * or dismiss, tracks the type and closes the dialog.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.obnolix.vsaa.R;
import com.obnolix.vsaa.common.VSApplication;

public class ShareDismissDialog extends BaseDialogFragment implements View.OnClickListener {

  public interface Listener {

    void onShare();

    void onDismiss();
  }

  public ThreeTextBinding binding;
  public ViewGroup root;
  public Listener listener;
  public LocalyticsAnalyticsTracker tracker;

  @NonNull
  public static ShareDismissDialog newInstance(@NonNull boolean[] items) {

    ShareDismissDialog result = new ShareDismissDialog();
    Bundle arguments = new Bundle();
    // items[0] controls detailText and items[1] controls subtitleText; false hides that view.
    arguments.putBooleanArray("EXTRA_ITEMS", items);
    result.setArguments(arguments);
    return result;
  }

  public final void setupButtons() {

    binding.detailText.setOnClickListener(this);
    binding.subtitleText.setOnClickListener(this);
    binding.titleText.setOnClickListener(this);

    boolean[] data = getArguments().getBooleanArray("EXTRA_ITEMS");

    // Example: {true, false} keeps detailText and hides subtitleText; a null or empty array hides
    // nothing, and titleText is never hidden.
    if (data != null && data.length > 0) {

      if (!data[0]) binding.detailText.setVisibility(View.GONE);
      if (data.length > 1 && !data[1]) binding.subtitleText.setVisibility(View.GONE);
    }
  }

  public void setListener(@Nullable Listener listener) {

    this.listener = listener;
  }

  @Override
  public void onClick(@NonNull View view) {

    // Stays null for an unmatched id, which skips tracking but still dismisses.
    String type = null;

    switch (view.getId()) {

      case R.id.msShare:
        type = "Share";
        if (listener != null) listener.onShare();
        break;

      case R.id.msCancel:
        type = "Cancel";
        break;

      case R.id.msDismiss:
        type = "Dismiss";
        if (listener != null) listener.onDismiss();
        break;
    }

    if (type != null) tracker.trackModuleLongPress(type);

    dismiss();
  }

  @Override
  public void onDestroyView() {

    super.onDestroyView();
    // Drop the listener so no callback outlives the view.
    listener = null;
  }

  @SuppressLint("RestrictedApi")
  @Override
  public void setupDialog(@NonNull Dialog dialog, int style) {
    super.setupDialog(dialog, style);

    LayoutInflater inflater = LayoutInflater.from(getActivity());
    // Fetched before setupButtons attaches click handlers, because onClick calls the tracker.
    tracker = VSApplication.getInstance().getHeartbeatHandler();
    // No parent, since the root is passed to dialog.setContentView below.
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_share_dismiss, null, false);
    root = (ViewGroup) binding.getRoot();

    setupButtons();

    dialog.setContentView(root);

    // set accessibility init focus
    root.setAccessibilityDelegate(new View.AccessibilityDelegate() {
      // Each time an event is populated, accessibility focus moves to the first child and the
      // dismiss description is announced; returning true marks the event as handled.
      @Override
      public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        root.getChildAt(0)
            .performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, Bundle.EMPTY);
        root.getChildAt(0)
            .announceForAccessibility(getString(R.string.cd_module_dismiss));
        return true;
      }
    });
  }
}
