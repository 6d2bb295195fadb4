/*
 * Drives a checkout address form that edits or adds a shipping address, or edits a billing
 * address, and hands the result to a shared CheckoutViewModel. Fragment arguments pick the flow,
 * prefill the inputs and set the header text and save action in configureFromArguments. Each input
 * is checked when it loses focus, and the whole form is checked again on save. Only a fully valid
 * form is copied into addressModel and passed to viewModel.saveAddress. LiveData observers then
 * handle navigation, analytics, ZIP lookups and per-field server errors, and showError lets the
 * user resubmit when the address is reported as not found.
 */
package unnamed

import unnamed.ViewIds2 as ViewIds
import com.obnolix.vsaa.R
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alvenia.libs.ui.components.button.ButtonComponent
import com.alvenia.libs.ui.components.header.HeaderComponent
import com.alvenia.libs.ui.components.input.InputComponent
import java.util.Locale

/**
 * The base class supplies inflateLayout, setViewModel, observeErrors, setThemeArguments and the
 * general error dialog that this form relies on.
 */
class AddressFormFragment : BaseErrorFragment() {

    /**
     * Read from the IS_SHIPPING_FLOW argument; it picks the header, the save handler, the hidden
     * inputs and the analytics name.
     */
    private var isShippingFlow: Boolean = false
    /**
     * The checkout state being edited; the shipping flow prefills from its shippingAddress and the
     * billing flow from its billingAddress.
     */
    private var addressToEdit: CheckoutState? = null
    private var aptFieldInFocus: Boolean = false
    /**
     * True when there is no shipping address to edit or the form was opened to add a new one; it
     * is passed to saveAddress and picks the header label and analytics name.
     */
    private var isNewAddress = false
    /**
     * Set by a save click and cleared by the next loading emission, so each save click records one
     * success event.
     */
    private var saveInProgress = false

    /**
     * Builds instances with theme arguments attached before the fragment is added.
     */
    companion object AddressFormFactory {
        fun newInstance(themeIndex: Int? = null, configIndex: Int? = null): AddressFormFragment {
            val addressFormFragment = AddressFormFragment()
            addressFormFragment.setThemeArguments(themeIndex, configIndex)
            return addressFormFragment
        }
    }

    /**
     * The view model is created lazily through ViewModelFactory with the host application, and it
     * is also given to data binding and the base class.
     */
    private val viewModel: CheckoutViewModel by viewModels {
        ViewModelFactory(activity?.application)
    }
    /**
     * Assigned first thing in onCreateView; the ZIP watcher, the lookup and error observers and
     * the dialog callbacks read it later, so they must not run before then.
     */
    lateinit var contentView: View
    /**
     * One model is reused across submissions; collectAddressFields overwrites its fields, and
     * setAddressFields copies addressId when editing.
     */
    private var addressModel = Address2()

