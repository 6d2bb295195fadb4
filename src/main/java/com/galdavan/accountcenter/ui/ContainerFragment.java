/*
 * Builds the frame around all screens. The action bar, the block screen and the digital card views
 * are found once in onCreateView, and screens reach them through the getters and the animation
 * helpers. onViewCreated installs a new FragmentController for this fragment in the plugin, which
 * every ADSNACFragment then uses; only on a fresh start does it show LoadingFragment and start the
 * initializer. onResume and onPause bracket the session timer, and onBackPressed tells the host
 * whether to close the account centre.
 */
package com.galdavan.accountcenter.ui;

import android.animation.ObjectAnimator;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.bus.WorkflowRouter;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.core.GlobalBusListener;
import com.galdavan.accountcenter.core.provider.InitializerProvider;
import com.galdavan.accountcenter.model.TransitionType;
import com.galdavan.accountcenter.services.SessionExtenderHelper;
import com.galdavan.accountcenter.ui.view.ActionBarView;
import com.galdavan.accountcenter.utility.Utility;

/**
 * The account centre's fragment inside the host's container view. It holds the account centre's
 * screens (child fragments, through the FragmentController), starts with the loading screen and
 * asks for the configuration.
 */
public class ContainerFragment extends Fragment {

    /**
     * The overlay switched by setBlockScreenVisible, which checks for null before onCreateView has
     * set it.
     */
    public View blockScreen;
    public ActionBarView actionBar;
    public View cardContainer;
    public View cardFront;
    public View certificateCard;
    public TextView rewardsTier;
    /**
     * The secure home reveals itself sliding up (after the card was shown by another screen).
     */
    public boolean doDigitalCardAnimation;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ads_fragment_container, container, false);
        blockScreen = view.findViewById(R.id.adsnac_blockscreen_content);
        actionBar = (ActionBarView) view.findViewById(R.id.adsnac_actionbar);
        cardContainer = view.findViewById(R.id.adsnac_digitalcard);
        cardFront = view.findViewById(R.id.adsnac_digitalcard_iv_front);
        certificateCard = view.findViewById(R.id.adsnac_certificatecard);
        rewardsTier = (TextView) view.findViewById(R.id.adsnac_container_rewards_tier);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ADSNACPlugin plugin = Injector.get(ADSNACPlugin.class);
        // A new controller is made each time the view is created, replacing the plugin's previous
        // one; onBackPressed compares its container to tell whether it belongs to this instance.
        plugin.setFragmentController(new FragmentController(requireActivity(), this, R.id.adsnac_fragment_container));
        // The returned objects are not kept; these calls only make the injector provide them
        // before any screen is shown.
        Injector.get(GlobalBusListener.class);
        Injector.get(WorkflowRouter.class);
        // An empty child back stack means a first start; after re-creation the restored screens
        // stay, and the loading screen and the initializer are not run again.
        if (getChildFragmentManager().getBackStackEntryCount() == 0) {
            plugin.getFragmentController().changeFragments(new LoadingFragment(), TransitionType.DEFAULT);
            InitializerProvider.getInstance().start();
        }
    }

    /**
     * Back in the account centre with a signed-in account, the session clock starts again.
     */
    @Override
    public void onResume() {
        super.onResume();
        ADSNACPlugin plugin = Injector.get(ADSNACPlugin.class);
        if (plugin.getAccount() != null) {
            // The session length comes from the nativeSessionLength setting, read as an int with 0
            // passed to toInt as the fallback; with no signed-in account the timer is not started.
            plugin.startSession(Injector.get(ConfigMapper.class).get("nativeSessionLength").toInt(0));
        }
    }

    /**
     * Leaving the account centre extends the session and stops its clock.
     */
    @Override
    public void onPause() {
        super.onPause();
        new SessionExtenderHelper().handleSessionOnPause();
    }

    public ActionBarView getActionBar() {
        return actionBar;
    }

    /**
     * The text under the card (the card programme's name on the secure home).
     */
    public TextView getRewardsTier() {
        return rewardsTier;
    }

    /**
     * The card shown above the secure home.
     */
    public View getCardContainer() {
        return cardContainer;
    }

    public void showCardContainer() {
        cardContainer.setVisibility(View.VISIBLE);
    }

    /**
     * GONE frees the card's space in the layout, unlike the INVISIBLE used by animateDigitalCard.
     */
    public void hideCardContainer() {
        cardContainer.setVisibility(View.GONE);
    }

    /**
     * The card's front image (DigitalCardProperties) on the card colour from the configuration
     * ("card-image-default-card-color", text colour "card-image-default-text-color").
     */
    public void setDigitalCardImages() {
        ConfigMapper configMapper = Injector.get(ConfigMapper.class);
        // The front image goes into cardFront; when the configured colour is present, it becomes
        // the background with rounded corners.
        Injector.get(ImageLoader.class).loadCardImage(requireActivity(), new DigitalCardProperties().getCardFrontImageUrl(), (ImageView) cardFront);
        if (configMapper.has("card-image-default-card-color")) {
            GradientDrawable card = new GradientDrawable();
            card.setColor(configMapper.get("card-image-default-card-color").toColor());
            // dpToPx turns 10 dp into pixels for the current screen density.
            card.setCornerRadius(Utility.dpToPx(10));
            cardFront.setBackground(card);
        }
        if (configMapper.has("card-image-default-text-color")) {
            rewardsTier.setTextColor(configMapper.get("card-image-default-text-color").toColor());
        }
    }

    /**
     * The card slides into its place from xDp/yDp (dp) away; the listener hears the animation.
     * With keepHidden the card is not shown.
     */
    public void animateDigitalCard(int xDp, int yDp, boolean keepHidden, Animation.AnimationListener listener) {
        // TranslateAnimation takes pixel offsets and runs from the given start back to 0, so the
        // card ends at its layout position; for xDp 0 and yDp 200 it starts 200 dp lower, since
        // positive y is down, and rises into place over 500 ms.
        Animation animation = new TranslateAnimation(Utility.dpToPx(xDp), 0, Utility.dpToPx(yDp), 0);
        animation.setDuration(500);
        animation.setAnimationListener(listener);
        // INVISIBLE keeps the card's space in the layout while the animation runs unseen; VISIBLE
        // shows the card moving.
        cardContainer.setVisibility(keepHidden ? View.INVISIBLE : View.VISIBLE);
        cardContainer.startAnimation(animation);
    }

    /**
     * The certificate card goes back behind the card.
     */
    public void moveCertificateBack() {
        // Cancels any animation started through animate() and puts the card back at offset 0.
        certificateCard.animate().cancel();
        certificateCard.setTranslationY(0);
    }

    /**
     * The certificate card peeks out above the card and settles back a little, to show that a
     * certificate is there.
     */
    public void bounceCertificateCard() {
        // Resetting first makes every bounce start from the resting place, even if an earlier
        // bounce left the card at -12 dp.
        certificateCard.setTranslationY(0);
        // Keyframes 0, -24 dp and -12 dp: a negative translation moves up, so the card rises 24
        // dp, then settles 12 dp above its rest, with the bounce interpolator applied over the
        // whole 600 ms run.
        ObjectAnimator bounce = ObjectAnimator.ofFloat(certificateCard, View.TRANSLATION_Y, 0, -Utility.dpToPx(24), -Utility.dpToPx(12));
        bounce.setDuration(600);
        bounce.setInterpolator(new BounceInterpolator());
        bounce.start();
    }

    public void setBlockScreenVisible(boolean visible) {
        if (blockScreen != null) {
            blockScreen.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * A back press: goes one screen back; false when the account centre should be closed.
     */
    public boolean onBackPressed() {
        ADSNACPlugin plugin = Injector.get(ADSNACPlugin.class);
        FragmentController fragmentController = plugin.getFragmentController();
        // False when there is no controller, when the plugin's controller was made by another
        // ContainerFragment, or when the controller's back() returns false.
        return fragmentController != null && fragmentController.getContainerFragment() == this && fragmentController.back();
    }
}
