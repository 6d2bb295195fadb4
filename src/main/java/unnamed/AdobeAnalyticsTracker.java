/*
 * Builds analytics payloads for screen views and user taps and sends them to the Adobe Mobile SDK
 * through an injected TrackingService. The constructor casts the Application to VSApplication,
 * runs SDK setup in initAdobe, and then copies the user session and push settings into public
 * fields through loadSessionState. Every tracking method reads those fields at the moment it is
 * called. Each method fills a fresh EventDataBuilder with lb.* keys, some fixed and some taken
 * from arguments, and sends it with tracker.track for taps or tracker.trackPage for views.
 * trackAppState is the one path that passes its built map to MobileCore.g instead of the tracker.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adobe.marketing.mobile.Analytics;
import com.adobe.marketing.mobile.Identity;
import com.adobe.marketing.mobile.InvalidInitException;
import com.adobe.marketing.mobile.Lifecycle;
import com.adobe.marketing.mobile.LoggingMode;
import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.Signal;
import com.adobe.marketing.mobile.UserProfile;
import com.obnolix.vsaa.R;
import com.obnolix.vsaa.common.VSApplication;

import java.util.Locale;
import java.util.Map;

/**
 * Adobe Analytics Tracker
 * <p>
 * Sets up the Adobe Mobile SDK and sends page views and CTA events to it.
 */
public class AdobeAnalyticsTracker implements AnalyticsTracker4 {

	/**
	 * Session snapshot set by loadSessionState. When it is null, the user-derived fields in page
	 * views stay empty strings, and the isNotEmpty checks then leave those keys out.
	 */
	public AccountSessionView profile;

	/**
	 * Receives every event except the app-state one; it is assigned once in the constructor.
	 */
	public TrackingService tracker;

	/**
	 * The constructor's Application, cast to VSApplication; it supplies the user session, the
	 * config and the context that the ModuleHelper permission and label lookups need.
	 */
	public VSApplication app;


	/**
	 * Taken from the app config in loadSessionState; ModuleHelper.getPushStatus turns it into the
	 * lb.pushenabled value.
	 */
	public SettingsStore pushSettings;


	/**
	 * Log tag passed to Logger2 when SDK setup throws in initAdobe.
	 */
	public String tag = AdobeAnalyticsTracker.class.getSimpleName();


	/**
	 * Throws ClassCastException if the Application passed in is not a VSApplication. The order
	 * matters: SDK setup runs before the session snapshot, and a setup failure is logged inside
	 * initAdobe, so construction still completes.
	 */
	public AdobeAnalyticsTracker(@NonNull final Application application, final boolean enableDebug, @NonNull final TrackingService tracker) {

		app = (VSApplication) application;
		this.tracker = tracker;
		initAdobe(application, enableDebug);
		loadSessionState();
	}


	/**
	 * Track Android Native Location Prompt CTA:
	 * Allow
	 */
	public void trackLocationAllow() {

		trackLocationPrompt("Allow");
	}

	/**
	 * Track Android Native Location Prompt CTA:
	 * Deny
	 */
	public void trackLocationDeny() {

		trackLocationPrompt("Deny");
	}

	/**
	 * Track Android Native Location Prompt CTA:
	 * Allow While Using the App
	 */
	public void trackLocationAllowWhileUsing() {

		trackLocationPrompt("Allow only while using the app");
	}

	/**
	 * Track Android Native Location Prompt CTA:
	 * Allow Always
	 */
	public void trackLocationAllowAlways() {

		trackLocationPrompt("Allow all the time");
	}

	/**
	 * Track Android Native Location Prompt CTA:
	 * Deny & Don't Ask Again
	 */
	public void trackLocationDenyForever() {

		trackLocationPrompt(" Deny & don't ask again");
	}

	/**
	 * Track Android Native Location Prompt CTA
	 *
	 * @param ctaName cta name
	 */
	public final void trackLocationPrompt(@NonNull final String ctaName) {

		// All five location-prompt wrappers above funnel here, so only lb.ctaname varies; the page
		// name, CTA type and event name stay fixed.
		EventDataBuilder event = new EventDataBuilder();

		event.put("lb.actiontype", "tap");
		event.put("lb.pagename", "android OS location prompt");
		event.put("lb.ctatype", "android OS location prompt cta");
		event.put("lb.ctaname", ctaName);

		tracker.track("Android Native Location Prompt CTA", event);
	}

	/**
	 * Track Locations Permissions CTA:
	 * Turn On Location
	 */
	public void trackTurnOnLocation() {

		trackLocationPermissionCta("turn on location");
	}

	/**
	 * Track Locations Permissions CTA:
	 * No thanks
	 */
	public void trackLocationNoThanks() {

		trackLocationPermissionCta("no thanks");
	}

	/**
	 * Track Locations Permissions CTA:
	 * Privacy & Notices
	 */
	public void trackLocationPrivacy() {

		trackLocationPermissionCta("privacy & notices");
	}

