/*
 * Feeds a RecyclerView with an optional header built from a ModuleData, followed by one row per
 * ModuleTag. When an offer is given, position 0 is the header (view type 0) and the offer's tags
 * fill the rows after it; with no offer, the list holds only the single tag passed in.
 * onCreateViewHolder picks a header or item layout by view type, and onBindViewHolder maps each
 * position back to an index in items. Both holders share setHtmlText from BaseViewHolder. Item
 * rows add section titles and bullets to a container at bind time and remove them on the next
 * bind, because rows are recycled.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.obnolix.vsaa.R

/**
 * The tag argument is used only when offer is null; a non-null offer always wins.
 */
class OfferDetailsAdapter(val context: Context, val offer: ModuleData?, tag: ModuleTag?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set once in init. With an offer, it refers to the offer's own tags list rather than a copy,
     * so later changes to offer.tags show up here.
     */
    var items: ArrayList<ModuleTag>? = null

    init {
        if (offer == null && tag != null){
            items = java.util.ArrayList()
            items!!.add(tag)
        }else{
            items = offer?.tags
        }
    }

    override fun getItemCount(): Int {
        // The header adds one row. For example, an offer with 3 tags gives 4 rows, while no offer
        // and a single tag gives 1.
        return if(offer != null) {
            items!!.size +  1
        } else{
            return items!!.size
        }
    }

    override fun getItemViewType(position: Int): Int {

        // Only position 0 becomes a header, and only when an offer exists; every other position is
        // an item.
        if(position == 0 && offer != null){
            return 0
        }else{
            return 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {

            is OfferDetailsAdapter.ItemViewHolder -> {
                // The header, when present, takes position 0
                val index = if(offer != null) {
                    position - 1
                }else{
                    position
                }
                // The header offset is removed first, so isFirst marks the first tag. With an
                // offer, position 1 maps to index 0 and gets the urgency header.
                holder.bind(items?.get(index), index == 0)
            }

            is OfferDetailsAdapter.HeaderViewHolder ->{
                holder.bind(offer)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        // Any view type other than 0 falls through to the item layout.
        return when (viewType) {

            0 -> {
                view = LayoutInflater.from(context).inflate(R.layout.offer_details_header, parent, false)
                OfferDetailsAdapter.HeaderViewHolder(view)
            }else ->{
                view = LayoutInflater.from(context).inflate(R.layout.offer_details_item, parent, false)
                OfferDetailsAdapter.ItemViewHolder(view)
            }
        }
    }

    class HeaderViewHolder (itemView: View) : OfferDetailsAdapter.BaseViewHolder(itemView){

        /**
         * Each of the five text fields is hidden when its value is empty, or else shown, filled
         * and made focusable. Headline 1, headline 2 and the sub head also get the theme style
         * before their text is set. A null k changes nothing, so the views keep their previous
         * state.
         */
        fun bind(k: ModuleData?){

            if(k != null){

                if (TextUtils.isEmpty(k.text_lead_in)) {
                    val leadInTextView = itemView.findViewById<TextView>(ViewIds2.txtLeadIn)
                    leadInTextView.visibility = View.GONE
                } else {
                    itemView.findViewById<TextView>(ViewIds2.txtLeadIn).visibility = View.VISIBLE
                    setHtmlText(k.text_lead_in, itemView.findViewById(ViewIds2.txtLeadIn))
                    itemView.findViewById<TextView>(ViewIds2.txtLeadIn).isFocusable = true

                }

                if (TextUtils.isEmpty(k.text_headline_1)) {
                    val leadInTextView = itemView.findViewById<TextView>(ViewIds2.txtHeaderOne)
                    leadInTextView.visibility = View.GONE
                } else {
                    itemView.findViewById<TextView>(ViewIds2.txtHeaderOne)?.let{
                        applyHeaderStyle(it, k.theme)
                    }
                    itemView.findViewById<TextView>(ViewIds2.txtHeaderOne).visibility = View.VISIBLE
                    setHtmlText(k.text_headline_1, itemView.findViewById(ViewIds2.txtHeaderOne))
                    itemView.findViewById<TextView>(ViewIds2.txtHeaderOne).isFocusable = true
                }

                if (TextUtils.isEmpty(k.text_headline_2)) {
                    val leadInTextView = itemView.findViewById<TextView>(ViewIds2.txtHeaderTwo)
                    leadInTextView.visibility = View.GONE
                } else {

                    itemView.findViewById<TextView>(ViewIds2.txtHeaderTwo).let{
                        applyHeaderStyle(it, k.theme)
                    }
                    itemView.findViewById<TextView>(ViewIds2.txtHeaderTwo).visibility = View.VISIBLE
                    setHtmlText(k.text_headline_2, itemView.findViewById(ViewIds2.txtHeaderTwo))
                    itemView.findViewById<TextView>(ViewIds2.txtHeaderTwo).isFocusable = true
                }

                if (TextUtils.isEmpty(k.text_sub_head)) {
                    val leadInTextView = itemView.findViewById<TextView>(ViewIds2.txtSubHead)
                    leadInTextView.visibility = View.GONE
                } else {

                    itemView.findViewById<TextView>(ViewIds2.txtSubHead).let{
                        applyHeaderStyle(it, k.theme)
                    }
                    itemView.findViewById<TextView>(ViewIds2.txtSubHead).visibility = View.VISIBLE
                    setHtmlText(k.text_sub_head, itemView.findViewById(ViewIds2.txtSubHead))
                    itemView.findViewById<TextView>(ViewIds2.txtSubHead).isFocusable = true

                }

                if (TextUtils.isEmpty(k.text_body)) {
                    val leadInTextView = itemView.findViewById<TextView>(ViewIds2.txtBodyText)
                    leadInTextView.visibility = View.GONE
                } else {
                    itemView.findViewById<TextView>(ViewIds2.txtBodyText).visibility = View.VISIBLE
                    setHtmlText(k.text_body, itemView.findViewById(ViewIds2.txtBodyText))
                    itemView.findViewById<TextView>(ViewIds2.txtBodyText).isFocusable = true

                }
            }
        }

        /**
         * Chooses a style by a case-insensitive substring of the theme, checked in the order "vs
         * 1", "vs 2", "pink", "sport", and the first match wins; "Pink Sport", for example, gives
         * the Pink style. The view whose id equals R.id.txtHeaderTwo gets the H1 styles, and every
         * other view gets H2. A null or unmatched theme leaves the appearance as it was.
         */
        fun applyHeaderStyle(control: TextView, style: String?) {

            style?.let {
                if (control.id == R.id.txtHeaderTwo) {
                    if (it.contains("vs 1", true)) {
                        TextViewCompat.setTextAppearance(control, R.style.VS_App_H1_VS1)
                    } else if (it.contains("vs 2", true)) {
                        TextViewCompat.setTextAppearance(control, R.style.VS_App_H1_VS2)
                    } else if (it.contains("pink", true)) {
                        TextViewCompat.setTextAppearance(control, R.style.VS_App_H1_Pink)
                    } else if (it.contains("sport", true)) {
                        TextViewCompat.setTextAppearance(control, R.style.VS_App_H1_Sport)
                    }
                } else {
                    if (it.contains("vs 1", true)) {
                        TextViewCompat.setTextAppearance(control, R.style.VS_App_H2_VS1)
                    } else if (it.contains("vs 2", true)) {
                        TextViewCompat.setTextAppearance(control, R.style.VS_App_H2_VS2)
                    } else if (it.contains("pink", true)) {
                        TextViewCompat.setTextAppearance(control, R.style.VS_App_H2_Pink)

                    } else if (it.contains("sport", true)) {
                        TextViewCompat.setTextAppearance(control, R.style.VS_App_H2_Sport)
                    }
                }


            }
        }

    }

    class ItemViewHolder (itemView: View) : OfferDetailsAdapter.BaseViewHolder(itemView){

        /**
         * Holds only the views this holder added to viewContainer during the last bind. A rebind
         * can then remove exactly those views and keep the layout's own children.
         */
        private val addedViews = ArrayList<View>()

        /**
         * A zero in either dimension means fill the parent in that dimension. For example, (0,
         * 300) gives width MATCH_PARENT and height 300. When both are zero, the existing params
         * are replaced by new plain ViewGroup.LayoutParams instead of being edited.
         */
        fun resizeImage(image: SimpleDraweeView, width: Int, height: Int) {
            var layoutParams = image.layoutParams
            when {
                width == 0 && height == 0 -> {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
                width == 0 -> {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams.height = height
                }
                height == 0 -> {
                    layoutParams.width = width
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                else -> {
                    layoutParams.width = width
                    layoutParams.height = height
                }
            }
            image.layoutParams = layoutParams
        }

        fun bind (g: ModuleTag?, isFirst: Boolean){

            val module = g?.image

            if (module != null && !(TextUtils.isEmpty(module.src))) {

                val displayWidth: Int = TextHelper.screenWidth(itemView.context)

                var aspectRatio: Double = 0.0

                // The width-to-height ratio. A zero source height leaves it at 0, so no resize
                // happens.
                if (module.height != 0) {
                    // For example, a 1200x600 source gives a ratio of 2.0. On a 1080 px wide
                    // screen the height is then 1080 / 2.0 = 540, so the image is sized 1080x540.
                    aspectRatio =  (module.width ).toDouble() / (module.height).toDouble()
                }

                if (aspectRatio > 0) {
                    val height = (displayWidth.toDouble() / aspectRatio).toInt()
                    // Integer truncation can yield 0 for a very wide image, and a zero would make
                    // resizeImage fill the parent, so that case is skipped.
                    if (height > 0) {
                        itemView.findViewById<SimpleDraweeView>(ViewIds2.offerDetailModalImage)?.let {
                            resizeImage(it, displayWidth, height)
                        }
                    }
                }


              // The image URI is set whether or not the resize above happened.
              itemView.findViewById<SimpleDraweeView>(ViewIds2.offerDetailModalImage).setImageURI(ImageUrlBuilder.moduleImageUri(module, itemView.context), itemView.context)
              itemView.findViewById<SimpleDraweeView>(ViewIds2.offerDetailModalImage).visibility = View.VISIBLE

            } else {
                itemView.findViewById<SimpleDraweeView>(ViewIds2.offerDetailModalImage)?.visibility = View.GONE
            }


            val waFormatter = OfferTextFormatter(itemView.context)

            // Only the first tag shows the urgency line, and its text is built from the whole tag.
            if(isFirst) {
                itemView.findViewById<TextView>(ViewIds2.txtUrgencyHeader)?.let{
                    it.visibility = View.VISIBLE
                    it.text = waFormatter.formatUrgency(g)
                }

            }else{
                itemView.findViewById<TextView>(ViewIds2.txtUrgencyHeader)?.visibility = View.GONE
                // Rows after the first drop the container's top padding and keep the left, right
                // and bottom padding.
                itemView.findViewById<LinearLayout>(ViewIds2.viewContainer).setPadding(itemView.findViewById<LinearLayout>(ViewIds2.viewContainer).paddingLeft, 0, itemView.findViewById<LinearLayout>(ViewIds2.viewContainer).paddingRight, itemView.findViewById<LinearLayout>(ViewIds2.viewContainer).paddingBottom)
            }

            // Removes the views added by the previous bind of this recycled holder, so sections
            // and bullets don't pile up.
            addedViews.forEach { itemView.findViewById<LinearLayout>(ViewIds2.viewContainer).removeView(it) }
            addedViews.clear()

            // Counts sections starting at 1, so that only the first section can get the smaller
            // top margin.
            var offerDetailNo = 0


            g?.sections?.forEach { section ->
                offerDetailNo++

                val txtTitle = TextView(itemView.context)
                txtTitle.isFocusable = true

                val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                txtTitle.isFocusable = true

                txtTitle.importantForAccessibility =  View.IMPORTANT_FOR_ACCESSIBILITY_YES

                // Each section title normally gets a 20dp gap above it.
                var topMargin = itemView.context.resources.getDimensionPixelOffset(R.dimen.vs_size_20dp)

                // Without the urgency header the first section sits closer to the top
                if (!isFirst && offerDetailNo == 1) {
                    topMargin = itemView.context.resources.getDimensionPixelOffset(R.dimen.vs_size_5dp)
                }
                layoutParams.setMargins(0, topMargin, 0, 0)
                txtTitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.app_black))
                TextViewCompat.setTextAppearance(txtTitle, R.style.VS_App_Strong)

                // A null title leaves the TextView empty, but the view is still added and still
                // takes its margin.
                section.title?.let {
                    setHtmlText(it, txtTitle)
                }

                itemView.findViewById<LinearLayout>(ViewIds2.viewContainer).addView(txtTitle, layoutParams)
                addedViews.add(txtTitle)

                var bulletNo = 0

                // Each bullet is inflated without a parent, then added to the container and
                // tracked for removal. bulletNo gives its 1-based position within the section.
                section.bullets?.forEach { bullet ->
                    bulletNo++
                    val bulletView: View = View.inflate(itemView.context, R.layout.offer_details_bullet_item, null)
                    bulletView.findViewById<TextView>(R.id.txtBulletText)?.let{ bulletText ->
                        setHtmlText(bullet, bulletText)
                        bulletText.isFocusable = true
                        // Tells screen readers the position in the list, for example "Free
                        // delivery, item 2 of 3". The raw bullet string is used here, not the
                        // rendered text.
                        bulletText.contentDescription = "$bullet, item $bulletNo of ${section.bullets?.size}"
                    }

                    // Stores the raw bullet string on the view.
                    bulletView.tag = bullet

                    itemView.findViewById<LinearLayout>(ViewIds2.viewContainer).addView(bulletView)
                    addedViews.add(bulletView)
                }
            }

        }

    }

    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * An empty value changes neither the text nor the visibility. Otherwise each literal
         * backslash-n pair in the text becomes "<br />" before toSpanned. The content description
         * is built from the original value, without that replacement.
         */
        fun setHtmlText(value: String, textView: TextView) {
            if (!(TextUtils.isEmpty(value))) {
                textView.text = value.replace("\\n", "<br />").toSpanned()
                textView.visibility = View.VISIBLE
                textView.contentDescription = value.toSpanned()
            }

        }

    }

}