    // Caches view lookups until the view is destroyed
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Called from onDestroyView so that views from a destroyed hierarchy are never returned after
     * the view is created again.
     */
    override fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * Creates the map on first use and returns null while there is no fragment view. A lookup that
     * finds nothing stores null, which counts as a miss, so the next call searches again.
     */
    fun findCachedViewById(id: Int): View? {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var view = cache[id]
        if (view == null) {
            val rootView = getView() ?: return null
            view = rootView.findViewById(id)
            cache[id] = view
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    // Replaces the required marker in the helper text with its spoken description
    private fun applyRequiredMarker(component: InputComponent) {
        // If the helper text is null, the content description becomes null too; otherwise every
        // required marker in it is replaced by the spoken text.
        val hintText = component.getHelperText()?.toString()
            ?.replace(getString(StringResources.required_item_marker),
                getString(StringResources.required_item_content_description))
        component.contentDescription = hintText
    }

    /**
     * Only called on API 26 and later, because setAutofillHints and importantForAutofill on the
     * inner text field need that level.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun setAutofillHints() {
        // Pairs each input with the autofill hint string for its content; the unit input gets
        // extendedAddress and the state dropdown gets addressRegion.
        val componentAutofillTypeMap = mapOf(
            contentView.findViewById<InputComponent>(ViewIds.address_form_first_name_input) to "personGivenName",
            contentView.findViewById<InputComponent>(ViewIds.address_form_last_name_input) to "personFamilyName",
            contentView.findViewById<InputComponent>(ViewIds.address_form_email_input) to "emailAddress",
            contentView.findViewById<InputComponent>(ViewIds.address_form_phone_input) to "phoneNational",
            contentView.findViewById<InputComponent>(ViewIds.address_form_street_address_input) to "streetAddress",
            contentView.findViewById<InputComponent>(ViewIds.address_form_unit_designator_input) to "extendedAddress",
            contentView.findViewById<InputComponent>(ViewIds.address_form_zip_code_input) to "postalCode",
            contentView.findViewById<InputComponent>(ViewIds.address_form_state_input_dropdown) to "addressRegion",
            contentView.findViewById<InputComponent>(ViewIds.address_form_city_input) to "addressLocality"
        )

        // The hint goes on each component's inner text field rather than on the component itself,
        // and components without a text field are skipped.
        for(childComponent in componentAutofillTypeMap) {
            childComponent.key.getInputTextField()?.apply {
                importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
                setAutofillHints(childComponent.value)
            }
        }
    }

    /**
     * Must run after the state options are set, because setAddressFields selects a state by its
     * position in that list.
     */
    private fun configureFromArguments(view: View?) {
        // A missing argument or a missing bundle both mean the shipping flow.
        isShippingFlow = arguments?.getBoolean("IS_SHIPPING_FLOW", true) ?: true
        // The safe cast turns a value of the wrong type into null, which is then treated like
        // having no address to edit.
        addressToEdit = arguments?.getParcelable<CheckoutState>("ADDRESS_TO_EDIT") as? CheckoutState
        aptFieldInFocus = arguments?.getBoolean("APT_FIELD_IN_FOCUS", false) ?: true
        val isNewAddressFromSelect = arguments?.getBoolean("FROM_ADDRESS_SELECT_ADD_NEW_ADDRESS", false) ?: false
        // Example: editing a billing-only state, where shippingAddress is null, still gives
        // isNewAddress true.
        isNewAddress = addressToEdit?.shippingAddress == null || isNewAddressFromSelect

        // Adjust the form for the shipping or billing flow
        if (isShippingFlow) {
            // The header says add or edit, depending on isNewAddress.
            view?.findViewById<HeaderComponent>(ViewIds.address_form_page_header)?.apply{
                setPageHeaderLabel(if (isNewAddress) getString(StringResources.add_shipping_address_header_label) else getString(StringResources.edit_shipping_address))
            }
            // Signed-in users do not enter an email; submitShippingAddress fills it from the
            // session instead.
            if(UserSession.currentAccountState() == AccountState.SIGNED_IN.toString())
                view?.findViewById<InputComponent>(ViewIds.address_form_email_input)?.visibility = View.GONE
            // The click handler captures isNewAddress and addressToEdit as they are now, and
            // showError resubmits with the same values.
            view?.findViewById<ButtonComponent>(ViewIds.save_button)?.setOnClickListener {
                saveInProgress = true
                submitShippingAddress(view, isNewAddress, false, addressToEdit)
            }
            // For a new address, setAddressFields leaves the form empty and addressModel.addressId
            // untouched.
            setAddressFields(view, addressToEdit?.shippingAddress, isNewAddress)
        } else {
            view?.findViewById<HeaderComponent>(ViewIds.address_form_page_header)?.apply{
                setPageHeaderLabel(getString(StringResources.edit_billing_address))
            }
            // The billing save always passes excludedNotFound false at first; only the not-found
            // dialog resubmits with true.
            view?.findViewById<ButtonComponent>(ViewIds.save_button)?.setOnClickListener {
                saveInProgress = true
                submitBillingAddress(view, addressToEdit, false)
            }
            // Email and phone are hidden for billing, so validateAddressForm skips them, and
            // submitBillingAddress takes them from the edited billing address.
            view?.findViewById<InputComponent>(ViewIds.address_form_email_input)?.visibility = View.GONE
            view?.findViewById<InputComponent>(ViewIds.address_form_phone_input)?.visibility = View.GONE
            // The isNewAddress default of false means the billing form is always prefilled, even
            // when billingAddress is null, in which case every field is set from null values.
            setAddressFields(view, addressToEdit?.billingAddress)
        }

        // The left header action leaves the form without saving, and the right one clears every
        // input via resetFocus; both record analytics under the current flow's event name.
        view?.findViewById<HeaderComponent>(ViewIds.address_form_page_header)?.apply {
            setElementClickListener(HeaderComponent.Element.LEFT_TEXT_CTA,
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        activity?.supportFragmentManager?.popBackStack()
                        AnalyticsTracker2.INSTANCE.trackCancel(analyticsEventName)
                    }
                })
            setElementClickListener(HeaderComponent.Element.RIGHT_TEXT_CTA, object : View.OnClickListener {
                override fun onClick(v: View?) {
                    resetFocus(view)
                    AnalyticsTracker2.INSTANCE.trackClearAll(analyticsEventName)
                }
            })
        }

        // Moves focus to the unit input when the caller asked for it.
        if (aptFieldInFocus) {
            view?.findViewById<InputComponent>(ViewIds.address_form_unit_designator_input)?.apply {
                CheckoutSetup.focusInput(this)
            }
        }
    }

