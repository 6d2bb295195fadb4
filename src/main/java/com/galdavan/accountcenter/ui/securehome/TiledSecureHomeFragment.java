/*
 * Drives the tiled secure-home screen: it shows rows for rewards, payments, available credit, a
 * digital card button and a credit-limit-increase offer, each shown or hidden by config values.
 * newInstance stores the card-slide flag in the arguments, and onCreate reads it back.
 * onCreateView inflates the views, registers with PaymentsDataCache and shows any pending one-shot
 * alerts. Each onResume hides the scroll view, then brings it back through one of three entry
 * paths, refreshes rows and certificates, and may show a tier-level snackbar whose display date is
 * stored in ApplicationConfiguration. Two flags make the card slide and the credit-limit row
 * animation run once per fragment creation.
 */
package com.galdavan.accountcenter.ui.securehome;

import ads.com.facebook.rebound.SimpleSpringListener;
import ads.com.facebook.rebound.Spring;
import ads.com.squareup.otto.Subscribe;
import ads.javax.inject.Inject;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.bus.ApplicationConfigurationChanged;
import com.galdavan.accountcenter.bus.MvcClickListenerEvent;
import com.galdavan.accountcenter.bus.Observers;
import com.galdavan.accountcenter.bus.SetRewardsDialRequest;
import com.galdavan.accountcenter.bus.UpdateCreditLimitViewRequest;
import com.galdavan.accountcenter.configuration.app.ApplicationConfiguration;
import com.galdavan.accountcenter.network.model.response.common.MosaicRewards;
import com.galdavan.accountcenter.rewards.RewardsCertificateDataUpdatedEvent;
import com.galdavan.accountcenter.rewards.RewardsCertificatesManager;
import com.galdavan.accountcenter.ui.animation.AnimateDialAnimationListener;
import com.galdavan.accountcenter.ui.common.TierLevelMessageBuilder;
import com.galdavan.accountcenter.ui.creditlimitincrease.CreditLimitIncreaseManager;
import com.galdavan.accountcenter.ui.view.ActionBarView;
import com.galdavan.accountcenter.ui.view.AnalyticsPage;
import com.galdavan.accountcenter.ui.view.scrollview.SecureHomeScrollView;
import com.galdavan.accountcenter.ui.view.tiledsecurehome.AvailableCreditListItemView;
import com.galdavan.accountcenter.ui.view.tiledsecurehome.CreditLimitIncreaseListItemView;
import com.galdavan.accountcenter.ui.view.tiledsecurehome.MakeAPaymentListItemView;
import com.galdavan.accountcenter.ui.view.tiledsecurehome.PaymentsRowListItemView;
import com.galdavan.accountcenter.ui.view.tiledsecurehome.RewardsListItemView;
import com.galdavan.accountcenter.utility.AlertDialogDisplayer;
import com.galdavan.accountcenter.utility.Constants;
import com.galdavan.accountcenter.utility.PaymentsDataCache;
import com.galdavan.accountcenter.utility.StringUtility;
import com.galdavan.client.api.SsoHost;
import com.google.android.material.snackbar.Snackbar;

import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Observable;
import java.util.Observer;

@AnalyticsPage("NAC:Secure:AccountSummary")
public class TiledSecureHomeFragment extends SecureHomeBase implements TiledSecureHomeFragmentPresenter, Observer
{
    /**
     * Chains animations: animateTransition hands this to the container's digital-card animation,
     * so the scroll view slides up only after the card has finished moving.
     */
    public class SlideUpScrollViewAnimationListener implements Animation.AnimationListener
    {

        @Override
        public void onAnimationEnd(Animation animation)
        {
            slideUpScrollView();
        }

        @Override
        public void onAnimationRepeat(Animation animation)
        {
        }