	public final void trackLocationPermissionCta(@NonNull final String ctaName) {

		// Shared by the three location-permission wrappers; the string passed in becomes
		// lb.ctaname unchanged.
		final EventDataBuilder event = new EventDataBuilder();

		event.put("lb.actiontype", "tap");
		event.put("lb.pagename", "locations permissions opt in");
		event.put("lb.ctatype", "location permissions cta");
		event.put("lb.ctaname", ctaName);

		tracker.track("Locations Permissions CTA", event);
	}

	public void trackSignInBack() {

		// Every sign-in page tap below uses the same page name, CTA type and event name "Sign-in
		// CTA"; the fixed-label methods differ only in lb.ctaname.
		final EventDataBuilder event = new EventDataBuilder();

		event.put("lb.actiontype", "tap");
		event.put("lb.pagename", "member sign in");
		event.put("lb.ctatype", "sign in cta");
		event.put("lb.ctaname", "back");

		tracker.track("Sign-in CTA", event);
	}

	/**
	 * Sign in page
	 * Create an Account
	 */
	public void trackSignInCreateAccount() {

		final EventDataBuilder event = new EventDataBuilder();

		event.put("lb.actiontype", "tap");
		event.put("lb.pagename", "member sign in");
		event.put("lb.ctatype", "sign in cta");
		event.put("lb.ctaname", "create an account");

		tracker.track("Sign-in CTA", event);
	}

	/**
	 * Sign in page
	 * Forgot Password
	 */
	public void trackSignInForgotPassword() {

		final EventDataBuilder event = new EventDataBuilder();

		event.put("lb.actiontype", "tap");
		event.put("lb.pagename", "member sign in");
		event.put("lb.ctatype", "sign in cta");
		event.put("lb.ctaname", "forgot your password?");

		tracker.track("Sign-in CTA", event);
	}

	/**
	 * Sign in page
	 * Login
	 */
	public void trackSignInPinkNation() {

		final EventDataBuilder event = new EventDataBuilder();

		event.put("lb.actiontype", "tap");
		event.put("lb.pagename", "member sign in");
		event.put("lb.ctatype", "sign in cta");
		event.put("lb.ctaname", "sign in to pink nation");

		tracker.track("Sign-in CTA", event);
	}

	/**
	 * Track Sign In Error
	 *
	 * @param message error message
	 */
	public void trackSignInError(@Nullable final String message) {

		// The message is stored in lb.errortype, while lb.ctaname carries the same label as
		// trackSignInPinkNation, so an error is reported as a tap on that button.
		final EventDataBuilder event = new EventDataBuilder();

		event.put("lb.actiontype", "tap");
		event.put("lb.errortype", message);
		event.put("lb.pagename", "member sign in");
		event.put("lb.ctatype", "sign in cta");
		event.put("lb.ctaname", "sign in to pink nation");

		tracker.track("Sign-in CTA", event);
	}

	/**
	 * Track Sign In CTA
	 *
	 * @param ctaName cta name
	 */
	public void trackSignInCta(@Nullable final String ctaName) {

		// ctaName is put even when it is null; what happens to a null value is left to
		// EventDataBuilder.
		final EventDataBuilder event = new EventDataBuilder();

		event.put("lb.actiontype", "tap");
		event.put("lb.pagename", "member sign in");
		event.put("lb.ctatype", "sign in cta");
		event.put("lb.ctaname", ctaName);

		tracker.track("Sign-in CTA", event);
	}

	/**
	 * Track Create Account CTA:
	 * Back
	 */
	public void trackCreateAccountBack() {

		final EventDataBuilder event = new EventDataBuilder();

		event.put("lb.actiontype", "tap");
		event.put("lb.pagename", "create an account");
		event.put("lb.ctatype", "create account cta");
		event.put("lb.ctaname", "back");

		tracker.track("Create Account CTA", event);
	}

	/**
	 * Track Create Account CTA:
	 * Submit
	 */
	public void trackCreateAccountSubmit() {

		final EventDataBuilder event = new EventDataBuilder();

		event.put("lb.actiontype", "tap");
		event.put("lb.pagename", "create an account");
		event.put("lb.ctatype", "create account cta");
		event.put("lb.ctaname", "submit");

		tracker.track("Create Account CTA", event);
	}

	/**
	 * Track Create Account Error
	 *
	 * @param message error message
	 */
	public void trackCreateAccountError(@Nullable final String message) {

		// The error text goes into lb.errortype, and lb.ctaname is fixed to "submit", which ties
		// the error to the submit tap.
		final EventDataBuilder event = new EventDataBuilder();

		event.put("lb.actiontype", "tap");
		event.put("lb.errortype", message);
		event.put("lb.pagename", "create an account");
		event.put("lb.ctatype", "create account cta");
		event.put("lb.ctaname", "submit");

		tracker.track("Create Account CTA", event);
	}

	/**
	 * Track Create Account CTA
	 *
	 * @param ctaName cta name
	 */
	public void trackCreateAccountCta(@Nullable final String ctaName) {

		final EventDataBuilder event = new EventDataBuilder();

		event.put("lb.actiontype", "tap");
		event.put("lb.pagename", "create an account");
		event.put("lb.ctatype", "create account cta");
		event.put("lb.ctaname", ctaName);

		tracker.track("Create Account CTA", event);
	}

