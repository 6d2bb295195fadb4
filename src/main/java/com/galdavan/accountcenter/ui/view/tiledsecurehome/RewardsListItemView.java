/*
 * Fills a secure-home rewards row. The label and dial colours come from configuration at
 * construction, but the points text and dial fill are set only when a SetRewardsDialRequest
 * arrives, which needs the view to be attached and registered on the bus. The fill angle is the
 * dial's container angle times filledShare, which reads the plugin account's rewards data. A tap
 * either swaps in the certificates fragment through the plugin's fragment controller or runs a
 * route command, depending on a configuration flag.
 */
package com.galdavan.accountcenter.ui.view.tiledsecurehome;

import ads.com.squareup.otto.Bus;
import ads.com.squareup.otto.Subscribe;
import ads.javax.inject.Inject;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.bus.SetRewardsDialRequest;
import com.galdavan.accountcenter.bus.WorkflowRegistry;
import com.galdavan.accountcenter.model.TransitionType;
import com.galdavan.accountcenter.network.model.response.common.MosaicRewards;
import com.galdavan.accountcenter.ui.rewards.RewardsCertificatesFragment;
import com.galdavan.accountcenter.ui.view.ADSAnimatedDialView;
import com.galdavan.accountcenter.ui.view.TappableAnimationView;
import com.galdavan.accountcenter.utility.StringUtility;

/**
 * The secure home's rewards row: the program name, the account's points and a dial filled by the
 * share of the points the next level needs (full at the highest level). A SetRewardsDialRequest
 * fills the dial, animated or at once; a tap opens the rewards card (MOBILE_VIRTUAL_CARD), or the
 * rewards certificates when the configuration presents them (nativeEnableCertPresentment).
 */
public class RewardsListItemView extends TappableAnimationView {

    /**
     * Milliseconds, as passed to ValueAnimator.setDuration, for the dial to sweep from empty to
     * its target.
     */
    public static final long DIAL_ANIMATION_DURATION = 1000;

    @Inject
    public ADSNACPlugin plugin;
    @Inject
    public Bus bus;

    public TextView label;
    public TextView points;
    public ADSAnimatedDialView dial;

    public RewardsListItemView(Context context) {
        super(context);
        if (!isInEditMode()) {
            initializeView(context);
        }
    }

    public RewardsListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            initializeView(context);
        }
    }

    public RewardsListItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            initializeView(context);
        }
    }

    private void initializeView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ads_rewards_list_item, this);
        label = findViewById(R.id.adsnac_tiled_securehome_rewards_listbutton_tv_label);
        points = findViewById(R.id.adsnac_tiled_securehome_rewards_points);
        dial = findViewById(R.id.adsnac_rewards_animated_dial);
        label.setText(configMapper.get("globalSecureCardProgramNameTitle").toString());
        dial.setColors(new ADSAnimatedDialView.DialColors(configMapper.get("secondaryActionBackground").toString(null),
                configMapper.get("placeHolderTextColor").toString(null)));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mAnalytics.trackAction("nac.buttonClick", "NAC:Secure:Home:Rewards");
                // The flag is read on every tap, so a configuration change takes effect without
                // rebuilding the row.
                if (configMapper.get("nativeEnableCertPresentment").toBoolean()) {
                    plugin.getFragmentController().changeFragments(RewardsCertificatesFragment.newInstance(false), TransitionType.SLIDE_HORIZONTAL);
                } else {
                    new DefaultTileRouteCommand(WorkflowRegistry.MOBILE_VIRTUAL_CARD).execute(plugin, bus, configMapper);
                }
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            // Nothing is refreshed on attach; the points and dial stay as they were until the next
            // request arrives.
            bus.register(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (!isInEditMode()) {
            bus.unregister(this);
        }
        super.onDetachedFromWindow();
    }

    @Subscribe
    public void onSetRewardsDialRequest(SetRewardsDialRequest request) {
        MosaicRewards rewards = plugin.getAccount() == null ? null : plugin.getAccount().getMosaicRewards();
        Integer total = rewards == null ? null : rewards.getTotalPoints();
        // The points text is blank when the account, its rewards or the total is missing.
        points.setText(total == null ? "" : new StringUtility().formatIntegerToWholeNumber(total));
        // Example: a container angle of 270 with 300 points and 200 still needed gives 270 times
        // 0.6 = 162 of fill.
        float angle = dial.getContainerAngle() * filledShare(rewards);
        if (request.shouldAnimate()) {
            // Every animated request starts again from empty, even if the dial was already filled.
            // Each frame sets the fill and invalidates so the dial redraws.
            ValueAnimator animator = ValueAnimator.ofFloat(0, angle);
            animator.setDuration(DIAL_ANIMATION_DURATION);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    dial.setFillAngle((Float) animation.getAnimatedValue());
                    dial.invalidate();
                }
            });
            animator.start();
        } else {
            // Without animation the fill jumps straight to the target, and invalidate forces the
            // redraw.
            dial.setFillAngle(angle);
            dial.invalidate();
        }
    }

    /**
     * points / (points + points still needed for the next level), 1 at the highest level, 0
     * without rewards data.
     */
    public static float filledShare(MosaicRewards rewards) {
        // No rewards or no total means an empty dial.
        if (rewards == null || rewards.getTotalPoints() == null) {
            return 0;
        }
        // A missing next-level description or missing required points counts as the top level, so
        // the dial is full.
        if (StringUtility.isNullOrEmpty(rewards.getNextLevelDescription()) || rewards.getPointsRequiredNextLevel() == null) {
            return 1;
        }
        float have = rewards.getTotalPoints();
        float need = have + rewards.getPointsRequiredNextLevel();
        // Example: 300 points with 200 still needed gives 300 / 500 = 0.6. A sum of zero or less
        // returns 1 instead of dividing. min caps anything above 1, e.g. 300 points with -100
        // needed gives 300 / 200, capped to 1.
        return need <= 0 ? 1 : Math.min(1, have / need);
    }

    @Override
    public View getBackgroundView() {
        // Only this container animates on tap.
        return findViewById(R.id.adsnac_tiled_securehome_rewards_listbutton_rl_container);
    }

    @Override
    public boolean shouldAnimateTapState() {
        return true;
    }
}