    /**
     * Shared focus handling for every input: gaining focus clears old errors and scrolls the field
     * into view, and losing focus trims the text and runs that field's validator.
     */
    private inner class ValidationFocusListener(
        val validateAction: (view: InputComponent) -> Unit
    ) : InputComponent.FocusTransferListener {
        /**
         * resetInputState may also replace the content description, so applyRequiredMarker runs
         * after it to restore the spoken required text.
         */
        override fun onFocusChanged(view: InputComponent, hasFocus: Boolean) {
            // Remove visual and accessibility error messages
            view.resetInputState()
            applyRequiredMarker(view)

            // Scroll to the top of the input
            (findCachedViewById(ViewIds.nested_scroll) as NestedScrollView?)?.smoothScrollTo(0, view.top)
        }

        /**
         * Example: "  Main St " is stored as "Main St" before it is validated, so trailing spaces
         * alone never fail a check.
         */
        override fun onFocusCleared(view: InputComponent) {
            // Clean up any left over spacing by trimming current text
            val currentText = view.getText()
            view.setValueText(currentText?.trim())

            // For the unit input this is a no-op, so that field gets trimmed but never an error.
            validateAction(view)
        }
    }

    /**
     * Sets the message as both the visible error and the content description so screen readers
     * announce it; a null component is ignored.
     */
    private fun showComponentErrorRes(component: InputComponent?, @StringRes errorStringResId: Int){
        val errorString = getString(errorStringResId)
        component?.setError(errorString)
        component?.contentDescription = errorString
    }

    /**
     * A null message leaves the component untouched.
     */
    private fun showComponentError(component: InputComponent, errorString: String?){
        errorString?.let {
            component.setError(it)
            component.contentDescription = it
        }
    }

    /**
     * For first and last name, the view model both checks the text and shows any error on the
     * component it is given.
     */
    private fun isFirstNameValid(component: InputComponent): Boolean {
        return viewModel.validateFirstName(component)
    }

    private fun isLastNameValid(component: InputComponent): Boolean {
        return viewModel.validateLastName(component)
    }

    /**
     * The pattern for the other checks: ask the view model about the current text and, on failure,
     * show the field's error and return false.
     */
    private fun isEmailValid(component: InputComponent): Boolean {
        if(!viewModel.isFilledAndValid(component.getText())){
            showComponentError(component, getString(StringResources.input_error_enter_valid_email_address))
            return false
        }
        return true
    }

    /**
     * A failed phone check sets only the visible error, so the content description keeps its
     * earlier value.
     */
    private fun isPhoneValid(component: InputComponent): Boolean {
        if(!viewModel.validatePhoneNumber(component.getText())){
            component.setError(getString(StringResources.input_error_enter_phone_number))
            return false
        }
        return true
    }

    private fun isStreetValid(component: InputComponent): Boolean {
        if(!viewModel.validateStreet(component.getText())){
            showComponentError(component, getString(StringResources.input_error_enter_street_address))
            return false
        }
        return true
    }

    /**
     * The state is checked by spinner position rather than by text.
     */
    private fun isStateValid(component: InputComponent): Boolean {
        if(!viewModel.validateState(component.getSelectedSpinnerPosition())){
            showComponentError(component, getString(StringResources.input_error_enter_state))
            return false
        }
        return true
    }

    private fun isZipValid(component: InputComponent): Boolean {
        if(!viewModel.validateZipCode(component.getText())){
            showComponentError(component, getString(StringResources.input_error_enter_zip_code))
            return false
        }
        return true
    }

    /**
     * The city text is checked with the same view model call used for the street.
     */
    private fun isCityValid(component: InputComponent): Boolean {
        if(!viewModel.validateStreet(component.getText())){
            showComponentError(component, getString(StringResources.input_error_enter_city))
            return false
        }
        return true
    }

