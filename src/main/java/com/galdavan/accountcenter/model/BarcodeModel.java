// What a barcode encodes: its type (PDF417, DM2D, QR...) and the number.
package com.galdavan.accountcenter.model;

/**
 * Public and final, so the values can be read directly or through the getters; both are set once
 * in the constructor.
 */
public class BarcodeModel {

    public final String type;
    public final String number;

    public BarcodeModel(String type, String number) {
        this.type = type;
        this.number = number;
    }

    public String getType() {
        return type;
    }

    public String getNumber() {
        return number;
    }
}
