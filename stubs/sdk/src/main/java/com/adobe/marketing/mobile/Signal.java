// Stand-in for Adobe Marketing Mobile's Signal extension: registration is recorded, nothing is sent.
package com.adobe.marketing.mobile;

public class Signal {
    private Signal() {
    }

    /** Registers the extension with MobileCore. */
    public static void b() throws InvalidInitException {
        MobileCore.record("registerExtension: Signal");
    }
}
