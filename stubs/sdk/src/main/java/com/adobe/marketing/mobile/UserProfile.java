// Stand-in for Adobe Marketing Mobile's UserProfile extension: registration is recorded, nothing is sent.
package com.adobe.marketing.mobile;

public class UserProfile {
    private UserProfile() {
    }

    /** Registers the extension with MobileCore. */
    public static void b() throws InvalidInitException {
        MobileCore.record("registerExtension: UserProfile");
    }
}
