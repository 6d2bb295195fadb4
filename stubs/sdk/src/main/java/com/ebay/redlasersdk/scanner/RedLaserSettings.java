// Stand-in for the RedLaser SDK's RedLaserSettings: the app code and the hint texts of the scan screen.
package com.ebay.redlasersdk.scanner;

public class RedLaserSettings {
    String appCode;
    String alignBarcode;
    String holdStill;

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setAlignBarcode(String text) {
        this.alignBarcode = text;
    }

    public void setHoldStill(String text) {
        this.holdStill = text;
    }
}