	/**
	 * Track Forgot Password CTA:
	 * Back
	 */
	public void trackForgotPasswordBack() {

		final EventDataBuilder event = new EventDataBuilder();

		event.put("lb.actiontype", "tap");
		event.put("lb.pagename", "forgot password");
		event.put("lb.ctatype", "forgot password cta");
		event.put("lb.ctaname", "back");

		tracker.track("Forgot Password CTA", event);
	}

	/**
	 * Track Forgot Password CTA:
	 * Submit
	 */
	public void trackForgotPasswordSubmit() {

		final EventDataBuilder event = new EventDataBuilder();

		event.put("lb.actiontype", "tap");
		event.put("lb.pagename", "forgot password");
		event.put("lb.ctatype", "forgot password cta");
		event.put("lb.ctaname", "submit");

		tracker.track("Forgot Password CTA", event);
	}

	/**
	 * Track Forgot Password Error
	 *
	 * @param message error message
	 */
	public void trackForgotPasswordError(@Nullable final String message) {

		// As with the other error methods, the message fills lb.errortype and the CTA name stays
		// "submit".
		final EventDataBuilder event = new EventDataBuilder();

		event.put("lb.actiontype", "tap");
		event.put("lb.errortype", message);
		event.put("lb.pagename", "forgot password");
		event.put("lb.ctatype", "forgot password cta");
		event.put("lb.ctaname", "submit");

		tracker.track("Forgot Password CTA", event);
	}

	/**
	 * Every argument is put unconditionally, nulls included, while lb.moduletype is fixed to
	 * "offers".
	 */
	public void trackOfferBarcodeCta(@Nullable final String pageName, @Nullable final String ctaName, @Nullable final String moduleName) {

		final EventDataBuilder event = new EventDataBuilder();

		event.put("lb.actiontype", "tap");
		event.put("lb.pagename", pageName);
		event.put("lb.moduletype", "offers");
		event.put("lb.ctatype", "barcode cta");
		event.put("lb.appmodulename", moduleName);
		event.put("lb.ctaname", ctaName);

		tracker.track("Offer Barcode CTA", event);
	}

	/**
	 * Track Offers Filter
	 * Apply filter type, filter name
	 *
	 * @param filterType filter type
	 * @param filterName filter name
	 */
	public void trackOffersFilter(@Nullable final String filterType, @Nullable final String filterName) {

		final EventDataBuilder event = new EventDataBuilder();

		// filterType is stored under lb.pagename and filterName under lb.appmodulename; no
		// lb.ctaname is sent.
		event.put("lb.actiontype", "tap");
		event.put("lb.pagename", filterType);
		event.put("lb.moduletype", "offers");
		event.put("lb.ctatype", "module body link");
		event.put("lb.appmodulename", filterName);

		tracker.track("Offers Filter", event);
	}

	public void trackModalSwipeCta(@Nullable final String destination, @Nullable final String pageName,
								   @Nullable final String moduleType, @Nullable final String moduleName,
								   @Nullable final String modulePos, @Nullable final String moduleTotal, @Nullable final String ctaName) {

		// Only destination and ctaName are optional here. Page name, module type, position and
		// total are put exactly as given, and the action type is always "swipe".
		final EventDataBuilder event = new EventDataBuilder();

		if (StringUtils.isNotEmpty(destination)) {
			event.put("lb.linkdestination", destination);
		}

		event.put("lb.actiontype", "swipe");

		event.put("lb.pagename", pageName);
		event.put("lb.moduletype", moduleType);
		event.put("lb.ctatype", "modal cta");
		if(StringUtils.isNotEmpty(ctaName)) {
			event.put("lb.ctaname", ctaName);
		}

		event.put("lb.appmodulename", moduleName);
		event.put("lb.appmoduleposition", modulePos);
		event.put("lb.totalmodules", moduleTotal);

		tracker.track("Modal CTA", event);
	}

	public void trackModalCta(@Nullable final String destination,
							  @Nullable final String pageName, final boolean crossover,
							  @Nullable final String moduleType, @Nullable final String ctaName, @Nullable final String moduleName,
							  @Nullable final String modulePos, @Nullable final String moduleTotal) {

		// Page name, module type, CTA name and module name are skipped when empty, but position
		// and total are always put, even when null.
		final EventDataBuilder event = new EventDataBuilder();

		if (StringUtils.isNotEmpty(destination)) {
			event.put("lb.linkdestination", destination);
		}

		event.put("lb.actiontype", "tap");

		if (StringUtils.isNotEmpty(pageName)) {
			event.put("lb.pagename", pageName);
		}

		// The crossover flag only adds a fixed marker value under lb.mobileshopcrossover; the same
		// literal is used by every method that takes the flag.
		if (crossover) {
			event.put("lb.mobileshopcrossover", "event116");
		}

		if (StringUtils.isNotEmpty(moduleType)) {
			event.put("lb.moduletype", moduleType);
		}

		event.put("lb.ctatype", "modal cta");

		if (StringUtils.isNotEmpty(ctaName)) {
			event.put("lb.ctaname", ctaName);
		}

		if (StringUtils.isNotEmpty(moduleName)) {
			event.put("lb.appmodulename", moduleName);
		}
		event.put("lb.appmoduleposition", modulePos);
		event.put("lb.totalmodules", moduleTotal);

		tracker.track("Modal CTA", event);
	}

