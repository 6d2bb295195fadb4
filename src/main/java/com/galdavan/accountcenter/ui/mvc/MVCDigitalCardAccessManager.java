// Notes each opening of the digital card (analytics and the last access time).
package com.galdavan.accountcenter.ui.mvc;

import ads.javax.inject.Inject;
import ads.javax.inject.Singleton;

import com.galdavan.accountcenter.analytics.IAnalytics;

import java.util.Date;

/**
 * One shared instance, so lastCardAccess reflects the latest access from any caller.
 */
@Singleton
public class MVCDigitalCardAccessManager {

    public final IAnalytics analytics;
    /**
     * null until the first logCardAccess, then the time of the most recent call.
     */
    public Date lastCardAccess;

    @Inject
    public MVCDigitalCardAccessManager(IAnalytics analytics) {
        this.analytics = analytics;
    }

    public void logCardAccess() {
        lastCardAccess = new Date();
        analytics.trackAction("nac.digitalCardAccess", "NAC:Secure:DigitalCard");
    }
}
