/*
 * Shared scrolling behaviour for secure home screens. setScrollViewListener keeps the scroll view
 * and makes every scroll change shift the card container, held by the container fragment, upward
 * by half the scroll distance. initializeSpringSystem creates a spring whose updates go to the
 * subclass's listener, and the two handle methods turn those updates into scroll positions and
 * card offsets. Methods that use the stored scroll view check it for null, since it is set only by
 * setScrollViewListener.
 */
package com.galdavan.accountcenter.ui.securehome;

import ads.com.facebook.rebound.SimpleSpringListener;
import ads.com.facebook.rebound.Spring;
import ads.com.facebook.rebound.SpringSystem;

import android.view.View;

import com.galdavan.accountcenter.ui.ADSNACFragment;
import com.galdavan.accountcenter.ui.view.scrollview.SecureHomeScrollView;

/**
 * The base of the secure home: its scroll view moves the card shown above it at half speed
 * (parallax), and a spring can scroll it (scrollViewSpring, driven by the subclass's listener).
 */
public abstract class SecureHomeBase extends ADSNACFragment {

    /**
     * Half of the scroll distance: scrolling down by 200 moves the card up by 100.
     */
    public static final float PARALLAX_FACTOR = 0.5f;

    /**
     * Stays null until setScrollViewListener runs.
     */
    public SecureHomeScrollView secureHomeScrollView;
    public SpringSystem springSystem;
    public Spring scrollViewSpring;

    /**
     * The card above the home belongs to the home: it is hidden when another screen comes.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, so the card is hidden whenever the home leaves the foreground.
        plugin.getFragmentController().getContainerFragment().hideCardContainer();
    }

    /**
     * Scrolling the home moves the card above it.
     */
    public void setScrollViewListener(SecureHomeScrollView scrollView) {
        secureHomeScrollView = scrollView;
        scrollView.setScrollViewListener(new SecureHomeScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(SecureHomeScrollView scrollView, int x, int y, int oldX, int oldY) {
                applyScrollParallax(y);
            }
        });
    }

    public void initializeSpringSystem(SimpleSpringListener springListener) {
        // Each call builds a new system and spring, replacing any earlier ones; the old spring
        // keeps its own listener.
        springSystem = SpringSystem.create();
        scrollViewSpring = springSystem.createSpring();
        scrollViewSpring.addListener(springListener);
    }

    /**
     * The spring's value is the scroll position.
     */
    public void handleScrollOnSpringUpdate(SecureHomeScrollView scrollView, Spring spring) {
        // The cast truncates the value, so a spring at 120.7 scrolls to 120.
        scrollView.scrollTo(0, (int) spring.getCurrentValue());
    }

    /**
     * At rest the card follows the final scroll position.
     */
    public void handleScrollViewOnSprintAtRest() {
        if (secureHomeScrollView != null) {
            // Uses the view's actual scroll position rather than the spring's value.
            applyScrollParallax(secureHomeScrollView.getScrollY());
        }
    }

    /**
     * Back to the top, card in place.
     */
    public void resetScrollParallax() {
        if (secureHomeScrollView != null) {
            secureHomeScrollView.scrollTo(0, 0);
        }
        // Runs even without a scroll view, so the card's translation is always cleared.
        applyScrollParallax(0);
    }

    public void applyScrollParallax(int scrollY) {
        View cardContainer = plugin.getFragmentController().getContainerFragment().getCardContainer();
        if (cardContainer != null) {
            // Negative translation moves the card up: a scrollY of 300 gives -150.
            cardContainer.setTranslationY(-scrollY * PARALLAX_FACTOR);
        }
    }

    /**
     * A task screen that blocked the screen (a confirmation in progress) has ended when the home
     * shows: the screen is unblocked.
     */
    public void checkIfConfirmTaskIsVisible() {
        // Unblocks the screen unconditionally; no visibility check happens here.
        plugin.getFragmentController().unblockScreen();
    }
}
