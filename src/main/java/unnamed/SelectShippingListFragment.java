/*
 * Lists the user's saved shipping addresses and marks the order's current one. The view model is
 * held by the activity, and the order state is read from the fragment arguments. Editing a row
 * navigates to the address form with the order's billing address carried along. A selection that
 * differs from the current address is saved in onPause, but only when the fragment is being
 * removed.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.obnolix.vsaa.R;

import java.util.List;

/**
 * The signed-in user's saved shipping addresses, with the order's current one selected (from the
 * SHIPPING_ADDRESS argument, the order's address state). Editing a row opens the address form;
 * a different address picked when the screen is left becomes the order's shipping address.
 */
public final class SelectShippingListFragment extends BaseErrorFragment {

    /**
     * Static instance that mirrors a Kotlin companion object, so callers write
     * SelectShippingListFragment.Companion.create(...).
     */
    public static final Companion Companion = new Companion();

    private AddressSelectAdapter adapter;
    private CheckoutState orderAddresses;

    public static final class Companion {

        public SelectShippingListFragment create(@Nullable Integer primaryTheme, @Nullable Integer secondaryTheme) {
            SelectShippingListFragment fragment = new SelectShippingListFragment();
            fragment.setThemeArguments(primaryTheme, secondaryTheme);
            return fragment;
        }

        /** Default-argument bridge: bit 1 of mask leaves out the primary theme, bit 2 the secondary. */
        public static SelectShippingListFragment createDefault(Companion companion, Integer primaryTheme, Integer secondaryTheme,
                                                               int mask, Object marker) {
            // Each set bit replaces its argument with null. For example, mask 1 passes null and
            // secondaryTheme, mask 2 passes primaryTheme and null, and mask 3 passes null for
            // both.
            return companion.create((mask & 1) != 0 ? null : primaryTheme, (mask & 2) != 0 ? null : secondaryTheme);
        }
    }

    /**
     * ViewModelProvider returns the instance already stored in the activity for this class, so
     * repeated calls share one view model.
     */
    private CheckoutViewModel addressViewModel() {
        // Held by the activity, so a save started when leaving finishes after this screen is gone.
        return new ViewModelProvider(requireActivity(), new ViewModelFactory(requireActivity().getApplication()))
                .get(CheckoutViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflateLayout(inflater, container, R.layout.fragment_list_shipping_address);
        setViewModel(addressViewModel());
        Bundle arguments = getArguments();
        // Without arguments, or without that parcelable, orderAddresses stays null and the adapter
        // receives no current address.
        orderAddresses = arguments != null ? (CheckoutState) arguments.getParcelable("SHIPPING_ADDRESS") : null;
        List<Address2> saved = UserSession.instance.getSavedShippingAddresses();
        Address2 current = orderAddresses != null ? orderAddresses.getShippingAddress() : null;
        adapter = new AddressSelectAdapter(saved, current, new AddressSelectAdapter.AddressSelectListener() {
            @Override
            public void onEditAddress(Address2 address) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("IS_SHIPPING_FLOW", true);
                CheckoutState toEdit = new CheckoutState();
                toEdit.shippingAddress = address;
                // The billing address is copied from the order so the edit form keeps it
                // unchanged. It is null when there is no order state.
                toEdit.billingAddress = orderAddresses != null ? orderAddresses.getBillingAddress() : null;
                bundle.putParcelable("ADDRESS_TO_EDIT", toEdit);
                bundle.putBoolean("APT_FIELD_IN_FOCUS", false);
                navigateTo(NavigationDestination.ADDRESS_EDIT, bundle);
            }
        });
        RecyclerView list = view.findViewById(R.id.shipping_address_list);
        list.setAdapter(adapter);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the list (not a configuration change) applies a newly picked address.
        if (adapter != null && isRemoving()) {
            Address2 picked = adapter.getSelectedAddress();
            Address2 current = orderAddresses != null ? orderAddresses.getShippingAddress() : null;
            // The comparison uses Address2.equals. Picking the address that is already current, or
            // picking nothing, saves nothing.
            if (picked != null && !picked.equals(current)) {
                addressViewModel().saveSelectedAddress(picked, current, false);
            }
        }
    }
}