	/**
	 * Track Module CTA
	 *
	 * @param destination      destination url
	 * @param pageName         page name
	 * @param crossover        true if mobile shop page, false otherwise
	 * @param listName    listView name
	 * @param listPosition    listView position
	 * @param totalItems   item count in list
	 * @param ctaName       cta name
	 * @param moduleType module type
	 */
	public void trackModuleCtaLink(@Nullable final String destination,
								   @Nullable final String pageName,
								   final boolean crossover,
								   @Nullable final String listName, @Nullable final String listPosition, @Nullable final String totalItems,
								   @Nullable final String ctaName, @Nullable final String moduleType) {

		// The list arguments map onto the module keys: listName becomes lb.appmodulename,
		// listPosition becomes lb.appmoduleposition and totalItems becomes lb.totalmodules.
		// ctaName is sent only when it is not empty.
		final EventDataBuilder event = new EventDataBuilder();

		if (StringUtils.isNotEmpty(destination)) {
			event.put("lb.linkdestination", destination);
		}

		event.put("lb.actiontype", "tap");

		if (StringUtils.isNotEmpty(pageName)) {
			event.put("lb.pagename", pageName);
		}

		if(crossover) {
			event.put("lb.mobileshopcrossover", "event116");
		}


		if (StringUtils.isNotEmpty(moduleType)) {
			event.put("lb.moduletype", moduleType);
		}

		event.put("lb.ctatype", "module cta");

		if (StringUtils.isNotEmpty(listName)) {
			event.put("lb.appmodulename", listName);
		}

		event.put("lb.appmoduleposition", listPosition);
		event.put("lb.totalmodules", totalItems);

		if (StringUtils.isNotEmpty(ctaName)) {
			event.put("lb.ctaname", ctaName);
		}

		tracker.track("Module CTA", event);
	}

	/**
	 * Track Module Body Link
	 *
	 * @param destination      destination url
	 * @param pageName         page name
	 * @param crossover        true if mobile shop page, false otherwise
	 * @param listName    listView name
	 * @param listPosition    listView position
	 * @param totalItems   item count in list
	 * @param moduleType module type
	 */
	public void trackModuleBodyLink(@Nullable final String destination,
									@Nullable final String pageName,
									final boolean crossover,
									@Nullable final String listName, @Nullable final String moduleType,
									@Nullable final String listPosition, @Nullable final String totalItems) {

		final EventDataBuilder event = new EventDataBuilder();

		if (StringUtils.isNotEmpty(destination)) {
			event.put("lb.linkdestination", destination);
		}

		event.put("lb.actiontype", "tap");
		// Unlike trackModuleCtaLink, pageName is put even when empty, and no lb.ctaname is sent.
		event.put("lb.pagename", pageName);

		if (crossover) {
			event.put("lb.mobileshopcrossover", "event116");
		}

		if (StringUtils.isNotEmpty(moduleType)) {
			event.put("lb.moduletype", moduleType);
		}

		event.put("lb.ctatype", "module body link");

		if (StringUtils.isNotEmpty(listName)) {
			event.put("lb.appmodulename", listName);
		}

		event.put("lb.appmoduleposition", listPosition);
		event.put("lb.totalmodules", totalItems);

		tracker.track("Module Body Link", event);
	}

	/**
	 * Track Details CTA
	 *
	 * @param destination      destination url
	 * @param pageName         page name
	 * @param crossover        true if mobile shop page, false otherwise
	 * @param moduleType module type
	 * @param ctaName    cta name
	 * @param moduleName    module name
	 * @param modulePosition    module position
	 * @param totalModules   module count
	 */
	public void trackDetailsCta(@Nullable final String destination,
								@Nullable final String pageName,
								final boolean crossover,
								@Nullable final String moduleType, @Nullable final String ctaName,
								@Nullable final String moduleName, @Nullable final String modulePosition,
								@Nullable final String totalModules) {

		final EventDataBuilder event = new EventDataBuilder();

		if (StringUtils.isNotEmpty(destination)) {
			event.put("lb.linkdestination", destination);
		}

		event.put("lb.actiontype", "tap");
		// pageName and ctaName are put unconditionally, while moduleType and moduleName are added
		// only when they are not empty.
		event.put("lb.pagename", pageName);

		if (crossover) {
			event.put("lb.mobileshopcrossover", "event116");
		}

		if (StringUtils.isNotEmpty(moduleType)) {
			event.put("lb.moduletype", moduleType);
		}

		event.put("lb.ctatype", "details cta");

		if (StringUtils.isNotEmpty(moduleName)) {
			event.put("lb.appmodulename", moduleName);
		}

		event.put("lb.appmoduleposition", modulePosition);
		event.put("lb.totalmodules", totalModules);

		event.put("lb.ctaname", ctaName);

		tracker.track("Details CTA", event);
	}

