package com.obnolix.vsaa.legacy;

import com.obnolix.vsaa.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    @Test public void explore() throws Exception {
        Legacy.prepare();
        long t = System.currentTimeMillis();
        AppDriver app = Legacy.synced();
        System.out.println("synced in " + (System.currentTimeMillis() - t));
        System.out.println(app.describe());
        Legacy.drain(app);
        System.out.println("drained in " + (System.currentTimeMillis() - t));
    }
}
