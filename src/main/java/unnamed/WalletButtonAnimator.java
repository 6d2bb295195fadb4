/*
 * Same saved and unsaved switch as the wallet animator, for non-null views only, but each call
 * first cancels the remove button's running animation.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvenia.libs.formui.button.LBAFormButton;
import com.obnolix.vsaa.R;

/**
 * The offer module's wallet buttons: "saved" shows the remove button (with the saved checkmark)
 * beside the save button, "unsaved" takes it away. The save button gets the given label.
 */
public final class WalletButtonAnimator {
    private WalletButtonAnimator() {}

    public static void animateToSaved(@NonNull Context context, @NonNull ImageView removeImage, @NonNull LBAFormButton saveButton,
                                      @NonNull View removeButton, long durationMs, @Nullable String text) {
        removeImage.setImageResource(R.drawable.app_ico_saved_checkmark);
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setText(text);
        // A cancelled fade-out never runs its end action, so it can't hide the button after this
        // call shows it.
        removeButton.animate().cancel();
        removeButton.setAlpha(0f);
        removeButton.setVisibility(View.VISIBLE);
        // A view reuses one ViewPropertyAnimator, so a listener set on it earlier would still
        // fire; setListener(null) clears it.
        removeButton.animate().alpha(1f).setDuration(durationMs).setListener(null).start();
    }

    public static void animateToUnsaved(@NonNull Context context, @NonNull LBAFormButton saveButton, @NonNull View removeButton,
                                        @NonNull ImageView removeImage, long durationMs, @Nullable String text) {
        saveButton.setText(text);
        // Cancelling a fade-in in progress makes this fade-out start from whatever alpha was
        // reached so far.
        removeButton.animate().cancel();
        removeButton.animate().alpha(0f).setDuration(durationMs).withEndAction(() -> {
            removeButton.setVisibility(View.GONE);
            removeButton.setAlpha(1f);
        }).start();
    }
}
