package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.alvenia.libs.ui.components.button.ButtonComponent;
import com.alvenia.libs.ui.components.header.HeaderComponent;
import com.alvenia.libs.ui.components.input.InputComponent;
import com.obnolix.vsaa.R;

/** fragment_add_gift_card: the card number and PIN form. The screen drives the views itself. */
public class AddGiftCardBinding extends SheetFormBinding {

    public AddGiftCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (HeaderComponent) root.findViewById(R.id.add_gift_card_header),
                (RecyclerView) root.findViewById(R.id.address_high_level_alert_list),
                (InputComponent) root.findViewById(R.id.card_number_input),
                (TextView) root.findViewById(R.id.keep_card_message),
                (NestedScrollView) root.findViewById(R.id.nested_scroll),
                (InputComponent) root.findViewById(R.id.pin_input),
                (ButtonComponent) root.findViewById(R.id.save_button));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable PageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
