package com.obnolix.vsaa.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obnolix.vsaa.AppDriver;
import com.obnolix.vsaa.R;
import com.obnolix.vsaa.TestServer;
import com.obnolix.vsaa.common.VSApplication;
import com.obnolix.vsaa.dashboard.ui.DashboardActivity;
import com.obnolix.vsaa.modals.ui.VideoActivity;
import com.obnolix.vsaa.module.ui.ModuleFragment;
import com.obnolix.vsaa.onboard.ui.NewOnboardingExperienceActivity;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ModuleData;
import unnamed.ModuleTypes;
import unnamed.StartupHelper;

/** Issue 8: the Home and Offers module feeds inside the dashboard, and a video module opening the player. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h5000dp")
public class ModuleFeedTest {
    private static final String BASE = "http://127.0.0.1:18080";
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        TestServer.ensureStarted();
    }

    @Test
    public void homeTabListsTheServedModulesOfSeveralTemplates() throws Exception {
        ModuleFragment home = feed(dashboard(), "home");
        String screen = app.describe();
        for (String text : new String[]{"Summer Collection", "Light layers for warm days.", "Trending", "Shop by category", "Behind the scenes"}) {
            assertTrue(text + " in " + screen, screen.contains("text: " + text));
        }
        Set<Integer> templates = new HashSet<>();
        for (int i = 0; i < home.adapter.getItemCount(); i++) templates.add(home.adapter.getItemViewType(i));
        assertTrue("templates " + templates, templates.size() >= 3);
        assertTrue(templates.contains(ModuleTypes.CAROUSEL) && templates.contains(ModuleTypes.MOSAIC) && templates.contains(ModuleTypes.VIDEO));
    }

    @Test
    public void videoModuleTapOpensTheVideoPlayerOnTheServedUrl() throws Exception {
        ModuleFragment home = feed(dashboard(), "home");
        itemOfType(home, ModuleTypes.VIDEO).performClick();
        app.runFor(Duration.ofSeconds(1));
        assertTrue(app.describe(), app.current instanceof VideoActivity);
        ModuleData module = app.current.getIntent().getParcelableExtra("EXTRA_MODULE_ITEM");
        assertEquals("m-home-video", module.id);
        assertEquals(BASE + "/shop/video/bts.mp4", ((VideoActivity) app.current).videoUri.toString());
    }

    @Test
    public void offersTabListsTheServedOfferModules() throws Exception {
        DashboardActivity dashboard = dashboard();
        feed(dashboard, "home");
        selectTab(dashboard, "Offers");
        ModuleFragment offers = feed(dashboard, "offers");
        assertEquals(2, offers.adapter.getItemCount());
        assertEquals(ModuleTypes.OFFER_LARGE, offers.adapter.getItemViewType(0));
        String screen = app.describe();
        assertTrue(screen, screen.contains("text: Your offers") && screen.contains("text: More ways to save"));
    }

    /**
     * The app's start with the stand-in server up (the application object, and its config load, exist before @Before
     * starts the server in a JVM's first test, so the start-up load runs again), the launcher until the splash has routed (fresh
     * install: onboarding) and the config is stored, then the dashboard as the splash opens it.
     */
    private DashboardActivity dashboard() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        StartupHelper.start(VSApplication.getInstance());
        app = new AppDriver().start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        long end = System.currentTimeMillis() + 30_000;
        while ((!(app.current instanceof NewOnboardingExperienceActivity)
                || VSApplication.getInstance().getDataKit().getDiskCache().readString("navigation_menu.json") == null) && System.currentTimeMillis() < end) {
            app.runFor(Duration.ofMillis(500));
        }
        app.start(new Intent(context, DashboardActivity.class));
        return (DashboardActivity) app.current;
    }

    /** Runs the app until the tab's module feed (fragment tag = menu path) lists its modules. */
    private ModuleFragment feed(DashboardActivity dashboard, String path) throws Exception {
        long end = System.currentTimeMillis() + 40_000;
        while (System.currentTimeMillis() < end) {
            app.runFor(Duration.ofMillis(500));
            Object fragment = dashboard.getSupportFragmentManager().findFragmentByTag(path);
            if (fragment instanceof ModuleFragment && ((ModuleFragment) fragment).adapter != null
                    && ((ModuleFragment) fragment).adapter.getItemCount() > 0) {
                app.runFor(Duration.ofSeconds(1));
                return (ModuleFragment) fragment;
            }
        }
        throw new AssertionError("no " + path + " modules on " + app.describe());
    }

    private void selectTab(DashboardActivity dashboard, String title) {
        BottomNavigationView nav = dashboard.binding.bottomNavigation;
        for (int i = 0; i < nav.getMenu().size(); i++) {
            if (title.equalsIgnoreCase(String.valueOf(nav.getMenu().getItem(i).getTitle()))) {
                nav.setSelectedItemId(nav.getMenu().getItem(i).getItemId());
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    private static View itemOfType(ModuleFragment feed, int viewType) {
        RecyclerView list = feed.requireView().findViewById(R.id.moduleRecyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder.getItemViewType() == viewType) return holder.itemView;
        }
        throw new AssertionError("no module of type " + viewType);
    }
}