    /**
     * The order matters: bind and register listeners and observers, set the state options, then
     * apply the arguments, which may prefill fields.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // The layout is inflated through the base class, which also receives the view model for
        // its shared error handling.
        contentView = inflateLayout(inflater, container, R.layout.fragment_edit_address)
        setViewModel(viewModel)
        observeErrors(viewModel)

        //Data binding
        DataBindingUtil.bind<ActivityOffersBinding>(contentView)?.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@AddressFormFragment.viewModel
        }

        // The full names in state_picker_list must line up by index with
        // state_picker_list_short_form, because positions are converted to codes and back through
        // the short list.
        contentView.findViewById<InputComponent>(ViewIds.address_form_state_input_dropdown).setOptions(
            hint = getString(StringResources.checkout_address_form_state_input_dropdown),
            options = resources.getStringArray(R.array.state_picker_list)
        )

        // The alert list is announced when a save fails validation.
        contentView.findViewById<RecyclerView>(ViewIds.address_high_level_alert_list).apply{
            adapter = HighLevelAlertAdapter()
        }

        // Field validations
        contentView.findViewById<InputComponent>(ViewIds.address_form_first_name_input).setOnInputComponentFocusTransferListener(
            ValidationFocusListener(validateAction = { isFirstNameValid(it) }))

        contentView.findViewById<InputComponent>(ViewIds.address_form_last_name_input).setOnInputComponentFocusTransferListener(
            ValidationFocusListener(validateAction = { isLastNameValid(it) }))

        contentView.findViewById<InputComponent>(ViewIds.address_form_email_input).setOnInputComponentFocusTransferListener(
            ValidationFocusListener(validateAction = { isEmailValid(it) }))

        contentView.findViewById<InputComponent>(ViewIds.address_form_phone_input).setOnInputComponentFocusTransferListener(
            ValidationFocusListener(validateAction = { isPhoneValid(it) }))

        // The phone watcher formats digits as they are typed; collectAddressFields strips the
        // separators again before saving.
        contentView.findViewById<InputComponent>(ViewIds.address_form_phone_input).getInputTextField()?.apply {
            inputType = InputType.TYPE_CLASS_PHONE
            addTextChangedListener(PhoneNumberFormattingTextWatcher())
        }

        contentView.findViewById<InputComponent>(ViewIds.address_form_street_address_input).setOnInputComponentFocusTransferListener(
            ValidationFocusListener(validateAction = { isStreetValid(it) }))

        // Apt / Unit # necessitates no validation behavior
        contentView.findViewById<InputComponent>(ViewIds.address_form_unit_designator_input).setOnInputComponentFocusTransferListener(
            ValidationFocusListener(validateAction = {}))

        contentView.findViewById<InputComponent>(ViewIds.address_form_zip_code_input).setOnInputComponentFocusTransferListener(
            ValidationFocusListener(validateAction = { isZipValid(it) }))

        contentView.findViewById<InputComponent>(ViewIds.address_form_state_input_dropdown).setOnInputComponentFocusTransferListener(
            ValidationFocusListener(validateAction = { isStateValid(it) }))

        contentView.findViewById<InputComponent>(ViewIds.address_form_city_input).setOnInputComponentFocusTransferListener(
            ValidationFocusListener(validateAction = { isCityValid(it) }))

        // Read again here because the loading observer needs it apart from configureFromArguments.
        val isAddNew = arguments?.getBoolean("FROM_ADDRESS_SELECT_ADD_NEW_ADDRESS", false) ?: false

        // A true value is taken as the signal to leave the form: an add-new flow pops back to the
        // CheckoutFragment entry, keeping that entry, and other flows go back one step.
        viewModel.loading.observe(viewLifecycleOwner, Observer<Boolean> { t ->
            if (t == true) {
                if (isAddNew) {
                    activity?.supportFragmentManager?.popBackStack(CheckoutFragment::class.java.simpleName, 0)
                } else {
                    activity?.onBackPressed()
                }
            }
            // Any emission, true or false, ends a pending save and logs it as a success with no
            // error.
            if(saveInProgress){
                saveInProgress = false
                AnalyticsTracker2.INSTANCE.trackSave(analyticsEventName, null)
            }
        })

        // Every error the view model emits is logged as a failed save under the current flow's
        // name.
        viewModel.errors.observe(viewLifecycleOwner, Observer { e ->
            AnalyticsTracker2.INSTANCE.trackSave(analyticsEventName, e)
        })

        // Runs after all field listeners and observers are registered, so prefilled values meet a
        // fully wired form.
        configureFromArguments(contentView)

        // A full five-character ZIP ends editing and starts a lookup whose result arrives through
        // lookupResult.
        contentView.findViewById<InputComponent>(ViewIds.address_form_zip_code_input)?.addTextWatcher(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only a length of exactly 5 triggers this; longer or shorter text does nothing,
                // so pasting "12345-6789" starts no lookup.
                if (s?.length == 5) {
                    contentView.findViewById<InputComponent>(ViewIds.address_form_zip_code_input)?.apply {
                        clearFocus()
                        CheckoutSetup.hideKeyboard(this)
                    }
                    // The lookup runs each time the text reaches five characters, including after
                    // an edit that shortens it and adds a character back.
                    viewModel.lookupZipCode(s?.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Describe the required marker of each field for accessibility
        listOf(
            contentView.findViewById<InputComponent>(ViewIds.address_form_first_name_input),
            contentView.findViewById<InputComponent>(ViewIds.address_form_last_name_input),
            contentView.findViewById<InputComponent>(ViewIds.address_form_email_input),
            contentView.findViewById<InputComponent>(ViewIds.address_form_phone_input),
            contentView.findViewById<InputComponent>(ViewIds.address_form_street_address_input),
            contentView.findViewById<InputComponent>(ViewIds.address_form_zip_code_input),
            contentView.findViewById<InputComponent>(ViewIds.address_form_state_input_dropdown),
            contentView.findViewById<InputComponent>(ViewIds.address_form_city_input),
            contentView.findViewById<InputComponent>(ViewIds.address_form_unit_designator_input)
        ).forEach { input: InputComponent? ->
            input?.let { applyRequiredMarker(it) }
        }

        // Fills the city and selects the state returned by the ZIP lookup, overwriting whatever
        // the user had entered.
        viewModel.lookupResult.observe(viewLifecycleOwner, Observer { result ->
            contentView.findViewById<InputComponent>(ViewIds.address_form_city_input)?.setValueText(result.city)
            // Select the state matching the returned code
            selectStateByCode(contentView, result.stateCode)
        })

        // Digest updates from errorFields LiveData and show them in accordance to the given InputComponent
        viewModel.errorFields.observe(viewLifecycleOwner,
            Observer<List<String>> { errorFields ->
                errorFields?.let {
                    // Each name maps to one input and a message; names not listed here are ignored
                    // because the when has no else branch.
                    errorFields.forEach { errorFieldName ->
                        when(errorFieldName){
                            "region" ->
                                showComponentErrorRes(contentView.findViewById(ViewIds.address_form_state_input_dropdown), StringResources.input_error_enter_valid_state)
                            "lastName" ->
                                showComponentErrorRes(contentView.findViewById(ViewIds.address_form_last_name_input), StringResources.input_error_enter_valid_last_name)
                            "city" ->
                                showComponentErrorRes(contentView.findViewById(ViewIds.address_form_city_input), StringResources.input_error_enter_valid_city)
                            "streetAddress1" ->
                                showComponentErrorRes(contentView.findViewById(ViewIds.address_form_street_address_input), StringResources.input_error_enter_valid_address)
                            "streetAddress2" ->
                                showComponentErrorRes(contentView.findViewById(ViewIds.address_form_unit_designator_input), StringResources.input_error_enter_valid_address)
                            "email" ->
                                showComponentErrorRes(contentView.findViewById(ViewIds.address_form_email_input), StringResources.input_error_enter_valid_email_address)
                            "phone" ->
                                showComponentErrorRes(contentView.findViewById(ViewIds.address_form_phone_input), StringResources.input_error_enter_valid_phone_number)
                            "firstName" ->
                                showComponentErrorRes(contentView.findViewById(ViewIds.address_form_first_name_input), StringResources.input_error_enter_valid_first_name)
                            "postalCode" ->
                                showComponentErrorRes(contentView.findViewById(ViewIds.address_form_zip_code_input), StringResources.input_error_enter_valid_zip)
                        }
                    }
                }
            }
        )

        // Skipped when the fragment has no context at this point.
        context?.let {
            val colorBackgroundReCaptcha =
                ColorResolver.getColor(it, AttrResourceIds.color_white)
            contentView.findViewById<AppCompatTextView>(ViewIds.recaptcha_disclaimer_text_view)
                .setBackgroundColor(colorBackgroundReCaptcha)
        }

        // Autofill is only available on Oreo and later
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On older versions no autofill hints are set.
            setAutofillHints()
        }

        return contentView
    }

    /**
     * Validation both shows errors and, when it passes, fills addressModel, so saveAddress always
     * receives freshly collected values.
     */
    private fun submitShippingAddress(
            view: View?, isNewAddress: Boolean,
            excludedNotFound: Boolean, addressToEdit: CheckoutState?) {
        viewModel.clearAlerts()
        clearAllFocus(view)
        val isValid = validateAddressForm(view)
        if (isValid) {
            // The email input is hidden for signed-in users, so the session email replaces
            // whatever collectAddressFields read from it.
            if(UserSession.currentAccountState() == AccountState.SIGNED_IN.toString()) {
                addressModel.email = UserSession.instance.email
            }
            viewModel.saveAddress(addressModel, addressToEdit, isNewAddress, true, excludedNotFound)
        }
    }

