/*
 * Receives the whole list through consume and redraws every row with notifyDataSetChanged, so
 * there is no diffing and no item animation. Each row is a plain full-width TextView built in code
 * with 4 dp of vertical padding, and onBindViewHolder chooses its text per item.
 */
package unnamed

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The items checkout took out of the bag because they can no longer be bought, one line each:
 * the name, with the quantity in front when showQuantity is set and it is above 1.
 */
class RemovedItemsAdapter(private val showQuantity: Boolean) :
    RecyclerView.Adapter<RemovedItemsAdapter.RemovedItemViewHolder>(), ListConsumer<AppliedOffer3> {

    private var items: List<AppliedOffer3> = emptyList()

    override fun consume(list: List<AppliedOffer3>) {
        // The list is kept by reference, not copied, so later changes to it reach the rows only
        // after another consume call.
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemovedItemViewHolder {
        val text = TextView(parent.context)
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, parent.resources.displayMetrics).toInt()
        text.setPadding(0, padding, 0, padding)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return RemovedItemViewHolder(text)
    }

    override fun onBindViewHolder(holder: RemovedItemViewHolder, position: Int) {
        val item = items[position]
        val quantity = item.quantity
        // With showQuantity on and a quantity of 3, an item named Scarf reads "3 x Scarf"; a
        // quantity of 1 or null shows just the name. A null name gives "3 x " in the first case
        // and no text in the second.
        holder.text.text = if (showQuantity && quantity != null && quantity > 1) "$quantity x ${item.name ?: ""}" else item.name
    }

    class RemovedItemViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
