/*
 * Shows the account's rewards certificates behind two tabs, swapping one child list screen inside
 * a single container. Every resume resets the screen to not loaded, puts the error list in place
 * and asks RewardsCertificatesManager for the certificates. The bus event announcing updated data
 * marks the screen loaded and shows the selected tab. Until then, tab taps only record the choice,
 * so a tab picked while loading is shown when the event arrives.
 */
package com.galdavan.accountcenter.ui.rewards;

import ads.com.squareup.otto.Subscribe;
import ads.javax.inject.Inject;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.rewards.RewardsCertificateDataUpdatedEvent;
import com.galdavan.accountcenter.rewards.RewardsCertificatesManager;
import com.galdavan.accountcenter.ui.ADSNACFragment;
import com.galdavan.accountcenter.ui.view.AnalyticsPage;

/**
 * The account's rewards certificates in two tabs, available and expired (each list a child
 * screen). While they load, and when they could not be read, the error list shows (its retry
 * reads them again); once read, the chosen tab's list shows them.
 */
@AnalyticsPage("NAC:Secure:RewardsCertificates")
public class RewardsCertificatesFragment extends ADSNACFragment {

    @Inject
    public RewardsCertificatesManager rewardsCertificatesManager;

    /**
     * loaded gates tab switching and is reset on each resume; showExpired is not reset, so the
     * last chosen tab survives a resume.
     */
    public boolean loaded;
    public boolean showExpired;

    public static RewardsCertificatesFragment newInstance(boolean hideBackButton) {
        RewardsCertificatesFragment fragment = new RewardsCertificatesFragment();
        fragment.addHideBackButtonArgument(hideBackButton);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.ads_fragment_rewards_certificates, container, false);
        // Each listener carries the flag of the list it selects: false for available, true for
        // expired.
        view.findViewById(R.id.rewards_certificates_available_tab).setOnClickListener(new TabListener(false));
        view.findViewById(R.id.rewards_certificates_expired_tab).setOnClickListener(new TabListener(true));
        setConfiguration();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        showActionBar();
        setActionBarTitle(getString(R.string.settings_rewards_certificates_title));
        // Cleared before the new request, so taps made while it is pending do not show lists from
        // earlier data.
        loaded = false;
        showList(ErrorCertificateListFragment.newInstance(hideBackButton));
        // The answer comes back on the bus as RewardsCertificateDataUpdatedEvent.
        rewardsCertificatesManager.requestRewardsCertificates();
    }

    @Subscribe
    public void onRewardsCertificateDataUpdatedEvent(RewardsCertificateDataUpdatedEvent event) {
        loaded = true;
        // Builds a new list screen from the manager's current lists every time the data is
        // updated.
        showTab();
    }

    public void showTab() {
        // Each switch creates a new list screen from the manager's lists rather than reusing the
        // previous one.
        showList(showExpired
                ? ExpiredCertificateListFragment.newInstance(rewardsCertificatesManager.getExpiredRewardsCertificates(), hideBackButton)
                : AvailableCertificateListFragment.newInstance(rewardsCertificatesManager.getAvailableRewardsCertificates(), hideBackButton));
    }

    public void showList(Fragment list) {
        // replace removes whatever list was in the container, and commitNow applies it
        // synchronously, so the new list is in place when this returns.
        getChildFragmentManager().beginTransaction().replace(R.id.mRelativeLayout_certificateList_Container, list).commitNow();
    }

    public class TabListener implements View.OnClickListener {
        public final boolean expired;

        public TabListener(boolean expired) {
            this.expired = expired;
        }

        @Override
        public void onClick(View v) {
            // The choice is recorded even before loading finishes, and showTab later reads it.
            showExpired = expired;
            if (loaded) {
                showTab();
            }
        }
    }
}
