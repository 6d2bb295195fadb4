/*
 * Builds the order confirmation screen from an order passed in the fragment arguments, wiring a
 * data-bound view model, two list adapters, a message, buttons and a Back-key handler.
 * onCreateView turns the parcelled order into a SimpleCheckoutOrderDetail, keeps it in orderDetail
 * and hands it to the view model. onStart later reads the same field to send order analytics once.
 * onViewCreated makes the root view focusable and registers the fragment as its key listener, so
 * onKey can catch Back. Both the close button and Back navigate to the checkout-complete
 * destination.
 */
package unnamed

import com.obnolix.vsaa.R
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.alvenia.libs.ui.components.button.ButtonComponent
import com.alvenia.libs.ui.components.data.DataComponent
import com.alvenia.libs.ui.components.message.MessageComponent
import java.util.Locale

class ThankYouFragment : BaseErrorFragment(), View.OnKeyListener {
    /**
     * Guards onStart so the order-complete analytics fire only once per fragment instance, even
     * when the fragment is stopped and started again.
     */
    private var started = false
    /**
     * The factory reads activity?.application, so viewModel should first be read only after the
     * fragment is attached; onCreateView does this when it binds.
     */
    private val viewModelLazy = viewModels<CheckoutThankYouViewModel> { ViewModelFactory(activity?.application) }
    val viewModel get() = viewModelLazy.value
    private var orderDetail: SimpleCheckoutOrderDetail? = null

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        val fragmentView: View = inflateLayout(inflater, parent, R.layout.fragment_thank_you_page)
        val CHECKOUT_ORDER_DETAIL = "CHECKOUT_ORDER_DETAIL"
        // This is null when the arguments are absent or hold no parcel under this key; then no
        // order is bound, and onStart and the shipping check see null.
        orderDetail = arguments?.getParcelable<CheckoutOrder>(CHECKOUT_ORDER_DETAIL)?.let {
            SimpleCheckoutOrderDetail(it)
        }

        val binding = DataBindingUtil.bind<ThankYouBinding>(fragmentView)
        binding?.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ThankYouFragment.viewModel
        }

        fragmentView.findViewById<RecyclerView>(R.id.checkout_bag_item_list).apply {
            adapter = ProductBagAdapter(cartType = NavigationDestination.THANK_YOU_PAGE)
        }

        val resourceProvider = ResourceProvider(context)
        val order_confirmation_sub_header = R.string.order_confirmation_sub_header
        val paymentMethodWithRewardPointsApplied =
            resourceProvider.getFormattedString(order_confirmation_sub_header, orderDetail?.payment?.type?.toLowerCase(Locale.US))
        fragmentView.findViewById<MessageComponent>(R.id.thank_you_message).bodyDescriptionText =
            paymentMethodWithRewardPointsApplied.sanitize()

        fragmentView.findViewById<ButtonComponent>(R.id.close_icon).setOnClickListener {
            navigateWithDefaults(NavigationDestination.CHECKOUT_COMPLETE)
            OrderAnalytics.onCompleteClick()
        }

        // INVISIBLE hides the message but keeps its layout space, unlike GONE.
        fragmentView.findViewById<MessageComponent>(R.id.live_chat_help_message)?.visibility =
            if (UserSession.instance.isSignedIn()) View.VISIBLE else View.INVISIBLE

        fragmentView.findViewById<MessageComponent>(R.id.live_chat_help_message)?.apply {
            val onClickListener = View.OnClickListener {
                navigateWithDefaults(NavigationDestination.LIVE_CHAT)
                OrderAnalytics.onLiveChatClick()
            }
            // The header and the alert share one listener, so tapping either one navigates to live
            // chat and logs the same analytics event.
            setHeader2OnClickListener(onClickListener)
            setAlertOnClickListener(onClickListener)
        }

        fragmentView.findViewById<RecyclerView>(R.id.payment_details_container).apply {
            adapter = ThankYouPaymentAdapter()
        }

        orderDetail?.apply {
            viewModel.bindOrder(this)
        }
        // This is an exact text match ignoring case; a null order or a null shippingAndHandling
        // compares false against the literal and takes the else branch.
        if (orderDetail?.shippingAndHandling.equals("$0.00", ignoreCase = true)) {
            context?.let {
                val color = it.resolve(R.color.color_primary_ally_on_light)
                fragmentView.findViewById<DataComponent>(R.id.shipping_handling_item)?.setRightMetaDataColor(color)
            }
        } else {
            context?.let {
                val color = it.resolve(R.color.color_black)
                fragmentView.findViewById<DataComponent>(R.id.shipping_handling_item)?.setRightMetaDataColor(color)
            }
        }

        return fragmentView
    }

    override fun onKey(view: View?, keyCode: Int, keyEvent: KeyEvent?): Boolean {
        // Only ACTION_DOWN is handled, so the matching ACTION_UP does not navigate a second time;
        // returning true consumes Back, and other keys fall through with false.
        if (keyEvent?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            navigateWithDefaults(NavigationDestination.CHECKOUT_COMPLETE)
            return true
        }
        return false
    }

    override fun onStart() {
        super.onStart()
        if (!started) {
            started = true
            AnalyticsTracker.instance.trackEvent("thankyou:ORDER COMPLETE")
            val itemNames = joinItemNames(orderDetail?.currentOrder?.bag)
            OrderAnalytics.trackOrder(orderDetail, itemNames = itemNames)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.run {
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener(this@ThankYouFragment)
        }
    }

    /**
     * For product names ["A", " ", "B"] and ["A", null], nulls are dropped, flattening gives A, "
     * ", B, A, the blank filter gives A, B, A, and distinct joins them to "A,B"; null totals or
     * items give "".
     */
    fun joinItemNames(totals: OrderTotals?): String = totals
        ?.items
        ?.mapNotNull { item -> item.products?.mapNotNull { it.name } }
        .orEmpty()
        .flatten()
        .filter { it.isNullOrEmpty().not() && it.isBlank().not() }
        .distinct()
        .joinToString(",")

    companion object {
        fun newInstance(primary: Int? = null, secondary: Int? = null): ThankYouFragment {
            return ThankYouFragment().apply {
                setThemeArguments(primary, secondary)
            }
        }
    }
}
