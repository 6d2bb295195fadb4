/*
 * Shows the available rewards certificates as a vertical list, with one row per certificate passed
 * to newInstance. The list travels through the fragment arguments, is read back in onCreate and is
 * turned into rows in onCreateView, which also applies the configured message text and colours.
 * When configuration enables certificate presentment, tapping a row opens an MVCFragment for that
 * certificate. The same tap builds barcode bitmaps for every available certificate held by the
 * rewards manager. The injected analytics, manager and barcode fields are filled on resume, after
 * the view is built.
 */
package com.galdavan.accountcenter.ui.rewards;

import ads.javax.inject.Inject;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.analytics.IAnalytics;
import com.galdavan.accountcenter.model.BarcodeModel;
import com.galdavan.accountcenter.model.TransitionType;
import com.galdavan.accountcenter.network.model.response.rewards.common.RewardsCertificate;
import com.galdavan.accountcenter.rewards.RewardsCertificatesManager;
import com.galdavan.accountcenter.services.barcode.BarcodeManager;
import com.galdavan.accountcenter.ui.ADSNACFragment;
import com.galdavan.accountcenter.ui.mvc.MVCFragment;
import com.galdavan.accountcenter.ui.view.ListRowView;
import com.galdavan.accountcenter.utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class AvailableCertificateListFragment extends ADSNACFragment
{
    public static final String REWARDS_AVAILABLE_CERTIFICATE_LIST = "REWARDS_AVAILABLE_CERTIFICATE_LIST";
    /**
     * This is read from the arguments in onCreate, and setContent calls size() on it, so the
     * fragment needs to be created through newInstance.
     */
    public ArrayList<RewardsCertificate> rewardsCertificates;
    public TextView availableCertificateMessage;
    public LinearLayout listContainer;
    public ScrollView listScrollView;

    @Inject
    public IAnalytics mAnalytics;
    @Inject
    public RewardsCertificatesManager rewardsCertificatesManager;
    @Inject
    public BarcodeManager barcodeManager;

    /**
     * createCertificatesBarCode sets this as soon as it runs, even when no bitmaps are produced.
     */
    public boolean isCertificateGenerated = false;

    public static AvailableCertificateListFragment newInstance(List<RewardsCertificate> rewardsCertificates, boolean hideBackButton)
    {
        AvailableCertificateListFragment availableCertificateListFragment = new AvailableCertificateListFragment();
        Bundle bundle = new Bundle();
        // putSerializable needs a Serializable type, so the input is copied into an ArrayList; a
        // null input list throws here.
        bundle.putSerializable(REWARDS_AVAILABLE_CERTIFICATE_LIST, new ArrayList<>(rewardsCertificates));
        availableCertificateListFragment.setArguments(bundle);
        availableCertificateListFragment.addHideBackButtonArgument(hideBackButton);
        return availableCertificateListFragment;
    }

    // PUBLIC METHODS

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        if(bundle != null) {
            this.rewardsCertificates = (ArrayList<RewardsCertificate>) bundle.getSerializable(
                    REWARDS_AVAILABLE_CERTIFICATE_LIST);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        // The three views are looked up before setConfiguration and setContent, because both of
        // them write to these views.
        this.view = inflater.inflate(R.layout.ads_view_certificate_list, container, false);
        this.listContainer = (LinearLayout)this.view.findViewById(R.id.adsnac_certificatelist_list_container);
        this.availableCertificateMessage = (TextView)this.view.findViewById(R.id.adsnac_certificatelist_tv_message);
        this.listScrollView = (ScrollView)this.view.findViewById(R.id.adsnac_certificatelist_sv);

        this.setConfiguration();
        this.setContent();

        this.getSharedActionBar().setUpLeftListenerForDismissal(getActivity(), hideBackButton);

        return this.view;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Injection happens here, after onCreateView, so mAnalytics, rewardsCertificatesManager
        // and barcodeManager are only read later, from the row click handler.
        Injector.inject(this);
    }

    @Override
    public void setConfiguration()
    {
        this.availableCertificateMessage.setText(this.configMapper.get("certificateRedemptionDisclaimer").toString(""));
        this.availableCertificateMessage.setTextColor(this.configMapper.get("certificateListRedemptionDisclaimerTextColor").toColor());
    }

    private void setContent()
    {
        // With three certificates the loop makes rows tagged 0, 1 and 2, and the first row loses
        // its top bar. After the third row, rowPosition becomes 3, which equals the size, so that
        // row is marked last. A single certificate gets both treatments.
        if (this.rewardsCertificates.size() > 0) {
            int rowPosition = 0;

            for (RewardsCertificate rewardsCertificate : rewardsCertificates) {
                ListRowView rowView = new ListRowView(getActivity(), null);
                rowView.setLabel(Utility.certificateMessageBasedOnDenominationSymbol(
                        this.configMapper.get("certificateListDenominationSymbol").toString(),
                        rewardsCertificate.getRewardAmt(),
                        this.configMapper.get("certificateListTabBarText").toString()));
                rowView.setSubmessageText(Utility.certificateValidityMessage(rewardsCertificate.getFulfillDate(),
                        "Expires",
                        rewardsCertificate.getExpireDate()));
                rowView.setLabelTextColor(this.configMapper.get("certificateListTabBarTextColor").toColor());
                rowView.setSubmessageColor(this.configMapper.get("certificateListTabBarSubTextColor").toColor());
                rowView.getSubmessageTextView().setTextSize(12);
                // Without presentment, the row shows no arrow and its click listener is cleared,
                // so tapping it does nothing.
                if (this.configMapper.get("nativeEnableCertPresentment").toBoolean()) {
                    rowView.setDetailArrowVisibility(View.VISIBLE);
                    rowView.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            // Each row's tag, set below, is its index in rewardsCertificates,
                            // which is how this shared handler finds the tapped certificate.
                            int position = (int) view.getTag();
                            ListRowView rowView = (ListRowView) view;
                            RewardsCertificate displayRewardsCertificate = rewardsCertificates.get(position);
                            plugin.getFragmentController().getContainerFragment().hideCardContainer();

                            plugin.getFragmentController().changeFragments(MVCFragment.newInstance(
                                    displayRewardsCertificate.getCertificateNo()), TransitionType.SLIDE_HORIZONTAL);
                            // Bitmaps are built for the manager's whole list of available
                            // certificates, not only for the tapped one.
                            createCertificatesBarCode();
                            mAnalytics.trackAction(
                                    "nac.RewardsCertificate", rowView.getLabel().getText().toString());
                        }
                    });
                } else {
                    rowView.setDetailArrowVisibility(View.GONE);
                    rowView.setOnClickListener(null);
                }

                // Both the tag and the content description use the index before it is incremented,
                // so they are zero-based.
                rowView.setTag(rowPosition);
                rowView.setContentDescription("adsnac_available_rewards_" + rowPosition);

                if (rowPosition == 0) {
                    rowView.disableTopBar();
                }
                ++rowPosition;
                if (rowPosition == this.rewardsCertificates.size()) {
                    rowView.setLastRow(true);
                }
                this.listContainer.addView(rowView);
            }

        } else {
            // Add message when no available certificate
            ListRowView rowView = new ListRowView(getActivity(), null);
            // The empty-list row uses a fixed label size of 14 and passes the disclaimer colour as
            // a string rather than as a converted colour.
            rowView.setLabel(this.configMapper.get("certificateListNoAvailableCertificates").toString(), 14.0f,
                    this.configMapper.get("certificateListRedemptionDisclaimerTextColor").toString());
            this.listContainer.addView(rowView);
        }

        // This runs after either branch, so the list always opens at its top.
        this.listScrollView.smoothScrollTo(0,0);
    }

    public void createCertificatesBarCode()
    {
        isCertificateGenerated = true;

        // If the manager is not injected yet or has no available list,
        // plugin.setLstCertificatesBitmaps is not called at all.
        if (rewardsCertificatesManager != null
                && rewardsCertificatesManager.getAvailableRewardsCertificates() != null) {
            List<Bitmap> lstCertificatesBitmaps = new ArrayList<>();
            // Bitmaps are added in the order that Utility.sortDataBasedOnExpiredDate returns, so
            // bitmap i belongs to the i-th certificate of that sorted list.
            final List<RewardsCertificate> sortedAvailableRewardsCertificate = Utility.sortDataBasedOnExpiredDate(
                    this.rewardsCertificatesManager.getAvailableRewardsCertificates());
            for (RewardsCertificate rewardsCertificate : sortedAvailableRewardsCertificate) {
                // The barcode type is read from configuration on each pass, and each certificate
                // number is encoded with it.
                String barcodeType = configMapper.get("nativeBarcodeType").toString();
                String certificateNo = rewardsCertificate.getCertificateNo();
                lstCertificatesBitmaps.add(barcodeManager.getBarcode(new BarcodeModel(barcodeType,certificateNo)));
            }

            plugin.setLstCertificatesBitmaps(lstCertificatesBitmaps);
        }
    }

}