	/**
	 * Track Navigation CTA
	 *
	 * @param destination      destination url
	 * @param pageName         page name
	 * @param ctaName    cta name
	 * @param actionType action type
	 */
	public void trackNavigationCta(@Nullable final String destination,
								   @Nullable final String pageName,
								   @Nullable final String ctaName,
								   @Nullable final String actionType) {

		final EventDataBuilder event = new EventDataBuilder();

		if (StringUtils.isNotEmpty(destination)) {

			event.put("lb.linkdestination", destination);
		}

		// The action type comes from the caller, so it can differ from the fixed "tap" that
		// trackNavigationTap uses under the same event name.
		event.put("lb.actiontype", actionType);
		// Lowercasing follows the device's default locale, so the same input can produce different
		// text on devices set to different languages. A null page name stays null instead of being
		// left out.
		event.put("lb.pagename", pageName != null ? pageName.toLowerCase(Locale.getDefault()) : null);

		event.put("lb.ctatype", "nav");
		event.put("lb.ctaname", ctaName != null ? ctaName.toLowerCase(Locale.getDefault()) : null);

		tracker.track("Navigation CTA", event);
	}

	/**
	 * Track Nav Tap
	 *
	 * @param destination      destination url
	 * @param pageName         page name
	 * @param ctaName    cta name
	 */
	public void trackNavigationTap(@Nullable final String destination,
								   @Nullable final String pageName,
								   @Nullable final String ctaName) {

		final EventDataBuilder event = new EventDataBuilder();

		if (StringUtils.isNotEmpty(destination)) {
			event.put("lb.linkdestination", destination);
		}

		event.put("lb.actiontype", "tap");

		// Unlike trackNavigationCta, an empty page name drops the key altogether, and the action
		// type is always "tap".
		if (StringUtils.isNotEmpty(pageName)) {
			event.put("lb.pagename", pageName.toLowerCase(Locale.getDefault()));
		}

		event.put("lb.ctatype", "nav");
		event.put("lb.ctaname", ctaName != null ? ctaName.toLowerCase(Locale.getDefault()) : null);

		tracker.track("Navigation CTA", event);
	}

	public void trackWcagPlayPause(@Nullable final String pageType, @Nullable final String pageName, @Nullable final String moduleName, final boolean isPlay, @Nullable final String modulePosition, @Nullable final String moduleTotal) {

		final EventDataBuilder event = new EventDataBuilder();

		event.put("lb.actiontype", "tap");

		// pageType fills lb.pagename and pageName fills lb.moduletype, the same mapping that
		// trackRevealAnimation uses.
		if (StringUtils.isNotEmpty(pageType)) {
			event.put("lb.pagename", pageType);
		}

		if (StringUtils.isNotEmpty(pageName)) {
			event.put("lb.moduletype", pageName);
		}

		event.put("lb.ctatype", "wcag play/pause");

		// isPlay chooses the CTA name: true sends "play" and false sends "pause".
		if(isPlay) {
			event.put("lb.ctaname", "play");
		} else {
			event.put("lb.ctaname", "pause");
		}

		if (StringUtils.isNotEmpty(moduleName)) {
			event.put("lb.appmodulename", moduleName);
		}

		event.put("lb.appmoduleposition", modulePosition);
		event.put("lb.totalmodules", moduleTotal);

		tracker.track("WCAG Play/Pause", event);
	}

	public void trackRevealAnimation(@Nullable final String destination, @Nullable final String actionType,
									 @Nullable final String pageType, @Nullable final String pageName,
									 @Nullable final String moduleName, final int modulePosition, final int moduleTotal) {

		final EventDataBuilder event = new EventDataBuilder();

		if (StringUtils.isNotEmpty(destination)) {
			event.put("lb.linkdestination", destination);
		}

		// When actionType is empty, the event carries no lb.actiontype at all; every other method
		// sets one.
		if (StringUtils.isNotEmpty(actionType)) {
			event.put("lb.actiontype", actionType);
		}

		if (StringUtils.isNotEmpty(pageType)) {
			event.put("lb.pagename", StringUtils.capitalizeWords(pageType));
		}

		if (StringUtils.isNotEmpty(pageName)) {
			event.put("lb.moduletype", pageName);
		}

		event.put("lb.ctatype", "reveal animation");

		if (StringUtils.isNotEmpty(moduleName)) {
			event.put("lb.appmodulename", moduleName);
		}

		// The int arguments are always present as text, even when zero; for example, position 2 of
		// 5 is sent as "2" and "5".
		event.put("lb.appmoduleposition", Integer.toString(modulePosition));
		event.put("lb.totalmodules", Integer.toString(moduleTotal));

		tracker.track("Reveal Animation", event);
	}

