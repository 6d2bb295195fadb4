// Stand-in for Adobe Marketing Mobile's Lifecycle extension: registration is recorded, nothing is sent.
package com.adobe.marketing.mobile;

public class Lifecycle {
    private Lifecycle() {
    }

    /** Registers the extension with MobileCore. */
    public static void b() throws InvalidInitException {
        MobileCore.record("registerExtension: Lifecycle");
    }
}
