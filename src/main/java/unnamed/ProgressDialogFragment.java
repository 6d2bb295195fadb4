/*
 * Shows a bare ProgressBar as the dialog's content. An instance made by newInstance cannot be
 * closed by back presses or outside touches, so whoever shows it must also dismiss it.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/** A non-cancelable spinner shown over the screen while work runs. */
public class ProgressDialogFragment extends DialogFragment {
    public static ProgressDialogFragment newInstance() {
        ProgressDialogFragment fragment = new ProgressDialogFragment();
        // The fragment keeps its cancelable flag across re-creation; an instance made with the
        // plain constructor stays cancelable.
        fragment.setCancelable(false);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new ProgressBar(requireContext());
    }
}