	/**
	 * Track Module CTA with Swipe or Tap Action Type
	 *
	 * @param swipe          true if swipe target, false otherwise
	 * @param modalRoute     destination url
	 * @param pageType       page type
	 * @param crossover      mobile shop crossover
	 * @param pageTypeDetail page type detail
	 * @param ctaName        cta name
	 * @param moduleName     module name
	 * @param modulePosition  module position
	 * @param moduleTotal module count
	 */
	public void trackModuleCtaWithSwipe(final boolean swipe, @Nullable final String modalRoute, @Nullable final String pageType,
										final boolean crossover,
										@Nullable final String pageTypeDetail, @Nullable final String ctaName, @Nullable final String moduleName,
										@Nullable final String modulePosition, @Nullable final String moduleTotal) {

		final EventDataBuilder event = new EventDataBuilder();

		if (StringUtils.isNotEmpty(modalRoute)) {
			event.put("lb.linkdestination", modalRoute);
		}

		// The boolean picks the action type: true gives "swipe" and false gives "tap". Both are
		// sent under the same "Module CTA" event name as trackModuleCtaLink.
		if (swipe) {
			event.put("lb.actiontype", "swipe");
		} else {
			event.put("lb.actiontype", "tap");
		}

		event.put("lb.pagename", pageType);

		if (crossover) {
			event.put("lb.mobileshopcrossover", "event116");
		}

		event.put("lb.moduletype", pageTypeDetail);
		event.put("lb.ctatype", "module cta");
		event.put("lb.appmodulename", moduleName);
		event.put("lb.appmoduleposition", modulePosition);
		event.put("lb.totalmodules", moduleTotal);
		if(StringUtils.isNotEmpty(ctaName)) {
			event.put("lb.ctaname", ctaName);
		}

		tracker.track("Module CTA", event);
	}

	/**
	 * Track More Tab CTAs
	 *
	 * @param destionation destination url
	 * @param ctaName      ctaName
	 */
	public void trackMoreTab(@Nullable final String destionation, @Nullable final String ctaName) {

		final EventDataBuilder event = new EventDataBuilder();

		// The destination is optional, while the page name and CTA type are both fixed to "more".
		if (StringUtils.isNotEmpty(destionation)) {
			event.put("lb.linkdestination", destionation);
		}

		event.put("lb.actiontype", "tap");
		event.put("lb.pagename", "more");
		event.put("lb.ctatype", "more");
		event.put("lb.ctaname", ctaName);

		tracker.track("More Tab CTA", event);
	}

	public void trackPageView(@NonNull final String pageName, @Nullable final String errorDetail, @Nullable final String notificationType) {

		// The pageName argument only names the page given to trackPage. lb.pagename, the previous
		// page and the URL all come from VSApplication.globalState, so that state must already
		// describe the current screen when this is called.
		final String pageNameLabel = VSApplication.globalState.getPageName();
		final String previousPage = VSApplication.globalState.getPreviousPageName();
		final String pageUrl = VSApplication.globalState.getPageUrl();
		String accountId = "";
		String loyaltyId = "";
		String loginStatus = "";
		String cid = "";

		if (profile != null) {

			accountId = profile.getAccountId();
			loyaltyId = profile.getPassword();
			// loginStatus becomes null when the profile has no login mode, and the isNotEmpty
			// check below then leaves the key out.
			loginStatus = profile.getLoginMode() != null ? profile.getLoginMode().getStatus() : null;
			cid = profile.getUsername();
		}

		// The permission status is looked up fresh on every call; the key is omitted when the
		// helper returns nothing.
		final String locationPermission = ModuleHelper.getLocationPermissionStatus(app, false);


		final EventDataBuilder event = new EventDataBuilder();

		event.put("lb.pagename", StringUtils.capitalizeWords(pageNameLabel));
		if (StringUtils.isNotEmpty(previousPage)) {
			event.put("lb.previouspagename", StringUtils.capitalizeWords(previousPage));
		}

		if(StringUtils.isNotEmpty(pageUrl)) {
			event.put("lb.pageurl", pageUrl);
		}

		// The same experience-type literal is added by trackAppState and by both context methods.
		event.put("lb.experiencetype", "ANDROIDHANDHELD_VS");

		if (StringUtils.isNotEmpty(accountId)) {
			event.put("lb.accountid", accountId);
		}

		if (StringUtils.isNotEmpty(loyaltyId)) {
			event.put("lb.loyaltyid", loyaltyId);
		}

		if (StringUtils.isNotEmpty(loginStatus)) {
			event.put("lb.loginstatus", loginStatus);
		}

		if (StringUtils.isNotEmpty(errorDetail)) {
			event.put("lb.errortypedetail", errorDetail);
		}

		if (StringUtils.isNotEmpty(notificationType)) {
			event.put("lb.notification", notificationType);
		}

		if (StringUtils.isNotEmpty(cid)) {
			event.put("lb.cid", cid);
		}

		// The app and library version labels are literals repeated in trackAppState, so both
		// places must change together.
		event.put("lb.appversion", "7.7.0.363");
		event.put("lb.analyticslibraryversion", "1.5.7");
		// lb.pushenabled is always put, using the pushSettings captured by the last
		// loadSessionState, whereas location permission is optional.
		event.put("lb.pushenabled", ModuleHelper.getPushStatus(pushSettings));
		if (StringUtils.isNotEmpty(locationPermission)) {
			event.put("lb.locationpermissions", locationPermission);
		}


		tracker.trackPage(pageName, event);
	}