    /**
     * Works like submitShippingAddress, but saves a copy of addressModel with the edited billing
     * address's phone and email, since those inputs are hidden in this flow.
     */
    private fun submitBillingAddress(
            view: View?, validatedAddressToEdit: CheckoutState?,
            excludedNotFound: Boolean) {
        viewModel.clearAlerts()
        clearAllFocus(view)
        val isValid = validateAddressForm(view)
        if (isValid) {
            // The two false flags mark this as neither a new address nor a shipping address in
            // saveAddress.
            viewModel.saveAddress(
                    Address2.copy(addressModel, null, null, null, null, null, null, null, null, null,
                    validatedAddressToEdit?.billingAddress?.phone,
                    validatedAddressToEdit?.billingAddress?.email, 511, null
                ),
                    validatedAddressToEdit, false,
                    false, excludedNotFound)
        }
    }

    /**
     * @return true if entered address is valid
     */
    private fun validateAddressForm(view: View?): Boolean {
        // Each check below puts the field check on the left of &&, so every field is validated and
        // shows its error even after an earlier one failed; with isValid on the left, the first
        // failure would skip the rest.
        var isValid = true

        // The non-null assertion throws if the view is null and smart-casts it for the lookups
        // that follow.
        view?.findViewById<InputComponent>(ViewIds.address_form_first_name_input)!!.also {
            // Example: an invalid first name sets isValid to false, yet isLastNameValid still runs
            // on the next step because it is called before && looks at isValid.
            isValid = isFirstNameValid(it) && isValid
        }

        view.findViewById<InputComponent>(ViewIds.address_form_last_name_input).also {
            isValid = isLastNameValid(it) && isValid
        }

        // Email and phone are checked only while visible, which matches the hiding done in
        // configureFromArguments.
        view.findViewById<InputComponent>(ViewIds.address_form_email_input).also {
            if(it.visibility == View.VISIBLE)
                isValid = isEmailValid(it) && isValid
        }

        view.findViewById<InputComponent>(ViewIds.address_form_city_input).also {
            isValid = isCityValid(it) && isValid
        }

        view.findViewById<InputComponent>(ViewIds.address_form_state_input_dropdown).also {
            isValid = isStateValid(it) && isValid
        }

        view.findViewById<InputComponent>(ViewIds.address_form_zip_code_input).also {
            isValid = isZipValid(it) && isValid
        }

        view.findViewById<InputComponent>(ViewIds.address_form_street_address_input).also {
            isValid = isStreetValid(it) && isValid
        }

        view.findViewById<InputComponent>(ViewIds.address_form_phone_input).also {
            if(it.visibility == View.VISIBLE)
                isValid = isPhoneValid(it) && isValid
        }

        // Values are copied into addressModel only when every check passes, so a failed save
        // leaves the previous model as it was.
        if(isValid) {
            collectAddressFields(view)
        }
        else {
            (findCachedViewById(ViewIds.nested_scroll) as NestedScrollView)
                .smoothScrollTo(0, 0)
            // On failure the form scrolls to the top and the alert list gets an accessibility
            // event, so the summary of problems is reached first.
            val addressHighLevelAlerts =
                view.findViewById<RecyclerView>(ViewIds.address_high_level_alert_list)
            addressHighLevelAlerts?.sendAccessibilityEvent(8)
        }

        return isValid
    }

