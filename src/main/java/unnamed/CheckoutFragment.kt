/*
 * Drives the checkout screen: it inflates the layout, binds it to a CheckoutViewModel2, turns the
 * model's LiveData streams into view changes, and turns taps, focus changes and card entry back
 * into model calls or navigation. All contact fields feed one shared Address2, formData, which is
 * sent to updateAddress only after every contact field validates and the address field has text.
 * onCreateView builds the view and registers every observer, and onDestroyView removes them again.
 * onPause writes the typed fields into the arguments bundle and the next onCreateView posts them
 * back into the inputs, while onStart reloads checkout and sets the email field by sign-in state.
 */
package unnamed

import com.obnolix.vsaa.R
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alvenia.libs.shopping.ui.view.CreditCardInputView
import com.alvenia.libs.shopping.ui.view.PinnedFooterView
import com.alvenia.libs.ui.components.button.ButtonComponent
import com.alvenia.libs.ui.components.data.DataComponent
import com.alvenia.libs.ui.components.header.HeaderComponent
import com.alvenia.libs.ui.components.input.InputComponent
import com.alvenia.libs.ui.components.listitemmultitext.ListItemMultiTextComponent
import com.alvenia.libs.ui.components.message.MessageComponent

/**
 * Overrides showError from BaseErrorFragment to take over two address-not-found codes; every other
 * error, null included, goes to the base handling.
 */
class CheckoutFragment : BaseErrorFragment() {

    /**
     * The model is scoped to this fragment's own viewModelStore, so it is not shared with the
     * activity; the factory receives the application, or null if the fragment has no activity when
     * the lazy is first read.
     */
    private val checkoutViewModelLazy: Lazy<CheckoutViewModel2> = createViewModelLazy(
        CheckoutViewModel2::class, { viewModelStore }, { ViewModelFactory(activity?.application) }
    )

    /**
     * Reading this resolves the lazy, so the model is created on first access in onCreateView and
     * the same instance is returned after that.
     */
    private val viewModelInstance: CheckoutViewModel2
        get() = checkoutViewModelLazy.value

    /**
     * Gives screen-reader descriptions to the edit and add links of each checkout section. Both
     * helpers look the DataComponent up through component, so a null view or an id that is not in
     * the layout is skipped with no error.
     */
    private fun applyDataComponentLabels(view: View?) {

        fun configureLeftCta(id: Int, description: Int) {
            view.component<DataComponent>(id)?.setElementContentDescription(
                DataComponent.ViewElement.LEFT_CTA,
                getString(description)
            )
        }

        fun configureRightMeta(id: Int, description: Int) {
            view.component<DataComponent>(id)
                ?.setElementContentDescription(
                    DataComponent.ViewElement.RIGHT_META_DATA,
                    getString(description)
                )
        }

        // Shipping
        configureRightMeta(
            ViewIds3.shipping_address_header,
            StringResources.edit_shipping_address_button
        )
        configureLeftCta(
            ViewIds3.shipping_unit_designator_add_cta,
            StringResources.checkout_address_add_additional
        )

        // Delivery Method
        configureRightMeta(
            ViewIds3.delivery_method_header,
            StringResources.edit_delivery_method_button
        )

        // Payment
        configureLeftCta(
            ViewIds3.payment_method_input_header,
            StringResources.use_a_gift_card_button
        )
        configureLeftCta(ViewIds3.payment_gift_card_add_cta, StringResources.add_a_gift_card_button)

        // Gift Cards
        configureRightMeta(ViewIds3.gift_cards_header, StringResources.edit_gift_cards_button)
        configureLeftCta(ViewIds3.gift_card_add_cta, StringResources.add_a_gift_card_button)

        // Billing
        configureRightMeta(ViewIds3.billing_address_header, StringResources.edit_billing_address_button)
        configureLeftCta(ViewIds3.billing_unit_designator_add_cta, StringResources.add_apt_suite_floor_etc_button)

        // Applied Offers
        configureRightMeta(ViewIds3.applied_offers_header, StringResources.edit_applied_offers_button)
        configureLeftCta(ViewIds3.applied_offers_add_cta, StringResources.applied_offers_add_cta_cd)
    }

    /**
     * When live chat is off the message is INVISIBLE rather than GONE, so it keeps its space in
     * the layout and the sections below do not move. Both lookups return nothing when the message
     * id is absent.
     */
    private fun setupLiveChatHelp(view: View?) {
        if (view == null) return

        view.component<MessageComponent>(ViewIds3.live_chat_help_message)?.apply {
            visibility =
                    if (UserSession.instance.config.isLiveChatEnabled) View.VISIBLE else View.INVISIBLE
        }

        // One listener backs both the second header and the alert, so a tap on either logs one
        // live-chat click and opens live chat; the listeners are attached even while the message
        // is hidden.
        view.component<MessageComponent>(ViewIds3.live_chat_help_message)?.apply {
            val listener = View.OnClickListener {
                AnalyticsTracker.instance.trackLiveChatClick()
                navigateTo(NavigationDestination.LIVE_CHAT)
            }
            setHeader2OnClickListener(listener)
            setAlertOnClickListener(listener)
            setPrimaryActionButtonContentDescription(getString(StringResources.live_chat_button))
        }
    }

    /**
     * The sign-in link gets a label only for anonymous users and a null label otherwise, and the
     * title switches between the anonymous checkout title and the plain one. The back icon pops
     * the activity's fragment back stack, and does nothing without an activity.
     */
    private fun setupPageHeader(view: View?, isAnonymousUser: Boolean) {

        if (view == null) return

        view.component<HeaderComponent>(ViewIds3.page_header)?.also { headerComponent ->
            headerComponent.setElementClickListener(
                HeaderComponent.Element.RIGHT_TEXT_CTA,
                View.OnClickListener {
                    AnalyticsTracker.instance.trackSignInClick()
                    navigateTo(NavigationDestination.SIGN_IN)
                }
            )
            headerComponent.rightCtaLabel = if (isAnonymousUser) getString(StringResources.shopping_bag_sign_in) else null
            headerComponent.pageHeaderLabel = if (isAnonymousUser) getString(StringResources.checkout_header_anonymous) else getString(StringResources.checkout)
            headerComponent.setElementClickListener(
                HeaderComponent.Element.LEFT_OUTER_ICON,
                View.OnClickListener {
                    AnalyticsTracker.instance.trackBackClick()
                    activity?.supportFragmentManager?.popBackStack()
                }
            )
        }
    }

    /**
     * Set only in onCreateView: true when the session has no account status or its status equals
     * ANONYMOUS. The shipping tap, the address error dialog and the form-save rule read it.
     */
    private var isAnonymousUser = false
    /**
     * Mirrors the last addressValidated value, with null counted as false; it decides whether a
     * shipping tap opens the saved-address list or the address editor.
     */
    private var hasShippingAddress = false
    /**
     * Snapshot of the session's saved shipping addresses taken in onCreateView; a null or empty
     * list lets a signed-in user's contact edits reach updateAddress.
     */
    private var savedShippingAddresses: List<Address2>? = null

