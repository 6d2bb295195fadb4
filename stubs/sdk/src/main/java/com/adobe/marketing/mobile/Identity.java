// Stand-in for Adobe Marketing Mobile's Identity extension: registration is recorded, nothing is sent.
package com.adobe.marketing.mobile;

public class Identity {
    private Identity() {
    }

    /** Registers the extension with MobileCore. */
    public static void c() throws InvalidInitException {
        MobileCore.record("registerExtension: Identity");
    }

    /** Hands the URL back unchanged: no visitor ids exist without the service. */
    public static void appendVisitorInfoForURL(String baseURL, AdobeCallback<String> callback) {
        MobileCore.record("appendVisitorInfoForURL: " + baseURL);
        if (callback != null) {
            callback.call(baseURL);
        }
    }
}
