/*
 * Acts only when the animation ends: it then posts a SetRewardsDialRequest(true) on the bus
 * fetched from the Injector, while start and repeat do nothing.
 */
package com.galdavan.accountcenter.ui.animation;

import ads.com.squareup.otto.Bus;

import android.view.animation.Animation;

import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.bus.SetRewardsDialRequest;
import com.galdavan.accountcenter.ui.securehome.TiledSecureHomeFragmentPresenter;

/**
 * At the end of the secure home's reveal animation, the rewards dial fills with its animation.
 */
public class AnimateDialAnimationListener implements Animation.AnimationListener {

    public final TiledSecureHomeFragmentPresenter presenter;

    public AnimateDialAnimationListener(TiledSecureHomeFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The bus is fetched at each end, so a restarted animation posts another request.
        Injector.get(Bus.class).post(new SetRewardsDialRequest(true));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