        @Override
        public void onAnimationStart(Animation animation)
        {
        }

    }
    /**
     * Attached to the preloaded slide-down animation. slideDownScrollView makes the view visible
     * before it slides out, so this listener hides it at the end; otherwise it would stay shown at
     * its resting position.
     */
    public class MVCAnimationListener implements Animation.AnimationListener
    {

        @Override
        public void onAnimationEnd(Animation animation)
        {
            scrollView.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onAnimationRepeat(Animation animation)
        {

        }

        @Override
        public void onAnimationStart(Animation animation)
        {

        }
    }

    /**
     * Forwards spring updates and the at-rest callback for the given scroll view to the base-class
     * handlers.
     */
    public class TiledSecureHomeSimpleSpringListener extends SimpleSpringListener
    {
        public SecureHomeScrollView scrollView;

        public TiledSecureHomeSimpleSpringListener(SecureHomeScrollView scrollView)
        {
            this.scrollView = scrollView;
        }

        @Override
        public void onSpringAtRest(Spring spring)
        {
            handleScrollViewOnSprintAtRest();
        }

        @Override
        public void onSpringUpdate(Spring spring)
        {
            handleScrollOnSpringUpdate(scrollView, spring);
        }
    }

    /**
     * NORMALIZED_TIME is the interpolated time at which the row animation ends and is also the
     * overshoot tension; the row starts 1 px tall, waits 1500 ms and grows over 500 ms.
     */
    public static final int NORMALIZED_TIME = 1;
    public static final int CLI_ROW_INITIAL_HEIGHT = 1;
    public static final int ANIMATION_OFFSET = 1500;
    public static final int ANIMATION_DURATION = 500;
    public static final String TAG = TiledSecureHomeFragment.class.getSimpleName();

    @Inject
    public ApplicationConfiguration applicationConfiguration;
    @Inject
    public RewardsCertificatesManager rewardsCertificatesManager;
    @Inject
    public CreditLimitIncreaseManager creditLimitIncreaseManager;
    @Inject
    public PaymentsDataCache paymentsDataCache;


    public PaymentsRowListItemView paymentsRow;
    public AvailableCreditListItemView creditSummaryListView;
    public DigitalCardButtonView digitalCardButton;
    public CreditLimitIncreaseListItemView creditLimitIncreaseRow;
    public LinearLayout tiledSecureHomePane;
    /**
     * Read from the arguments in onCreate and cleared by animateTransition, so only the first
     * resume after creation plays the card slide.
     */
    public boolean animateCardSlide;
    /**
     * Set in onCreate and cleared once the credit-limit row has animated; later resumes just show
     * the row.
     */
    public boolean isAnimateCreditLimitIncreaseRequest;
    public RewardsListItemView rewardsRow;
    public MakeAPaymentListItemView makeAPaymentRow;
    public SecureHomeScrollView scrollView;
    public Animation slideDownScrollViewAnimation;

    private static final String ANIMATE_CARD_SLIDE = "animateCardSlide";

    /**
     * Public and replaceable, so the snackbar factory and the current time seen by the
     * tier-message logic can be swapped without changing the methods that use them.
     */
    public SnackbarProvider snackbarProvider = new SnackbarProvider();
    public Snackbar snackBar;
    public DateProvider dateProvider = new DateProvider()
    {
        @Override
        public Date getDate()
        {
            return new Date();
        }
    };

    /**
     * Passes the flag through the arguments Bundle rather than a field, so onCreate can read it
     * back.
     */
    public static TiledSecureHomeFragment newInstance(boolean animateCardSlide)
    {
        TiledSecureHomeFragment homeFragment = new TiledSecureHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ANIMATE_CARD_SLIDE, animateCardSlide);
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // With no arguments animateCardSlide keeps its default false, and the screen appears
        // without the card slide.
        if (arguments != null)
        {
            animateCardSlide = arguments.getBoolean(ANIMATE_CARD_SLIDE);
        }
        isAnimateCreditLimitIncreaseRequest = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        // Matched by deleteObserver in onDestroyView; every created view registers once and is
        // removed once.
        paymentsDataCache.addObserver(this);

