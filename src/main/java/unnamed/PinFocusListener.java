/*
 * Handles focus on the gift card PIN field. Gaining focus clears error state, restores the
 * mandatory-PIN helper text and sets the accessibility description. Losing focus asks the
 * fragment's view model to validate the PIN.
 */
package unnamed;

import com.obnolix.vsaa.R;
import android.widget.RelativeLayout;

import com.alvenia.libs.ui.components.input.InputComponent;
import kotlin.jvm.internal.Intrinsics;

public final class PinFocusListener implements InputComponent.FocusTransferListener {
    public final SheetFormBinding binding;
    public final GiftCardFragment fragment;

    public PinFocusListener(SheetFormBinding sheetFormBinding, GiftCardFragment giftCardFragment) {
        this.binding = sheetFormBinding;
        this.fragment = giftCardFragment;
    }

    @Override // com.alvenia.libs.ui.components.input.InputComponent.FocusTransferListener
    public void onFocusChanged(InputComponent inputComponent, boolean z) {
        Intrinsics.checkNotNullParameter(inputComponent, "view");
        ((InputComponent) this.fragment.findCachedView(ViewIds3.pin_input)).resetInputState();
        ((InputComponent) this.fragment.findCachedView(ViewIds3.pin_input)).setHelperText(this.fragment.getString(R.string.pin_mandatory));
        // The description goes on the binding's second input, which is the field GiftCardFragment
        // attaches this listener to.
        InputComponent relativeLayout = this.binding.secondInput;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "pinInput");
        relativeLayout.setContentDescription(this.fragment.getString(R.string.enter_gift_card_pin_content_description));
    }

    @Override // com.alvenia.libs.ui.components.input.InputComponent.FocusTransferListener
    public void onFocusCleared(InputComponent inputComponent) {
        Intrinsics.checkNotNullParameter(inputComponent, "view");
        // Validation waits for focus loss, so the PIN is checked once the user leaves the field.
        GiftCardFragment.viewModelOf(this.fragment).validatePin(inputComponent);
    }
}
