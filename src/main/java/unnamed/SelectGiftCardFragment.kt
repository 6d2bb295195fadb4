/*
 * Shows a gift card list in one of two modes, picked by the IS_ADD_GIFT_CARD_TO_PROFILE_FLOW
 * argument: profile cards with pull-to-refresh, or applied cards, which close the screen once
 * empty. onCreateView reads the flag and wires the view model observers, and onStart then loads
 * the matching list, so the flag is set before any load starts. Every list the view model emits
 * rebuilds the RecyclerView adapter. Unchecking an already checked card first goes through a
 * confirmation dialog, whose positive button sends the same toggle to the view model.
 */
package unnamed

import com.obnolix.vsaa.R
import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alvenia.libs.shopping.ui.view.LoadingView
import com.alvenia.libs.ui.components.button.ButtonComponent
import com.alvenia.libs.ui.components.header.HeaderComponent

class SelectGiftCardFragment : BaseErrorFragment() {

    /**
     * Created lazily on first access; the factory gets the application, or null when the fragment
     * is not attached to an activity.
     */
    private val viewModel: GiftCardSelectViewModel by viewModels { ViewModelFactory(activity?.application) }

    /**
     * Set anew on each call to showRemoveGiftCardDialog, so it holds only the most recent dialog.
     */
    private lateinit var removeDialog: RemoveGiftCardDialog

    /**
     * Stays false until onCreateView reads the argument; a missing key also gives false.
     */
    private var addToProfileFlow: Boolean = false

    /**
     * Only the profile-mode observer writes this, keeping the latest emitted list.
     */
    private var appliedGiftCards: List<AppliedGiftCard>? = null

