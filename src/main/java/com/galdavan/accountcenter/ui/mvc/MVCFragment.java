/*
 * Shows a swipeable carousel of a digital card and rewards certificates, with one dot per page,
 * and handles the screen's done and back action. Fragment arguments set fromConfiguredHome and
 * currentReward. onResume rebuilds the item list, wires a fresh pager adapter, draws the dots,
 * requests certificates and possibly a virtual account number, and then jumps to a requested
 * certificate. Bus subscribers rebuild the same list when certificate data or a virtual card
 * arrives, clearing and redrawing the dots each time. These handlers dereference the dots, pager
 * and adapter fields set in onCreateView and onResume.
 */
package com.galdavan.accountcenter.ui.mvc;

import ads.com.squareup.otto.Subscribe;
import ads.javax.inject.Inject;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.bus.DismissTermsAndConditionsRequest;
import com.galdavan.accountcenter.bus.SetBrightnessRequest;
import com.galdavan.accountcenter.bus.ShowTermsAndConditionsRequest;
import com.galdavan.accountcenter.configuration.settings.BaseConfigUrl;
import com.galdavan.accountcenter.network.model.request.login.logout.LogoutRequest;
import com.galdavan.accountcenter.network.model.request.van.OAuthVanRequest;
import com.galdavan.accountcenter.network.model.response.account.van.VanResponse;
import com.galdavan.accountcenter.network.model.response.error.VanResponseError;
import com.galdavan.accountcenter.network.model.response.rewards.common.MVCItem;
import com.galdavan.accountcenter.network.model.response.rewards.common.RewardsCertificate;
import com.galdavan.accountcenter.rewards.RewardsCertificateDataUpdatedEvent;
import com.galdavan.accountcenter.rewards.RewardsCertificatesManager;
import com.galdavan.accountcenter.ui.ADSNACFragment;
import com.galdavan.accountcenter.ui.DigitalCardProperties;
import com.galdavan.accountcenter.ui.rewards.CardContainerMeasurementRequest;
import com.galdavan.accountcenter.ui.rewards.MVCSlidePagerAdapter;
import com.galdavan.accountcenter.ui.view.ADSButtonStickyView;
import com.galdavan.accountcenter.ui.view.ADSTextView;
import com.galdavan.accountcenter.ui.view.ActionBarView;
import com.galdavan.accountcenter.ui.view.SnackbarAlertView;
import com.galdavan.accountcenter.utility.NetworkUtility;
import com.galdavan.accountcenter.utility.StringUtility;
import com.galdavan.accountcenter.utility.Utility;
import com.galdavan.client.api.SsoHost;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;


public class MVCFragment extends ADSNACFragment {

    @Inject
    public MVCDigitalCardAccessManager mvcDigitalCardAccessManager;
    @Inject
    public MVCSlidePagerAdapter.Factory mvcSlidePagerAdapterFactory;
    @Inject
    public RewardsCertificatesManager rewardsCertificatesManager;
    @Inject
    public DigitalCardProperties digitalCardProperties;
    @Inject
    public BaseConfigUrl baseConfigUrl;
    @Inject
    public NetworkUtility networkUtility;
    public SnackbarAlertView offlineView;

    public static final int DURATION_MS = 500;
    public static final String FROM_CONFIGURED_HOME = "FROM_CONFIGURED_HOME";
    public static final String REWARDS_CERTIFICATE_NUMBER = "rewardsCertificateNumber";
    public static final String TAG = MVCFragment.class.getSimpleName();

    /**
     * Read from the arguments in onCreateView; it stays false when the fragment was created with
     * the certificate-number overload, since that overload stores no boolean.
     */
    public boolean fromConfiguredHome;
    /**
     * Certificate number to open on; null unless the String overload of newInstance was used. When
     * set, it also makes the done action go back instead of routing.
     */
    public String currentReward;

    /**
     * Snackbars are made through this object rather than by calling Snackbar.make directly; its
     * make applies the computed duration.
     */
    public SnackbarProvider snackbarProvider = new SnackbarProvider();
    public Snackbar snackBar;

