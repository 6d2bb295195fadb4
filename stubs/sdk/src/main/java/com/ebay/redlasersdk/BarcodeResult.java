// Stand-in for the RedLaser SDK's BarcodeResult: the text of a scanned code.
package com.ebay.redlasersdk;

public class BarcodeResult {
    public final String barcodeString;

    public BarcodeResult(String barcodeString) {
        this.barcodeString = barcodeString;
    }
}
