/*
 * Shows the failure screen for the rewards certificate list, switching between a loading panel and
 * a retry panel. The screen starts in the loading state. It moves to the retry panel when a
 * RetrofitError or a RewardsCertificateDataErrorEvent reaches its Otto subscriber methods. The
 * retry link posts a new GetRewardsCertificateRequest on the bus and returns the screen to
 * loading.
 */
package com.galdavan.accountcenter.ui.rewards;

import ads.com.squareup.otto.Subscribe;
import ads.javax.inject.Inject;
import ads.retrofit.RetrofitError;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.analytics.IAnalytics;
import com.galdavan.accountcenter.network.model.request.rewards.getrewardscertificate.GetRewardsCertificateRequest;
import com.galdavan.accountcenter.rewards.RewardsCertificateDataErrorEvent;
import com.galdavan.accountcenter.ui.ADSNACFragment;
import com.galdavan.accountcenter.ui.view.ADSRelativeLayout;
import com.galdavan.accountcenter.ui.view.ADSTextViewLink;

public class ErrorCertificateListFragment extends ADSNACFragment
{
    public ADSTextViewLink rewardsRetryTextLink;
    public ADSRelativeLayout rewardsRetryContent;
    public RelativeLayout rewardsCertificatesBlocked;
    /**
     * This stays true from onCreate until the first stopLoading call. startLoading never sets it
     * back, so a retry leaves it false.
     */
    public boolean isLoading;

    @Inject
    public IAnalytics mAnalytics;

    public static ErrorCertificateListFragment newInstance(boolean hideBackButton)
    {
        ErrorCertificateListFragment errorCertificateListFragment = new ErrorCertificateListFragment();
        errorCertificateListFragment.addHideBackButtonArgument(hideBackButton);
        return errorCertificateListFragment;
    }

    // PUBLIC METHODS

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Set true only here, so the first view opens in the loading state until a failure event.
        this.isLoading = true;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.ads_view_certificate_error, container, false);
        this.rewardsRetryTextLink = view.findViewById(R.id.ads_data_request_failure_retry_link);
        this.rewardsCertificatesBlocked = view.findViewById(R.id.adsnac_rewards_certificates_blocked);
        this.rewardsRetryContent = view.findViewById(R.id.ads_data_request_retry_content);

        this.rewardsRetryTextLink.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The request is built through requestFactory and posted, and the panels then show
                // loading until a failure event calls stopLoading.
                bus.post(requestFactory.create(GetRewardsCertificateRequest.class));
                startLoading();
            }
        });

        // Once a failure has cleared isLoading, a rebuilt view calls neither startLoading nor
        // stopLoading, so each panel keeps the visibility its layout declares.
        if (this.isLoading) {
            startLoading();
        }

        this.getSharedActionBar().setUpLeftListenerForDismissal(getActivity(), hideBackButton);

        return view;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        Injector.inject(this);
    }

    /**
     * Otto calls this for any RetrofitError posted while the fragment is registered on the bus.
     * Both handlers do the same thing and show the retry panel.
     */
    @Subscribe
    public void onRetrofitError(RetrofitError error)
    {
        stopLoading();
    }

    @Subscribe
    public void onRewardsCertificateDataErrorEvent(RewardsCertificateDataErrorEvent rewardsCertificateDataErrorEvent)
    {
        stopLoading();
    }

    /**
     * This hides the retry panel and shows the blocking panel, and leaves isLoading unchanged.
     */
    public void startLoading()
    {
        this.rewardsRetryContent.setVisibility(View.GONE);
        this.rewardsCertificatesBlocked.setVisibility(View.VISIBLE);
    }

    /**
     * isLoading is cleared first so that later view rebuilds skip the loading state.
     */
    public void stopLoading()
    {
        this.isLoading = false;
        this.rewardsCertificatesBlocked.setVisibility(View.GONE);
        this.rewardsRetryContent.setVisibility(View.VISIBLE);
    }
}
