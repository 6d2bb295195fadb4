/*
 * Shows a frameless, full-screen, cancelable dialog around a type-ahead address search component
 * and passes that component's events on to an outside listener. The component reports to a private
 * callback, installed on each resume, which adds its own behaviour before forwarding. It reveals
 * the suggestion list on typing and fills a missing submitted query from the entered text. On
 * dismissal it reports that the search ended only if nothing was submitted or chosen. Views are
 * found through a per-id cache that is emptied when the view hierarchy is destroyed.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.alvenia.libs.ui.components.input.InputComponent
import com.alvenia.libs.ui.components.search.SearchComponent
import com.obnolix.vsaa.R

internal class AddressSearchDialogFragment : BaseDialogFragment2() {

    /**
     * Receives forwarded search events; while null, every event is dropped.
     */
    var listener: AddressSearchListener? = null

    /**
     * Callback from our type-ahead search component in order to know when user inputs search query.
     */
    private var searchCallback: AddressSearchListener = object : AddressSearchListener {
        // Set by a submission or a chosen result and never cleared here, so once it is set, a
        // later dismissal no longer reports onSearchEnded.
        var resultReceived: Boolean = false

        override fun onSearchEnded() {
            if (!resultReceived) listener?.onSearchEnded()
        }

        override fun onSearchSubmitted(encodedSearchTerms: String?) {
            resultReceived = true
            var query: String? = encodedSearchTerms
            listener?.let { currentListener ->
                if (query == null) {
                    val searchComponent = findCachedView(
                            ViewIds3.checkout_main_address_search_input) as SearchComponent?
                    query = searchComponent?.enteredText?.toString()
                }
                currentListener.onSearchSubmitted(query)
            }
        }

        override fun onQueryChanged(
                queryText: String?,
                callback: CartItemsListener) {
            (findCachedView(ViewIds3.checkout_main_address_search_input) as SearchComponent?)?.let {
                // The suggestion list starts hidden in onCreateView and becomes visible on the
                // first query change.
                it.findViewById<RecyclerView>(ViewIds.addressRecyclerView)?.visibility = View.VISIBLE
            }
            listener?.onQueryChanged(queryText, callback)
        }

        override fun onResultReceived(queryResult: AddressSuggestion) {
            resultReceived = true
            listener?.onResultReceived(queryResult)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 keeps the default dialog theme; the window is stretched to full screen later, in
        // onStart.
        setStyle(DialogFragment.STYLE_NO_FRAME, 0)
        isCancelable = true
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        var rootView = inflateThemedView(
                inflater,
                container,
                R.layout.type_ahead_search_layout)

        rootView.findViewById<SearchComponent>(
                ViewIds3.checkout_main_address_search_input).requestFocus()
        // Tapping the search box container, which also carries the scrim background, closes the
        // dialog.
        rootView.findViewById<View>(ViewIds.search_box_container).setOnClickListener {
            dismiss()
        }

        val inputEditText = rootView.findViewById<EditText>(ViewIds.input_component_edit_text)
        // The Done action is handled by SearchEditorActionListener, which only hides the keyboard.
        inputEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        inputEditText.setOnEditorActionListener(SearchEditorActionListener(inputEditText))

        rootView.findViewById<SearchComponent>(ViewIds3.checkout_main_address_search_input)?.let {
            it.findViewById<RecyclerView>(ViewIds.addressRecyclerView)?.visibility = View.GONE
        }

        dialog?.setCanceledOnTouchOutside(true)

        val searchBoxContainerView = rootView.findViewById<View>(ViewIds.search_box_container)

        // Posted so the fade runs after onCreateView returns; alpha is set to zero first so the
        // container starts fully transparent.
        searchBoxContainerView.post {
            searchBoxContainerView.alpha = 0f
            context?.let {
                // The scrim colour comes from a theme attribute; with no context the background is
                // left unchanged.
                searchBoxContainerView.background = ColorDrawable(
                        ColorResolver.resolveColor(
                                it,
                                AttrResourceIds.color_scrim))
            }
            val alphaAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                addUpdateListener { animation ->
                    searchBoxContainerView.alpha = animation.animatedValue as Float
                }
            }
            val animators = ArrayList<Animator>()
            animators.add(alphaAnimator)
            if (animators.isNotEmpty()) {
                AnimatorSet().apply {
                    // Fades the container from alpha 0 to 1 over 300 ms.
                    duration = 300L
                    playTogether(animators.toList())
                    start()
                }
            }
        }

        return rootView
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Goes through searchCallback so the listener hears of the end only when no result was
        // received.
        searchCallback.onSearchEnded()
    }

    override fun onPause() {
        super.onPause()
        CheckoutSetup.hideFragmentKeyboard(this)
    }

    override fun onResume() {
        super.onResume()
        // On each resume, applies the provider's attribution drawable if there is one, installs
        // searchCallback on the search component, then shows the keyboard for its query input;
        // each look-up does nothing if the view is missing.
        FragmentNavigator.currentProvider()?.poweredByDrawable()?.let { drawable ->
            (findCachedView(ViewIds3.checkout_main_address_search_input) as SearchComponent?)
                    ?.setPoweredByGraphicImageDrawable(drawable)
        }
        (findCachedView(ViewIds3.checkout_main_address_search_input) as SearchComponent?)
                ?.setTypeAheadSearchListener(searchCallback)
        (findCachedView(ViewIds3.checkout_main_address_search_input) as SearchComponent?)?.let {
            it.findViewById<InputComponent>(ViewIds.queryInput)?.let {
                CheckoutSetup.showKeyboard(it)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                                  ViewGroup.LayoutParams.MATCH_PARENT)
    }

    companion object {
        fun newInstance(args: Bundle): AddressSearchDialogFragment {
            return AddressSearchDialogFragment().apply {
                arguments = args
            }
        }
    }

    private var viewCache: HashMap<Int, View>? = null

    override fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * The first call for an id searches the current root view and stores the hit; later calls skip
     * the search. Returns null while the fragment has no view.
     */
    fun findCachedView(viewId: Int): View? {
        val cache = viewCache ?: HashMap<Int, View>().also { viewCache = it }
        var view = cache[viewId]
        if (view == null) {
            val baseView = this.view ?: return null
            view = baseView.findViewById(viewId)
            cache[viewId] = view
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops views of the destroyed hierarchy so a recreated view is searched afresh.
        clearViewCache()
    }
}
