package unnamed;

import com.alvenia.libs.ui.components.input.InputComponent;
import kotlin.jvm.internal.Intrinsics;

/**
 * Focus transfer listener for the offer code input; resets the input state
 * when its focus changes.
 */
public final class OfferCodeInputFocusListener implements InputComponent.FocusTransferListener {

    @Override
    public void onFocusChanged(InputComponent view, boolean isFocused) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.resetInputState();
    }

    @Override
    public void onFocusCleared(InputComponent view) {
        Intrinsics.checkNotNullParameter(view, "view");
        InputComponent.FocusTransferListener.DefaultImpls.onFocusCleared(this, view);
    }

}
