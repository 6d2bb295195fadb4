/*
 * A RecyclerView adapter that shows a list of Address2 rows, with a checkable right icon marking
 * the one selected address. onBindViewHolder hands each row its address, whether it equals
 * selectedAddress, and whether to draw a divider to AddressViewHolder.bindAddress. Checking a
 * row's icon calls setSelectedAddress, which stores the new address and rebinds every row so only
 * one row stays checked. The selected row shows an edit label whose click goes to
 * AddressSelectListener.onEditAddress. bindItemContentDescriptions sets the accessibility text to
 * match the selected or unselected state.
 */
package unnamed;

import com.obnolix.vsaa.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alvenia.libs.ui.components.icon.IconComponent;
import com.alvenia.libs.ui.components.listitemmultitext.ListItemMultiTextComponent;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AddressSelectAdapter extends RecyclerView.Adapter<AddressSelectAdapter.AddressViewHolder> {
    /**
     * The adapter uses this list directly and does not copy it; when it is null, getItemCount
     * reports 0 rows.
     */
    public List<Address2> addresses;
    public final AddressSelectListener listener;
    /**
     * Rows are matched to this value with equals (Intrinsics.areEqual), so an equal but distinct
     * Address2 object also counts as selected; null means no row is checked.
     */
    public Address2 selectedAddress;

    public interface AddressSelectListener {
        void onEditAddress(Address2 address);
    }

    public AddressSelectAdapter(List<Address2> addresses, Address2 selectedAddress, AddressSelectListener listener) {
        this.addresses = addresses;
        this.selectedAddress = selectedAddress;
        this.listener = listener;
    }

    public final Address2 getSelectedAddress() {
        return this.selectedAddress;
    }

    public final void setSelectedAddress(Address2 address) {
        this.selectedAddress = address;
        // A full rebind is needed because both the newly selected row and the previously selected
        // row must redraw their check state and edit label.
        notifyDataSetChanged();
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflater2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_address_select, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflater2, "inflater.inflate(\n      \u2026      false\n            )");
        return new AddressViewHolder(inflater2);
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        List<Address2> addresses2 = this.addresses;
        // The divider is hidden only on the last row: with 3 addresses, positions 0 and 1 get a
        // divider and position 2 does not.
        holder.bindAddress(addresses2 != null ? addresses2.get(position) : null, Intrinsics.areEqual(addresses2 != null ? addresses2.get(position) : null, this.selectedAddress), getItemCount() - 1 != position);
    }

    /**
     * Acts only when the given view is itself a ListItemMultiTextComponent; any other view is left
     * unchanged. The edit label always gets the same description, and the right icon's description
     * depends on isSelected.
     */
    public final void bindItemContentDescriptions(View itemView, boolean isSelected) {
        if ((itemView instanceof ListItemMultiTextComponent) != false) {
            ListItemMultiTextComponent listItemMultiTextComponent = (ListItemMultiTextComponent) itemView;
            Context context = listItemMultiTextComponent.getContext();
            listItemMultiTextComponent.setSecondaryTextLabelContentDescription(context != null ? context.getString(StringResources.edit_button_content_description) : null);
            if (isSelected) {
                Context selectedContext = listItemMultiTextComponent.getContext();
                listItemMultiTextComponent.setRightIconContentDescription(selectedContext != null ? selectedContext.getString(StringResources.address_selected_button_content_description) : null);
            } else {
                Context unselectedContext = listItemMultiTextComponent.getContext();
                listItemMultiTextComponent.setRightIconContentDescription(unselectedContext != null ? unselectedContext.getString(StringResources.address_unselected_button_content_description) : null);
            }
            Context labelContext = listItemMultiTextComponent.getContext();
            // The toggle label goes on the view with ViewIds.component_list_item_right_icon, found
            // inside the item.
            AccessibilityHelper.INSTANCE.setAccessibilityLabel(itemView.findViewById(ViewIds.component_list_item_right_icon), labelContext != null ? labelContext.getString(StringResources.address_toggle_action) : null);
        }
    }

    @Override
    public int getItemCount() {
        List<Address2> addresses2 = this.addresses;
        if (addresses2 == null) {
            return 0;
        }
        // The list is known to be non-null by this point, so the count is never null and
        // checkNotNull cannot fail.
        Integer count = addresses2 != null ? Integer.valueOf(addresses2.size()) : null;
        Intrinsics.checkNotNull(count);
        return count.intValue();
    }

    public final class AddressViewHolder extends RecyclerView.ViewHolder {
        /**
         * A null address leaves the row exactly as it was, including any listeners from an earlier
         * bind.
         */
        public final void bindAddress(final Address2 address, final boolean isSelected, boolean showDivider) {
            if (address != null) {
                View itemView = this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                String formatForAddressSelect = AddressFormatKt.formatForAddressSelect(address, itemView.getContext());
                View view = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "itemView");
                final ListItemMultiTextComponent listItemMultiTextComponent = (ListItemMultiTextComponent) view.findViewById(R.id.address_item);
                listItemMultiTextComponent.setPrimaryTextLabel(InputValidator.fromHtml(formatForAddressSelect));
                // The old listener is removed before the checked state is set, so setting the
                // state of a recycled row cannot trigger a listener from its previous bind and
                // change the selection.
                listItemMultiTextComponent.setRightIconOnCheckChangedListener(null);
                listItemMultiTextComponent.setRightIconChecked(isSelected);
                if (isSelected) {
                    listItemMultiTextComponent.setSecondaryTextLabel(listItemMultiTextComponent.getContext().getString(StringResources.edit));
                    listItemMultiTextComponent.setSecondaryTextOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            AddressSelectAdapter.AddressSelectListener selectListener = AddressSelectAdapter.listenerOf(AddressSelectAdapter.this);
                            if (selectListener != null) {
                                selectListener.onEditAddress(address);
                            }
                        }
                    });
                } else {
                    listItemMultiTextComponent.setSecondaryTextLabel(null);
                }
                listItemMultiTextComponent.setDividerVisible(showDivider);
                listItemMultiTextComponent.setRightIconOnCheckChangedListener(new IconComponent.OnCheckChangedListener() {
                    @Override
                    public final void onCheckChanged(IconComponent iconComponent, boolean z) {
                        Intrinsics.checkNotNullParameter(iconComponent, "iconComponent");
                        // This branch runs for a new check, or for an uncheck on a row that was
                        // bound as unselected. Unchecking the selected row falls through to the
                        // restore code below.
                        if (z || !isSelected) {
                            AddressSelectAdapter addressSelectAdapter = AddressSelectAdapter.this;
                            View view = AddressViewHolder.this.itemView;
                            Intrinsics.checkNotNullExpressionValue(view, "itemView");
                            // isSelected is the value captured when the row was bound, not the new
                            // check state, so the descriptions set here reflect the state from
                            // that bind.
                            AddressSelectAdapter.refreshItemState(addressSelectAdapter, view, isSelected);
                            if (z) {
                                // setSelectedAddress rebinds every row, which unchecks the
                                // previously selected row. The label and handler set just after
                                // give this row its edit action right away.
                                AddressSelectAdapter.this.setSelectedAddress(address);
                                listItemMultiTextComponent.setSecondaryTextLabel(listItemMultiTextComponent.getContext().getString(StringResources.edit));
                                listItemMultiTextComponent.setSecondaryTextOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View view) {
                                        AddressSelectAdapter.AddressSelectListener selectListener = AddressSelectAdapter.listenerOf(AddressSelectAdapter.this);
                                        if (selectListener != null) {
                                            selectListener.onEditAddress(address);
                                        }
                                    }
                                });
                                return;
                            }
                            listItemMultiTextComponent.setSecondaryTextLabel(null);
                            return;
                        }
                        // a selected address cannot be unchecked: restore the checked state silently
                        iconComponent.setOnCheckChangedListener(null);
                        iconComponent.setChecked(true);
                        iconComponent.setOnCheckChangedListener(this);
                    }
                });
                AddressSelectAdapter addressSelectAdapter = AddressSelectAdapter.this;
                View view2 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view2, "itemView");
                // Runs after the listeners are set, so the accessibility text of a newly bound row
                // matches isSelected.
                AddressSelectAdapter.refreshItemState(addressSelectAdapter, view2, isSelected);
            }
        }

        public AddressViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    /**
     * A static accessor that the holder's click handlers use to reach the listener.
     */
    public static final AddressSelectListener listenerOf(AddressSelectAdapter addressSelectAdapter) {
        return addressSelectAdapter.listener;
    }

    /**
     * A static bridge from the holder's listeners to bindItemContentDescriptions.
     */
    public static final void refreshItemState(AddressSelectAdapter addressSelectAdapter, View view, boolean z) {
        addressSelectAdapter.bindItemContentDescriptions(view, z);
    }
}