    /**
     * Set true by setupGiftCardsList and false by every updateShippingHandling call; the value at
     * that moment is handed to the GiftCardAdapter built there.
     */
    private var giftCardsApplied: Boolean? = false

    private var addressSuggestionAdapter: AddressSuggestionAdapter? = null
    internal var addressSearchQuery: String? = null

    /**
     * Refills the contact and address inputs from the Address2 that onPause stored in the
     * arguments, and returns at once when there are no arguments or no stored value. Each fill is
     * posted to its field, so it runs after onCreateView has returned and the view is attached,
     * not while the layout is still being built.
     */
    private fun restorePersistedState(view: View) {
        val bundle = arguments ?: return
        val checkoutPersistVariables =
                bundle.getParcelable<Address2>("PERSISTENT_VARIABLE_BUNDLE_KEY")
                        ?: return

        // First and last name skip an empty saved value inside the posted block; email and phone
        // make the same check before posting. After the text is set the field is focused and then
        // unfocused straight away.
        view.component<InputComponent>(ViewIds3.checkout_main_first_name_input)?.post {
            view.component<InputComponent>(ViewIds3.checkout_main_first_name_input)?.apply {
                val firstName = checkoutPersistVariables.firstName
                if (firstName.isNullOrEmpty()) return@post
                inputTextField?.setText(firstName)
                inputTextField?.requestFocus()
                inputTextField?.clearFocus()
            }
        }

        view.component<InputComponent>(ViewIds3.checkout_main_last_name_input)?.post {
            view.component<InputComponent>(ViewIds3.checkout_main_last_name_input)?.apply {
                val lastName = checkoutPersistVariables.lastName
                if (lastName.isNullOrEmpty()) return@post
                inputTextField?.setText(lastName)
                inputTextField?.requestFocus()
                inputTextField?.clearFocus()
            }
        }

        if (!checkoutPersistVariables.email.isNullOrEmpty()) {
            view.component<InputComponent>(ViewIds3.checkout_main_email_address_input)?.post {
                view.component<InputComponent>(ViewIds3.checkout_main_email_address_input)?.apply {
                    val emailAddress = checkoutPersistVariables.email
                    inputTextField?.setText(emailAddress)
                    inputTextField?.requestFocus()
                    inputTextField?.clearFocus()
                }
            }
        }

        if (!checkoutPersistVariables.phone.isNullOrEmpty()) {
            view.component<InputComponent>(ViewIds3.checkout_main_phone_input)?.post {
                view.component<InputComponent>(ViewIds3.checkout_main_phone_input)?.apply {
                    val phoneNumber = checkoutPersistVariables.phone
                    inputTextField?.setText(phoneNumber)
                    inputTextField?.requestFocus()
                    inputTextField?.clearFocus()
                }
            }
        }

        // The address fill has no empty check: a null saved address gives empty text with the
        // cursor at 0. It is posted last, so it runs last and is the field left focused, with the
        // cursor after the text, e.g. at 12 for a 12-character address.
        view.component<InputComponent>(ViewIds3.checkout_main_address_input)?.post {
            view.component<InputComponent>(ViewIds3.checkout_main_address_input)?.apply {
                val address = checkoutPersistVariables.address
                inputTextField?.setText(address)
                inputTextField?.requestFocus()
                inputTextField?.setSelection(address?.length ?: 0)
            }
        }
    }

