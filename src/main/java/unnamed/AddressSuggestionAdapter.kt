/*
 * Drives a RecyclerView from a mutable suggestion list and a Config, and both setItems and
 * updateConfig redraw every row through notifyDataSetChanged. The searched flag turns an empty
 * list from zero rows into one message row. The view type depends on whether the whole list is
 * empty, not on the position. Rows are built in code as vertical LinearLayouts of TextViews, and
 * each bind reads its texts, paddings and styles from the current Config.
 */
package unnamed

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * The result list of a SearchComponent. Before the first result nothing is shown; then one row per
 * suggestion (address and secondary text; a tap hands the suggestion to the listener), or, when a
 * search found nothing, one message row: header2, body description and the alert label, whose tap
 * ends the search ("enter the address manually").
 */
class AddressSuggestionAdapter(
    private var items: MutableList<AddressSuggestion>,
    private var config: Config,
    private val listener: SearchListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Texts, styles, paddings (px) and background colour of the rows. */
    class Config(
        var resultContainerLeftRightInsetPadding: Int,
        var resultContainerTopInsetPadding: Int,
        var resultContainerBottomInsetPadding: Int,
        var insetTopBottomPadding: Int,
        @ColorInt var bgColor: Int,
        var header2Text: CharSequence?,
        @StyleRes var header2Typestyle: Int,
        var header2TopPadding: Int,
        var bodyDescriptionText: String?,
        var bodyDescriptionTopPadding: Int,
        var alertLabelText: String?,
        @StyleRes var alertLabelTypestyle: Int
    )

    /**
     * Stays false until the first setItems call, so an empty list before any search shows no rows;
     * nothing shown here sets it back to false.
     */
    private var searched = false

    /** True while suggestion rows (not the no-results message) are shown. */
    val isSuggestionVisible: Boolean
        get() = items.isNotEmpty()

    fun setItems(items: MutableList<AddressSuggestion>) {
        this.items = items
        searched = true
        notifyDataSetChanged()
    }

    fun updateConfig(config: Config) {
        this.config = config
        notifyDataSetChanged()
    }

    /**
     * Example: before any search there are 0 rows; after setItems with an empty list there is 1
     * row; with 3 suggestions there are 3 rows.
     */
    override fun getItemCount(): Int = if (items.isEmpty()) (if (searched) 1 else 0) else items.size

    /**
     * Every position gets the same type, because suggestions and the message row never appear in
     * one list together.
     */
    override fun getItemViewType(position: Int): Int = if (items.isEmpty()) TYPE_NO_RESULTS else TYPE_SUGGESTION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // The message row needs a third TextView for the alert label, and suggestion rows need
        // two; the casts in onBindViewHolder rely on these counts.
        repeat(if (viewType == TYPE_NO_RESULTS) 3 else 2) { row.addView(TextView(parent.context)) }
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder.itemView as LinearLayout
        // Background, padding and text are set on every bind because a recycled row keeps whatever
        // its previous bind left.
        row.setBackgroundColor(config.bgColor)
        val first = row.getChildAt(0) as TextView
        val second = row.getChildAt(1) as TextView
        if (getItemViewType(position) == TYPE_SUGGESTION) {
            val item = items[position]
            row.setPadding(
                config.resultContainerLeftRightInsetPadding, config.resultContainerTopInsetPadding,
                config.resultContainerLeftRightInsetPadding, config.resultContainerBottomInsetPadding
            )
            first.text = item.address
            second.text = item.secondaryText
            // The lambda captures the item bound at this position, so a tap delivers the
            // suggestion that the row shows.
            row.setOnClickListener { listener?.onResultReceived(item) }
        } else {
            row.setPadding(
                config.resultContainerLeftRightInsetPadding, config.insetTopBottomPadding,
                config.resultContainerLeftRightInsetPadding, config.insetTopBottomPadding
            )
            // The message row as a whole takes no taps; only the alert label below reacts.
            row.setOnClickListener(null)
            first.text = config.header2Text
            TextViewCompat.setTextAppearance(first, config.header2Typestyle)
            first.setPadding(0, config.header2TopPadding, 0, 0)
            second.text = config.bodyDescriptionText
            second.setPadding(0, config.bodyDescriptionTopPadding, 0, 0)
            val alert = row.getChildAt(2) as TextView
            alert.text = config.alertLabelText
            TextViewCompat.setTextAppearance(alert, config.alertLabelTypestyle)
            // A tap on the label tells the listener that the search has ended. It sends no
            // suggestion.
            alert.setOnClickListener { listener?.onSearchEnded() }
        }
    }

    /**
     * View-type constants; getItemViewType, onCreateViewHolder and onBindViewHolder must agree on
     * them.
     */
    private companion object {
        const val TYPE_SUGGESTION = 0
        const val TYPE_NO_RESULTS = 1
    }
}
