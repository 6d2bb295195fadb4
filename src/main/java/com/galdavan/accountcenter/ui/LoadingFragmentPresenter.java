/*
 * LoadingFragment implements it and passes itself to its ConfigurationReloadView.
 */
package com.galdavan.accountcenter.ui;

/**
 * A screen that shows a loading state while the configuration is (re)loaded.
 */
public interface LoadingFragmentPresenter {
    void setLoadingState();

    void setErrorState();
}