	public void trackPageIfNamed(final @Nullable MenuItem menuItem, @Nullable final String notificationType) {

		// The page name is the tab title that ModuleHelper.getTabTitle derives from the menu item.
		// Nothing is sent when it is empty, and no error detail is passed on.
		final String pageName = ModuleHelper.getTabTitle(menuItem);
		if (StringUtils.isNotEmpty(pageName)) {
			trackPageView(pageName, null, notificationType);
		}
	}

	public void trackPageIfNamed(final @Nullable String name, @Nullable final String errorType, @Nullable final String notificationType) {

		// The same empty-name guard, forwarding the error type as trackPageView's errorDetail.
		if (StringUtils.isNotEmpty(name)) {
			trackPageView(name, errorType, notificationType);
		}
	}

	/**
	 * Track App State:
	 * App open
	 */
	public void trackAppState() {

		// When there is no profile, this value is an empty string and is left out below.
		final String loyaltyId = profile != null ? profile.getPassword() : "";
		final String locationPermission = ModuleHelper.getLocationPermissionStatus(app, false);
		final String pushStatus = ModuleHelper.getPushStatus(pushSettings);

		EventDataBuilder event = new EventDataBuilder();


		if (StringUtils.isNotEmpty(loyaltyId)) {
			event.put("lb.loyaltyid", loyaltyId);
		}
		event.put("lb.experiencetype", "ANDROIDHANDHELD_VS");
		event.put("lb.appversion", "7.7.0.363");
		event.put("lb.analyticslibraryversion", "1.5.7");
		event.put("lb.pushenabled", pushStatus);
		if (StringUtils.isNotEmpty(locationPermission)) {
			event.put("lb.locationpermissions", locationPermission);
		}

		// The built map goes to MobileCore.g directly, bypassing TrackingService, so any handling
		// the tracker adds does not apply to this event.
		MobileCore.g(event.build());
	}

	/**
	 * Public so it can be called again to refresh the snapshot; events already sent keep the
	 * values that were current when they were built.
	 */
	public final void loadSessionState() {

		profile = app.getUserSession();
		pushSettings = app.getAppConfig().getPushSettings();
	}


	public final void initAdobe(final Application application, final boolean enableDebug) {

		//Initialize the SDK
		MobileCore.setApplication(application);

		// The log level is raised only in debug mode; otherwise the SDK's own default level is
		// left unchanged.
		if (enableDebug) {
			MobileCore.setLogLevel(LoggingMode.DEBUG);
		}

		// If any call in this block throws, the calls after it are skipped, because they all share
		// one try.
		try {
			Analytics.d();
			Identity.c();
			Lifecycle.b();
			Signal.b();
			UserProfile.b();
			// The API key string resource is read inside the callback, so getString runs only when
			// that callback is invoked; its result argument is not used.
			MobileCore.j(result -> MobileCore.c(application.getApplicationContext().getString(R.string.adobe_api_key)));
		} catch (InvalidInitException ex) {
			// The exception is logged and not rethrown, so the constructor carries on to
			// loadSessionState.
			Logger2.getInstance().error(ex, tag);
		}
	}

	/**
	 * Track Push Permission CTA:
	 * Allow Notifications
	 */
	public void trackPushAllow() {

		trackPushPermissionCta("allow notifications");
	}

	/**
	 * Track Push Permission CTA:
	 * Not Now
	 */
	public void trackPushNotNow() {

		trackPushPermissionCta("not now");
	}

	/**
	 * Track Push Permission CTA:
	 * Privacy & Notices
	 */
	public void trackPushPrivacy() {

		trackPushPermissionCta("privacy & notices");
	}

	public final void trackPushPermissionCta(@NonNull final String ctaName) {

		// Shared by the three push-permission wrappers; only lb.ctaname varies.
		final EventDataBuilder event = new EventDataBuilder();

		event.put("lb.actiontype", "tap");
		event.put("lb.pagename", "push notifications opt in");
		event.put("lb.ctatype", "push notifications cta");
		event.put("lb.ctaname", ctaName);

		tracker.track("Push Notifications CTA", event);
	}

	public void trackWelcomeOfferCta(@NonNull final String ctaName) {

		final EventDataBuilder event = new EventDataBuilder();

		event.put("lb.actiontype", "tap");
		// This page name keeps capital letters, unlike the lowercase page names in the other CTA
		// methods.
		event.put("lb.pagename", "Welcome Offer Screen");
		event.put("lb.ctatype", "onboarding cta");
		event.put("lb.ctaname", ctaName);

		tracker.track("Welcome Offer Screen CTA", event);
	}

	public void trackOnboardingCta(@Nullable final String swipe, @NonNull final String ctaName) {

		final EventDataBuilder event = new EventDataBuilder();

		// The action type is always "swipe"; despite its name, the swipe argument is only used as
		// the optional lb.pagename.
		event.put("lb.actiontype", "swipe");
		if(StringUtils.isNotEmpty(swipe)) {
			event.put("lb.pagename", swipe);
		}
		event.put("lb.ctatype", "onboarding cta");
		event.put("lb.ctaname", ctaName);

		tracker.track("Onboarding Screen CTA", event);
	}

