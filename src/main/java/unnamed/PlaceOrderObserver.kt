/*
 * The observer watches the checkout's undeliverable groups, and both dialog actions work on the
 * same CheckoutViewModel2 fetched for the fragment.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

/**
 * Delivery groups that cannot be shipped to the order's address stop the order: the first one is
 * shown in the shipping restriction dialog, whose buttons change the shipping address or remove
 * the group's items from the bag.
 */
class PlaceOrderObserver(private val fragment: BaseErrorFragment) : Observer<List<DeliveryGroup>?> {
    override fun onChanged(groups: List<DeliveryGroup>?) {
        // A null or empty list means nothing is blocked, so no dialog opens; groups after the
        // first are not shown.
        val group = groups?.firstOrNull() ?: return
        // Built with the fragment as owner, so it returns the CheckoutViewModel2 already held for
        // that fragment when one exists.
        val viewModel = ViewModelProvider(fragment, ViewModelFactory(fragment.activity?.application))
            .get(CheckoutViewModel2::class.java)
        fragment.showShippingRestrictionDialog(
            group,
            fragment.getString(StringResources.add_address_dialog_change_buttom),
            object : LifecycleListener2 {
                override fun onClose() {
                    val bundle = Bundle().apply {
                        putBoolean("IS_SHIPPING_FLOW", true)
                        // The order's current address value, read when the button is pressed, not
                        // when the dialog opened.
                        putParcelable("ADDRESS_TO_EDIT", viewModel.orderAddresses.value)
                        putBoolean("APT_FIELD_IN_FOCUS", false)
                    }
                    fragment.navigateTo(NavigationDestination.ADDRESS_EDIT, bundle)
                }

                override fun onOpen() {
                    // Removes only this group's items and leaves any other blocked groups
                    // untouched.
                    viewModel.removeDeliveryItems(group)
                }
            }
        )
    }
}
