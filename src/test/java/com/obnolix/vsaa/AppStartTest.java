/*
 * Checks that the manifest's launcher intent names SplashActivity, and that the built activity's
 * app field is the running Application itself, compared by identity.
 */
package com.obnolix.vsaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.obnolix.vsaa.common.VSApplication;
import com.obnolix.vsaa.splash.ui.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void startServer() throws Exception {
        // ensureStarted starts the server only on first use, so calling it before every test costs
        // nothing after the first.
        TestServer.ensureStarted();
    }

    @Test
    public void launcherIntentOpensSplashUnderTheApplication() {
        VSApplication app = (VSApplication) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertTrue(splash.app == app);
    }
}
