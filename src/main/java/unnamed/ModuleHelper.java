/*
 * Static helpers that turn module data, links, images, permission state and settings into strings
 * and values for analytics events. Most String helpers return "" rather than null when input is
 * missing, so callers can concatenate results directly. getModalTitle delegates to getShopTabHref
 * with its date flag set. getLocationPermissionStatus also records tracker events, but only when
 * called with fromSettings.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.PermissionChecker;

import com.alvenia.modulesframework.model.LBModuleImage;
import com.alvenia.modulesframework.model.LBModuleLink;
import com.obnolix.vsaa.common.VSApplication;

import java.util.Locale;
import java.util.Map;

public class ModuleHelper {

    @NonNull
    public static String getModuleLabel(@Nullable ModuleData moduleData) {
        // A null module or null type gives "". Type matches ignore case.
        if (moduleData != null && moduleData.module_type != null) {
            // An imagetext module with no template_type matches none of the later checks, so it
            // also yields "".
            if (moduleData.module_type.equalsIgnoreCase("VSMobileApp:imagetextModule") && moduleData.template_type != null) {
                return "block";
            }
            if (moduleData.module_type.equalsIgnoreCase("VSMobileApp:carouselMosaic")) {
                return "mosaic";
            }
            if (moduleData.module_type.equalsIgnoreCase("VSMobileApp:carouselCenterSwipe")) {
                return "center swipe";
            }

            if (moduleData.module_type.equalsIgnoreCase("VSMobileApp:offermodule")) {
                return "offer";
            }

            if (moduleData.module_type.equalsIgnoreCase("VSMobileApp:countDownClocksModule")) {
                return "countdown clock";
            }
        }
        return "";
    }

    @Nullable
    public static LBModuleLink getModuleLink(@Nullable ModuleData moduleData) {
        // A body link takes priority over calls to action. Only the first CTA is ever consulted.
        if (moduleData != null) {
            if (moduleData.body_link != null && moduleData.body_link.link != null) {
                return moduleData.body_link.link;
            }

            if (moduleData.ctas != null && moduleData.ctas.length > 0 && moduleData.ctas[0].link != null) {
                return moduleData.ctas[0].link;
            }
        }
        return null;
    }

    @NonNull
    public static String joinWithPipe(@Nullable String s1, @Nullable String s2) {
        // If either string fails StringUtils.isNotEmpty, the result is "" and not the other
        // string. For example, ("a", "b") gives "a | b".
        if (!StringUtils.isNotEmpty(s1) || !StringUtils.isNotEmpty(s2)) {
            return "";
        }
        // noinspection StringConcatenationMissingWhitespace
        return s1.concat(" | ".concat(s2));
    }

    @SuppressWarnings("null")
    @NonNull
    public static String getModalTitle(@Nullable LBModuleLink link, @Nullable ModuleData moduleData, @Nullable String module_label) {
        // A null label gives "" even when a link is present. A "mosaic" label, in any case, wins
        // over the link.
        if (module_label != null) {
            if (module_label.equalsIgnoreCase("mosaic")) {
                return "mosaic modal";
            }

            if (link != null) {
                // Passing true means the date gate in getShopTabHref never blocks this path.
                return getShopTabHref(link, moduleData, true);
            }
        }

        return "";
    }


    @SuppressWarnings("null")
    @NonNull
    public static String getShopTabHref(@Nullable LBModuleLink link, @Nullable ModuleData moduleData, boolean isPast28Days) {
        // A false flag short-circuits to "" before the module or link is examined.
        if (!isPast28Days) {
            return "";
        }
        if (moduleData != null) {
            if (link != null) {
                // When a link is given, its href is returned only for the shop tab link behaviour,
                // compared in lower case. Any other link gives "".
                if (link.click_behaviour_type != null && "shop tab link".equals(link.click_behaviour_type.toLowerCase(Locale.getDefault()))) {
                    return link.href;
                }
            } else {
                // noinspection StringConcatenationMissingWhitespace
                String href = moduleData.navPath;
                // Without a link, the result is the navPath, with " | " and the path appended when
                // the path is non-empty. For example, navPath "home" and path "deals" give "home |
                // deals".
                if (StringUtils.isNotEmpty(moduleData.path)) {
                    href = href.concat(" | ");
                    href = href.concat(moduleData.path);
                }
                return href;
            }
        }
        return "";
    }

    @Nullable
    public static LBModuleLink getImageCtaLink(@Nullable LBModuleImage[] images, int position) {
        // Returns the link of the first CTA on the image at position. It returns null when the
        // array is null or empty, when position is at or past the end, or when that image has no
        // CTAs.
        return images != null
                && images.length > 0
                && position < images.length
                && images[position].image_cta_link != null
                && images[position].image_cta_link.length > 0 ? images[position].image_cta_link[0].link : null;
    }

    /**
     * Position is zero-based and is incremented before output. Position 0 with count 5 gives
     * "Image 1 of 5".
     */
    @NonNull
    public static String getImageCountLabel(int position, int count) {
        // noinspection StringConcatenationMissingWhitespace
        return "Image " + ++position + " of " + count;
    }

    @NonNull
    public static String getLocationPermissionStatus(@NonNull final VSApplication vsApplication, boolean fromSettings) {
        // When the network config is disabled, this returns "" before any permission check or
        // tracking.
        if (!vsApplication.getNetworkConfig().isEnabled()) return "";
        final AnalyticsTracker4 analyticsTracker = vsApplication.getOrCreateCacheWarmer();

        // Check fine and coarse location permissions
        final int checkFineLocationPermission = PermissionChecker.checkSelfPermission(vsApplication, android.Manifest.permission.ACCESS_FINE_LOCATION);
        final int checkCoarseLocationPermission = PermissionChecker.checkSelfPermission(vsApplication, android.Manifest.permission.ACCESS_COARSE_LOCATION);

        // Android 10+ also checks the background location permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            int checkBackgroundLocationPermission = PermissionChecker.checkSelfPermission(vsApplication, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            // A grant of either fine or coarse location counts as foreground access.
            if (checkFineLocationPermission == PackageManager.PERMISSION_GRANTED || checkCoarseLocationPermission == PackageManager.PERMISSION_GRANTED) {
                if (checkBackgroundLocationPermission == PackageManager.PERMISSION_GRANTED) {
                    if (fromSettings) {
                        analyticsTracker.trackLocationAllowAlways();
                    }
                    return "always allowed";
                }

                if (fromSettings) {
                    analyticsTracker.trackLocationAllow();
                    analyticsTracker.trackLocationAllowWhileUsing();
                }
                return "allowed when in use";
            }

            // PermissionChecker can also report an app-op denial, which differs from
            // PERMISSION_DENIED. If both results are of that kind, control falls through to
            // "denied" instead. This returned label starts with a space.
            if (checkFineLocationPermission == PackageManager.PERMISSION_DENIED
                    || checkCoarseLocationPermission == PackageManager.PERMISSION_DENIED) {
                if (fromSettings) {
                    analyticsTracker.trackLocationDenyForever();
                }
                return " Deny & don't ask again";
            }
        } else {
            // Below Android 10 there is no separate background permission, so any foreground grant
            // is reported as always allowed.
            if (checkFineLocationPermission == PackageManager.PERMISSION_GRANTED || checkCoarseLocationPermission == PackageManager.PERMISSION_GRANTED) {
                if (fromSettings) {
                    analyticsTracker.trackLocationAllowAlways();
                }
                return "always allowed";
            }
        }
        // Events are tracked only when fromSettings is set. The returned label does not depend on
        // it.
        if (fromSettings) {
            analyticsTracker.trackLocationDeny();
        }
        return "denied";
    }

    @NonNull
    public static String getF605Label(@NonNull VSApplication vsApplication) {
        // The label is the literal prefix followed directly by the config's dimension value for
        // that same key.
        return "F605" + vsApplication.getNetworkConfig().getDimensionValue("F605");
    }

    @Nullable
    public static String appendIfPresent(@Nullable String s1, @Nullable String s2) {
        // A null s1 stays null, and an empty s2 leaves s1 unchanged. This differs from
        // joinWithPipe, which gives "" in those cases.
        if (s1 == null || !StringUtils.isNotEmpty(s2)) return s1;
        // noinspection StringConcatenationMissingWhitespace
        return s1.concat(" | ").concat(s2);
    }

    @NonNull
    public static String getPushStatus(@NonNull SettingsStore settingsStore) {
        // A missing setting defaults to false, so the result is "disabled".
        return settingsStore.getBooleanValue("SEND_PUSH", false) ? "enabled" : "disabled";
    }

    @NonNull
    public static String getT70Label(@NonNull VSApplication vsApplication) {
        return "T70" + vsApplication.getNetworkConfig().getDimensionValue("T70");
    }

    public static boolean isShopTabLink(@Nullable LBModuleLink lbModuleLink) {
        if (lbModuleLink == null) {
            return false;
        }
        // Uses the same lower-cased comparison as getShopTabHref, so the two agree on what counts
        // as a shop tab link.
        return lbModuleLink.click_behaviour_type != null && "shop tab link".equals(lbModuleLink.click_behaviour_type.toLowerCase(Locale.getDefault()));
    }

    @NonNull
    public static EventDataBuilder toParams(@Nullable Map<String, String> params) {
        EventDataBuilder builder = new EventDataBuilder();
        // A null map gives an empty builder. Entries are copied in the map's iteration order.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.put(entry.getKey(), entry.getValue());
            }
        }
        return builder;
    }


    @Nullable
    public static String getTabTitle(@Nullable MenuItem tab) {
        // Returns null, not "", when the tab, its menu item type or its text is missing. Otherwise
        // the result is the capitalized text followed by " Tab".
        if (tab == null || tab.getMenuItemType() == null || TextUtils.isEmpty(tab.getText())) {
            return null;
        }

        // noinspection StringConcatenationMissingWhitespace
        return StringUtils.capitalize(tab.getText()) + " Tab";
    }
}
