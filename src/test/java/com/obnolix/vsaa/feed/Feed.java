/*
 * Gets the feed tests into the dashboard and reads what a tab shows. dashboard reruns the start-up
 * routine, starts the launcher, waits until the splash has routed to onboarding with the menu
 * stored, then opens DashboardActivity directly. feed waits for the ModuleFragment tagged with a
 * menu path to list modules, and selectTab switches tabs by title. itemOfType and text search the
 * views a feed has bound. Every wait goes through runUntil.
 */
package com.obnolix.vsaa.feed;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obnolix.vsaa.AppDriver;
import com.obnolix.vsaa.R;
import com.obnolix.vsaa.common.VSApplication;
import com.obnolix.vsaa.dashboard.ui.DashboardActivity;
import com.obnolix.vsaa.module.ui.ModuleFragment;
import com.obnolix.vsaa.onboard.ui.NewOnboardingExperienceActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import unnamed.StartupHelper;

/** The feed tests' way into the dashboard's tabs, and finding what a tab shows. */
final class Feed {
    /**
     * One AppDriver per Feed, and its current field is the activity the methods read.
     */
    final AppDriver app = new AppDriver();

    /**
     * The app's start with the stand-in server up (the application object, and its config load, exist before @Before
     * starts the server in a JVM's first test, so the start-up load runs again), the launcher until the splash has routed (fresh
     * install: onboarding) and the config is stored, then the dashboard as the splash opens it.
     */
    DashboardActivity dashboard() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // Rerunning the start-up routine sends the config load to the server that was started
        // after the application object.
        StartupHelper.start(VSApplication.getInstance());
        app.start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        runUntil(() -> {
            try {
                // On a fresh install the splash routes to onboarding, so that activity together
                // with the stored menu marks start-up as done.
                return app.current instanceof NewOnboardingExperienceActivity
                        && VSApplication.getInstance().getDataKit().getDiskCache().readString("navigation_menu.json") != null;
            } catch (java.io.IOException e) {
                return false;
            }
        }, 30);
        // The dashboard is started directly, skipping the onboarding screens.
        app.start(new Intent(context, DashboardActivity.class));
        return (DashboardActivity) app.current;
    }

    /** Lets the app run until the condition holds, for at most the given seconds. */
    boolean runUntil(BooleanSupplier done, int seconds) throws Exception {
        // The deadline is wall-clock time, while each step advances the app by 500 ms. It returns
        // the final check so that callers can fail with their own message.
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) app.runFor(Duration.ofMillis(500));
        return done.getAsBoolean();
    }

    /** Runs the app until the tab's module feed (fragment tag = menu path) lists its modules. */
    ModuleFragment feed(DashboardActivity dashboard, String path) throws Exception {
        if (!runUntil(() -> {
            Fragment fragment = dashboard.getSupportFragmentManager().findFragmentByTag(path);
            return fragment instanceof ModuleFragment && ((ModuleFragment) fragment).adapter != null
                    && ((ModuleFragment) fragment).adapter.getItemCount() > 0;
        }, 40)) throw new AssertionError("no " + path + " modules on " + app.describe());
        // The extra second lets the adapter's items get their views, which itemOfType reads.
        app.runFor(Duration.ofSeconds(1));
        return (ModuleFragment) dashboard.getSupportFragmentManager().findFragmentByTag(path);
    }

    void selectTab(DashboardActivity dashboard, String title) throws Exception {
        BottomNavigationView nav = dashboard.binding.bottomNavigation;
        for (int i = 0; i < nav.getMenu().size(); i++) {
            if (title.equalsIgnoreCase(String.valueOf(nav.getMenu().getItem(i).getTitle()))) {
                // The tab is chosen through setSelectedItemId with the matching item's id, so
                // nothing depends on id order.
                nav.setSelectedItemId(nav.getMenu().getItem(i).getItemId());
                app.runFor(Duration.ofSeconds(1));
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    static View itemOfType(ModuleFragment feed, int viewType) {
        RecyclerView list = feed.requireView().findViewById(R.id.moduleRecyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only attached children are checked, so a module that is off screen is not found and
            // the method throws.
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder.getItemViewType() == viewType) return holder.itemView;
        }
        throw new AssertionError("no module of type " + viewType);
    }

    /** The shown text view under root whose text is the given text, or null. */
    static TextView text(View root, String text) {
        // Any subtree that is not VISIBLE is skipped whole, so a hidden parent also hides every
        // match beneath it.
        if (root.getVisibility() != View.VISIBLE) return null;
        // Matching is exact and case-sensitive, unlike the case-ignoring find in
        // DashboardJobsTest.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