        view = inflater.inflate(R.layout.ads_fragment_tiledsecurehome, container, false);
        scrollView = view.findViewById(R.id.ads_tiled_securehome_scrollview);
        tiledSecureHomePane = view.findViewById(R.id.tiled_securehome_pane);
        rewardsRow = view.findViewById(R.id.adsnac_securehome_rewards_list_item_view);
        digitalCardButton = view.findViewById(R.id.adsnac_securehome_digital_card_button);
        makeAPaymentRow = view.findViewById(R.id.adsnac_securehome_make_a_payment_list_item_view);
        paymentsRow = view.findViewById(R.id.adsnac_securehome_payments_view);

        digitalCardButton.setPresenter(this);
        plugin.getFragmentController().getContainerFragment().getRewardsTier().setText(configMapper.get("globalSecureCardProgramNameTitle").toString());
        plugin.getFragmentController().getContainerFragment().getRewardsTier().setVisibility(View.VISIBLE);

        creditSummaryListView = view.findViewById(R.id.adsnac_securehome_available_credit_list_item_view);

        configureScrollView();
        creditLimitIncreaseRow = view.findViewById(R.id.adsnac_securehome_credit_limit_increase_item_view);

        // Each alert flag is cleared after display, so recreating the view does not show the same
        // alert again.
        if (plugin.shouldShowMVCDerogatoryAlert())
        {
            plugin.displayDerogatoryAlert(null);
            plugin.setShowMVCDerogatoryAlert(false);
        }
        if (plugin.shouldShowZeroBalanceAlert())
        {
            FragmentActivity activity = getActivity();
            String title = configMapper.get("makeAPaymentZeroBalanceErrorTitle").toString();
            String msg = configMapper.get("makeAPaymentZeroBalanceErrorMsg").toString();
            String btnText = configMapper.get("makeAPaymentZeroBalanceErrorButtonText").toString();
            // Uses the name of the top back-stack entry as page id, falling back to "" when any
            // link in that chain is null.
            String pageId = (plugin != null && plugin.getFragmentController() != null && plugin.getFragmentController().getTopBackStackEntry() != null &&
                    plugin.getFragmentController().getTopBackStackEntry().getName() != null) ?
                    plugin.getFragmentController().getTopBackStackEntry().getName() : "";
            AlertDialogDisplayer.lastAlertDialog = AlertDialogDisplayer.alertOneButtonTitle(activity, title, msg, btnText, null, pageId);
            plugin.setShowZeroBalanceAlert(false);
        }

        // Loaded once per view and reused by every slideDownScrollView call.
        slideDownScrollViewAnimation = AnimationUtils.loadAnimation(getContext(),
                R.anim.ads_slide_out_bottom);

        slideDownScrollViewAnimation.setAnimationListener(new MVCAnimationListener());

        return view;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Skips deregistration when the cache field was never set, so tearing down does not fail.
        if (paymentsDataCache == null)
        {
            return;
        }
        paymentsDataCache.deleteObserver(this);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // The snackbar is dismissed on pause so it does not stay on screen after the user leaves.
        bus.post(new MvcClickListenerEvent(null));

