/*
 * Holds process-wide shop settings in static fields. configure must run with a context, session
 * and settings before isEnabled, setEnabled or the checkout's address search and offers are used.
 * Until then settings is null, so isEnabled reports false and setEnabled does nothing. The retry
 * count is a volatile value clamped at zero, and startShoppingForResult opens offer details for a
 * result under REQUEST_OFFER_DETAILS.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.libraries.places.api.Places;
import com.obnolix.vsaa.common.VSApplication;

/**
 * Settings of the native shopping screens: whether they are on (the CMS "shopEnabled" flag) and
 * how often a failed shop call is retried.
 */
public final class ShoppingConfigurator {

    public static final String KEY_ENABLED = "native_shop_enabled";

    public static Context context;
    public static AccountSessionView session;
    public static SettingsStore settings;
    public static volatile int retryCount = 1;

    private ShoppingConfigurator() {
    }

    public static void configure(@NonNull Context context, @NonNull AccountSessionView session, @NonNull SettingsStore settings) {
        // Keeps the application context rather than the caller's, so this static field never holds
        // an activity.
        ShoppingConfigurator.context = context.getApplicationContext();
        ShoppingConfigurator.session = session;
        ShoppingConfigurator.settings = settings;
        // the checkout's address type-ahead (Places is initialized before the shop is configured)
        FragmentNavigator.addressSearcher = new PlacesAddressSearcher(ShoppingConfigurator.context, Places.createClient(ShoppingConfigurator.context));
        // the member's offers that the checkout lists (FragmentNavigator.getParentOffers)
        VSApplication app = VSApplication.getInstance();
        // Built on each configure call; calling configure again replaces both FragmentNavigator
        // dependencies.
        FragmentNavigator.offersRepository = new OffersRepository(app.getAccountSource(), app.getNetworkModule().getModuleService(),
                app.getAppConfig().getDiskCache(), settings, session, ShoppingConfigurator.context);
    }

    public static void setRetryCount(int count) {
        // Negative counts are stored as 0, e.g. -3 becomes 0; the value is 1 until this is first
        // called.
        retryCount = Math.max(0, count);
    }

    public static int getRetryCount() {
        return retryCount;
    }

    public static void setEnabled(boolean enabled) {
        // Ignored before configure, so the stored flag keeps its previous value.
        if (settings != null) settings.putBooleanValue(KEY_ENABLED, enabled);
    }

    /** Request code of the offer details opened from the shop (its result comes back to the shop activity). */
    public static final int REQUEST_OFFER_DETAILS = 3004;

    /**
     * Opens the offer details for an offer code of the order, marked as coming from the native shop, for a result.
     * A null code opens nothing.
     */
    public static void startShoppingForResult(@NonNull Activity activity, String offerCode) {
        if (offerCode == null) return;
        Intent intent = new Intent(activity, com.obnolix.vsaa.offers.ui.OffersDetailsActivity.class);
        intent.putExtra(NavigationDestination.OFFER_DETAILS_OFFER_CODE, offerCode);
        intent.putExtra("EXTRA_FROM_NATIVE_SHOPPING_FLOW", true);
        ActivityLauncher.startForResult(activity, intent, REQUEST_OFFER_DETAILS);
    }

    public static boolean isEnabled() {
        // False both before configure and when the flag was never stored.
        return settings != null && settings.getBooleanValue(KEY_ENABLED, false);
    }
}
