/*
 * Static helpers that switch the wallet button views between saved and unsaved: each skips any
 * null view, sets the label, and fades the remove button with its own ViewPropertyAnimator.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.alvenia.libs.formui.button.LBAFormButton;
import com.obnolix.vsaa.R;

/**
 * The wallet button's change between "save" and "saved": the remove button (with its checkmark)
 * fades in or out over the given time and the button takes the new label.
 */
public final class WalletAnimator {

    private WalletAnimator() {
    }

    public static void animateToSaved(@Nullable Context context, @Nullable ImageView savedImage, @Nullable LBAFormButton button,
                                      @Nullable View removeButton, long duration, @Nullable String label) {
        if (savedImage != null) {
            savedImage.setImageResource(R.drawable.app_ico_saved_checkmark);
        }
        if (button != null) {
            button.setVisibility(View.VISIBLE);
            button.setText(label);
        }
        if (removeButton != null) {
            // Alpha goes to 0 before showing so the button fades in from clear rather than
            // flashing; savedImage gets the checkmark first.
            removeButton.setAlpha(0f);
            removeButton.setVisibility(View.VISIBLE);
            removeButton.animate().alpha(1f).setDuration(duration).start();
        }
    }

    public static void animateToUnsaved(@Nullable Context context, @Nullable LBAFormButton button, @Nullable View removeButton,
                                        @Nullable ImageView savedImage, long duration, @Nullable String label) {
        if (button != null) {
            button.setText(label);
        }
        if (removeButton != null) {
            // After the fade the button is gone and its alpha is reset to 1, so code that later
            // shows it without a fade sees it opaque.
            removeButton.animate().alpha(0f).setDuration(duration).withEndAction(() -> {
                removeButton.setVisibility(View.GONE);
                removeButton.setAlpha(1f);
            }).start();
        }
    }
}
