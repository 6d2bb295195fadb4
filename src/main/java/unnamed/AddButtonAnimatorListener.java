package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.annotation.NonNull;

import com.obnolix.vsaa.offers.offertray.ui.OfferTrayView;

/**
 * Ends the offer tray's add-button animation: once the applied icon has faded in, the button is
 * left in its applied state and no longer takes taps for the same code.
 */
public class AddButtonAnimatorListener extends AnimatorListenerAdapter {

    public final OfferTrayView.OfferViewHolder holder;

    public AddButtonAnimatorListener(@NonNull OfferTrayView.OfferViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        holder.addButton.setEnabled(false);
    }
}
