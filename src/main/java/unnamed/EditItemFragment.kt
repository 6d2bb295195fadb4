/*
 * Shows one bag item as a product card with a remove button, driven by the bag view model's state.
 * The view observes the bag state and draws the matching item. Once that item has been shown, a
 * state without it pops the screen off the back stack.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alvenia.libs.ui.components.button.ButtonComponent

/**
 * One bag line (argument BAG_ITEM_ID) shown as its product card, with a button that takes it out
 * of the bag; the screen closes once the line is gone from the reloaded bag.
 */
class EditItemFragment : BaseErrorFragment() {

    private val bagViewModel: CheckoutBagViewModel by lazy {
        // The model is scoped to this fragment, so it lives as long as this screen and not as long
        // as the activity.
        ViewModelProvider(this, ViewModelFactory(requireActivity().application)).get(CheckoutBagViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val itemId = arguments?.getString("BAG_ITEM_ID")
        val context = requireContext()
        val card = ProductCardView(context)
        val remove = ButtonComponent(context, null).apply {
            setText(getString(StringResources.remove))
            // Without an item id, the button does nothing.
            setOnClickListener { itemId?.let { bagViewModel.removeItem(it) } }
        }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(card)
            addView(remove)
        }
        setViewModel(bagViewModel)
        observeErrors(bagViewModel)
        // Guards the close: states that arrive before the item is first found, such as before
        // loading finishes, leave the screen open.
        var shown = false
        bagViewModel.bagStateLiveData.observe(viewLifecycleOwner, Observer { state ->
            val item = state?.gridItems?.firstOrNull { it.bagItemId() == itemId }
            if (item == null) {
                if (shown) activity?.supportFragmentManager?.popBackStack()
                return@Observer
            }
            shown = true
            CardBinder.bindImages(card, item.mainImage(), item.swatchImage())
            card.showBrand(item.brandName())
            card.showProductName(item.productName())
            card.showSize(item.size())
            card.showFullPrice(item.price())
            card.setAttributeValueText(item.attributeValueText())
        })
        bagViewModel.loadCurrentOrder()
        return root
    }
}