    // Set the address text fields with initial values
    private fun setAddressFields(mainView: View?, address: Address2?, isNewAddress: Boolean = false){
        // A new address leaves both the inputs and addressModel.addressId unchanged.
        if(!isNewAddress) {
            addressModel.addressId = address?.addressId
            mainView?.findViewById<InputComponent>(ViewIds.address_form_first_name_input)?.setValueText(address?.firstName)
            mainView?.findViewById<InputComponent>(ViewIds.address_form_last_name_input)?.setValueText(address?.lastName)
            mainView?.findViewById<InputComponent>(ViewIds.address_form_email_input)?.setValueText(address?.email)
            mainView?.findViewById<InputComponent>(ViewIds.address_form_phone_input)?.setValueText(address?.phone)
            mainView?.findViewById<InputComponent>(ViewIds.address_form_street_address_input)?.setValueText(address?.streetAddress1)
            mainView?.findViewById<InputComponent>(ViewIds.address_form_unit_designator_input)?.setValueText(address?.streetAddress2)
            // Only the first five characters of the postal code are shown; for example
            // "12345-6789" becomes "12345".
            mainView?.findViewById<InputComponent>(ViewIds.address_form_zip_code_input)?.setValueText(address?.postalCode?.take(5))
            mainView?.findViewById<InputComponent>(ViewIds.address_form_city_input)?.setValueText(address?.city)
            selectStateByCode(mainView, address?.region)
        }
    }

