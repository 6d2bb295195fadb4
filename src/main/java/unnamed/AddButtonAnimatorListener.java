/*
 * Reacts to the end of the add-button animation by scheduling two 200 ms fades: the icon goes out,
 * then the text comes in. Both fades use the views' ViewPropertyAnimators, so calling a view's
 * animate() again replaces its pending fade.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.annotation.NonNull;

import com.obnolix.vsaa.offers.offertray.ui.OfferTrayView;

/**
 * Ends the offer tray's add-button animation: the applied icon stays up for 2000 ms, then fades
 * out while the button text fades back in, so the card is back to its first state (as the
 * "code copied" label does).
 */
public class AddButtonAnimatorListener extends AnimatorListenerAdapter {

    public final OfferTrayView.OfferViewHolder holder;

    public AddButtonAnimatorListener(@NonNull OfferTrayView.OfferViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // setListener(null) drops any listener left on the icon's animator, so the icon's fade
        // triggers no further callback. Worked timing: the icon fades from 2000 to 2200 ms after
        // the end and the text from 2200 to 2400 ms.
        holder.addButtonIcon.animate().alpha(0.0f).setDuration(200).setStartDelay(2000).setListener(null).start();
        holder.addButtonText.animate().alpha(1.0f).setDuration(200).setStartDelay(2200).start();
    }
}