        if (snackBar != null)
        {
            snackBar.dismiss();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        checkIfConfirmTaskIsVisible();
        // The scroll view starts hidden on every resume; one of the three branches below makes it
        // visible again, either at once or when an animation ends.
        scrollView.setVisibility(View.INVISIBLE);
        Injector.inject(this);
        configureLeftListener();
        hideActionBar();
        setConfiguration();
        resetScrollParallax();

        // Precedence: a requested card slide wins over the container's digital-card animation, and
        // the plain display is used only when neither applies.
        if (animateCardSlide)
        {
            animateTransition();
        }
        else if (plugin.getFragmentController().getContainerFragment().doDigitalCardAnimation)
        {
            slideUpScrollView();
        }
        else
        {
            showWithoutAnimating();
        }

        plugin.getFragmentController().getContainerFragment().moveCertificateBack();
        digitalCardButton.configureDigitalCardButton();
        bus.post(new UpdateCreditLimitViewRequest());
        rewardsCertificatesManager.requestRewardsCertificates();
        // The certificate card is shown only when at least one certificate is available and
        // nativeEnableCertPresentment is true; it is never hidden here.
        if (showRewardCertificate())
        {
            plugin.getFragmentController().getContainerFragment().getView().findViewById(R.id.adsnac_certificatecard).setVisibility(View.VISIBLE);
        }
        // When eligible, the row animates on the first resume and is shown directly afterwards,
        // and the display is tracked on each resume; otherwise the row is removed from layout.
        if (creditLimitIncreaseManager.isEligible())
        {
            if (isAnimateCreditLimitIncreaseRequest)
            {
                animateCreditLimitIncreaseRequestRow();
            }
            else
            {
                creditLimitIncreaseRow.setVisibility(View.VISIBLE);
            }
            mAnalytics.trackAction("nac.navElementDisplayed", "NAC:Secure:Home:RequestCreditLimitBanner");
        }
        else
        {
            creditLimitIncreaseRow.setVisibility(View.GONE);
        }

        showTierMessageSnackbar();
    }

    @Subscribe
    public void onRewardsCertificateDataUpdatedEvent(final RewardsCertificateDataUpdatedEvent rewardsCertificateDataUpdatedEvent)
    {
        digitalCardButton.configureDigitalCardButton();
        if (showRewardCertificate())
        {
            plugin.getFragmentController().getContainerFragment().getView().findViewById(R.id.adsnac_certificatecard).setVisibility(View.VISIBLE);
            plugin.getFragmentController().getContainerFragment().bounceCertificateCard();
        }
    }

    @Override
    public void refreshStickyButton()
    {
    }

    @Override
    public void setOffline(Boolean offline)
    {
    }

    @Override
    public Boolean isOffline()
    {
        return null;
    }

    @Override
    public void showDigitalCard()
    {
    }

    @Override
    public void setConfiguration()
    {
        super.setConfiguration();
        // The top padding uses the same offset (NEW_SECURE_HOME_TOPMARGIN - 7) as the
        // scroll-stopped listener in configureScrollView; change both together.
        tiledSecureHomePane.setPadding(0, Constants.NEW_SECURE_HOME_TOPMARGIN - 7, 0, 0);

        plugin.getFragmentController().getContainerFragment().setDigitalCardImages();

        // The rewards row is only made visible here, never hidden, unlike the two payment rows
        // below, which are set either way.
        if (shouldShowRewardsRow())
        {
            rewardsRow.setVisibility(View.VISIBLE);
        }
        if (shouldShowPaymentRow())
        {
            makeAPaymentRow.setVisibility(View.VISIBLE);
        }
        else {
            makeAPaymentRow.setVisibility(View.GONE);
        }
        if (isDynamicPaymentsRowEnabled())
        {
            paymentsRow.setVisibility(View.VISIBLE);
        }
        else
        {
            paymentsRow.setVisibility(View.GONE);
        }
    }

    @Override
    public void slideDownScrollView()
    {
        // Made visible while sliding out; MVCAnimationListener hides it once the animation ends.
        scrollView.startAnimation(slideDownScrollViewAnimation);
        scrollView.setVisibility(View.VISIBLE);
    }

    /**
     * Slides the scroll view in from the bottom and hands the fragment to
     * AnimateDialAnimationListener for the end of that animation. Any exception from loading or
     * starting the animation is caught and not rethrown.
     */
    private void slideUpScrollView()
    {
        try
        {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.ads_slide_in_bottom);
            animation.setAnimationListener(new AnimateDialAnimationListener(this));
            scrollView.startAnimation(animation);
            scrollView.setVisibility(View.VISIBLE);
        }
        catch (Exception e)
        {
            e.getStackTrace().toString();
        }
    }