    /// Collect all the address fields for submission
    private fun collectAddressFields(mainView: View?) {
        // All text is trimmed, and a missing view or input gives null for that field.
        addressModel.firstName = mainView?.findViewById<InputComponent>(ViewIds.address_form_first_name_input)?.getText()?.toString()?.trim()
        addressModel.lastName = mainView?.findViewById<InputComponent>(ViewIds.address_form_last_name_input)?.getText()?.toString()?.trim()
        addressModel.email = mainView?.findViewById<InputComponent>(ViewIds.address_form_email_input)?.getText()?.toString()?.trim()
        // Separators are stripped after trimming; for example "(555) 123-4567" is stored as
        // "5551234567".
        addressModel.phone = mainView?.findViewById<InputComponent>(ViewIds.address_form_phone_input)?.getText()?.toString()?.trim().let { PhoneNumberUtils.stripSeparators(it)?.trim() }
        addressModel.streetAddress1 = mainView?.findViewById<InputComponent>(ViewIds.address_form_street_address_input)?.getText()?.toString()?.trim()
        addressModel.streetAddress2 = mainView?.findViewById<InputComponent>(ViewIds.address_form_unit_designator_input)?.getText()?.toString()?.trim()
        // The spinner position is turned into a state code by indexing the short-form array; a
        // missing position becomes -1, and getOrNull then yields null instead of throwing.
        addressModel.region = mainView?.findViewById<InputComponent>(ViewIds.address_form_state_input_dropdown)?.getSelectedSpinnerPosition().let { resources.getStringArray(R.array.state_picker_list_short_form).getOrNull(it ?: -1)?.trim() }
        addressModel.city = mainView?.findViewById<InputComponent>(ViewIds.address_form_city_input)?.getText()?.toString()?.trim()
        addressModel.postalCode = mainView?.findViewById<InputComponent>(ViewIds.address_form_zip_code_input)?.getText()?.toString()?.trim()
    }

    /**
     * Screen and page analytics use the flow name, which is known by now because onCreateView has
     * already read the arguments.
     */
    override fun onStart() {
        super.onStart()
        Analytics2.INSTANCE.trackScreen(analyticsEventName)
        AnalyticsTracker2.INSTANCE.trackPage(analyticsEventName, null)
    }

    /**
     * Announces the header title on each resume so screen readers report which form is shown.
     */
    override fun onResume() {
        super.onResume()
        val headerLabel = findCachedViewById(ViewIds.address_form_page_header) as HeaderComponent?
        headerLabel?.sendTitleAccessibilityEvent()
    }

    /**
     * Clears focus, text and error state, in that order, for one input; a null component is
     * ignored.
     */
    private fun clearComponentFocus(component: InputComponent?){
        component?.clearFocus()
        component?.clearInput()
        component?.resetInputState()
    }

    /// Set field focuses to false
    private fun clearAllFocus(mainView: View?) {
        // Only removes focus from every input and closes the keyboard; the entered text stays,
        // because submission reads it right after.
        arrayOf(
            mainView?.findViewById<InputComponent>(ViewIds.address_form_first_name_input),
            mainView?.findViewById<InputComponent>(ViewIds.address_form_last_name_input),
            mainView?.findViewById<InputComponent>(ViewIds.address_form_email_input),
            mainView?.findViewById<InputComponent>(ViewIds.address_form_phone_input),
            mainView?.findViewById<InputComponent>(ViewIds.address_form_street_address_input),
            mainView?.findViewById<InputComponent>(ViewIds.address_form_zip_code_input),
            mainView?.findViewById<InputComponent>(ViewIds.address_form_state_input_dropdown),
            mainView?.findViewById<InputComponent>(ViewIds.address_form_city_input),
            mainView?.findViewById<InputComponent>(ViewIds.address_form_unit_designator_input)
        ).forEach { input: InputComponent? ->
            input?.clearFocus()
        }
        // The keyboard is closed through the fragment, not through one input.
        CheckoutSetup.closeKeyboard(this)
    }

