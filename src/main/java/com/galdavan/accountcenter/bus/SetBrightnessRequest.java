// Asks the host window to raise (true) or restore (false) the screen brightness while the card is shown.
package com.galdavan.accountcenter.bus;

public class SetBrightnessRequest {

    /**
     * Fixed when the event is built, so changing the brightness again needs a new event.
     */
    public final boolean bright;

    public SetBrightnessRequest(boolean bright) {
        this.bright = bright;
    }
}