	public void trackAuthCta(final boolean swipe, @Nullable final String pageName, @NonNull final String ctaName) {

		final EventDataBuilder event = new EventDataBuilder();

		// Here swipe is a boolean that picks the action type, while pageName is optional.
		if(swipe) {
			event.put("lb.actiontype", "swipe");
		} else {
			event.put("lb.actiontype", "tap");
		}
		if(StringUtils.isNotEmpty(pageName)) {
			event.put("lb.pagename", pageName);
		}
		event.put("lb.ctatype", "onboarding cta");
		event.put("lb.ctaname", ctaName);

		tracker.track("Authentication Screen CTA", event);
	}


	public void trackOnboardingView(@Nullable final String pageName, @Nullable final String previousPageName) {

		// loginStatus stays empty with no profile and becomes null when the profile has no login
		// mode; the isNotEmpty check drops both cases.
		String loginStatus = "";


		if (profile != null) {
			loginStatus = profile.getLoginMode() != null ? profile.getLoginMode().getStatus() : null;
		}

		final EventDataBuilder event = new EventDataBuilder();

		if (StringUtils.isNotEmpty(pageName)) {
			event.put("lb.pagename", pageName);
		}

		if (StringUtils.isNotEmpty(previousPageName)) {
			event.put("lb.previouspagename", previousPageName);
		}

		if (StringUtils.isNotEmpty(loginStatus)) {
			event.put("lb.loginstatus", loginStatus);
		}

		// The view is sent under the fixed name "Onboarding Screen", while the caller's pageName
		// only fills lb.pagename; trackPageViewWithContext adds the shared context keys.
		trackPageViewWithContext("Onboarding Screen", event.build());
	}

	public void trackWelcomeOfferScreenView(@NonNull final String pageName,
											@NonNull final String previousPageName) {

		String loginStatus = "";


		if (profile != null) {
			loginStatus = profile.getLoginMode() != null ? profile.getLoginMode().getStatus() : null;
		}

		final EventDataBuilder event = new EventDataBuilder();

		if (StringUtils.isNotEmpty(pageName)) {
			event.put("lb.pagename", pageName);
		}

		if (StringUtils.isNotEmpty(previousPageName)) {
			event.put("lb.previouspagename", previousPageName);
		}

		if (StringUtils.isNotEmpty(loginStatus)) {
			event.put("lb.loginstatus", loginStatus);
		}

		// The same pattern as trackOnboardingView, with a different fixed page name for trackPage.
		trackPageViewWithContext("Welcome Offer Screen", event.build());
	}

	public void trackPageViewWithContext(@NonNull final String pageName, @Nullable final Map<String, String> params) {

		// The caller's params are turned back into a builder first, so the context keys below are
		// put after them.
		EventDataBuilder event = ModuleHelper.toParams(params);

		// The label from ModuleHelper.getT70Label is added under lb.allactiveabtest only when it
		// is not empty; the account id is added only for a profile that has one.
		final String tNumber = ModuleHelper.getT70Label(app);
		if (StringUtils.isNotEmpty(tNumber)) {
			event.put("lb.allactiveabtest", tNumber);
		}

		if (profile != null) {
			if (StringUtils.isNotEmpty(profile.getAccountId())) {
				event.put("lb.accountid", profile.getAccountId());
			}
		}

		event.put("lb.experiencetype", "ANDROIDHANDHELD_VS");

		tracker.trackPage(pageName, event);
	}

	public void trackEventWithContext(@NonNull final String event, @Nullable final Map<String, String> params) {

		// The same enrichment as trackPageViewWithContext, but the result goes to tracker.track as
		// an event instead of a page view.
		EventDataBuilder builder = ModuleHelper.toParams(params);

		final String tNumber = ModuleHelper.getT70Label(app);
		if (StringUtils.isNotEmpty(tNumber)) {
			builder.put("lb.allactiveabtest", tNumber);
		}

		if (profile != null) {
			if (StringUtils.isNotEmpty(profile.getAccountId())) {
				builder.put("lb.accountid", profile.getAccountId());
			}
		}

		builder.put("lb.experiencetype", "ANDROIDHANDHELD_VS");

		tracker.track(event, builder);
	}

	public void trackEvent(@NonNull final String event, @Nullable final Map<String, String> params) {

		// It passes the params through with no A/B label, account id or experience type added.
		tracker.track(event, ModuleHelper.toParams(params));
	}

	public void trackAuthScreenView(@NonNull final String pageName, @NonNull final String previousPageName) {

		String loginStatus = "";
		if (profile != null) {
			loginStatus = profile.getLoginMode() != null ? profile.getLoginMode().getStatus() : null;
		}

		final EventDataBuilder event = new EventDataBuilder();

		if (StringUtils.isNotEmpty(pageName)) {
			event.put("lb.pagename", pageName);
		}

		if (StringUtils.isNotEmpty(previousPageName)) {
			event.put("lb.previouspagename", previousPageName);
		}

		if (StringUtils.isNotEmpty(loginStatus)) {
			event.put("lb.loginstatus", loginStatus);
		}

		// The map built here is handed to trackPageViewWithContext, which adds the shared context
		// keys and sends the view under a fixed page name.
		trackPageViewWithContext("Authetication Screen", event.build());
	}

}