    /// Reset field focuses and clear the input values
    private fun resetFocus(mainView: View?) {
        // Used by the header clear action: it empties every input and its error state, but leaves
        // addressModel and its addressId as they are.
        arrayOf(
            mainView?.findViewById<InputComponent>(ViewIds.address_form_first_name_input),
            mainView?.findViewById<InputComponent>(ViewIds.address_form_last_name_input),
            mainView?.findViewById<InputComponent>(ViewIds.address_form_email_input),
            mainView?.findViewById<InputComponent>(ViewIds.address_form_phone_input),
            mainView?.findViewById<InputComponent>(ViewIds.address_form_street_address_input),
            mainView?.findViewById<InputComponent>(ViewIds.address_form_zip_code_input),
            mainView?.findViewById<InputComponent>(ViewIds.address_form_state_input_dropdown),
            mainView?.findViewById<InputComponent>(ViewIds.address_form_city_input),
            mainView?.findViewById<InputComponent>(ViewIds.address_form_unit_designator_input)
        ).forEach { input: InputComponent? ->
            clearComponentFocus(input)
        }
        // The keyboard is hidden through the first-name input, which was just cleared.
        mainView?.findViewById<InputComponent>(ViewIds.address_form_first_name_input)?.apply {
            CheckoutSetup.hideKeyboard(this)
        }

        viewModel.clearAlerts()
    }

    /**
     * Computed on each read from the flow flags, so a value read before configureFromArguments
     * reflects the default flags.
     */
    private val analyticsEventName: String
        get() = if (isShippingFlow) {
            if (isNewAddress) "add shipping address" else "edit shipping address"
        } else {
            "edit billing address"
        }

    /**
     * Only the two address-not-found codes get the special dialog; every other error, including
     * null, goes to the base handler.
     */
    override fun showError(error: CheckoutError?) {
        // The dialog offers to change the address or to use it anyway, and the last two arguments
        // are false.
        if(error != null && (error.code == "CHK-ADDRESS-ADD-NOT-FOUND" || error.code == "CHK-ADDRESS-ADD-NOT-FOUND-NUM")) {

            showGeneralErrorDialog(
                getString(StringResources.address_not_found),
                error.message,
                getString(StringResources.add_address_dialog_change_buttom),
                getString(StringResources.add_address_dialog_use_address_button),
                null, DialogInterface.OnClickListener { dialog, index ->
                    when (index) {
                        // The positive button only closes the dialog, leaving the form open for
                        // edits.
                        DialogInterface.BUTTON_POSITIVE -> {
                            dialog.dismiss()
                        }
                        // The negative button resubmits through the current flow with
                        // excludedNotFound set to true, using the captured isNewAddress and
                        // addressToEdit and running validation again.
                        DialogInterface.BUTTON_NEGATIVE -> {
                            if(isShippingFlow) {
                                submitShippingAddress(
                                    contentView, isNewAddress,
                                    true, addressToEdit
                                )
                            } else {
                                submitBillingAddress(
                                    contentView, addressToEdit,
                                    true
                                )
                            }
                        }
                    }
                },
                false, false
            )
        } else {
            super.showError(error)
        }
    }

    /**
     * Selects the dropdown entry whose short code matches the given code, ignoring case and
     * surrounding spaces.
     */
    private fun selectStateByCode(view: View?, stateCode: String?) {
        // A null code returns without changing the current selection.
        val code = stateCode?.trim()?.lowercase(Locale.US) ?: return
        // Example: " Ca " becomes "ca" and matches a short-form entry "CA" at its index; a code
        // with no match gives -1.
        val position = resources.getStringArray(R.array.state_picker_list_short_form)
            .map { it.trim().lowercase(Locale.US) }
            .indexOfFirst { it == code }
        // The position, including -1 when nothing matched, is passed on without a check.
        view?.findViewById<InputComponent>(ViewIds.address_form_state_input_dropdown)?.setSpinnerSelection(position)
    }
}