    companion object Factory {
        /**
         * Both ids default to null and are handed to setThemeArguments as they are.
         */
        fun create(productId: Int? = null, sku: Int? = null): SelectGiftCardFragment {
            val fragment = SelectGiftCardFragment()
            fragment.setThemeArguments(productId, sku)
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setViewModel(viewModel)
        val view = inflateLayout(inflater, container, R.layout.fragment_select_gift_card)
        // bind returns null when the layout is not a data-binding layout, and the safe calls then
        // skip the binding setup.
        val giftCardsFragmentBinding = DataBindingUtil.bind<GiftCardBinding>(view)
        giftCardsFragmentBinding?.let {
            it.lifecycleOwner = viewLifecycleOwner
        }
        giftCardsFragmentBinding?.let {
            it.setViewModel(viewModel)
        }
        val alertListRecyclerView = view.findViewById<RecyclerView>(R.id.gift_card_select_high_level_alert_list)
        val alertsAdapter = HighLevelAlertAdapter()
        alertListRecyclerView.adapter = alertsAdapter
        observeErrors(viewModel)
        val doneButton: ButtonComponent? = view.findViewById(R.id.done_button)
        doneButton?.setOnClickListener {
            GiftCardAnalytics.INSTANCE.trackDone()
            activity?.onBackPressed()
        }
        val headerComponent = view.findViewById<HeaderComponent>(R.id.gift_card_select_page_header)
        headerComponent?.let {
            // The header listeners read addToProfileFlow when clicked, not when registered, so
            // setting it later at the argument read still takes effect.
            it.setElementClickListener(HeaderComponent.Element.LEFT_OUTER_ICON) {
                GiftCardAnalytics.INSTANCE.trackBack(addToProfileFlow)
                activity?.onBackPressed()
            }

            it.setElementClickListener(HeaderComponent.Element.RIGHT_TEXT_CTA) {
                GiftCardAnalytics.INSTANCE.trackAddCard(addToProfileFlow)
                // Only a RECOGNIZED account in profile mode is sent to sign in first. Otherwise
                // the add screen opens with the current flag, for example
                // IS_ADD_GIFT_CARD_TO_PROFILE_FLOW=false when the screen shows applied cards.
                if (UserSession.getAccountState() == AccountState.RECOGNIZED.toString() && addToProfileFlow) {
                    val bundle = Bundle()
                    bundle.putBoolean("IS_ADD_GIFT_CARD_TO_PROFILE_SIGN_IN", true)
                    bundle.putString("ENTRY_POINT", "ADD_GIFT_CARD")
                    navigateTo(NavigationDestination.SIGN_IN, bundle)
                } else {
                    val bundle = Bundle()
                    bundle.putBoolean("IS_ADD_GIFT_CARD_TO_PROFILE_FLOW", addToProfileFlow)
                    navigateTo(NavigationDestination.ADD_GIFT_CARD, bundle)
                }
            }
        }

        viewModel.selectError().observe(viewLifecycleOwner, Observer {
            GiftCardAnalytics.INSTANCE.trackSelected(it)
        })

        viewModel.unselectError().observe(viewLifecycleOwner, Observer {
            GiftCardAnalytics.INSTANCE.trackUnselected(it)
        })

        arguments?.let { addToProfileFlow = it.getBoolean("IS_ADD_GIFT_CARD_TO_PROFILE_FLOW") }

        if (addToProfileFlow) {
            // The swipe layout is disabled while a refresh runs, which blocks a second pull. The
            // profile-list observer turns it back on when the next list arrives.
            view.findViewById<SwipeRefreshLayout>(R.id.pullToRefresh).setOnRefreshListener {
                val resolvedValue = TypedValue()
                context?.theme?.resolveAttribute(R.attr.loader_animation_white, resolvedValue, true)
                view.findViewById<LoadingView>(R.id.pull_to_refresh_loaderView).setAnimation(resolvedValue.string.toString())
                view.findViewById<SwipeRefreshLayout>(R.id.pullToRefresh).apply {
                    isEnabled = false
                }

                viewModel.refreshProfileGiftCards(true)
            }
            val dbe = view.findViewById<LinearLayout>(R.id.done_button_container)
            dbe?.visibility = View.GONE

            val recaptchaText = view.findViewById<AppCompatTextView>(R.id.recaptcha_disclaimer_text_view)
            recaptchaText.visibility = View.GONE

            // Null emissions are ignored. Each list stops the spinner, re-enables the pull and
            // rebuilds the adapter.
            viewModel.profileGiftCards().observe(viewLifecycleOwner, Observer {
                it?.let { list ->
                    appliedGiftCards = list
                    requireView().findViewById<SwipeRefreshLayout>(R.id.pullToRefresh).apply {
                        isRefreshing = false
                    }

                    view.findViewById<SwipeRefreshLayout>(R.id.pullToRefresh).apply {
                        isEnabled = true
                    }

                    setupGiftCardList(view, list)
                }
            })
        } else {
            // In applied mode the list cannot be pulled to refresh; loading happens only from
            // onStart.
            view.findViewById<SwipeRefreshLayout>(R.id.pullToRefresh).apply {
                isEnabled = false
            }

            viewModel.appliedGiftCards().observe(viewLifecycleOwner, Observer {
                it?.let { list ->
                    when {
                        // An empty applied list closes the screen through a back press instead of
                        // showing an empty list.
                        list.isEmpty() -> {
                            activity?.onBackPressed()
                        }
                        else -> {
                            setupGiftCardList(view, list)
                        }
                    }
                }
            })
        }

        // This runs in both modes, although profile mode has already hidden this text.
        val recaptchaText = view.findViewById<AppCompatTextView>(R.id.recaptcha_disclaimer_text_view)
        recaptchaText.textAlignment = View.TEXT_ALIGNMENT_VIEW_START

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        with(viewModel) {
            // Detaches this fragment's view-lifecycle observers from all six LiveData sources the
            // view model exposes.
            listOf(profileGiftCards(), appliedGiftCards(), selectError(), pageState(), unselectError(), giftCardEvents()).forEach {
                it.removeObservers(viewLifecycleOwner)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the title is announced again when the user returns from another
        // screen.
        val headerComponent = view?.findViewById<HeaderComponent?>(R.id.gift_card_select_page_header)
        headerComponent?.sendTitleAccessibilityEvent()
    }

    override fun onStart() {
        super.onStart()
        // A load is started on every start, so returning from the add or details screen reloads
        // the list for the active mode.
        if (addToProfileFlow) {
            Analytics2.INSTANCE.trackScreen("account my gift cards")
            viewModel.loadProfileGiftCards()
        } else {
            Analytics2.INSTANCE.trackScreen("my gift cards")
            viewModel.loadAppliedGiftCards()
        }
    }

    private fun setupGiftCardList(view: View, giftCards: List<AppliedGiftCard>) {
        val list = view.findViewById<RecyclerView>(R.id.applied_gift_cards_list)
        // A new adapter replaces the old one on each call. The listener closes over this giftCards
        // list, so details navigation sends the list that built the adapter.
        list.adapter = GiftCardSelectAdapter(
            giftCards, object : GiftCardSelectAdapter.GiftCardSelectListener {
                override fun onGiftCardCheckedChanged(cardNumberId: String, isGiftCardChecked: Boolean?) {
                    // True means the card is currently checked, so unchecking waits for the
                    // dialog's confirmation. False or null toggles at once. Analytics are sent
                    // only outside profile mode.
                    if (isGiftCardChecked == true) {
                        showRemoveGiftCardDialog(cardNumberId)
                    } else {
                        if (!addToProfileFlow) {
                            GiftCardAnalytics.INSTANCE.trackGiftCardToggled()
                        }
                        viewModel.toggleGiftCard(cardNumberId)
                    }
                }

                override fun onGiftCardNameChanged(cardNumberId: String, cardName: String) {
                    if (!addToProfileFlow) {
                        GiftCardAnalytics.INSTANCE.trackGiftCardNameChanged()
                    }
                    viewModel.updateGiftCardName(cardNumberId, cardName)
                }

                override fun onGiftCardClicked(position: Int) {
                    // Details open only in profile mode. The list copy and the position are
                    // written into this fragment's own arguments bundle, and the whole bundle is
                    // passed on, so the destination also gets any keys already in it, such as the
                    // flow flag. With no arguments, null is passed.
                    if (addToProfileFlow) {
                        arguments?.apply {
                            this.putParcelableArrayList(
                                "LIST_OF_PROFILE_GIFT_CARDS",
                                ArrayList(giftCards)
                            )
                            this.putInt("GIFT_CARD_POSITION", position)
                        }
                        navigateTo(NavigationDestination.GIFT_CARD_DETAILS, arguments)
                    }
                }
            },
            addToProfileFlow
        )
    }

    /**
     * Dialog texts come from string resources, and putThemeArguments adds the theme keys to the
     * same bundle.
     */
    private fun showRemoveGiftCardDialog(cardNumberId: String) {
        val bundle = Bundle()
        bundle.putString("EXTRA_TITLE", getString(R.string.remove_gift_card_title))
        bundle.putString("EXTRA_MESSAGE", getString(R.string.remove_gift_card_body))
        bundle.putString("EXTRA_POSITIVE_BUTTON_TITLE", getString(R.string.remove))
        bundle.putString("EXTRA_NEGATIVE_BUTTON_TITLE", getString(R.string.checkout_cancel))
        putThemeArguments(bundle)
        removeDialog = RemoveGiftCardDialog.newInstance(bundle)
        // Only the positive button toggles the card, but every button clears the adapter's
        // dialog-showing flag afterwards.
        removeDialog.setOnButtonClickListener(DialogInterface.OnClickListener { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                if (!addToProfileFlow) {
                    GiftCardAnalytics.INSTANCE.trackGiftCardToggled()
                }
                viewModel.toggleGiftCard(cardNumberId)
            }
            (view?.findViewById<RecyclerView?>(R.id.applied_gift_cards_list)?.adapter as GiftCardSelectAdapter).setRemoveDialogShowing(false)
        })
        // Shown on the activity's fragment manager under the tag REMOVE_GIFT_CARD. Without an
        // activity the dialog is built but never shown.
        activity?.supportFragmentManager?.apply {
            removeDialog.show(this, "REMOVE_GIFT_CARD")
        }
    }
}
