/*
 * Built on java.util.Observable: observers registered on this instance are called synchronously,
 * on the caller's thread.
 */
package com.galdavan.accountcenter.utility;

import com.galdavan.accountcenter.bus.Observers;

import java.util.Observable;

/**
 * The payment data the screens share (one per object graph). Its observers are told which part
 * changed by an Observers value.
 */
public class PaymentsDataCache extends Observable {

    /**
     * Tells the observers that the given part of the payment data changed.
     */
    public void dataChanged(Observers changed) {
        // Without setChanged, notifyObservers returns without calling anyone; the flag is cleared
        // again afterwards.
        setChanged();
        notifyObservers(changed);
    }
}
