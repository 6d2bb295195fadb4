/*
 * Callbacks the home's child views use to reach the home screen; DigitalCardButtonView calls
 * slideDownScrollView before it opens the card.
 */
package com.galdavan.accountcenter.ui.securehome;

/**
 * What the secure home's own views (the digital card button, the reveal animation) ask of it.
 */
public interface TiledSecureHomeFragmentPresenter {

    void refreshStickyButton();

    void setOffline(Boolean offline);

    Boolean isOffline();

    void showDigitalCard();

    /**
     * Slides the home's tiles down out of view (the card is opened above them).
     */
    void slideDownScrollView();
}
