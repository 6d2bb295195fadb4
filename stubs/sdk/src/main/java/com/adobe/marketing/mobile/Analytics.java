// Stand-in for Adobe Marketing Mobile's Analytics extension: registration is recorded, nothing is sent.
package com.adobe.marketing.mobile;

public class Analytics {
    private Analytics() {
    }

    /** Registers the extension with MobileCore. */
    public static void d() throws InvalidInitException {
        MobileCore.record("registerExtension: Analytics");
    }
}
