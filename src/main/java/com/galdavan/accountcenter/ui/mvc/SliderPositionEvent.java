// The card pager's selected certificate (the card's slot not counted).
package com.galdavan.accountcenter.ui.mvc;

public class SliderPositionEvent {

    /**
     * Fixed when the event is built; there is no setter.
     */
    public final int position;

    public SliderPositionEvent(int position) {
        this.position = position;
    }
}