    private void animateTransition()
    {
        // The slide-up is not started here; SlideUpScrollViewAnimationListener starts it when the
        // card animation ends.
        plugin.getFragmentController().getContainerFragment().animateDigitalCard(7, 7,
                false, new SlideUpScrollViewAnimationListener());
        // Cleared at once, so a later resume takes another branch until onCreate reads the
        // argument again.
        animateCardSlide = false;
    }

    private void animateCreditLimitIncreaseRequestRow()
    {
        // Measures the row first to learn the full height it will grow to.
        creditLimitIncreaseRow.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = creditLimitIncreaseRow.getMeasuredHeight();

        // Starts the row 1 px tall and visible, so it can grow from almost nothing.
        creditLimitIncreaseRow.getLayoutParams().height = CLI_ROW_INITIAL_HEIGHT;
        creditLimitIncreaseRow.setVisibility(View.VISIBLE);

        Animation animation = new Animation()
        {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t)
            {
                // Height follows interpolated time: with targetHeight 200, time 0.5 gives 100 px,
                // and an overshoot of 1.1 gives 220 px. At exactly 1, the end value of
                // OvershootInterpolator, the height switches to WRAP_CONTENT so the row ends at
                // its natural size.
                creditLimitIncreaseRow.getLayoutParams().height = interpolatedTime == NORMALIZED_TIME
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                creditLimitIncreaseRow.requestLayout();
            }

            @Override
            public boolean willChangeBounds()
            {
                return true;
            }
        };

