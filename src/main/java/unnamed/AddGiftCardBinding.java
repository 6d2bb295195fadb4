/*
 * Binds the add-gift-card sheet. The constructor finds the header, alert list, inputs, message,
 * scroll view and save button by id and hands them to SheetFormBinding with one observed field.
 * Only the view model's alerts are bound, and setVariable accepts nothing, so the view model must
 * arrive through setViewModel. dirty tracks a pending rebind: invalidateAll and any change of the
 * observed LiveData set it, and executeBindings clears it before it reads the alerts.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alvenia.libs.ui.components.button.ButtonComponent;
import com.alvenia.libs.ui.components.header.HeaderComponent;
import com.alvenia.libs.ui.components.input.InputComponent;
import com.obnolix.vsaa.R;

import java.util.List;

/** fragment_add_gift_card: the card number and PIN form. The screen drives the views itself; the alert list shows the view model's alerts. */
public class AddGiftCardBinding extends SheetFormBinding {
    /**
     * Set by invalidateAll and onFieldChange and cleared by executeBindings; hasPendingBindings
     * reports it.
     */
    private boolean dirty;

    public AddGiftCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1,
                (HeaderComponent) root.findViewById(R.id.add_gift_card_header),
                (RecyclerView) root.findViewById(R.id.address_high_level_alert_list),
                (InputComponent) root.findViewById(R.id.card_number_input),
                (TextView) root.findViewById(R.id.keep_card_message),
                (NestedScrollView) root.findViewById(R.id.nested_scroll),
                (InputComponent) root.findViewById(R.id.pin_input),
                (ButtonComponent) root.findViewById(R.id.save_button));
        // setRootTag links the root view to this binding so the binding can be found again from
        // the view.
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable PageViewModel viewModel) {
        // Replacing the view model invalidates everything, so the next rebind registers the new
        // view model's alerts LiveData.
        this.viewModel = viewModel;
        invalidateAll();
    }

    /** The view model's alerts (e.g. a refused card) fill the form's alert list. */
    @Override
    protected void executeBindings() {
        dirty = false;
        LiveData<List<CheckoutError>> alerts = viewModel != null ? viewModel.getAlerts() : null;
        // Slot 0 is the single observed field declared in the constructor. Registering null drops
        // the old LiveData, while a non-null one routes its changes to onFieldChange.
        updateLiveDataRegistration(0, alerts);
        // A null view model or a null alerts value hands null to the list adapter.
        BindingAdapters.bindData(recyclerView, alerts != null ? alerts.getValue() : null);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change in slot 0 marks the binding dirty, and returning true asks data binding to
        // schedule a rebind.
        dirty = true;
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // No layout variables are handled, so a generic setVariable always reports the id as
        // unknown.
        return false;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }
}