    /**
     * Marks the four contact inputs as important for autofill and tags each with its hint string;
     * the address input gets no hint. The call needs API 26, which onCreateView checks first.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun applyAutofillHints(view: View) {
        val autofillMap = mapOf(
            view.findViewById<InputComponent>(ViewIds3.checkout_main_first_name_input) to "personGivenName",
            view.findViewById<InputComponent>(ViewIds3.checkout_main_last_name_input) to "personFamilyName",
            view.findViewById<InputComponent>(ViewIds3.checkout_main_email_address_input) to "emailAddress",
            view.findViewById<InputComponent>(ViewIds3.checkout_main_phone_input) to "phoneNational"
        )

        autofillMap.forEach { (component, hint) ->
            component.inputTextField?.apply {
                importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
                setAutofillHints(hint)
            }
        }
    }

    /**
     * Builds the screen in a set order: the view and model first, then list adapters and data
     * binding, then every LiveData observer and click listener, and last the posted state restore,
     * accessibility labels and autofill hints. Every observer is bound to viewLifecycleOwner, so
     * it stops with this view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflateLayout(inflater, container, R.layout.fragment_checkout)
        // setViewModel hands the model to the base fragment; the local viewModel and
        // viewModelInstance are the same object.
        val viewModel = viewModelInstance.also(::setViewModel)

        val errorsAdapter = HighLevelAlertAdapter()
        val errorsList = view.findViewById<RecyclerView>(ViewIds3.high_level_error_alert_list)
        errorsList.adapter = errorsAdapter

        val removedItemsAdapter = RemovedItemsAdapter(true)
        val removedItemsList = view.findViewById<RecyclerView>(ViewIds3.removed_items_list)
        removedItemsList.adapter = removedItemsAdapter

        // Giving the binding the view lifecycle lets LiveData expressions in the layout update
        // only while this view exists.
        val binding = DataBindingUtil.bind<CheckoutFragmentBinding>(view)
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.setViewModel(viewModelInstance)

        // A null status or the ANONYMOUS string counts as anonymous; the SIGNED_IN string, for
        // example, gives false. The flag is read only here, so it is refreshed only when the view
        // is rebuilt.
        isAnonymousUser = arrayOf(
            null,
            AccountState.ANONYMOUS.toString()
        ).contains(UserSession.instance.accountStatus)

        savedShippingAddresses = UserSession.instance.savedShippingAddresses

        observeErrors(viewModel)

        // The shipping row depends on both addressValidated and priceText, so each observer passes
        // its own new value together with the other's current value; whichever fires last decides
        // the text.
        viewModel.addressValidated.observe(viewLifecycleOwner, { isValid ->
            updateShippingHandling(view, viewModel.priceText.value, isValid ?: false)
            hasShippingAddress = isValid ?: false
        })

        viewModel.priceText.observe(viewLifecycleOwner, { price ->
            updateShippingHandling(
                view,
                price,
                viewModel.addressValidated.value ?: false
            )
        })

        // A null or empty list of order lines leaves nothing to check out, so the screen pops
        // itself off the back stack.
        viewModel.orderLines.observe(viewLifecycleOwner, { lines ->
            if (lines.isNullOrEmpty()) {
                activity?.supportFragmentManager?.popBackStack()
            }
        })

        // Only the state's shipping address is used, and a null state or address does nothing.
        // Each non-null contact value is forwarded, and setInputValueIfPresent also drops empty
        // strings, so a blank value never clears what the user typed.
        viewModel.billingAddresses.observe(viewLifecycleOwner, { state ->
            val inputValue: Address2 = state?.shippingAddress ?: return@observe
            val firstName = inputValue.firstName
            firstName?.let {
                setInputValueIfPresent(it, view.findViewById<InputComponent>(ViewIds3.checkout_main_first_name_input))
            }

            val lastName = inputValue.lastName
            lastName?.let {
                setInputValueIfPresent(it, view.findViewById<InputComponent>(ViewIds3.checkout_main_last_name_input))
            }

            val email = inputValue.email
            email?.let {
                setInputValueIfPresent(it, view.findViewById<InputComponent>(ViewIds3.checkout_main_email_address_input))
            }

            val phone = inputValue.phone
            phone?.let {
                setInputValueIfPresent(it, view.findViewById<InputComponent>(ViewIds3.checkout_main_phone_input))
            }
        })

        // true hides the add-gift-card link in the payment section and puts the large top spacing
        // above the payment container; false or null shows the link and sets the spacing to none.
        // Without a context the spacing is left unchanged.
        viewModel.hasAppliedGiftCards.observe(viewLifecycleOwner, { hasGCpayment ->
            if (hasGCpayment == true) {
                view.findViewById<DataComponent>(ViewIds3.payment_gift_card_add_cta).visibility = View.GONE
                context?.also {
                    TextStyler.setTopSpacing(
                        view.findViewById<LinearLayout>(ViewIds3.payment_method_container),
                        ColorResolver.resolveDimension(it, AttrResourceIds.space_lg)
                    )
                }
            } else {
                view.findViewById<DataComponent>(ViewIds3.payment_gift_card_add_cta).visibility = View.VISIBLE
                context?.also {
                    TextStyler.setTopSpacing(
                        view.findViewById<LinearLayout>(ViewIds3.payment_method_container),
                        ColorResolver.resolveDimension(it, AttrResourceIds.space_none)
                    )
                }
            }
        })

        // Same pattern for billing: when billing matches shipping the apt/suite link is hidden and
        // the billing container gets the large top spacing, otherwise the link is shown and the
        // spacing is none.
        viewModel.billingSameAsShipping.observe(viewLifecycleOwner, {
            if (it == true) {
                view.findViewById<DataComponent>(ViewIds3.billing_unit_designator_add_cta).visibility = View.GONE
                context?.also {
                    TextStyler.setTopSpacing(
                        view.findViewById<LinearLayout>(ViewIds3.billing_address_container),
                        ColorResolver.resolveDimension(it, AttrResourceIds.space_lg)
                    )
                }
            } else {
                view.findViewById<DataComponent>(ViewIds3.billing_unit_designator_add_cta).visibility = View.VISIBLE
                context?.also {
                    TextStyler.setTopSpacing(
                        view.findViewById<LinearLayout>(ViewIds3.billing_address_container),
                        ColorResolver.resolveDimension(it, AttrResourceIds.space_none)
                    )
                }
            }
        })

        viewModel.visibility.observe(viewLifecycleOwner, LoadingObserver(view))

        setupPageHeader(view, isAnonymousUser)

        view.findViewById<PinnedFooterView>(ViewIds3.pinned_footer_container)
            .setBelow(view.findViewById(ViewIds3.order_review_breakdown_spacer))

        view.findViewById<PinnedFooterView>(ViewIds3.pinned_footer_container)
            .setScrollView(view.findViewById<NestedScrollView>(ViewIds3.nested_scroll))

        view.findViewById<RecyclerView>(ViewIds3.applied_offers_list)
            .setAdapter(
                AppliedOffersAdapter()
            )

        // Passes the current shippingInfo to the delivery method screen; it is null if the model
        // has not emitted a value yet.
        view.findViewById<LinearLayout>(ViewIds3.delivery_method_container)
            .setOnClickListener {
                val bundle = Bundle().apply {
                    putParcelable(
                        "DELIVERY_OPTIONS",
                        viewModel.shippingInfo.value
                    )
                }
                AnalyticsTracker.instance.trackDeliveryMethodClick()
                navigateTo(NavigationDestination.DELIVERY_METHOD_SELECT, bundle)
            }

        // Routing: a validated address for a signed-in user opens the saved-address list, while an
        // anonymous user, or anyone without a validated address, goes straight to the editor. For
        // example, hasShippingAddress true with isAnonymousUser false gives the list, and flipping
        // either flag gives the editor. showError uses the same table.
        view.findViewById<LinearLayout>(ViewIds3.shipping_address_container).setOnClickListener {
            AnalyticsTracker.instance.trackShippingAddressClick()
            if (hasShippingAddress) {
                if (isAnonymousUser) {
                    navigateToAddressEdit(true, false)
                } else {
                    navigateToShippingList()
                }
            } else {
                navigateToAddressEdit(true, false)
            }
        }

        // The first flag picks shipping (true) or billing (false); the apt links pass true as the
        // second flag, which travels as APT_FIELD_IN_FOCUS.
        view.findViewById<DataComponent>(ViewIds3.shipping_unit_designator_add_cta)
            .setOnClickListener {
                AnalyticsTracker.instance.trackShippingAptClick()
                navigateToAddressEdit(true, true)
            }

        view.findViewById<LinearLayout>(ViewIds3.billing_address_container).setOnClickListener {
            AnalyticsTracker.instance.trackBillingAddressClick()
            navigateToAddressEdit(false, false)
        }

        view.findViewById<DataComponent>(ViewIds3.billing_unit_designator_add_cta)
            .setOnClickListener {
                AnalyticsTracker.instance.trackBillingAptClick()
                navigateToAddressEdit(false, true)
            }

        setupLiveChatHelp(view)

        view.findViewById<ButtonComponent>(ViewIds3.apply_offers_button).setOnClickListener {
            showOffersDialog()
        }

        // The save-card checkbox starts ticked, so a signed-in user's card is saved as preferred
        // unless they untick it.
        view.findViewById<ListItemMultiTextComponent>(ViewIds3.save_preferred_credit_card)
            .setLeftIconChecked(true)

        view.findViewById<CreditCardInputView>(ViewIds3.credit_card_number_input)
            .setCreditCardActionListener(object : CreditCardInputView.CreditCardActionListener {
                // preferred is true only for a signed-in account with the box ticked; for any
                // other account the checkbox is not read, because && stops at the first false.
                override fun onCardSubmitted(number: CharSequence?, expiration: CharSequence?) {
                    val preferred =
                            UserSession.instance.accountStatus == AccountState.SIGNED_IN.toString() && this@CheckoutFragment.view.component<ListItemMultiTextComponent>(
                                ViewIds3.save_preferred_credit_card
                            )!!.isLeftIconChecked
                    viewModelInstance.addCreditCard(
                        number,
                        expiration,
                        preferred
                    )
                }

                // Hides the save-card checkbox while the expiry field has focus; only
                // onCardNumberFocusChanged shows it again. This callback uses the view inflated in
                // onCreateView, while the others read the fragment's current view, which is null
                // once the view is destroyed.
                override fun onExpirationFocusChanged(hasFocus: Boolean) {
                    if (hasFocus) {
                        view.findViewById<ListItemMultiTextComponent>(ViewIds3.save_preferred_credit_card).visibility = View.GONE
                    }
                }

                // The model makes the number and expiry checks; the card type for the expiry check
                // comes from the card input view.
                override fun isCardNumberValid(number: CharSequence?): Boolean =
                        viewModelInstance.validateCardNumber(number)

                override fun isExpirationValid(
                    currentExpiration: CharSequence?,
                    cardType: CardType
                ): Boolean = viewModelInstance.validateExpirationDate(currentExpiration, cardType)

                // Tapping the masked card shows the stored payment summary and hides the card
                // entry container.
                override fun onMaskedCardTapped() {
                    view.findViewById<LinearLayout>(ViewIds3.payment_method_container).visibility = View.VISIBLE
                    view.findViewById<LinearLayout>(ViewIds3.payment_method_input_container).visibility = View.GONE
                }

                // Acts only while the card input is still in the current view. A signed-in user
                // leaving the number field gets the save checkbox shown and scrolled to after the
                // next layout; in every other case the scroll targets the card input itself.
                override fun onCardNumberFocusChanged(hasFocus: Boolean) {
                    if (this@CheckoutFragment.view.component<CreditCardInputView>(ViewIds3.credit_card_number_input) != null) {
                        if (UserSession.instance.accountStatus == AccountState.SIGNED_IN.toString() && !hasFocus) {
                            this@CheckoutFragment.view.component<ListItemMultiTextComponent>(ViewIds3.save_preferred_credit_card)?.visibility = View.VISIBLE
                            scrollToBottomOnLayout(this@CheckoutFragment.view.component<ListItemMultiTextComponent>(ViewIds3.save_preferred_credit_card))
                        } else {
                            scrollToBottomOnLayout(this@CheckoutFragment.view.component<CreditCardInputView>(ViewIds3.credit_card_number_input))
                        }
                    }
                }
            })

        viewModel.cardInfo.observe(
            viewLifecycleOwner,
            PaymentMethodCardObserver(view)
        )

        view.findViewById<LinearLayout>(ViewIds3.payment_method_container).setOnClickListener(PaymentMethodClickListener(view))

        viewModel.paymentValid.observe(viewLifecycleOwner, PaymentValidObserver(view))

        // When hasPayPalPayment is true the header uses its own edit text; every other value, null
        // included, uses the generic edit label.
        viewModel.hasPayPalPayment.observe(viewLifecycleOwner, { isActive ->
            if (isActive == true) {
                view.findViewById<DataComponent>(ViewIds3.payment_method_header)
                    .setRightMetaDataText(getString(StringResources.paypal_edit_text))
            } else {
                view.findViewById<DataComponent>(ViewIds3.payment_method_header)
                    .setRightMetaDataText(getString(StringResources.action_edit))
            }
        })

        // Both entries call loadGiftCards, which waits for a fresh balance before it picks the
        // gift card screen.
        view.findViewById<DataComponent>(ViewIds3.payment_gift_card_add_cta).setOnClickListener {
            AnalyticsTracker.instance.trackGiftCardClick()
            loadGiftCards()
        }

        view.findViewById<DataComponent>(ViewIds3.payment_method_input_header)
            .setElementClickListener(DataComponent.ViewElement.RIGHT_META_DATA, View.OnClickListener {
                loadGiftCards()
                AnalyticsTracker.instance.trackPaymentMethodEditClick()
            })

        // The panel opens the offers screen in its default mode; the add link below passes true,
        // which is sent as DISPLAY_OFFER_DIALOG.
        view.findViewById<LinearLayout>(ViewIds3.applied_offers_panel_container)
                .setOnClickListener {
                    AnalyticsTracker.instance.trackAppliedOffersClick()
                    showOffersDialog()
                }

        view.findViewById<DataComponent>(ViewIds3.applied_offers_add_cta).setOnClickListener {
            AnalyticsTracker.instance.trackAddOffersClick()
            showOffersDialog(true)
        }

        // Every contact field follows one pattern: any focus change resets the field's input
        // state, and when focus is cleared the text is trimmed back into the field and validated.
        // Only if the whole form also validates is formData refreshed and possibly sent to
        // updateAddress.
        view.findViewById<InputComponent>(ViewIds3.checkout_main_first_name_input)
            .setOnInputComponentFocusTransferListener(object : InputComponent.FocusTransferListener {

                override fun onFocusChanged(inputView: InputComponent, hasFocus: Boolean) {
                    inputView.resetInputState()
                }

                override fun onFocusCleared(inputView: InputComponent) {
                    inputView.setValueText(inputView.text?.trim())
                    // The field's own validator runs first, so its error appears even when another
                    // field is what makes isFormValid fail; isFormValid then validates this field
                    // a second time.
                    if (viewModel.validateFirstName(inputView) && isFormValid(view)) {
                        saveFormFromView(view)
                        // Only save when the user has no saved shipping addresses to choose from
                        if ((!isAnonymousUser && savedShippingAddresses.isNullOrEmpty()) || isAnonymousUser) {
                            viewModelInstance.updateAddress(formData, true, false, null)
                        }
                    }
                }
            })

        view.findViewById<InputComponent>(ViewIds3.checkout_main_last_name_input)
                .setOnInputComponentFocusTransferListener(object :
                        InputComponent.FocusTransferListener {
                    override fun onFocusChanged(inputView: InputComponent, hasFocus: Boolean) {
                        inputView.resetInputState()
                    }

                    override fun onFocusCleared(inputView: InputComponent) {
                        inputView.setValueText(inputView.text?.trim())
                        if (viewModel.validateLastName(inputView) && isFormValid(view)) {
                            saveFormFromView(view)
                            // The condition reduces to anonymous or no saved addresses: a
                            // signed-in user with two saved addresses, for example, gets formData
                            // refreshed but no updateAddress call.
                            if ((!isAnonymousUser && savedShippingAddresses.isNullOrEmpty()) || isAnonymousUser) {
                                viewModelInstance.updateAddress(formData, true, false, null)
                            }
                        }
                    }
                })

        view.findViewById<InputComponent>(ViewIds3.checkout_main_email_address_input)
                .setOnInputComponentFocusTransferListener(object :
                        InputComponent.FocusTransferListener {
                    override fun onFocusChanged(inputView: InputComponent, hasFocus: Boolean) {
                        inputView.resetInputState()
                    }

                    override fun onFocusCleared(inputView: InputComponent) {
                        inputView.setValueText(inputView.text?.trim())
                        if (viewModel.validateEmail(inputView) && isFormValid(view)) {
                            saveFormFromView(view)
                            if ((!isAnonymousUser && savedShippingAddresses.isNullOrEmpty()) || isAnonymousUser) {
                                viewModelInstance.updateAddress(formData, true, false, null)
                            }
                        }
                    }
                })

        view.findViewById<InputComponent>(ViewIds3.checkout_main_phone_input)
                .setOnInputComponentFocusTransferListener(object :
                        InputComponent.FocusTransferListener {
                    override fun onFocusChanged(inputView: InputComponent, hasFocus: Boolean) {
                        inputView.resetInputState()
                    }

                    override fun onFocusCleared(inputView: InputComponent) {
                        // Unlike the other three fields, the phone text is not trimmed back into
                        // the field before validation; saveFormFromView still trims it into
                        // formData.
                        if (viewModel.validatePhoneNumber(inputView) && isFormValid(view)) {
                            saveFormFromView(view)
                            if ((!isAnonymousUser && savedShippingAddresses.isNullOrEmpty()) || isAnonymousUser) {
                                viewModelInstance.updateAddress(formData, true, false, null)
                            }
                        }
                    }
                })

        // Phone keyboard plus the platform formatting watcher, which reformats the number for the
        // current locale as it is typed.
        view.findViewById<InputComponent>(ViewIds3.checkout_main_phone_input).inputTextField?.inputType =
                InputType.TYPE_CLASS_PHONE
        view.findViewById<InputComponent>(ViewIds3.checkout_main_phone_input).inputTextField?.addTextChangedListener(
                PhoneNumberFormattingTextWatcher()
        )

        view.findViewById<InputComponent>(ViewIds3.checkout_main_address_input)
                .setOnInputComponentFocusTransferListener(AddressFocusTransferListener(this, view))

        // Non-null suggestion lists go to cartItemsListener when one is set; a null value, or a
        // missing listener, drops the update.
        viewModel.addressSuggestions.observe(viewLifecycleOwner, {
            if (it != null) {
                cartItemsListener?.onItemsChanged(it)
            }
        })

        // A selected address goes through onAddressSelected, which may send the whole form to the
        // model.
        viewModel.selectedAddress.observe(viewLifecycleOwner, {
            onAddressSelected(view, it)
        })

        viewModel.addressSearchResults.observe(viewLifecycleOwner, {
            this.addressSuggestions = it
        })

        view.findViewById<InputComponent>(ViewIds3.checkout_main_address_input).setOnClickListener {
        }

        // Bag rows open their navigation URL through the generic URL destination; the right icon
        // does nothing on this screen.
        view.findViewById<RecyclerView>(ViewIds3.checkout_bag_item_list)
            .setAdapter(
                ProductBagAdapter(
                    object : ProductBagAdapter.BagItemListener {
                        override fun onItemClick(navigationUrl: String) {
                            val bundle = Bundle()
                            bundle.putString(
                                "NAVIGATION_URL",
                                navigationUrl
                            )
                            navigateTo(NavigationDestination.URL, bundle)
                        }

                        override fun onRightIconClick(sku: String) {}
                    },
                    cartType = NavigationDestination.SHOP_CHECKOUT
                )
            )

        // The button starts in the disabled style and then follows rewardsApplicable, with null
        // counted as false. Each call replaces the button's click listener.
        updatePlaceOrderButton(view, false)
        viewModel.rewardsApplicable.observe(viewLifecycleOwner, { enabled ->
            updatePlaceOrderButton(view, enabled ?: false)
        })

        viewModel.cardSaveError.observe(viewLifecycleOwner, CardSaveErrorObserver(view))
        // Only true navigates, carrying the current order, which may be null, to the thank-you
        // screen.
        viewModel.paymentReviewRequired.observe(viewLifecycleOwner, {
            if (it == true) {
                val bundle = Bundle().apply {
                    putParcelable(
                        "CHECKOUT_ORDER_DETAIL",
                        viewModel.currentOrder?.order
                    )
                }
                navigateTo(NavigationDestination.THANK_YOU_PAGE, bundle)
            }
        })

        // Any emission, whatever its value, sets the static ShoppingBagFragment.isSessionExpired
        // and backs out through the activity.
        viewModel.sessionExpired.observe(
            viewLifecycleOwner
        ) {
            ShoppingBagFragment.isSessionExpired = true
            activity?.onBackPressed()
        }

        // Gift Cards
        setupGiftCardsList(view)

        viewModel.deliveryGroups.observe(viewLifecycleOwner, PlaceOrderObserver(this))
        // Each key in the list maps to one field error, and unknown keys are ignored. Several
        // address keys, e.g. city and postalCode together, set the same address error more than
        // once. For the card keys the string is the apply receiver and goes to the card view's
        // setError.
        viewModel.errorMessages.observe(viewLifecycleOwner, Observer { errorMessages ->
            errorMessages?.forEach { message ->
                when (message) {
                    "firstName" -> showInputError(
                        view.component<InputComponent>(ViewIds3.checkout_main_first_name_input),
                        StringResources.input_error_enter_valid_first_name
                    )
                    "lastName" -> showInputError(
                        view.component<InputComponent>(ViewIds3.checkout_main_last_name_input),
                        StringResources.input_error_enter_valid_last_name
                    )
                    "email" -> showInputError(
                        view.component<InputComponent>(ViewIds3.checkout_main_email_address_input),
                        StringResources.input_error_enter_valid_email_address
                    )
                    "phone" -> showInputError(
                        view.component<InputComponent>(ViewIds3.checkout_main_phone_input),
                        StringResources.input_error_enter_valid_phone_number
                    )
                    "number", "pin", "expirationMonth" -> getString(StringResources.input_error_enter_valid_credit_card).apply {
                        view.findViewById<CreditCardInputView>(ViewIds3.credit_card_number_input).setError(this)
                    }
                    "city", "postalCode", "region", "streetAddress1", "streetAddress2" -> showInputError(
                        view.component<InputComponent>(ViewIds3.checkout_main_address_input),
                        StringResources.input_error_enter_valid_address
                    )
                }
            }
        })

        // An empty click listener makes the footer clickable, so it consumes taps instead of
        // letting them reach views behind it.
        view.findViewById<PinnedFooterView>(ViewIds3.pinned_footer_container)
            .setOnClickListener { }

        // Called after every focus and click listener above is attached, and its fills are posted,
        // so they run with those listeners already in place.
        restorePersistedState(view)

        applyDataComponentLabels(view)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            applyAutofillHints(view)
        }

        return view
    }

    /**
     * Detaches every listed LiveData from this view's lifecycle owner, so a recreated view starts
     * with only the observers its own onCreateView adds.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        arrayOf(
            viewModelInstance.visibility,
            viewModelInstance.alerts,
            viewModelInstance.errors,
            viewModelInstance.messages,
            viewModelInstance.addressValid,
            viewModelInstance.shippingAddressText,
            viewModelInstance.shippingEditable,
            viewModelInstance.canCheckout,
            viewModelInstance.shippingSameAsBilling,
            viewModelInstance.shippingHeader,
            viewModelInstance.shippingCost,
            viewModelInstance.shippingDeliveryDate,
            viewModelInstance.cardInfo,
            viewModelInstance.paymentValid,
            viewModelInstance.orderItems,
            viewModelInstance.orderSummaryTotal,
            viewModelInstance.priceText,
            viewModelInstance.orderTaxes,
            viewModelInstance.hasGiftCards,
            viewModelInstance.hasPromotions,
            viewModelInstance.orderDiscounts,
            viewModelInstance.orderDiscountAmount,
            viewModelInstance.appliedGiftCards,
            viewModelInstance.hasShippingMethod,
            viewModelInstance.selectedShippingMethod,
            viewModelInstance.addressValidated,
            viewModelInstance.placeOrderEnabled,
            viewModelInstance.billingAddressText,
            viewModelInstance.orderLines,
            viewModelInstance.orderAddresses,
            viewModelInstance.paymentMethodItem,
            viewModelInstance.hasAppliedGiftCards,
            viewModelInstance.rewardsApplicable,
            viewModelInstance.giftCardPayments,
            viewModelInstance.shippingInfo,
            viewModelInstance.billingAddresses,
            viewModelInstance.paymentReviewRequired,
            viewModelInstance.hasGiftCardBalance,
            viewModelInstance.selectedAddress,
            viewModelInstance.addressSearchResults,
            viewModelInstance.sessionExpired,
            viewModelInstance.hasUnavailableItems,
            viewModelInstance.unavailableItems,
            viewModelInstance.deliveryGroups,
            viewModelInstance.billingSameAsShipping,
            viewModelInstance.hasPayPalPayment,
            viewModelInstance.progressVisibility,
            viewModelInstance.cardSaveError,
            viewModelInstance.errorMessages,
            viewModelInstance.addressSuggestions
        ).forEach {
            it.removeObservers(viewLifecycleOwner)
        }

        // postValue applies the null later on the main thread; after that, an observer attached by
        // the next view gets null instead of the old delivery groups.
        viewModelInstance.deliveryGroups.postValue(null)
    }

    /**
     * Waits for the next global layout, so the target's bottom already reflects a view that was
     * just made visible; bottom is measured in the target's parent coordinates.
     */
    private fun scrollToBottomOnLayout(viewToScrollTo: View?) {
        viewToScrollTo?.viewTreeObserver?.apply {
            addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    view?.component<NestedScrollView>(ViewIds3.nested_scroll)?.smoothScrollTo(0, viewToScrollTo.bottom)
                    view?.component<ListItemMultiTextComponent>(ViewIds3.save_preferred_credit_card)?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    /**
     * Both address navigations pack the whole orderAddresses value, which may be null: the editor
     * gets it under ADDRESS_TO_EDIT and the list under SHIPPING_ADDRESS.
     */
    private fun navigateToAddressEdit(isShippingAddress: Boolean, aptFieldInFocus: Boolean) {
        val bundle = Bundle().apply {
            putBoolean("IS_SHIPPING_FLOW", isShippingAddress)
            putParcelable(
                "ADDRESS_TO_EDIT",
                viewModelInstance.orderAddresses.value
            )
            putBoolean("APT_FIELD_IN_FOCUS", aptFieldInFocus)
        }
        navigateTo(NavigationDestination.ADDRESS_EDIT, bundle)
    }

    private fun navigateToShippingList() {
        val bundle = Bundle().apply {
            putBoolean("IS_SHIPPING_FLOW", true)
            putParcelable(
                "SHIPPING_ADDRESS",
                viewModelInstance.orderAddresses.value
            )
            putBoolean("APT_FIELD_IN_FOCUS", false)
        }
        navigateTo(NavigationDestination.SELECT_SHIPPING_LIST, bundle)
    }

    /**
     * This is a one-shot observer. Old observers are removed first, the value already held when it
     * registers is skipped, and this one removes itself after the next value, so each tap
     * navigates at most once per emission. A null balance
     * result counts as false and opens the add-gift-card screen.
     */
    private fun loadGiftCards() {
        viewModelInstance.hasGiftCardBalance.removeObservers(viewLifecycleOwner)
        var ignoreCurrentValue = true
        viewModelInstance.hasGiftCardBalance.observe(viewLifecycleOwner, Observer<Boolean> { shouldShow ->
            if (ignoreCurrentValue) return@Observer
            navigateToGiftCardFlowInstance(shouldShow ?: false)
            viewModelInstance.hasGiftCardBalance.removeObservers(viewLifecycleOwner)
        })
        ignoreCurrentValue = false
        // The load starts only after the flag is cleared, so the balance it produces reaches the
        // navigation step.
        viewModelInstance.loadGiftCardBalance()
    }

    /**
     * true opens selection from the existing gift cards; false opens the add-gift-card screen.
     */
    private fun navigateToGiftCardFlowInstance(shouldShowGiftCards: Boolean) {
        if (shouldShowGiftCards) {
            navigateToGiftCards()
        } else {
            navigateTo(NavigationDestination.ADD_GIFT_CARD)
        }
    }

    private fun navigateToGiftCards() {
        navigateTo(NavigationDestination.SELECT_GIFT_CARD)
    }

    /**
     * Wires three ways into gift card selection: each bound row, the section container and the
     * header's edit link. giftCardsApplied is set true first and passed into the adapter.
     */
    private fun setupGiftCardsList(view: View?) {
        giftCardsApplied = true
        view?.component<RecyclerView>(ViewIds3.applied_gift_card_list)?.adapter = GiftCardAdapter(giftCardsApplied, object : GiftCardAdapter.ItemListener {
            override fun onItemBound(itemView: View) {
                itemView.setOnClickListener {
                    navigateToGiftCards()
                }
            }
        })

        view?.component<LinearLayout>(ViewIds3.gift_cards_container)?.setOnClickListener {
            AnalyticsTracker.instance.trackGiftCardClick()
            navigateToGiftCards()
        }

        view?.component<DataComponent>(ViewIds3.gift_cards_header)?.setElementClickListener(
            DataComponent.ViewElement.RIGHT_META_DATA,
            View.OnClickListener {
                AnalyticsTracker.instance.trackGiftCardsEditClick()
                navigateToGiftCards()
            }
        )
    }

    /**
     * Skips null and empty values, so an empty server field never wipes typed input; otherwise the
     * error state is reset before the text is written.
     */
    private fun setInputValueIfPresent(value: CharSequence?, element: InputComponent) {
        if (!value.isNullOrEmpty()) {
            element.resetInputState()
            element.setValueText(value)
        }
    }

    /**
     * Null-safe findViewById: a null receiver, or an id that is not in the tree, gives null. The
     * type comes from the call site and is not checked here.
     */
    private fun <T : View> View?.component(@IdRes id: Int): T? {
        return this?.findViewById(id)
    }

    internal var cartItemsListener: CartItemsListener? = null

    internal var addressSuggestions: List<AddressResult>? = null

    /**
     * A chosen suggestion overwrites city, postal code, state and address in formData, and a null
     * suggestion clears those four. If the form validates, the typed contact fields are copied in
     * and the whole address is sent; otherwise the address input shows the suggestion's address
     * text.
     */
    private fun onAddressSelected(view: View, data: AddressResult?) {
        saveFormFromAddress(data)

        // isFormValid checks the address input's current text, not the suggestion, so an empty
        // address field fails here even after a suggestion was chosen.
        if (isFormValid(view)) {
            formData.firstName = view.findViewById<InputComponent>(ViewIds3.checkout_main_first_name_input).text?.toString()?.trim()
            formData.lastName = view.findViewById<InputComponent>(ViewIds3.checkout_main_last_name_input).text?.toString()?.trim()
            formData.email = view.findViewById<InputComponent>(ViewIds3.checkout_main_email_address_input).text?.toString()?.trim()
            formData.phone = view.findViewById<InputComponent>(ViewIds3.checkout_main_phone_input).text?.toString()?.trim()
            viewModelInstance.updateAddress(formData, true, false, null)
        } else {
            view.findViewById<InputComponent>(ViewIds3.checkout_main_address_input).setValueText(formData.address)
        }
    }

    /**
     * Each part goes through toString and trim, and a null suggestion or part gives null.
     */
    private fun saveFormFromAddress(data: AddressResult?) {
        formData.city = data?.city?.toString()?.trim()
        formData.postalCode = data?.postalCode?.toString()?.trim()
        formData.state = data?.state?.toString()?.trim()
        formData.address = data?.address?.toString()?.trim()
    }

    /**
     * Refreshes only the five typed fields; city, postal code and state keep whatever the last
     * selected suggestion wrote, so both paths build the same formData.
     */
    private fun saveFormFromView(view: View?) {
        formData.firstName = view?.component<InputComponent>(ViewIds3.checkout_main_first_name_input)?.text?.toString()?.trim()
        formData.lastName = view?.component<InputComponent>(ViewIds3.checkout_main_last_name_input)?.text?.toString()?.trim()
        formData.phone = view?.component<InputComponent>(ViewIds3.checkout_main_phone_input)?.text?.toString()?.trim()
        formData.email = view?.component<InputComponent>(ViewIds3.checkout_main_email_address_input)?.text?.toString()?.trim()
        formData.address = view?.component<InputComponent>(ViewIds3.checkout_main_address_input)?.text?.toString()?.trim()
    }

    /**
     * One mutable Address2 shared by the save paths above and by onStart, which writes a signed-in
     * email; the object is never replaced, only its fields change.
     */
    private val formData: Address2 = Address2()

    /**
     * Validators run in order and stop at the first failure: with an invalid last name, for
     * example, email and phone are not checked. The address only needs non-empty text, and a null
     * view is invalid.
     */
    private fun isFormValid(view: View?): Boolean =
            view != null && viewModelInstance.validateFirstName(view.findViewById(ViewIds3.checkout_main_first_name_input)) && viewModelInstance.validateLastName(
                    view.findViewById(ViewIds3.checkout_main_last_name_input)
            ) && viewModelInstance.validateEmail(view.findViewById(ViewIds3.checkout_main_email_address_input)) && viewModelInstance.validatePhoneNumber(
                    view.findViewById(ViewIds3.checkout_main_phone_input)
            ) && !view.component<InputComponent>(ViewIds3.checkout_main_address_input)?.text.isNullOrEmpty()

    /**
     * The same text becomes the error and the contentDescription, so accessibility services read
     * the error; with a null component the string is still loaded but nothing is set.
     */
    private fun showInputError(inputComponent: InputComponent?, @StringRes resid: Int) {
        val cd = getString(resid).apply { inputComponent?.setError(this) }
        inputComponent?.contentDescription = cd
    }

    /**
     * Two address-not-found codes open a dialog instead of the base handling. The positive button
     * uses the same routing as the shipping tap and then dismisses; the negative button resends
     * the order's shipping address, or the billing address when there is none, with
     * updateAddress's third argument true.
     */
    override fun showError(checkoutError: CheckoutError?) {
        if (checkoutError?.code == "CHK-ADDRESS-ADD-NOT-FOUND" || checkoutError?.code == "CHK-ADDRESS-ADD-NOT-FOUND-NUM") {
            showGeneralErrorDialog(
                    getString(StringResources.address_not_found), checkoutError.message, getString(StringResources.add_address_dialog_change_buttom), getString(StringResources.add_address_dialog_use_address_button),
                    null, DialogInterface.OnClickListener { dialog, which ->
                        when (which) {
                            DialogInterface.BUTTON_NEGATIVE -> {
                                val preselectedAddress =
                                        viewModelInstance.orderAddresses.value?.shippingAddress
                                                ?: viewModelInstance.orderAddresses.value?.billingAddress
                                preselectedAddress?.also {
                                    viewModelInstance.updateAddress(
                                            preselectedAddress, true, true, null
                                    )
                                }
                            }

                            DialogInterface.BUTTON_POSITIVE -> {
                                if (hasShippingAddress) {
                                    if (isAnonymousUser) {
                                        navigateToAddressEdit(true, false)
                                    } else {
                                        navigateToShippingList()
                                    }
                                } else {
                                    navigateToAddressEdit(true, false)
                                }
                                dialog.dismiss()
                            }
                        }
                    },
                    false, false
            )
        } else {
            super.showError(checkoutError)
        }
    }

    /**
     * The header sends its title to accessibility services each time the screen resumes.
     */
    override fun onResume() {
        super.onResume()
        view?.component<HeaderComponent>(ViewIds3.page_header)?.also { header ->
            header.sendTitleAccessibilityEvent()
        }
        CheckoutSetup.attach(this)
    }

    /**
     * loadCheckout runs on every start, including a return from the address, payment and gift card
     * screens. For a signed-in user the email comes from the session: the field is hidden but
     * filled, and formData.email is set so saves carry it; every other user sees the field.
     */
    override fun onStart() {
        super.onStart()
        Analytics2.INSTANCE.trackScreen("checkout main")
        viewModelInstance.loadCheckout()
        if (UserSession.instance.accountStatus == AccountState.SIGNED_IN.toString()) {
            view?.findViewById<InputComponent>(ViewIds3.checkout_main_email_address_input)?.visibility = View.GONE
            val email = UserSession.instance.email
            view?.findViewById<InputComponent>(ViewIds3.checkout_main_email_address_input)?.setValueText(email)
            formData.email = email
        } else {
            view?.findViewById<InputComponent>(ViewIds3.checkout_main_email_address_input)?.visibility = View.VISIBLE
        }
    }

    /**
     * Snapshots the five typed fields, trimmed, into the arguments bundle for
     * restorePersistedState to read back. Nothing is stored without an arguments bundle, and a
     * missing view stores an Address2 with null fields.
     */
    override fun onPause() {
        super.onPause()

        val checkoutPersistVariables = Address2()
        checkoutPersistVariables.firstName = view?.component<InputComponent>(ViewIds3.checkout_main_first_name_input)?.text?.toString()?.trim()
        checkoutPersistVariables.lastName = view?.component<InputComponent>(ViewIds3.checkout_main_last_name_input)?.text?.toString()?.trim()
        checkoutPersistVariables.email = view?.component<InputComponent>(ViewIds3.checkout_main_email_address_input)?.text?.toString()?.trim()
        checkoutPersistVariables.phone = view?.component<InputComponent>(ViewIds3.checkout_main_phone_input)?.text?.toString()?.trim()
        checkoutPersistVariables.address = view?.component<InputComponent>(ViewIds3.checkout_main_address_input)?.text?.toString()?.trim()

        arguments?.apply {
            putParcelable("PERSISTENT_VARIABLE_BUNDLE_KEY", checkoutPersistVariables)
        }
    }

    /**
     * Each time the screen stops, the card input is returned to its editable state.
     */
    override fun onStop() {
        super.onStop()

        view?.component<CreditCardInputView>(ViewIds3.credit_card_number_input)?.resetToEditableState()
    }

    /**
     * In the enabled state the button uses the primary colours and a tap places the order; in the
     * disabled state it uses neutral colours and a tap runs the checks below.
     */
    private fun updatePlaceOrderButton(view: View?, enabled: Boolean) {
        if (enabled) {
            context?.also {
                view?.component<ButtonComponent>(ViewIds3.place_order_button)
                    ?.setBgColor(ColorResolver.resolve(it, AttrResourceIds.color_primary))
            }
            context?.also {
                view?.component<ButtonComponent>(ViewIds3.place_order_button)
                    ?.setLabelColor(ColorResolver.resolve(it, AttrResourceIds.color_white))
            }
            view?.component<ButtonComponent>(ViewIds3.place_order_button)?.apply {
                isEnabled = true
                setOnClickListener {
                    viewModelInstance.placeOrder()
                }
            }
        } else {
            context?.also {
                view?.component<ButtonComponent>(ViewIds3.place_order_button)
                    ?.setBgColor(ColorResolver.resolve(it, AttrResourceIds.color_neutral_border))
            }
            context?.also {
                view?.component<ButtonComponent>(ViewIds3.place_order_button)
                    ?.setLabelColor(ColorResolver.resolve(it, AttrResourceIds.color_neutral_text))
            }
            // The button stays clickable so that a tap shows the validation errors
            view?.component<ButtonComponent>(ViewIds3.place_order_button)?.isEnabled = true
            // Focus is cleared from all five inputs first. Then every validator runs on its own,
            // not short-circuited as in isFormValid, so each bad field gets its error; both card
            // inputs are checked and the scroll view returns to the top.
            view?.component<ButtonComponent>(ViewIds3.place_order_button)?.setOnClickListener {
                AnalyticsTracker.instance.trackPlaceOrderClick()
                view.component<InputComponent>(ViewIds3.checkout_main_first_name_input)?.clearFocus()
                view.component<InputComponent>(ViewIds3.checkout_main_last_name_input)?.clearFocus()
                view.component<InputComponent>(ViewIds3.checkout_main_email_address_input)?.clearFocus()
                view.component<InputComponent>(ViewIds3.checkout_main_phone_input)?.clearFocus()
                view.component<InputComponent>(ViewIds3.checkout_main_address_input)?.clearFocus()
                viewModelInstance.validateFirstName(view.findViewById(ViewIds3.checkout_main_first_name_input))
                viewModelInstance.validateLastName(view.findViewById(ViewIds3.checkout_main_last_name_input))
                viewModelInstance.validateEmail(view.findViewById(ViewIds3.checkout_main_email_address_input))
                viewModelInstance.validatePhoneNumber(view.findViewById(ViewIds3.checkout_main_phone_input))
                viewModelInstance.validateAddress(view.findViewById(ViewIds3.checkout_main_address_input))

                view.findViewById<CreditCardInputView>(ViewIds3.credit_card_number_input).validateCardNumberInput()
                view.findViewById<CreditCardInputView>(ViewIds3.credit_card_number_input).validateExpirationInput()
                view.findViewById<NestedScrollView>(ViewIds3.nested_scroll).smoothScrollTo(0, 0)
            }
        }
    }

    /**
     * Picks the shipping row's right-hand text. Without a validated address, or with no price yet,
     * it shows not calculated. With both, the exact string $0.00 shows the free label in the
     * accent colour, and any other string is shown as is, e.g. $7.50; strings such as $0 or 0.00
     * do not match and are shown raw.
     */
    private fun updateShippingHandling(
        view: View?,
        shippingCharge: String?,
        addressValidated: Boolean
    ) {
        if (addressValidated) {
            if (shippingCharge != null) {
                if (shippingCharge == "$0.00") {
                    context?.also {
                        view?.component<DataComponent>(ViewIds3.shipping_handling_no_calc)
                            ?.setRightMetaDataColor(
                                ColorResolver.resolve(
                                    it,
                                    AttrResourceIds.color_primary_ally_on_light
                                )
                            )
                    }
                    view?.component<DataComponent>(ViewIds3.shipping_handling_no_calc)
                        ?.setRightMetaDataText(getString(StringResources.checkout_shipping_free))
                } else {
                    view?.component<DataComponent>(ViewIds3.shipping_handling_no_calc)
                        ?.setRightMetaDataText(shippingCharge)
                }
            } else {
                view?.component<DataComponent>(ViewIds3.shipping_handling_no_calc)
                    ?.setRightMetaDataText(getString(StringResources.default_price_not_calculated))
            }
        } else {
            view?.component<DataComponent>(ViewIds3.shipping_handling_no_calc)
                ?.setRightMetaDataText(getString(StringResources.default_price_not_calculated))
        }
        // Every call also rebuilds the applied gift card list with an adapter flagged false.
        giftCardsApplied = false
        view?.component<RecyclerView>(ViewIds3.gift_card_applied_list)?.adapter = GiftCardAdapter(false)
    }

    /**
     * The count is the size of orderItems, or 0 when it has no value; three items, for example,
     * send 3.
     */
    private fun showOffersDialog(displayOffersFlow: Boolean = false) {
        val bundle = Bundle().apply {
            putBoolean("DISPLAY_OFFER_DIALOG", displayOffersFlow)
            val offersCurrentlyApplied = viewModelInstance.orderItems.value ?: emptyList()
            putInt("OFFERS_CURRENTLY_APPLIED", offersCurrentlyApplied.size)
        }
        navigateTo(NavigationDestination.SELECT_OFFERS, bundle)
    }
}