    public RadioGroup dots;
    public ADSButtonStickyView cardDone;
    public MVCViewPager viewPager;

    /**
     * The list last handed to the adapter. When the digital card is included it is always at index
     * 0, which the page listener and goToView depend on.
     */
    public List<MVCItem> mvcItems;

    public MVCSlidePagerAdapter mvcSlidePagerAdapter;
    public static final String DEFAULT_OFFLINE_MESSAGE_COPY = "Limited access to account information is available when offline.";
    public static final int DEFAULT_SNACKBAR_DURATION = 3000;

    public MVCFragment(){

    }
    /**
     * Only the boolean argument is stored, so currentReward stays null and onResume does not jump
     * to a certificate.
     */
    public static MVCFragment newInstance(boolean fromConfiguredHome) {
        MVCFragment fragment = new MVCFragment();

        Bundle args = new Bundle();
        args.putBoolean(FROM_CONFIGURED_HOME, fromConfiguredHome);
        fragment.setArguments(args);

        return fragment;
    }

    public static MVCFragment newInstance(String rewardCertificateNumber) {
        MVCFragment fragment = new MVCFragment();

        Bundle args = new Bundle();
        args.putString(REWARDS_CERTIFICATE_NUMBER, rewardCertificateNumber);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.ads_fragment_mvc, container, false);
        Bundle args = getArguments();
        // Without arguments both fields keep their defaults, false and null.
        if (args != null) {
            fromConfiguredHome = args.getBoolean(FROM_CONFIGURED_HOME);
            currentReward = args.getString(REWARDS_CERTIFICATE_NUMBER);
        }
        // fixes z order - put the container above carousel
        view.findViewById(R.id.ads_carousel_dots_container).bringToFront();
        dots = view.findViewById(R.id.carousel_dots);

        offlineView = view.findViewById(R.id.adsnac_mvc_warning_offline);

        getSharedActionBar().hide();
        ADSTextView adsTextView = view.findViewById(R.id.adsnac_mvc_program_name);
        adsTextView.setText(configMapper.get("globalSecureCardProgramNameTitle").toString());


        cardDone = view.findViewById(R.id.adsnac_mvc_done);

        // The button reads as sign-out only when offline and unlinked, while handleDoneAndBack
        // logs out whenever the plugin is offline, whatever the link state.
        if (plugin.isOffline()
                && SsoHost.LinkState.UNLINKED.equals(plugin.getSsoHost().getLinkState())) {
            cardDone.setLabel(configMapper
                            .get("globalSecureSignOutButtonText")
                            .toString());
        }
        else {
            cardDone.setLabel(configMapper.get("digitalCardDisplayButtonText")
                                                .toString());
        }

