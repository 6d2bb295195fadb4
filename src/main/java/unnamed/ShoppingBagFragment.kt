/*
 * Inflates the bag layout, binds it to a CheckoutBagViewModel created through the app's
 * ViewModelFactory, and wires three adapters plus the checkout and paypal buttons. The binding
 * feeds the adapters from the view model. User actions go back either to the view model (removing
 * a line) or to navigateTo. The order is reloaded on every onResume, so coming back from checkout,
 * sign-in or a product page reloads the bag.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.obnolix.vsaa.R

/**
 * The native shopping bag: the current order's lines (ProductBagAdapter, SHOP_CART style), its
 * summary through the bag binding, and the checkout button. A signed-in user goes straight to
 * checkout; anyone else goes through sign-in with guest checkout allowed.
 */
class ShoppingBagFragment : BaseErrorFragment() {

    /**
     * Lazy so the activity and its application exist before the provider is asked; the model is
     * scoped to this fragment, so the binding, setViewModel and observeErrors all share one
     * instance.
     */
    private val bagViewModel: CheckoutBagViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory(requireActivity().application)).get(CheckoutBagViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflateLayout(inflater, container, R.layout.fragment_shopping_bag)
        setViewModel(bagViewModel)
        val binding = DataBindingUtil.bind<ShoppingBagBinding2>(view)
        binding?.setViewModel(bagViewModel)
        // Ties the binding's observers to the view's lifecycle, so they stop when the view is
        // destroyed even though the fragment may stay in the back stack.
        binding?.lifecycleOwner = viewLifecycleOwner
        // The binding fills listView with the order's alerts and gridList with the bag's lines (BagState items).
        binding?.listView?.adapter = HighLevelAlertAdapter()
        // errorView's list: the lines the server took out as no longer available (BagState unavailable items).
        binding?.secondaryList?.adapter = RemovedItemsAdapter(true)
        binding?.gridList?.adapter = ProductBagAdapter(object : ProductBagAdapter.BagItemListener {
            override fun onItemClick(productId: String) {
                // The clicked product id is handed to URL navigation under the NAVIGATION_URL key.
                navigateTo(NavigationDestination.URL, Bundle().apply { putString("NAVIGATION_URL", productId) })
            }

            override fun onRightIconClick(bagId: String) {
                // Removal is keyed by the line's bag id, not its product id.
                bagViewModel.removeItem(bagId)
            }
        }, emptyList(), NavigationDestination.SHOP_CART)
        // A layout without either button just leaves that action unwired instead of failing.
        view.findViewById<View>(R.id.checkout_button)?.setOnClickListener { startCheckout() }
        view.findViewById<View>(R.id.paypal_button)?.setOnClickListener {
            ShoppingBagAnalytics.INSTANCE.trackPaypal(null)
            navigateTo(NavigationDestination.PAYPAL)
        }
        observeErrors(bagViewModel)
        return view
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, not only when the view is first created.
        bagViewModel.loadCurrentOrder()
    }

    private fun startCheckout() {
        // Signed-out users go to sign-in with guest checkout allowed, so checkout stays reachable
        // without an account.
        if (UserSession.instance.isSignedIn()) {
            navigateTo(NavigationDestination.SHOP_CHECKOUT)
        } else {
            navigateTo(NavigationDestination.SIGN_IN, Bundle().apply { putBoolean("IS_GUEST_CHECKOUT_ALLOWED", true) })
        }
    }

    companion object {
        /**
         * Set by checkout when the shop session expired; the bag shows the session-expired alert
         * with its next order and clears it.
         */
        var isSessionExpired: Boolean = false

        @JvmStatic
        fun newInstance(primaryTheme: Int? = null, secondaryTheme: Int? = null): ShoppingBagFragment =
            ShoppingBagFragment().apply { setThemeArguments(primaryTheme, secondaryTheme) }
    }
}