        // The row waits 1500 ms, grows over 500 ms, and overshoots with tension 1 before settling.
        animation.setStartOffset(ANIMATION_OFFSET);
        animation.setInterpolator(new OvershootInterpolator(NORMALIZED_TIME));
        animation.setDuration(ANIMATION_DURATION);
        creditLimitIncreaseRow.startAnimation(animation);
        // Cleared so later resumes skip the animation and only set the row visible.
        isAnimateCreditLimitIncreaseRequest = false;
    }

    private void configureLeftListener()
    {
        ActionBarView actionBarView = getSharedActionBar();
        // Gives the left action-bar button a dismissal handler only when the bar allows dismissal;
        // otherwise any earlier handler is removed.
        if (actionBarView.canDismiss())
        {
            actionBarView.setUpLeftListenerForDismissal(getActivity(), false);
        }
        else
        {
            actionBarView.setLeftListener(null);
        }
    }

    private void configureScrollView()
    {
        setScrollViewListener(scrollView);
        TiledSecureHomeSimpleSpringListener springListener = new TiledSecureHomeSimpleSpringListener(scrollView);
        scrollView.setOnScrollStoppedListener(new SecureHomeScrollStoppedListener(scrollView, Constants.NEW_SECURE_HOME_TOPMARGIN - 7));
        initializeSpringSystem(springListener);
        // Sets the spring's end value to 0 once the scroll listeners and spring system are set up.
        scrollViewSpring.setEndValue(0);
    }

    private boolean isDynamicPaymentsRowEnabled()
    {
        return configMapper.get("isDynamicPaymentRowEnabled").toBoolean();
    }

    private boolean shouldShowPaymentRow()
    {
        boolean isPaymentRowEnabled = configMapper.get("isPaymentRowEnabled").toBoolean();
        return isPaymentRowEnabled;
    }

    private boolean shouldShowRewardsRow()
    {
        boolean shouldShowRewardsRow;

        // are rewards even enabled?
        boolean isRewardsEnabled = configMapper.get("isRewardsEnabled").toBoolean();
        shouldShowRewardsRow = isRewardsEnabled;

        if (shouldShowRewardsRow)
        {
            // is the rewards link supposed to be on the secure home menu?
            boolean isRewardsRowEnabled = configMapper.get("isRewardsRowEnabled").toBoolean();

            // if not, it is only shown when SSO is off or the account isn't linked
            if (!isRewardsRowEnabled)
            {
                // Example: rewards on, row flag off, SSO on and account LINKED hides the row; with
                // SSO off, or a state other than LINKED, it stays shown.
                boolean linkStateChecksOut = plugin.getSsoHost().getLinkState() != SsoHost.LinkState.LINKED;

                // if sso is enabled and we've linked then hide the link
                boolean isSsoEnabled = configMapper.get("isSingleSignOnEnabled").toBoolean();
                if (isSsoEnabled && !linkStateChecksOut)
                {
                    shouldShowRewardsRow = false;
                }
            }
        }
        return shouldShowRewardsRow;
    }

    private boolean showRewardCertificate()
    {
        // Both conditions must hold: an empty certificate list alone hides the card whatever the
        // config says.
        return !rewardsCertificatesManager.getAvailableRewardsCertificates().isEmpty() && configMapper.get("nativeEnableCertPresentment").toBoolean();
    }

    public GradientDrawable getBackgroundWithBorder()
    {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.WHITE);
        gradientDrawable.setStroke(1, Color.BLACK);
        return gradientDrawable;
    }

    @Override
    public void update(Observable observable, Object o)
    {
        // The notification argument must be an Observers value; SCHEDULED_PAYMENTS and every other
        // value are ignored.
        switch ((Observers) o)
        {
            case SCHEDULED_PAYMENTS:
                break;
            default:
        }
    }

    private void showTierMessageSnackbar()
    {
        // The snackbar is built only when the config flag is on, rewards data is present and the
        // display delay has passed.
        TierLevelSnackBarShower tierLevelSnackBarShower = new TierLevelSnackBarShower();
        if (tierLevelSnackBarShower.shouldShow())
        {
            TierLevelMessageBuilder tierLevelMessageBuilder = new TierLevelMessageBuilder();
            String message = tierLevelMessageBuilder.getMessage();
            // Config gives seconds, Snackbar wants milliseconds: 5 becomes 5000, and a missing
            // value becomes 0.
            int autoDismissDuration = configMapper.get("tierLevelMessageAutoDismissDurationSeconds").toInt(0) * 1000;
            // Without a view no snackbar is built, yet the display date below is still recorded,
            // which restarts the delay.
            if (getView() != null)
            {
                // The message is wrapped in a font tag using offlineTextColor, and the HTML is
                // parsed to styled text.
                snackBar = snackbarProvider.make
                        (
                                getView(),
                                Html.fromHtml(MessageFormat.format("<font color=\"{0}\">{1}</font>",
                                        configMapper.get("offlineTextColor").toString(), message)),
                                autoDismissDuration
                        );
                snackBar.getView().setBackgroundColor(configMapper.get("secondaryActionBackground").toColor());
                snackBar.setActionTextColor(configMapper.get("offlineTextColor").toColor());
                TextView snackBarText = (TextView)snackBar.getView().findViewById(com.galdavan.accountcenter.R.id.snackbar_text);
                // Allows up to ten lines so a long tier message is not cut short.
                snackBarText.setMaxLines(10);
                View.OnClickListener onClickListener = new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {

                    }
                };
                // The action's listener is empty; the button is there only for the Snackbar's own
                // dismissal on action click.
                snackBar.setAction("DISMISS", onClickListener);
                snackBar.show();
            }
            updateApplicationConfiguration();
        }
    }

    /**
     * Decides whether the tier-level message may be shown, using config, the account's rewards
     * data and the last display date.
     */
    public class TierLevelSnackBarShower
    {

        private boolean configuredToShow()
        {
            return configMapper.get("nativeEnableTierLevelMessage").toBoolean(false);
        }

        public boolean shouldShow()
        {
            return (configuredToShow() && !dataIsMissing() && itsTimeToShow());
        }

        private boolean itsTimeToShow()
        {
            Date lastDisplayDate = applicationConfiguration.getLastTierLevelMessageDisplayedDate();
            if (lastDisplayDate == null)
            {
                // A null date means the message has never been shown, so it shows at once.
                return true;
            }
            else
            {
                // Example: delay 7 and last shown 8 days ago gives 7 <= 8, so it shows; a missing
                // delay reads as 0, so it shows on every check.
                int daysBetweenMessageDisplays = configMapper.get("tierLevelMessageDelay").toInt(0);
                int daysSinceLastDisplayed = computeDaysSinceLastDisplayed(lastDisplayDate);
                boolean delayIsFinishedAndMsgCanBeShown = daysBetweenMessageDisplays <= daysSinceLastDisplayed;
                return delayIsFinishedAndMsgCanBeShown;
            }
        }

        private int computeDaysSinceLastDisplayed(Date lastDisplayDate)
        {
            // The absolute difference makes a stored date in the future count as elapsed time too.
            // Integer division drops partial days: 47 hours gives 1.
            long millis = Math.abs(dateProvider.getDate().getTime() - lastDisplayDate.getTime());
            int daysSinceLastDisplayed = (int) (millis / (1000L * 60 * 60 * 24));
            return daysSinceLastDisplayed;
        }

        /**
         * Missing account or rewards counts as missing data. Otherwise top-tier members need
         * points-to-maintain, and everyone else needs points-to-next-level.
         */
        private boolean dataIsMissing()
        {
            MosaicRewards mosaicRewards = null;
            if (plugin.getAccount() != null)
            {
                mosaicRewards = plugin.getAccount().getMosaicRewards();
            }
            if (mosaicRewards == null)
            {
                return true;
            }
            boolean dataIsMissing;
            if (hasHighestTier())
            {
                dataIsMissing = mosaicRewards.getPointsToMaintainLevel() == null;
            }
            else
            {
                dataIsMissing = mosaicRewards.getPointsRequiredNextLevel() == null;
            }
            return dataIsMissing;
        }

        private boolean hasHighestTier()
        {
            if (plugin.getAccount() == null)
            {
                return false;
            }
            // Reads rewards without a null check; it relies on dataIsMissing having already
            // checked them. A null or empty next-level description means the top tier.
            String nextLevelDescription = plugin.getAccount().getMosaicRewards().getNextLevelDescription();
            boolean hasHighestTier = (StringUtility.isNullOrEmpty(nextLevelDescription)) ? true : false;
            return hasHighestTier;
        }
    }

    private void updateApplicationConfiguration()
    {
        // The date comes from the same dateProvider that computeDaysSinceLastDisplayed uses, so
        // both read one clock.
        Calendar date = Calendar.getInstance();
        date.setTime(dateProvider.getDate());
        date.set(Calendar.HOUR, 0);
        date.set(Calendar.MINUTE, 0);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);
        applicationConfiguration.setLastTierLevelMessageDisplayedDate(date.getTime());
        // Posts the changed configuration so bus listeners get the new display date.
        bus.post(new ApplicationConfigurationChanged(applicationConfiguration));
    }

    /**
     * Path used when no entry animation runs: it shows the content and card container at once and
     * sends false in the rewards-dial request.
     */
    private void showWithoutAnimating()
    {
        scrollView.setVisibility(View.VISIBLE);
        plugin.getFragmentController().getContainerFragment().showCardContainer();
        bus.post(new SetRewardsDialRequest(false));
    }


    /**
     * Builds with LENGTH_LONG, then replaces the duration with the given millisecond value.
     */
    public static class SnackbarProvider
    {
        public Snackbar make(@NonNull View view, @NonNull CharSequence charSequence, int autoDismissDuration)
        {
            Snackbar snackbar = Snackbar.make(view, charSequence, Snackbar.LENGTH_LONG);
            snackbar.setDuration(autoDismissDuration);
            return snackbar;
        }
    }

    /**
     * Source of the current time for the tier-message delay and the stored display date.
     */
    public interface DateProvider
    {
        Date getDate();
    }
}