        cardDone.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                handleDoneAndBack();
            }
        });
        setLeftListener();
        mvcDigitalCardAccessManager.logCardAccess();
        return view;
    }

    @Subscribe
    public void onCardContainerMeasurementRequest(CardContainerMeasurementRequest request) {
        // Places the dot row under the card image, pushed down by the height the card container
        // reported; the cast requires the dot group to sit in a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dots.getLayoutParams();
        layoutParams.addRule(RelativeLayout.BELOW, R.id.adsnac_carousel_card_image);
        layoutParams.topMargin = request.measuredHeight;
        dots.setLayoutParams(layoutParams);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The digital card goes in now when token VAN is off or the screen came from the
        // configured home; otherwise it is left out until onVanResponseSuccess rebuilds the list
        // with it. The VAN request below needs the opposite of this condition plus network,
        // card-enabled and enrollment checks.
        mvcItems = buildMVCItems(!configMapper.get("enableMVCTokenVAN").toBoolean() || fromConfiguredHome);

        // A new adapter is built on every resume against the child fragment manager, replacing the
        // one from any earlier resume.
        mvcSlidePagerAdapter = mvcSlidePagerAdapterFactory.createInstance(getChildFragmentManager());
        mvcSlidePagerAdapter.setMVCItems(mvcItems);

        viewPager = view.findViewById(R.id.ads_mvc_pager);
        // Removing before adding stops repeated resumes from registering the same listener twice,
        // which would track and post each page change twice.
        viewPager.removeOnPageChangeListener(pageListener);
        viewPager.addOnPageChangeListener(pageListener);
        viewPager.setAdapter(mvcSlidePagerAdapter);

        createDots();
        // This fragment's own onDismissTermsAndConditionsRequest handles this event type, which
        // shows the done button and dots again and turns swiping back on.
        bus.post(new DismissTermsAndConditionsRequest());

        plugin.getFragmentController().unblockScreen();

        if (configMapper.get("nativeEnableCertPresentment").toBoolean()) {
            rewardsCertificatesManager.requestRewardsCertificates();
        }

        // Asks for a virtual account number only when the card was left out of the list above; the
        // reply is handled in onVanResponseSuccess.
        if (configMapper.get("enableMVCTokenVAN").toBoolean() && networkUtility.isNetworkAvailable(getContext()) && !fromConfiguredHome && plugin.isCardEnabledForUser() && plugin.isCardEnabledInConfig() && plugin.hasEnrolled()) {
            bus.post(new OAuthVanRequest());
        }

        // Fades the done button in from fully transparent over 500 ms.
        ObjectAnimator cardDoneAnimator = ObjectAnimator.ofFloat(cardDone, "alpha", 0f, 1f);
        cardDoneAnimator.setDuration(500);
        cardDoneAnimator.start();

        if (plugin.isOffline()) {
            offlineView.show();
            offlineView.setConfiguration();

            mAnalytics.trackAction("nac.offlineActivity", "MVC Offline");
            displayOfflineSnackbar();
        } else {
            offlineView.hide();
        }

        // Tracks the page the pager is on just after the adapter was set.
        trackPageView(viewPager.getCurrentItem());
        trackLinkedStatusAnalytics();

        // Paired with the false request posted in onStop.
        bus.post(new SetBrightnessRequest(true));

        // Jump to the requested rewards certificate, if any.
        if (!StringUtility.isNullOrEmpty(currentReward)) {
            goToView(currentReward);
        }
    }

    /**
     * position must be below the dot count, or getChildAt returns null and the toggle call fails.
     * toggle only checks a radio button, and the RadioGroup unchecks the others because each dot
     * has its own id.
     */
    private void setCurrentDot(int position) {
        RadioButton child = (RadioButton) dots.getChildAt(position);
        child.toggle();
    }

    public List<MVCItem> buildMVCItems(boolean includeDigitalCard) {
        List<MVCItem> mvcItems = new ArrayList<MVCItem>();
        // The card is added only when requested and the plugin reports it enabled for the user,
        // enabled in config and enrolled; it is always added first.
        if (includeDigitalCard && plugin.isCardEnabledForUser() && plugin.isCardEnabledInConfig() && plugin.hasEnrolled()) {
            mvcItems.add(buildDigitalCardItem());
        }

        if (configMapper.get("nativeEnableCertPresentment").toBoolean()) {
            List<RewardsCertificate> rewardsCertificates = rewardsCertificatesManager.getAvailableRewardsCertificates();
            // Certificates follow the card, in the order returned by
            // Utility.sortDataBasedOnExpiredDate.
            rewardsCertificates = Utility.sortDataBasedOnExpiredDate(rewardsCertificates);
            for (RewardsCertificate rewardsCertificate : rewardsCertificates) {
                MVCItem mvcItem = new MVCItem();
                // false marks a certificate item; only the digital card item gets true, and that
                // flag drives both the analytics branch and the page offset.
                mvcItem.setMVC(false);
                mvcItem.setPinCode(rewardsCertificate.getPinCode());
                // The certificate number goes into the account number slot, which is the field
                // goToView searches.
                mvcItem.setAccountNumber(rewardsCertificate.getCertificateNo());
                mvcItem.setRewardAmount(rewardsCertificate.getRewardAmt());
                mvcItem.setRewardExpireDate(rewardsCertificate.getExpireDate());
                mvcItem.setRewardIssueDate(rewardsCertificate.getFulfillDate());
                mvcItems.add(mvcItem);
            }
        }

        return mvcItems;
    }

    private MVCItem buildDigitalCardItem(){
        MVCItem mvcDigitalCardItem = new MVCItem();

        mvcDigitalCardItem.setCardImageUrl(digitalCardProperties.getCardFrontImageUrl());
        // The virtual number falls back to an empty string when the account or its virtual card is
        // absent; onVanResponseSuccess stores the virtual card before rebuilding, so the value is
        // present after that.
        mvcDigitalCardItem.setVirtualAccountNumber(plugin.getAccount() != null && plugin.getAccount().getVirtualCard() != null ? plugin.getAccount().getVirtualCard().getAccountNumber() : "");
        mvcDigitalCardItem.setAccountNumber(plugin.getAccount() != null ? plugin.getAccount().getAccountHandle().getAccountNo() : "");
        mvcDigitalCardItem.setDigitalCardMessage(configMapper.get("digitalCardMessage").toString());
        mvcDigitalCardItem.setSpinnerUrl(Utility.getImageUrl(baseConfigUrl, configMapper.get("digitalCardDisplaySpinner").toString()));
        // The full name likewise falls back to an empty string when the account, profile or name
        // is missing.
        mvcDigitalCardItem.setUserFullName(plugin.getAccount() != null && plugin.getAccount().getProfile() != null && plugin.getAccount().getProfile().getName() != null ? plugin.getAccount().getProfile().getName().getFullName() : "");

        mvcDigitalCardItem.setMVC(true);
        return mvcDigitalCardItem;
    }

    public ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            trackPageView(position);
            setCurrentDot(position);

            // Skip the digital card slot when it is shown first.
            if (position > 0 && mvcItems != null && !mvcItems.isEmpty() && mvcItems.get(0).isMVC()) {
                // With the card at index 0, certificate pages are shifted down by one so the event
                // carries a certificate index: for [card, A, B], page 2 posts 1. Page 0, and lists
                // without the card, post the page number unchanged.
                bus.post(new SliderPositionEvent(position -1));
            }

            else {
                bus.post(new SliderPositionEvent(position));
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    };


    public StateListDrawable getStateDrawableForDots() {
        StateListDrawable states = new StateListDrawable();

        // Both states are 9 dp circles that differ only in color.
        Drawable normalState = drawCircle(Utility.dpToPx(9), Utility.dpToPx(9),
                configMapper.get("carouselDotUnselectedColor").toColor());
        Drawable focusedState = drawCircle(Utility.dpToPx(9), Utility.dpToPx(9),
                configMapper.get("carouselDotSelectedColor").toColor());

        // Unselected dots are drawn at alpha 45 out of 255.
        normalState.setAlpha(45);

        // The checked state is added first because a StateListDrawable uses the first entry whose
        // state set matches, and the empty set matches every state.
        states.addState(new int[] { android.R.attr.state_checked }, focusedState);
        states.addState(new int[] {}, normalState);
        return states;
    }

    public static ShapeDrawable drawCircle(int width, int height, int color) {
        ShapeDrawable oval = new ShapeDrawable(new OvalShape());
        oval.setIntrinsicHeight(height);
        oval.setIntrinsicWidth(width);
        oval.getPaint().setColor(color);
        return oval;
    }

    @Subscribe
    public void onRewardsCertificateDataUpdatedEvent(RewardsCertificateDataUpdatedEvent event) {
        // Old dots are removed first because createDots adds none while at least as many dots as
        // pages already exist.
        dots.removeAllViews();

        // Uses the same card-inclusion rule as onResume.
        mvcItems = buildMVCItems(!configMapper.get("enableMVCTokenVAN").toBoolean() || fromConfiguredHome);
        mvcSlidePagerAdapter.setMVCItems(mvcItems);
        mvcSlidePagerAdapter.notifyDataSetChanged();

        createDots();
    }

    private void createDots() {
        // A single page gets no dots. With two or more pages, one radio button per page is added,
        // each with an id equal to its page index, but only when fewer dots than pages are
        // present.
        int numberOfDots = mvcSlidePagerAdapter.getCount();
        int padding = Utility.dpToPx(5);

        // Add one dot per page when there is more than one page.
        if (numberOfDots > 1 && dots.getChildCount() < numberOfDots)
            for(int i = 0; i < numberOfDots; i++) {
                RadioButton child = new RadioButton(this.getContext());
                child.setId(i);
                child.setPadding(padding, padding, padding, padding);
                child.setButtonDrawable(getStateDrawableForDots());
                // Disabled so the dots only show the position and cannot be tapped.
                child.setEnabled(false);
                dots.addView(child);
            }

        // A dot is checked only if any dots exist, which keeps setCurrentDot away from an empty
        // group.
        if( dots.getChildCount() >= 1 ) {
            setCurrentDot(viewPager.getCurrentItem());
        }
    }

    @Subscribe
    public void onVanResponseSuccess(VanResponse response) {
        // Only a return status equal to "S" updates anything; any other status leaves the screen
        // unchanged.
        if(response.getResponse().getClientReturnHeader().getReturnStatus().equals("S")) {
            // The virtual card is stored first so that buildDigitalCardItem can read its account
            // number.
            plugin.getAccount().setVirtualCard(response.getResponse().getVirtualCard());

            dots.removeAllViews();

            // true forces the card in, ahead of the certificates.
            mvcItems = buildMVCItems(true);
            mvcSlidePagerAdapter.setMVCItems(mvcItems);
            mvcSlidePagerAdapter.notifyDataSetChanged();
            createDots();

            // Putting the card at index 0 shifts every certificate by one page, so the requested
            // certificate is located again.
            if (!StringUtility.isNullOrEmpty(currentReward)) {
                goToView(currentReward);
            }
        }
    }

    @Subscribe
    public void onVanResponseFailure(VanResponseError response) {
        String message = "onVanResponseFailure: " + response.getReturnCode();
    }

    @Override
    public void onStop() {
        super.onStop();

        bus.post(new SetBrightnessRequest(false));
    }

    @Override
    public void onPause() {
        super.onPause();
        // The offline bar is dismissed here so it does not stay up once the fragment is paused.
        if (snackBar != null) {
            snackBar.dismiss();
        }
    }

    @Subscribe
    public void onShowTermsAndConditionsRequest(ShowTermsAndConditionsRequest termsAndConditionsRequest) {
        // While the terms and conditions are shown, the done button and dots are hidden and
        // swiping is off; the dismiss handler below reverses all three.
        cardDone.setVisibility(View.GONE);
        dots.setVisibility(View.GONE);
        viewPager.setSwipeEnabled(false);
    }

    @Subscribe
    public void onDismissTermsAndConditionsRequest(DismissTermsAndConditionsRequest termsAndConditionsRequest) {
        cardDone.setVisibility(View.VISIBLE);
        dots.setVisibility(View.VISIBLE);
        viewPager.setSwipeEnabled(true);
        // Puts this screen's done-and-back handling back on the action bar's left button.
        setLeftListener();
    }

    // Route the action bar's left button through handleDoneAndBack.
    private void setLeftListener() {
        getSharedActionBar().setLeftListener(new ActionBarView.LeftButtonOnClickListener() {
            @Override
            public void onClick(View view) {
                handleDoneAndBack();
            }
        }, true);
    }

    public void handleDoneAndBack() {
        // When offline, both the done button and the back button post a logout request; otherwise
        // the normal case routes through DoneMVCRoutingCommand with fromConfiguredHome.
        if(plugin.isOffline()) {
            bus.post(requestFactory.create(LogoutRequest.class));
        }
        // A requested rewards certificate means this screen was opened on top of another one.
        else if (!StringUtility.isNullOrEmpty(currentReward)) {
            plugin.getFragmentController().back();
        }
        else {
            new MVCRoutingCommands.DoneMVCRoutingCommand(plugin, bus, fromConfiguredHome).route();
        }
    }

    public boolean isFromConfiguredHome() {
        return fromConfiguredHome;
    }

    private void displayOfflineSnackbar() {
        String messageDuration = configMapper.get("offlineMessageDisplayDelay").toString();
        String warningText = configMapper
                .get("signInOfflineIndicatorBanner")
                .toString();
        String userMessage = configMapper
                .get("offlineMessageContent")
                .toString();

        // An empty offline copy falls back to DEFAULT_OFFLINE_MESSAGE_COPY, and the banner text
        // and a colon go in front.
        String message = warningText + ": "
                + (StringUtility.isNullOrEmpty(userMessage)
                    ? DEFAULT_OFFLINE_MESSAGE_COPY
                    : userMessage);

        // The configured delay is in whole seconds: "5" gives 5 × 1000 = 5000 ms, an empty value
        // uses 3000 ms, and a non-numeric value makes Integer.parseInt throw.
        int durationPeriod = !StringUtility.isNullOrEmpty(messageDuration)
                                ? (Integer.parseInt(messageDuration) * 1000)
                                : DEFAULT_SNACKBAR_DURATION;

        // With no view, no snackbar is made and snackBar keeps its previous value.
        if (getView() != null) {
            // The message is wrapped in a font tag carrying offlineTextColor and parsed as HTML,
            // so the text color comes from config.
            snackBar = snackbarProvider.make(getView(), Html.fromHtml(MessageFormat.format("<font color=\"{0}\">{1}</font>", configMapper.get("offlineTextColor").toString(), message)), durationPeriod);
            View snack = snackBar.getView();
            snack.setBackgroundColor(configMapper.get("warningColor").toColor());
            snackBar.setActionTextColor(configMapper.get("offlineTextColor").toColor());
            TextView tv = (TextView) snack.findViewById(com.galdavan.accountcenter.R.id.snackbar_text);
            // Up to ten lines are allowed so a long offline message is not cut short.
            tv.setMaxLines(10);
            snackBar.setAction("DISMISS", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            snackBar.show();
        }
    }

    /**
     * Track which kind of item the user is looking at on MVC modal.
     *
     * @param position - Pager position of the item to track.
     */
    private void trackPageView(int position){
        MVCItem item =  mvcSlidePagerAdapter.getMvcItem(position);
        // No item at this position.
        if (item == null) {
            return;
        }

        // Digital card pages record both a state and an action; certificate pages record only a
        // state.
        if (item.isMVC()) {
            // track digital card
            mAnalytics.trackState("NAC:Secure:ViewDigitalCard");
            mAnalytics.trackAction("nac.DigitalCardDisplayed", "NAC:DigitalCardDisplayed");
        } else {
            // track rewards certificate
            mAnalytics.trackState("NAC:Secure:Rewards:RewardsDetail");
        }
    }

    private void trackLinkedStatusAnalytics() {
        // Any link state other than LINKED is reported as Unlinked.
        if (plugin.getSsoHost().getLinkState().equals(SsoHost.LinkState.LINKED)) {
            mAnalytics.trackAction("nac.linkedStatus", "Linked");
        }
        else {
            mAnalytics.trackAction("nac.linkedStatus", "Unlinked");
        }
    }

    /**
     * @param certificateNumber - Account number of the item to show.
     */
    private void goToView(String certificateNumber) {
        // -1 means not found, and in that case the pager stays on its current page.
        int indexOfCert = -1;

        if(mvcItems != null) {
            for (int i = 0; i < mvcItems.size(); i++) {
                // Linear search on account number, where certificates store their certificate
                // number. With [card, C1, C2], asking for C2 selects index 2.
                if (mvcItems.get(i).getAccountNumber().equals(certificateNumber)) {
                    indexOfCert = i;
                    break;
                }
            }

            if (indexOfCert >= 0) {
                viewPager.setCurrentItem(indexOfCert);

                // Dots exist only when there are two or more pages, so a dot is checked only then.
                if (mvcSlidePagerAdapter.getCount() > 1) {
                    setCurrentDot(indexOfCert);
                }
            }
        }
    }

    public static class SnackbarProvider {
        public Snackbar make(@NonNull final View view, @NonNull final CharSequence text, final int duration) {
            // The bar is made with LENGTH_LONG, and then the given duration in milliseconds
            // replaces it, so callers can choose any length.
            Snackbar snackbar = Snackbar.make(view, text, BaseTransientBottomBar.LENGTH_LONG);
            snackbar.setDuration(duration);
            return snackbar;
        }
    }
}
