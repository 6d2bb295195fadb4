/*
 * Turns app screens and UI actions into named analytics events with string attributes and hands
 * them to a Localytics wrapper. Most checkout taps and page views instead go to the
 * AnalyticsEvents pipeline, named by the page that Analytics2 currently holds. Building the
 * tracker stores it in the static instance field, creates the wrapper and then applies the debug
 * flag. initLocalytics is a separate call that registers this object and an analytics listener
 * with the SDK. Most Localytics-bound methods end in sendEvent, which throws if no wrapper exists
 * and logs each event as JSON when debug is on. The class also acts as the SDK's messaging
 * listener, holding session-start in-app messages until beginSession, and keeps helpers for lists
 * of session records and module names.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.alvenia.modulesframework.model.LBModuleImage;
import com.alvenia.modulesframework.model.LBModuleLinkContainer;
import com.localytics.android.AnalyticsListenerAdapter;
import com.localytics.android.InAppCampaign;
import com.localytics.android.InAppConfiguration;
import com.localytics.android.Localytics;
import com.localytics.android.MessagingListenerV2;
import com.localytics.android.PlacesCampaign;
import com.localytics.android.PushCampaign;
import com.obnolix.vsaa.common.VSApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public class AnalyticsTracker implements MessagingListenerV2, NavigationAnalyticContract {

    /**
     * Log tag for every debug line this class writes through Logger2.
     */
    public static final String TAG = "b61";
    /**
     * Null until initTracker runs; isInitialised and the guard in each forwarding method test
     * exactly this reference.
     */
    public LocalyticsWrapper localyticsTracker;
    /**
     * Gates the Logger2 debug lines; setDebugEnabled also pushes the value into the wrapper.
     */
    public boolean isDebugEnabled = false;
    /**
     * Read by the SDK through localyticsShouldDelaySessionStartInAppMessages; it starts true and
     * only beginSession sets it to false.
     */
    public boolean delaySessionStart = true;

    /** The app's tracker (the last one built), for the shop screens that reach it statically. */
    public static AnalyticsTracker instance;

    /**
     * A null application throws before anything else, so the static instance is never set to a
     * half-built tracker. The wrapper is built before setDebugEnabled runs, because
     * setDebugEnabled forwards the flag only to an existing wrapper.
     */
    public AnalyticsTracker(@Nullable VSApplication mApplication, boolean appDebugEnabled) {
        if (mApplication == null) {
            throw new IllegalArgumentException("application cannot be null");
        }
        instance = this;
        this.initTracker(mApplication);
        this.setDebugEnabled(appDebugEnabled);
    }

    /**
     * Returns the text after the last '/'. For example, "a/b/c" gives "c", and "abc" gives the
     * whole string because lastIndexOf returns -1 and -1 + 1 is 0. "a/b/" gives "", and so do null
     * and the empty string.
     */
    public static @NonNull
    String lastPathSegment(@Nullable String path) {
        if (path == null || path.isEmpty()) {
            return "";
        }
        return path.substring(path.lastIndexOf("/") + 1);
    }

    /**
     * The constructor does not call this, so SDK auto-integration and the listeners exist only
     * once the caller invokes it with the application. It turns SDK logging off, registers this
     * object for in-app and push callbacks, and enables location monitoring.
     */
    public void initLocalytics(@NonNull Application application) {
        Localytics.setLoggingEnabled(false);
        Localytics.autoIntegrate(application);

        // Assign a listener to be notified about actions within In-App campaigns
        Localytics.setMessagingListener(this);

        // Add Analytics listener
        Localytics.setLocationMonitoringEnabled(true);
        Localytics.setAnalyticsListener(new AnalyticsListenerAdapter() {
            @Override
            public void localyticsSessionWillOpen(boolean isFirstSession,
                                                  boolean isUpgrade,
                                                  boolean isResume) {
                // The dimension is set only when the SDK opens the first session; resumed and
                // later sessions keep whatever value was stored last.
                if (isFirstSession) {

                    // Recognized is tested before signed-in, so a session that reports both gets
                    // "Recognized".
                    if (VSApplication.getInstance().getUserSession().isRecognized()) {
                        setSignInStateDimension("Recognized");

                    } else if (VSApplication.getInstance().getUserSession().isSignedIn()) {
                        setSignInStateDimension("Signed In");

                    } else {
                        setSignInStateDimension("Anonymous");
                    }
                }
            }
        });
    }

    /**
     * If this runs before initTracker, only the field changes and the wrapper never receives the
     * value.
     */
    public void setDebugEnabled(boolean appDebugEnabled) {
        this.isDebugEnabled = appDebugEnabled;
        if (localyticsTracker != null) {
            localyticsTracker.setDebugEnabled(appDebugEnabled);
        }
    }

    public boolean isInitialised() {
        return localyticsTracker != null;
    }

    /**
     * {@link LocalyticsWrapper#sendEvent(String, AnalyticsEvent)}
     */
    public void sendEvent(@NonNull String eventName, @Nullable AnalyticsEvent analyticsEvent) {
        // InAppConfiguration is an Error, not an Exception, so a catch (Exception) around the call
        // does not stop it.
        if (!isInitialised()) {
            throw new InstantiationError("AnalyticsTracker is not initialised!");
        }

        // The attributes are serialised only for the log line. A null event logs as "{}" but is
        // still passed on as null to the wrapper.
        if (isDebugEnabled) {
            Map<String, String> eventProperties = new HashMap<>();
            if (analyticsEvent != null) {
                eventProperties = analyticsEvent.getAttributes();
            }
            Logger2.getInstance().debug(TAG, "trackCustomEvent(" + eventName + ", " + new Gson().toJson(eventProperties) + ")");
        }

        localyticsTracker.sendEvent(eventName, analyticsEvent);
    }

    /**
     * Sends an event that has no attributes; trackInteraction and trackAction both end here.
     */
    public void trackEvent(@NonNull String eventName) {
        sendEvent(eventName, new AnalyticsEvent());
    }

    /**
     * {@link LocalyticsWrapper#sendTaggedEvent(String, Map)}
     */
    public void sendTaggedEvent(@NonNull String tagName, @Nullable Map<String, String> tagAttributes) {
        if (!isInitialised()) {
            throw new InstantiationError("AnalyticsTracker is not initialised!");
        }

        // Gson turns a null map into "null" in the log, and the null map is still forwarded.
        if (isDebugEnabled) {
            Logger2.getInstance().debug(TAG, "tagEvent(" + tagName + ", " + new Gson().toJson(tagAttributes) + ")");
        }

        localyticsTracker.sendTaggedEvent(tagName, tagAttributes);
    }

    /**
     * {@link LocalyticsWrapper#trackScreen(String)}
     * <p>
     * Tracks a screen view.
     *
     * @param screenName name of the viewed screen
     */
    public void trackScreen2(@NonNull String screenName) {
        // This is the plain screen tag on the wrapper. trackScreenViewedWithPage calls it after
        // sending the "Screen Viewed" custom event.
        if (!isInitialised()) {
            throw new InstantiationError("AnalyticsTracker is not initialised!");
        }

        if (isDebugEnabled) {
            Logger2.getInstance().debug(TAG, "trackScreen(" + screenName + ")");
        }

        localyticsTracker.trackScreen(screenName);
    }

    /**
     * {@link LocalyticsWrapper#setCustomerId(String)}
     *
     * @param customerId customer id
     */
    public void setCustomerId2(@Nullable String customerId) {
        if (!isInitialised()) {
            throw new InstantiationError("AnalyticsTracker is not initialised!");
        }

        if (isDebugEnabled) {
            Logger2.getInstance().debug(TAG, "setCustomerId(" + customerId + ")");
        }

        localyticsTracker.setCustomerId(customerId);
    }

    /**
     * set users first name
     * <p>
     * {@link LocalyticsWrapper#setCustomerFirstName(String)}
     *
     * @param firstName customer's first name
     */
    public void setCustomerFirstName(@Nullable String firstName) {

        if (isDebugEnabled) {
            Logger2.getInstance().debug(TAG, "customerFirstName(" + firstName + ")");
        }

        // This forwards straight to the wrapper, with no isInitialised guard before it.
        localyticsTracker.setCustomerFirstName(firstName);
    }

    /**
     * Sets the app id as a Localytics profile attribute.
     *
     * @param appId app id
     */
    public void setAppId(@Nullable String appId) {
        // Goes straight to the static Localytics API, so it bypasses the wrapper, the initialised
        // check and the debug log.
        Localytics.setProfileAttribute("App ID", appId);
    }

    /**
     * {@link LocalyticsWrapper#setProfileAttribute(String, String)}
     *
     * @param key   attribute name
     * @param value attribute value
     */
    public void setProfileAttribute2(@NonNull String key, @Nullable String value) {
        if (!isInitialised()) {
            throw new InstantiationError("AnalyticsTracker is not initialised!");
        }

        if (isDebugEnabled) {
            Logger2.getInstance().debug(TAG, "setProfileAttribute(" + key + ", " + value + ")");
        }

        localyticsTracker.setProfileAttribute(key, value);
    }

    /**
     * The array goes to the wrapper unchanged; the debug log prints it with Arrays.toString, and a
     * null array prints as "null".
     */
    public void setProfileAttributes(@Nullable String key, @Nullable String[] values) {
        if (!isInitialised()) {
            throw new InstantiationError("AnalyticsTracker is not initialised!");
        }

        if (isDebugEnabled) {
            Logger2.getInstance().debug(TAG, "setProfileAttribute(" + key + ", " + Arrays.toString(values) + ")");
        }

        localyticsTracker.setProfileAttributes(key, values);
    }

    /**
     * Custom dimension 0 always receives one of three values. Any input other than exactly "Signed
     * In" or "Recognized", including null and other casing, is stored as "Anonymous".
     */
    public void setSignInStateDimension(@Nullable String value) {
        if ("Signed In".equals(value)) {
            Localytics.setCustomDimension(0, "Signed In");
        } else if (value != null && "Recognized".equals(value)) {
            Localytics.setCustomDimension(0, "Recognized");
        } else {
            Localytics.setCustomDimension(0, "Anonymous");
        }
    }

    // ---------------------------------------------------
    // Track Main Manual Events
    // ---------------------------------------------------

    public void trackAppLaunchScreenViewed(@Nullable MenuItem.MenuItemType screen) {
        // A null screen sends nothing. Otherwise the enum constant's name() becomes the Screen
        // value, and the referring screen is added as null because a launch has none.
        if (screen == null) return;

        AnalyticsEvent event = new AnalyticsEvent();
        event.addAttribute("Screen", screen.name());
        event.addAttribute("Referring Screen", null);
        event.addAttribute("Viewing Method", "App Launch");

        sendEvent("Screen Viewed", event);
    }

    public void trackBackgroundScreenViewed(@Nullable MenuItem.MenuItemType screen) {
        if (screen == null) return;

        AnalyticsEvent event = new AnalyticsEvent();
        event.addAttribute("Screen", screen.name());
        event.addAttribute("Referring Screen", null);
        event.addAttribute("Viewing Method", "Manual Open from Background");

        sendEvent("Screen Viewed", event);
    }

    public void trackNativeLinkScreenViewed(@Nullable MenuItem.MenuItemType referringScreen,
                                            @Nullable MenuItem.MenuItemType screen) {
        // Both ends are needed. If either is null, no event is sent.
        if (referringScreen == null || screen == null) return;

        AnalyticsEvent event = new AnalyticsEvent();
        event.addAttribute("Screen", screen.name());
        event.addAttribute("Referring Screen", referringScreen.name());
        event.addAttribute("Viewing Method", "Native Link");

        sendEvent("Screen Viewed", event);
    }

    public void trackSignInSelected(@Nullable String entryPoint) {
        AnalyticsEvent event = new AnalyticsEvent();
        // TextUtils.isEmpty treats null and "" alike, so the Entry Point attribute is left out
        // rather than sent empty.
        if (!TextUtils.isEmpty(entryPoint)) {
            event.addAttribute("Entry Point", entryPoint);
        }

        sendEvent("Sign In Selected", event);
    }

    public void trackSignInSubmitted(@Nullable String entryPoint,
                                     @NonNull String signInCompleted,
                                     @NonNull String createAccountCompleted,
                                     @NonNull String fingerprintOptedIn,
                                     @NonNull String fingerprintUsed) {

        // Only the entry point is optional; the four status strings are always added, as given by
        // the caller.
        AnalyticsEvent event = new AnalyticsEvent();
        if (!TextUtils.isEmpty(entryPoint)) {
            event.addAttribute("Entry Point", entryPoint);
        }
        event.addAttribute("Sign-In Completed", signInCompleted);
        event.addAttribute("Create Account Completed", createAccountCompleted);
        event.addAttribute("Fingerprint Opted-In", fingerprintOptedIn);
        event.addAttribute("Fingerprint Used", fingerprintUsed);

        sendEvent("Sign-In Submitted", event);
    }

    public void trackForgotPasswordSelected(@Nullable String entryPoint) {
        AnalyticsEvent event = new AnalyticsEvent();
        if (!TextUtils.isEmpty(entryPoint)) {
            event.addAttribute("Entry Point", entryPoint);
        }

        sendEvent("Forgot Password Selected", event);
    }

    public void trackForgotPasswordSubmitted(@Nullable String entryPoint) {
        AnalyticsEvent event = new AnalyticsEvent();
        if (!TextUtils.isEmpty(entryPoint)) {
            event.addAttribute("Entry Point", entryPoint);
        }

        sendEvent("Forgot Password Submitted ", event);
    }

    /** A screen view with its page (and section, not reported). */
    public void trackScreen(@Nullable String screen, @Nullable String page, @Nullable String section) {
        // Both trackState and the one-argument trackScreen end in trackScreenViewedWithPage.
        trackScreenViewedWithPage(screen, page);
    }

    /** A user interaction (e.g. "Swipe") as an event. */
    public void trackInteraction(@NonNull String interaction) {
        trackEvent(interaction);
    }

    public void trackScreenViewed(@Nullable String screen) {
        // "N/A" is the same placeholder that trackScreenViewedWithPage uses for a null page.
        trackScreenViewedWithPage(screen, "N/A");
    }

    /**
     * A null screen reports nothing. Otherwise the screen produces two records: a "Screen Viewed"
     * custom event with Title and Page, then a wrapper screen tag through trackScreen2.
     */
    public void trackScreenViewedWithPage(@Nullable String screen, @Nullable String page) {
        if (screen == null) return;

        AnalyticsEvent event = new AnalyticsEvent();
        event.addAttribute("Title", screen);
        event.addAttribute("Page", page == null ? "N/A" : page);

        sendEvent("Screen Viewed", event);

        trackScreen2(screen);
    }

    public void trackOfferTrayEngagement(@NonNull String event) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent();
        analyticsEvent.addAttribute("Action Taken", event);

        sendEvent("Offer Tray Engagement", analyticsEvent);
    }

    public void trackMoreNavItemSelected(@NonNull String navTitle) {
        AnalyticsEvent event = new AnalyticsEvent();
        event.addAttribute("Nav Title", navTitle);

        sendEvent("More Nav Item Selected", event);
    }

    public void trackNavTabSelected(@NonNull String tab) {
        AnalyticsEvent event = new AnalyticsEvent();
        event.addAttribute("Tab", tab);

        sendEvent("Nav Tab Selected", event);
    }

    /**
     * NavigationAnalyticContract: the tracker is ready once built, so there is nothing more to set up.
     */
    @Override
    public void initialize() {
    }

    /**
     * NavigationAnalyticContract: one "Navigation Click" event per tab or sub-menu click.
     */
    @Override
    public void trackNavigationClick(@Nullable String title, boolean isSubMenu, @Nullable String linkType, @Nullable String previousTitle, @Nullable String path) {
        // Unlike the sign-in events, null values are added as they are instead of being left out.
        AnalyticsEvent event = new AnalyticsEvent();
        event.addAttribute("Nav Title", title);
        // String.valueOf turns the flag into "true" or "false".
        event.addAttribute("Sub Menu", String.valueOf(isSubMenu));
        event.addAttribute("Link Type", linkType);
        event.addAttribute("Previous Nav Title", previousTitle);
        event.addAttribute("Path", path);
        sendEvent("Navigation Click", event);
    }

    public void trackDeepLinkLaunch(@NonNull String channel, @NonNull String deepLink) {
        AnalyticsEvent event = new AnalyticsEvent();
        event.addAttribute("Channel", channel);
        event.addAttribute("Deep Link", deepLink);

        sendEvent("Deep Link Launch", event);
    }

    public void trackPushNotificationPreferencesSet(@NonNull String presell) {
        AnalyticsEvent event = new AnalyticsEvent();
        event.addAttribute("Presell", presell);

        sendEvent("Push Notification Preferences Set", event);
    }

    public void trackOfferBarcodeModalEngagement(@NonNull String offerCode) {
        AnalyticsEvent event = new AnalyticsEvent();
        event.addAttribute("Offer Code", offerCode);

        sendEvent("In-Store Offer Barcode Modal Engagement", event);
    }

    public void trackOfferModuleWalletButtonSelected(@NonNull String entryPoint,
                                                     @NonNull String name,
                                                     @NonNull String moduleType,
                                                     @NonNull String position,
                                                     @NonNull String totalModulesDisplayed,
                                                     @NonNull String moduleCtaLinkType,
                                                     @NonNull String moduleCtaDestination,
                                                     @NonNull String filter,
                                                     @NonNull String details) {
        // Every argument except the CTA destination is added unconditionally; the destination is
        // added only when StringUtils.isEmpty says it has content.
        AnalyticsEvent event = new AnalyticsEvent();
        event.addAttribute("Entry Point", entryPoint);
        event.addAttribute("Module Name", name);
        event.addAttribute("Module Type", moduleType);
        event.addAttribute("Module Position", position);
        event.addAttribute("Total Modules Displayed", totalModulesDisplayed);
        event.addAttribute("Module CTA Link Type", moduleCtaLinkType);
        if (!StringUtils.isEmpty(moduleCtaDestination)) {
            event.addAttribute("Module CTA Destination", moduleCtaDestination);
        }
        event.addAttribute("Filter", filter);
        event.addAttribute("Details", details);

        sendEvent("Offer Module Wallet Button Selected", event);
    }

    public void trackOfferModuleDetailsSelected(@NonNull String entryPoint,
                                                @NonNull String name,
                                                @NonNull String moduleType,
                                                @NonNull String position,
                                                @NonNull String totalModulesDisplayed,
                                                @NonNull String filter) {
        AnalyticsEvent event = new AnalyticsEvent();
        event.addAttribute("Entry Point", entryPoint);
        event.addAttribute("Module Name", name);
        event.addAttribute("Module Type", moduleType);
        event.addAttribute("Module Position", position);
        event.addAttribute("Total Modules Displayed", totalModulesDisplayed);
        event.addAttribute("Filter", filter);

        sendEvent("Offer Module Details Selected", event);
    }


    // This is used for CTA events
    public void trackCta(@Nullable String text,
                         @Nullable String linkType,
                         @Nullable String screenName,
                         @Nullable String moduleName,
                         @Nullable String moduleType,
                         int moduleIndex,
                         int totalModulesDisplayed,
                         @Nullable String ctaSelected,
                         @Nullable String linkDestination) {

        // Each string attribute is added only when StringUtils.isNotEmpty passes. The two int
        // values are always added as decimal text, so for example 0 and 5 become "0" and "5".
        final AnalyticsEvent event = new AnalyticsEvent();
        if (StringUtils.isNotEmpty(text)) {
            event.addAttribute("Text", text);
        }
        if (StringUtils.isNotEmpty(linkType)) {
            event.addAttribute("Link Type", linkType);
        }
        if (StringUtils.isNotEmpty(screenName)) {
            event.addAttribute("Screen", screenName);
        }
        if (StringUtils.isNotEmpty(moduleName)) {
            event.addAttribute("Module Name", moduleName);
        }
        if (StringUtils.isNotEmpty(moduleType)) {
            event.addAttribute("Module Type", moduleType);
        }
        event.addAttribute("Module Position", Integer.toString(moduleIndex));
        event.addAttribute("Total Modules Displayed", Integer.toString(totalModulesDisplayed));
        if (StringUtils.isNotEmpty(ctaSelected)) {
            event.addAttribute("Module CTA Selected", ctaSelected);
        }
        if (StringUtils.isNotEmpty(linkDestination)) {
            event.addAttribute("Link Destination", linkDestination);
        }

        sendEvent("CTA", event);
    }

    public void trackModuleSelected(@Nullable String moduleName,
                                    @Nullable String moduleType,
                                    @Nullable String position,
                                    @Nullable String ctaSelected,
                                    @Nullable String ctaDestination,
                                    @Nullable String moduleCtaLinkType,
                                    @Nullable String entryPoint,
                                    @Nullable String totalModulesDisplayed) {
        // Name, type, position, entry point and total count are added even when null. The three
        // CTA fields are added only when non-empty.
        AnalyticsEvent event = new AnalyticsEvent();
        event.addAttribute("Module Name", moduleName);
        event.addAttribute("Module Type", moduleType);
        event.addAttribute("Module Position", position);
        if (!StringUtils.isEmpty(ctaSelected)) {
            event.addAttribute("Module CTA Selected", ctaSelected);
        }
        if (!StringUtils.isEmpty(ctaDestination)) {
            event.addAttribute("Module CTA Destination", ctaDestination);
        }
        if (!StringUtils.isEmpty(moduleCtaLinkType)) {
            event.addAttribute("Module CTA Link Type", moduleCtaLinkType);
        }

        event.addAttribute("Entry Point", entryPoint);
        event.addAttribute("Total Modules Displayed", totalModulesDisplayed);

        sendEvent("Module Selected", event);
    }

    public void trackVideoViewed(@Nullable String method,
                                 @Nullable String moduleName,
                                 @Nullable String videoName,
                                 long totalVideoLengthMiliseconds,
                                 long videoStopTimeMiliseconds,
                                 long videoViewLengthMiliseconds,
                                 @Nullable String exitMethod) {

        // The percentage uses float division, so 15000 ms viewed of a 60000 ms video gives 25.0,
        // which falls in the "1-25" bucket. A zero total gives Infinity or NaN, and both land in
        // the "100" bucket.
        float videoViewPercentageFloat = (videoViewLengthMiliseconds / (float) totalVideoLengthMiliseconds) * 100;
        String videoViewPercentageBucket = getVideoViewBucket(videoViewPercentageFloat);

        AnalyticsEvent event = new AnalyticsEvent();
        event.addAttribute("Method", method);
        event.addAttribute("Module Name", moduleName);
        event.addAttribute("Video Name", videoName);
        // Milliseconds become seconds as float text; 60000 becomes "60.0".
        event.addAttribute("Total Video Length", Float.toString(totalVideoLengthMiliseconds / 1000f));
        event.addAttribute("Video Stop Time", Float.toString(videoStopTimeMiliseconds / 1000f));
        event.addAttribute("Video View Length", Float.toString(videoViewLengthMiliseconds / 1000f));
        event.addAttribute("Video View Percentage", Float.toString(videoViewPercentageFloat));
        event.addAttribute("Video View Percentage Bucket", videoViewPercentageBucket);
        event.addAttribute("Exit Method", exitMethod);

        sendEvent("Video Viewed", event);
    }

    public void trackCenterSwipeCaptionExpanded(@NonNull String method) {
        AnalyticsEvent event = new AnalyticsEvent();
        event.addAttribute("Method", method);

        sendEvent("Center-Swipe Caption Expanded", event);
    }

    public void trackCenterSwipeCtaSelected(int index, @Nullable LBModuleImage image) {
        // A null image sends nothing.
        if (image == null) return;

        AnalyticsEvent event = new AnalyticsEvent();
        event.addAttribute("Image Name", image.src);
        event.addAttribute("Image Position", Integer.toString(index));

        LBModuleLinkContainer[] linkContainers = image.image_cta_link;
        // The event is sent only when the image has at least one CTA link. Only the first link is
        // reported, with its click-behaviour type mapped by ClickBehaviorMapper and its href as
        // the destination.
        if (linkContainers != null && linkContainers.length > 0) {
            event.addAttribute("Image CTA Link Type", ClickBehaviorMapper.toAnalyticsEquivalent(linkContainers[0].link.click_behaviour_type));
            event.addAttribute("Image CTA Destination", image.image_cta_link[0].link.href);

            sendEvent("Center-Swipe Modal CTA Selected", event);
        }

    }

    /**
     * Both position sets are copied and sorted so that the reported order does not depend on
     * HashSet iteration. A null set counts as 0 images.
     */
    public void trackCenterSwipeModalClose(@NonNull String method, @Nullable HashSet<Integer> imagesSeenPositions, @Nullable HashSet<Integer> imagesZoomedPositions, int totalImagesInCarousel) {
        int totalImagesZoomed = 0;
        ArrayList<Integer> imagesZoomedArrayList = new ArrayList<>();
        if (imagesZoomedPositions != null) {
            totalImagesZoomed = imagesZoomedPositions.size();
            imagesZoomedArrayList.addAll(imagesZoomedPositions);
        }
        Collections.sort(imagesZoomedArrayList);
        String imagesZoomed = "None";
        if (imagesZoomedArrayList.size() > 0) {
            // The regex strips the list's square brackets, so positions {3, 1} become "1, 3". If
            // nothing was zoomed, the text is "None".
            imagesZoomed = imagesZoomedArrayList.toString().replaceAll("[\\[\\]]", "");
        }

        int totalImagesSeen = 0;
        ArrayList<Integer> imagesSeenArrayList = new ArrayList<>();
        if (imagesSeenPositions != null) {
            totalImagesSeen = imagesSeenPositions.size();
            imagesSeenArrayList.addAll(imagesSeenPositions);
        }
        Collections.sort(imagesSeenArrayList);
        // Unlike the zoomed images, an empty seen set gives "" and not "None".
        String imagesSeen = imagesSeenArrayList.toString().replaceAll("[\\[\\]]", "");

        AnalyticsEvent event = new AnalyticsEvent();
        event.addAttribute("Exit Method", method);
        event.addAttribute("Images Seen", imagesSeen);
        event.addAttribute("Images Zoomed", imagesZoomed);
        event.addAttribute("Total Images Seen", Integer.toString(totalImagesSeen));
        event.addAttribute("Total Images Zoomed", Integer.toString(totalImagesZoomed));
        event.addAttribute("Total Images In Carousel", Integer.toString(totalImagesInCarousel));

        sendEvent("Center-Swipe Modal Close", event);
    }

    // Names the sign-in, create-account, reset-password and web screens call.

    public void trackSignInStart(@Nullable String entryPoint) {
        // This method and the next three are aliases: each passes its arguments unchanged to the
        // matching sign-in or password event.
        trackSignInSelected(entryPoint);
    }

    public void trackForgotPassword(@Nullable String entryPoint) {
        trackForgotPasswordSelected(entryPoint);
    }

    public void trackSignInResult(@Nullable String entryPoint, @NonNull String signInCompleted, @NonNull String createAccountCompleted,
                                  @NonNull String fingerprintOptedIn, @NonNull String fingerprintUsed) {
        trackSignInSubmitted(entryPoint, signInCompleted, createAccountCompleted, fingerprintOptedIn, fingerprintUsed);
    }

    /** The create-account result, as the sign-in result event. */
    public void trackEvent(@Nullable String entryPoint, @NonNull String signInCompleted, @NonNull String createAccountCompleted,
                           @NonNull String fingerprintOptedIn, @NonNull String fingerprintUsed) {
        // This overloads the one-argument trackEvent. The five-string signature picks this
        // version, which sends "Sign-In Submitted" and not a bare event.
        trackSignInSubmitted(entryPoint, signInCompleted, createAccountCompleted, fingerprintOptedIn, fingerprintUsed);
    }

    public void trackWorkflowEnd(@NonNull String result) {
        AnalyticsEvent event = new AnalyticsEvent();
        event.addAttribute("Result", result);

        sendEvent("Workflow Ended", event);
    }

    /** A reset password was requested from this entry point. */
    public void setEntryPoint(@Nullable String entryPoint) {
        // Nothing is stored; each call sends a "Forgot Password Submitted" event for the given
        // entry point.
        trackForgotPasswordSubmitted(entryPoint);
    }

    /** The page the next state without a page of its own is reported under. */
    public String pageName;

    public void setPageName(@Nullable String pageName) {
        // The value stays until it is replaced. trackState reads it whenever its own page argument
        // is null.
        this.pageName = pageName;
    }

    public void trackState(@Nullable String state, @Nullable String page, @Nullable String section) {
        // An explicit page wins over the stored pageName. If both are null,
        // trackScreenViewedWithPage reports "N/A".
        trackScreen(state, page != null ? page : pageName, section);
    }

    public void trackScreen(@Nullable String screen) {
        // This is the one-argument overload; it reports the page as "N/A".
        trackScreenViewed(screen);
    }

    public void trackAction(@NonNull String action) {
        trackEvent(action);
    }

    /** A main-navigation event with only its text. */
    public void trackNavigation(@Nullable String section) {
        // Passing true makes the Nav Type "Header", and the link type, screen and destination are
        // all sent as null.
        trackNavigation(section, true, null, null, null);
    }

    public void trackShare(@Nullable String url) {
        // A null url is reported as an empty Link Shared value.
        trackWebviewShare(url != null ? url : "");
    }

    public void trackWebviewShare(@NonNull String linkShared) {
        AnalyticsEvent event = new AnalyticsEvent();
        event.addAttribute("Link Shared", linkShared);

        sendEvent("Webview Share", event);
    }

    public void trackModuleLongPress(@NonNull String eventType) {
        AnalyticsEvent event = new AnalyticsEvent();
        // This sends the same "Module Long Clicked" event name as trackModuleLongClicked, but with
        // a single "Module Long Press" attribute.
        event.addAttribute("Module Long Press", eventType);

        sendEvent("Module Long Clicked", event);
    }

    public void trackWalletButtonSelected(@NonNull String offerTitle, @NonNull String offerSection, @NonNull String moduleCtaLinkType, @NonNull String moduleCtaDestination) {
        AnalyticsEvent event = new AnalyticsEvent();
        event.addAttribute("Offer Title", offerTitle);
        event.addAttribute("Offer Section", offerSection);
        event.addAttribute("Module CTA Link Type", moduleCtaLinkType);
        if (!StringUtils.isEmpty(moduleCtaDestination)) {
            event.addAttribute("Module CTA Destination", moduleCtaDestination);
        }

        sendEvent("Wallet Button Selected", event);
    }

    public void trackWalletEngagement(@Nullable String emptyStateSelected, @Nullable String howToRedeem) {
        AnalyticsEvent event = new AnalyticsEvent();
        if (!StringUtils.isEmpty(emptyStateSelected)) {
            event.addAttribute("Empty State Selected", emptyStateSelected);
        }
        if (!StringUtils.isEmpty(howToRedeem)) {
            event.addAttribute("How To Redeem", howToRedeem);
        }

        sendEvent("Wallet Engagement", event);
    }

    public void trackWalletItemEngagement(@NonNull String offerStatus, @NonNull String selectedItem, @NonNull String removedItem) {
        AnalyticsEvent event = new AnalyticsEvent();
        event.addAttribute("Offer Status", offerStatus);
        event.addAttribute("Item Selected", selectedItem);
        event.addAttribute("Item Removed", removedItem);

        sendEvent("Wallet Item Engagement", event);
    }

    public void trackGeolocationPreferencesSet(@NonNull String shareType, @NonNull String presell) {
        AnalyticsEvent event = new AnalyticsEvent();
        // The share type is stored under the key "Native".
        event.addAttribute("Native", shareType);
        event.addAttribute("Presell", presell);

        sendEvent("Geolocation Preferences Set", event);
    }

    public void trackModuleLongClicked(@Nullable String name, @Nullable String type, @Nullable String position, @Nullable String entryPoint, @Nullable String totalModulesDisplayed) {
        AnalyticsEvent event = new AnalyticsEvent();
        event.addAttribute("Module Name", name);
        event.addAttribute("Module Type", type);
        event.addAttribute("Module Position", position);
        event.addAttribute("Entry Point", entryPoint);
        event.addAttribute("Total Modules Displayed", totalModulesDisplayed);

        sendEvent("Module Long Clicked", event);
    }

    // ---------------------------------------------------
    // Helper Functions
    // ---------------------------------------------------

    public final String getVideoViewBucket(float videoViewPercentageFloat) {
        // 00 and 01 are octal literals, equal to 0 and 1. The ranges are half-open: 25.9 falls in
        // "1-25" and 26.0 in "26-50". Anything that fails every test, such as values of 100 or
        // more, negatives or NaN, falls through to "100".
        if (videoViewPercentageFloat >= 00 && videoViewPercentageFloat < 01) {
            return "0";
        } else if (videoViewPercentageFloat >= 01 && videoViewPercentageFloat < 26) {
            return "1-25";
        } else if (videoViewPercentageFloat >= 26 && videoViewPercentageFloat < 51) {
            return "26-50";
        } else if (videoViewPercentageFloat >= 51 && videoViewPercentageFloat < 76) {
            return "51-75";
        } else if (videoViewPercentageFloat >= 76 && videoViewPercentageFloat < 100) {
            return "76-99";
        } else return "100";
    }

    @NonNull
    public AnalyticsTracker initTracker(@Nullable Application mApplication) {
        if (mApplication == null) {
            throw new IllegalArgumentException("application cannot be null");
        }
        localyticsTracker = new LocalyticsWrapper(mApplication);
        return this;
    }

    /**
     * A record is appended only when the list is empty or its last record is closed. Repeated
     * starts while a session is open therefore keep that one open record rather than stacking new
     * ones.
     */
    public void startSession(@NonNull List<SessionRecord> sessions) {
        SessionRecord newSession = new SessionRecord(System.currentTimeMillis());
        if (sessions.isEmpty()) {
            sessions.add(newSession);
        } else {
            // Only the last record is inspected, so the list is expected to be in start order with
            // at most the last record open.
            boolean isPreviousSessionClosed = sessions.get(sessions.size() - 1).isClosed();
            if (isPreviousSessionClosed) {
                sessions.add(newSession);
            }
        }
    }

    /**
     * This stamps the current time as the end time of the last record only if it is still open. An
     * empty list, or an already closed last record, is left unchanged.
     */
    public void endSession(@NonNull List<SessionRecord> sessions) {
        if (!sessions.isEmpty()) {
            boolean isLastSessionClosed = sessions.get(sessions.size() - 1).isClosed();
            if (!isLastSessionClosed) {
                sessions.get(sessions.size() - 1).setEndTime(System.currentTimeMillis());
            }
        }
    }

    /**
     * The total is the sum of getDuration over closed records. For example, closed records of 1000
     * ms and 2500 ms plus one open record give 3500.
     */
    public long getTotalSessionDuration(@NonNull List<SessionRecord> sessions) {
        long totalAppUsageTime = 0L;
        if (!sessions.isEmpty()) {
            for (SessionRecord session : sessions) {
                // only add duration from closed sessions. we don't worry about currently open sessions
                if (session.isClosed()) {
                    totalAppUsageTime += session.getDuration();
                }
            }
        }
        return totalAppUsageTime;
    }


    public void clearSessions(@NonNull List<SessionRecord> sessions) {
        if (!sessions.isEmpty()) {
            sessions.clear();
        }
    }

    @NonNull
    public String getModuleAnalyticsName(@NonNull ModuleData moduleData) {
        // The numbers are the codes ModuleTypes.getModuleType returns. Codes that share a case get
        // the same label, and any code without a case, such as 10, gives "".
        final int moduleType = ModuleTypes.getModuleType(moduleData);
        switch (moduleType) {
            case 1:
                return "Image+Text 1";
            case 2:
                return "Image+Text 3";
            case 3:
            case 4:
                return "Image+Text 2";
            case 5:
            case 6:
                return "Carousel 1";
            case 7:
                return "Carousel 2";
            case 8:
            case 9:
                // Only the first tag is checked, with omni tested before in-store. A module with
                // no tags is reported as "Offer".
                if (moduleData.tags.size() > 0) {
                    ModuleTag mModuleTag = moduleData.tags.get(0);

                    if (mModuleTag.isOmniOffer()) {
                        return "Omni Offer";
                    } else if (mModuleTag.isInStore()) {
                        return "In-Store Offer";
                    } else {
                        return "Online Offer";
                    }
                }
                return "Offer";
            case 11:
                return "Count Down Clocks Module";
            default:
                return "";
        }
    }

    @Override
    public boolean localyticsShouldDelaySessionStartInAppMessages() {
        return delaySessionStart;
    }

    @Override
    public void localyticsWillDismissInAppMessage() {
    }

    @Override
    public void localyticsDidDismissInAppMessage() {
    }

    @Override
    public void localyticsDidDisplayInAppMessage() {
    }

    @NonNull
    @Override
    public InAppConfiguration localyticsWillDisplayInAppMessage(@NonNull InAppCampaign inAppCampaign,
                                                                @NonNull InAppConfiguration inAppConfiguration) {
        // The configuration is returned unchanged, so campaigns display with their own settings.
        return inAppConfiguration;
    }

    @Override
    public boolean localyticsShouldShowInAppMessage(@NonNull InAppCampaign inAppCampaign) {
        return true;
    }

    @Override
    public boolean localyticsShouldDeeplink(@NonNull String deeplinkUrl) {
        // Returning false means the SDK does not open deep links from messages itself.
        return false;
    }

    @Override
    public boolean localyticsShouldShowPushNotification(@NonNull PushCampaign pushCampaign) {
        // Every push campaign is shown, and its builder is passed back unchanged.
        return true;
    }

    @NonNull
    @Override
    public NotificationCompat.Builder localyticsWillShowPushNotification(@NonNull NotificationCompat.Builder builder,
                                                                         @NonNull PushCampaign pushCampaign) {
        return builder;
    }

    @Override
    public boolean localyticsShouldShowPlacesPushNotification(@NonNull PlacesCampaign placesCampaign) {
        // Places campaigns get the same treatment as push: all are shown, each with its unchanged
        // builder.
        return true;
    }

    @NonNull
    @Override
    public NotificationCompat.Builder localyticsWillShowPlacesPushNotification(@NonNull NotificationCompat.Builder builder,
                                                                               @NonNull PlacesCampaign placesCampaign) {
        return builder;
    }

    @Override
    public void beginSession() {
        delaySessionStart = false;
        Localytics.triggerInAppMessagesForSessionStart();
    }

    @Override
    public void trackNavigation(@Nullable String section, boolean isMainNav, @Nullable String linkType, @Nullable String screen, @Nullable String linkDestination) {
        AnalyticsEvent event = new AnalyticsEvent();
        event.addAttribute("Text", section);
        // Main navigation is reported as "Header" and anything else as "Footer".
        event.addAttribute("Nav Type", isMainNav ? "Header" : "Footer");
        event.addAttribute("Link Type", linkType);
        event.addAttribute("Screen", screen);
        event.addAttribute("Link Destination", linkDestination);

        sendEvent("Nav", event);
    }

    // Shop checkout events: taps and page views on the screen last named through Analytics2.

    private void trackCheckoutTap(@NonNull String ctaName) {
        // Checkout taps go through AnalyticsEvents instead of the Localytics wrapper, so they do
        // not depend on isInitialised. The page comes from Analytics2's current page name. The
        // lower-cased copy uses Locale.US, so "Place Order" always becomes "place order" whatever
        // the device locale.
        AnalyticsEvents.INSTANCE.trackAction(ctaName, Analytics2.INSTANCE.getPageName(), null, "checkout cta", ctaName.toLowerCase(java.util.Locale.US),
                null, null, null, null, null, null);
    }

    /**
     * Each method below passes a fixed name to trackCheckoutTap.
     */
    public void trackLiveChatClick() { trackCheckoutTap("Live Chat"); }
    public void trackSignInClick() { trackCheckoutTap("Sign In"); }
    public void trackBackClick() { trackCheckoutTap("Back"); }
    public void trackNextClick() { trackCheckoutTap("Next"); }
    public void trackPreviousClick() { trackCheckoutTap("Previous"); }
    public void trackDeliveryMethodClick() { trackCheckoutTap("Delivery Method"); }
    public void trackShippingAddressClick() { trackCheckoutTap("Shipping Address"); }
    public void trackShippingAptClick() { trackCheckoutTap("Shipping Apt"); }
    public void trackBillingAddressClick() { trackCheckoutTap("Billing Address"); }
    public void trackBillingAptClick() { trackCheckoutTap("Billing Apt"); }
    public void trackGiftCardClick() { trackCheckoutTap("Gift Card"); }
    public void trackGiftCardsEditClick() { trackCheckoutTap("Edit Gift Cards"); }
    public void trackPaymentMethodEditClick() { trackCheckoutTap("Edit Payment Method"); }
    public void trackAppliedOffersClick() { trackCheckoutTap("Applied Offers"); }
    public void trackAddOffersClick() { trackCheckoutTap("Add Offers"); }
    public void trackPlaceOrderClick() { trackCheckoutTap("Place Order"); }

    /** The offer codes applied together, comma-joined. */
    public void trackApplyCodes(@Nullable List<String> codes) {
        // The applied codes are joined with commas, so ["A1", "B2"] becomes "A1,B2". A null list
        // passes null.
        AnalyticsEvents.INSTANCE.trackAction("Apply Codes", Analytics2.INSTANCE.getPageName(), null, "offer cta", "apply codes",
                null, codes == null ? null : TextUtils.join(",", codes), null, null, null, null);
    }

    public void trackScreenView() {
        // These three page calls differ only in whether they pass an order and an error, which go
        // in the fourth and fifth argument slots.
        AnalyticsEvents.INSTANCE.trackPage("Page Name", Analytics2.INSTANCE.getPageName(), null, null, null, null, null);
    }

    public void trackOrderLoaded(@Nullable SimpleCheckoutOrderDetail order) {
        AnalyticsEvents.INSTANCE.trackPage("Page Name", Analytics2.INSTANCE.getPageName(), null, order, null, null, null);
    }

    public void trackError(@Nullable SimpleCheckoutOrderDetail order, @Nullable Throwable error) {
        AnalyticsEvents.INSTANCE.trackPage("Page Name", Analytics2.INSTANCE.getPageName(), null, order, error, null, null);
    }
}
