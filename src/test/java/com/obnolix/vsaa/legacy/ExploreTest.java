package com.obnolix.vsaa.legacy;

import static org.robolectric.Shadows.shadowOf;
import com.obnolix.vsaa.AppDriver;
import com.obnolix.vsaa.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    void show(AppDriver app, String what) throws Exception { app.runFor(Duration.ofSeconds(3)); System.out.println("=== " + what + "\n" + app.describe() + "\nintent extras " + app.current.getIntent().getExtras()); }
    void menu(AppDriver app, int id) { shadowOf(app.current).clickMenuItem(id); }
    @Test public void explore() throws Exception {
        Legacy.prepare();
        AppDriver app = Legacy.synced();
        Legacy.tap(app.current, "Runway recap"); show(app, "L2 tap Runway recap");
        menu(app, R.id.features_menu_item); show(app, "L3 features");
        try { Legacy.tap(app.current, "Beauty"); show(app, "L3 Beauty"); } catch (Throwable t) { t.printStackTrace(); }
        menu(app, R.id.supermodels_menu_item); show(app, "L4 supermodels");
        try { Legacy.tap(app.current, "Ava"); show(app, "L4 Ava"); } catch (Throwable t) { t.printStackTrace(); }
        try { app.current.findViewById(R.id.statsSecretsButton).performClick(); show(app, "L4 stats"); } catch (Throwable t) { t.printStackTrace(); }
        menu(app, R.id.newsevents_menu_item); show(app, "L5 news");
        menu(app, R.id.shopnow_menu_item); show(app, "L9 shop");
        menu(app, R.id.connect_menu_item); show(app, "L10 connect");
        menu(app, R.id.privacysecurity_menu_item); show(app, "L11 privacy");
        menu(app, R.id.findstore_menu_item); show(app, "L7 stores");
        Legacy.drain(app);
    }
}
