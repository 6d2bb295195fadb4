/*
 * Shows a list of checkout line items as ProductCardView rows in a RecyclerView, with layout and
 * content that differ between the shopping cart (SHOP_CART) and other checkout screens. consume
 * swaps in a new list and rebinds every row; bind then reads the shared products list again for
 * each row's position text and its divider. Each holder fills its card from one CheckoutLineItem:
 * name, size, price fields, stock or shipping text, the remove icon, click callbacks and an
 * accessibility summary. When a view is recycled, clear empties the text fields, because bind
 * leaves some of them untouched for certain items.
 */
package unnamed

import com.obnolix.vsaa.R
import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class ProductBagAdapter(
    private val listener: ProductBagAdapter.BagItemListener? = null,
    private var products: List<CheckoutLineItem> = emptyList(),
    private val cartType: NavigationDestination? = null
) : RecyclerView.Adapter<ProductBagAdapter.BagItemViewHolder>(), ListConsumer<CheckoutLineItem> {

    /**
     * Set only between attach and detach, so consume passes it to BagScrollHelper only while
     * attached and skips that call otherwise.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * The listener is optional; with a null listener, both clicks do nothing.
     */
    interface BagItemListener {
        fun onItemClick(productId: String)
        fun onRightIconClick(bagId: String)
    }

    /**
     * The list must be replaced before notifyDataSetChanged, because getItemCount and bind read
     * products. No diff is computed, so every visible row is bound again.
     */
    override fun consume(items: List<CheckoutLineItem>) {
        products = items
        recyclerView?.let { BagScrollHelper.applyDelay(recyclerRV = it, delayMillis = 500L) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(viewHolder: BagItemViewHolder, position: Int) {
        viewHolder.bind(products[position], position)
    }

    /**
     * viewType is ignored, so every row uses the same card type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BagItemViewHolder {
        val cardView = ProductCardView(parent.context)
        return BagItemViewHolder(cardView, ResourceProvider(parent.context))
    }

    /**
     * bind sets some fields only in some cases (unit price only when quantity is above 1, item
     * number only when present, brand only in the shop cart), so without clear a recycled card
     * would keep the previous item's values.
     */
    override fun onViewRecycled(holder: BagItemViewHolder) {
        super.onViewRecycled(holder)
        holder.clear()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    inner class BagItemViewHolder(
        private val productCard: ProductCardView,
        private val resourceProvider: ResourceProvider,
    ) : RecyclerView.ViewHolder(productCard) {

        /**
         * cartType is fixed for the adapter, so every holder it creates gets the same view id.
         */
        init {
            if (cartType == NavigationDestination.SHOP_CART) {
                productCard.id = R.id.bag_item
            } else {
                productCard.id = R.id.checkout_bag_item
            }
        }

        @SuppressLint("DefaultLocale")
        fun bind(product: CheckoutLineItem, position: Int) {
            CardBinder.bindImages(
                cardView = productCard,
                mainImage = product.mainImage(),
                swatchImage = product.swatchImage(),
            )

            // Outside the shop cart, brand and name share one line, e.g. brand "Acme" and name
            // "Mug" give "Acme Mug", or just "Mug" if the brand is null. The thumbnail width is
            // changed only if dp_78 resolves.
            if (cartType != NavigationDestination.SHOP_CART) {
                resourceProvider.getDimension(R.dimen.dp_78)?.let {
                    productCard.setThumbnailWidth(
                        thumbnailWidth = it.toInt(),
                    )
                }
                productCard.showProductName(
                    BagProductFormatter.format(
                        listOfNotNull(product.brandName(), product.productName())
                            .joinToString(" ")
                            .trim()
                    )
                )

                resourceProvider.getAttributeResId(R.attr.text_body_md_strong)
                    ?.let {
                        productCard.setProductNameTypestyle(
                            productNameTypestyleResId = it.toInt(),
                        )
                    }
            } else {
                productCard.showBrand(
                    BagProductFormatter.format(product.brandName()),
                )
                productCard.showProductName(product.productName().let { BagProductFormatter.format(it) })
            }

            productCard.showSize(
                product.size().let { BagProductFormatter.format(it) },
            )

            // The swatch slot shows the price type unless it is REGULAR. A null price type falls
            // through to else and gives null through the safe calls.
            val swatchName: String? = when (product.priceType()) {
                ItemKey.REGULAR -> null
                else -> product.priceType()?.toString()?.capitalize()?.let {
                    BagProductFormatter.format(it)
                }
            }

            productCard.showSwatch(
                swatchName = swatchName,
            )

            // A hasOriginalPrice of null counts as false. When quantity is above 1 (null counts as
            // 0), the price is wrapped in the "each" string. For example, quantity 3 uses "each"
            // and quantity 1 shows the raw price.
            val originalPrice = if (product.hasOriginalPrice() == true) product.originalPrice() else null
            val quantity = product.quantity()

            val formattedPrice = originalPrice
                ?.let {
                    if ((quantity ?: 0) > 1) {
                        resourceProvider.getString(
                            resId = StringResources.each,
                            *arrayOf(it)
                        )
                    } else {
                        it
                    }
                }
            // Built from the same string shown on the card, so the description is null exactly
            // when no original price is shown.
            val originalPriceContentDescription = formattedPrice?.let {
                resourceProvider.getString(
                    resId = StringResources.bag_item_original_price_cd,
                    *arrayOf(it)
                )
            }

            productCard.showOriginalPrice(
                originalPrice = formattedPrice,
                originalPriceBigStrikethrough = true,
                originalPriceContentDescription = originalPriceContentDescription?.toString()
            )

            // Nothing is called here for quantity 1 or null; removing a stale unit price is left
            // to clear.
            if (quantity != null && quantity > 1) {
                productCard.showUnitPrice(
                    originPrice = resourceProvider.getString(
                        resId = StringResources.each,
                        *arrayOf(product.price())
                    ),
                )
            }

            product.details().itemNumber()?.let {
                productCard.showItemNumber(
                    "#$it",
                )
            }

            val mugStyle = product.pricing()
            // && binds tighter than ||, so the condition reads as (REGULAR and on sale) or
            // CLEARANCE. When pricing is null, both type comparisons are false and there is no
            // discount.
            val hasDiscount =
                mugStyle?.type() == ItemKey.REGULAR && (mugStyle.isOnSale()) || mugStyle?.type() == ItemKey.CLEARANCE
            var discountPrice = if (hasDiscount) {
                mugStyle?.prices()?.discountPrice()?.let { BagProductFormatter.format(it) }
            } else null

            val discountPriceContentDescription = BagProductFormatter.format(discountPrice)?.let {
                resourceProvider.getString(
                    resId = StringResources.bag_item_discount_price_cd,
                    *arrayOf(it)
                )
            }

            discountPrice = BagProductFormatter.format(discountPrice)
            productCard.showDiscountedPrice(
                discountedPrice = discountPrice,
                discountedPriceContentDescription = discountPriceContentDescription?.toString()
            )

            // Only REGULAR items that are not on sale get a full price, so for REGULAR the full
            // and discounted prices never both appear. CLEARANCE gets only the discount, and any
            // other type gets neither.
            val regularPrice =
                if (mugStyle?.type() == ItemKey.REGULAR && !mugStyle.isOnSale()) {
                    mugStyle.prices()?.regularPrice()?.let { BagProductFormatter.format(it) }
                } else null

            val regularPricePrice = BagProductFormatter.format(regularPrice)

            val regularPriceContentDescription =
                regularPricePrice?.let {
                    resourceProvider.getString(
                        resId = StringResources.bag_item_full_price_cd,
                        *arrayOf(regularPricePrice)
                    )
                }?.toString()

            productCard.showFullPrice(
                fullPrice = regularPrice?.let { BagProductFormatter.format(it) },
                fullPriceContentDescription = regularPriceContentDescription
            )

            // In the shop cart: AVAILABLE shows nothing. LIMITED_QUANTITY with quantityLeft 2
            // shows "only n left". BACK_ORDERED with a non-empty date shows that date. Anything
            // else, including LIMITED_QUANTITY with 0 or null left, shows the capitalized raw
            // status. Elsewhere, the thank-you page always goes through the estimated-shipping
            // string, other screens show only a backordered date, and all other cases give null.
            val availability: String? = when (cartType) {
                // Shopping cart
                NavigationDestination.SHOP_CART -> when {
                    product.inventoryStatus() == InventoryStatus.AVAILABLE.value() -> null
                    product.inventoryStatus() == InventoryStatus.LIMITED_QUANTITY.value() && !arrayOf<Int?>(
                        null, 0
                    ).contains(product.quantityLeft()) -> {
                        resourceProvider.getString(
                            StringResources.only_n_left,
                            product.quantityLeft()
                        )
                    }
                    product.inventoryStatus() == InventoryStatus.BACK_ORDERED.value() && !TextUtils.isEmpty(
                        formatShippingDate(product)
                    ) -> {
                        resourceProvider.getString(
                            resId = StringResources.backordered_estimated_shipping_date,
                            *arrayOf(formatShippingDate(product))
                        )
                    }
                    else -> BagProductFormatter.format(product.inventoryStatus()?.capitalize())
                }
                else -> when {
                    // Thank-you page and other checkout screens
                    cartType == NavigationDestination.THANK_YOU_PAGE -> {
                        (formatShippingDate(product).let {
                            // formatShippingDate never returns null, so whether this branch ends
                            // in null depends only on BagProductFormatter.format's result.
                            BagProductFormatter.format(it)
                        })?.let {
                            resourceProvider.getString(
                                resId = StringResources.estimated_shipping_checkout,
                                *arrayOf(
                                    it
                                )
                            )
                        }
                    }
                    product.inventoryStatus() == InventoryStatus.BACK_ORDERED.value() && !TextUtils.isEmpty(
                        formatShippingDate(product)
                    ) -> {
                        resourceProvider.getString(
                            resId = StringResources.backordered_estimated_shipping_date,
                            *arrayOf(formatShippingDate(product))
                        )
                    }
                    else -> null
                }
            }

            productCard.showAvailability(
                BagProductFormatter.format(availability)
            )

            // A null isRemovable counts as false. A non-removable item, or a missing context, ends
            // with -1 as the icon resource.
            val isWishlistEnabled = product.isRemovable() == true

            val tintColor: Int? = if (isWishlistEnabled) {
                productCard.context?.let { ctx ->
                    ColorResolver.resolveResourceId(context = ctx, tintColorAttr = R.attr.icon_x)
                }
            } else {
                -1
            }

            val tintColorResId: Int = tintColor ?: -1

            if (cartType == NavigationDestination.SHOP_CART) {
                // The right icon and its click handler are set only in the shop cart. The
                // background falls back to Int.MIN_VALUE when the card has no context.
                val iconSize: Int = resourceProvider.dpToPx(12)

                val backgroundColor: Int = productCard.context?.let { ctx ->
                    ColorResolver.resolveColor(ctx, R.attr.color_black)
                } ?: Int.MIN_VALUE

                productCard.setRightIcon(
                    rightIconResId = tintColorResId,
                    rightIconSize = iconSize,
                    rightIconBackgroundTint = backgroundColor
                )

                productCard.setRightIconOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // bagItemId is read when the click happens, from the product captured at
                        // bind. An item without an id sends no callback.
                        product.bagItemId()?.let { bagId ->
                            listener?.onRightIconClick(bagId = bagId)
                        }
                    }
                })
            }

            productCard.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The product id is prefixed with the base URL from the session config. For
                    // example, id "123" gives base URL plus "123".
                    product.details().productId()?.let { productId ->
                        listener?.onItemClick(
                            productId = UserSession.instance.config().baseUrl() + productId
                        )
                    }
                }
            })

            // Positions are shown counting from 1, out of the current list size. For example,
            // position 0 in a list of 4 passes 1 and 4.
            productCard.contentDescription = resourceProvider.getString(
                resId = StringResources.bag_item_position_cd,
                *arrayOf(position + 1, products.size)
            )

            val rightIconContentDescription = resourceProvider.getString(
                resId = StringResources.bag_item_remove_cd,
                *arrayOf(position + 1)
            )

            productCard.setRightIconContentDescription(
                rightIconContentDescription = rightIconContentDescription
            )

            // A new delegate is made on each bind, so it captures this row's remove-icon
            // description.
            productCard.accessibilityDelegate = object : View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View?, accessibilityNodeInfo: AccessibilityNodeInfo?
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo)

                    // Collects the card's children that take part in accessibility, so their text
                    // can be merged into the card's own description.
                    val visitedViews = ArrayList<View>()
                    host?.addChildrenForAccessibility(visitedViews)

                    // Labels the click action with the "double tap to edit" text for screen
                    // readers.
                    accessibilityNodeInfo?.addAction(
                        AccessibilityNodeInfo.AccessibilityAction(
                            AccessibilityNodeInfo.ACTION_CLICK, resourceProvider.getString(
                                resId = StringResources.shopping_bag_double_tap_to_edit_item_cd,
                            )
                        )
                    )

                    // Append the children's descriptions, except the remove icon's, to the card's own
                    var builder = accessibilityNodeInfo?.contentDescription ?: ""
                    // Each child gives its content description, or else its TextView text. Nulls
                    // and the remove-icon description are dropped, and the rest are appended after
                    // ". ". For example, "Item 1 of 3" and "Mug" give "Item 1 of 3. Mug".
                    visitedViews.map { visitedView ->
                        visitedView.contentDescription ?: (visitedView as? TextView)?.text
                    }
                        .filterNotNull()
                        .filterNot { it == rightIconContentDescription }.forEach {
                            builder = StringBuilder("$builder. $it").toString()
                        }

                    accessibilityNodeInfo?.contentDescription = builder
                }
            }

            productCard.setAttributeValueText(
                text = product.attributeValueText()
            )

            // Outside the shop cart the last row gets no divider. For example, with 3 items, rows
            // 0 and 1 get one and row 2 does not. In the shop cart, size is 0, so every row gets
            // one.
            val size = if (cartType != NavigationDestination.SHOP_CART) 1 else 0
            if (products.isNotEmpty() && position < products.size - size) {
                productCard.setDividerComponent(
                    ColorResolver.resolveResourceId(productCard.context, R.attr.divider_primary)
                )
                productCard.setDividerVisible(true)
            }
        }

        /**
         * Builds a "month day" string from a string resource, using the month from
         * ByDATE.monthName. It then parses that string with the "MMM dd" pattern in the default
         * locale and formats it back. The result is "" when the month or day is missing, the
         * resource is null, or parsing fails; the ParsePosition overload returns null on failure
         * instead of throwing.
         */
        private fun formatShippingDate(lineItem: CheckoutLineItem): String {
            var inputFormat = SimpleDateFormat("MMM dd", Locale.getDefault())
            val month = lineItem.estimatedShipDate()?.month()
            if (month != null && lineItem.estimatedShipDate()?.day() != null) {
                val shippingDate: String? = resourceProvider.getString(
                    resId = StringResources.estimated_shipping_month_day_join,
                    formatArgs = *arrayOf<Any?>(ByDATE.monthName(month), lineItem.estimatedShipDate()?.day())
                )
                if (shippingDate != null) {
                    val parsedDate: Date? = inputFormat.parse(shippingDate, ParsePosition(0))
                    if (parsedDate != null) {
                        return inputFormat.format(parsedDate)
                    } else {
                        return ""
                    }
                } else {
                    return ""
                }
            } else {
                return ""
            }
        }

        /**
         * Sets to null every text slot and the content description that bind fills, so the next
         * bind starts from empty fields.
         */
        fun clear() {
            productCard.contentDescription = null
            productCard.showBrand(null)
            productCard.showProductName(null)
            productCard.showSize(null)
            productCard.showSwatch(null)
            productCard.showOriginalPrice(null)
            productCard.showUnitPrice(null)
            productCard.showDiscountedPrice(null)
            productCard.showFullPrice(null)
            productCard.showAvailability(null)
            productCard.setAttributeValueText(null)
            productCard.showItemNumber(null)
        }
    }
}
