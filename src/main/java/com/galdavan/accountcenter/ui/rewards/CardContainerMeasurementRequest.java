// The measured size of the card (or certificate) image in the card pager.
package com.galdavan.accountcenter.ui.rewards;

/**
 * Both sizes are fixed when the object is built; note that the constructor takes the height before
 * the width.
 */
public class CardContainerMeasurementRequest {

    public final int measuredHeight;
    public final int measuredWidth;

    public CardContainerMeasurementRequest(int measuredHeight, int measuredWidth) {
        this.measuredHeight = measuredHeight;
        this.measuredWidth = measuredWidth;
    }
}
