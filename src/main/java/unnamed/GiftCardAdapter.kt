package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvenia.libs.ui.components.data.DataComponent

/**
 * The order's gift cards as data rows: the card's name, or its last four digits, on the left, and
 * when the cards are applied to the payment, each card's balance on the right. The listener gets
 * every row view once it is bound.
 */
class GiftCardAdapter(
    private val applied: Boolean?,
    private val listener: ItemListener? = null
) : RecyclerView.Adapter<GiftCardAdapter.GiftCardViewHolder>(), ListConsumer<GiftCard> {

    interface ItemListener {
        fun onItemBound(itemView: View)
    }

    private var giftCards: List<GiftCard> = emptyList()

    override fun consume(list: List<GiftCard>) {
        giftCards = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = giftCards.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCardViewHolder {
        val row = DataComponent(parent.context, null)
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return GiftCardViewHolder(row)
    }

    override fun onBindViewHolder(holder: GiftCardViewHolder, position: Int) {
        val card = giftCards[position]
        val label = card.name?.takeIf { it.isNotBlank() } ?: card.number?.takeLast(4)?.let { holder.row.context.getString(com.obnolix.vsaa.R.string.gift_card_ending, it) }
        holder.row.setLeftMetaDataText(label)
        holder.row.setRightMetaDataText(if (applied == true) card.balance else null)
        listener?.onItemBound(holder.itemView)
    }

    class GiftCardViewHolder(val row: DataComponent) : RecyclerView.ViewHolder(row)
}
