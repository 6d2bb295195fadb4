/*
 * Sets a card's main and swatch images in one call, passing null urls on unchanged.
 */
package unnamed

/** Puts a bag item's product image and colour swatch on its card. */
object CardBinder {

    fun bindImages(cardView: ProductCardView, mainImage: String?, swatchImage: String?) {
        cardView.setMainImage(mainImage)
        cardView.setSwatchImage(swatchImage)
    }
}
