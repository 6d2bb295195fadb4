/*
 * Shows a read-only list of expired certificates, one row per certificate passed to newInstance.
 * The list is carried in the fragment arguments, read back in onCreate and turned into rows when
 * the view is built. Row labels and colours come from configuration. An empty list yields a single
 * message row instead.
 */
package com.galdavan.accountcenter.ui.rewards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.network.model.response.rewards.common.RewardsCertificate;
import com.galdavan.accountcenter.ui.ADSNACFragment;
import com.galdavan.accountcenter.ui.view.ListRowView;
import com.galdavan.accountcenter.utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class ExpiredCertificateListFragment extends ADSNACFragment
{
    public LinearLayout listContainer;
    public static String REWARDS_EXPIRED_CERTIFICATE_LIST = "REWARDS_EXPIRED_CERTIFICATE_LIST";
    /**
     * This is only set from the arguments in onCreate, and setContent calls size() on it, so the
     * fragment has to be made through newInstance.
     */
    public ArrayList<RewardsCertificate> rewardsCertificates;

    public static ExpiredCertificateListFragment newInstance(List<RewardsCertificate> rewardsCertificates, boolean hideBackButton)
    {
        ExpiredCertificateListFragment expiredCertificateListFragment = new ExpiredCertificateListFragment();
        Bundle bundle = new Bundle();
        // The input is copied into an ArrayList so that putSerializable can store it; passing a
        // null list throws here.
        bundle.putSerializable(REWARDS_EXPIRED_CERTIFICATE_LIST, new ArrayList<>(rewardsCertificates));
        expiredCertificateListFragment.setArguments(bundle);
        expiredCertificateListFragment.addHideBackButtonArgument(hideBackButton);
        return expiredCertificateListFragment;
    }

    // PUBLIC METHODS

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            this.rewardsCertificates = (ArrayList<RewardsCertificate>) bundle.getSerializable(
                    REWARDS_EXPIRED_CERTIFICATE_LIST);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        // This uses the same layout as the available list, but only its list container is looked
        // up.
        View view = inflater.inflate(R.layout.ads_view_certificate_list, container, false);
        this.listContainer = (LinearLayout) view.findViewById(R.id.adsnac_certificatelist_list_container);

        this.setContent();

        this.getSharedActionBar().setUpLeftListenerForDismissal(getActivity(), hideBackButton);

        return view;
    }

    // PRIVATE METHODS

    private void setContent()
    {
        // Rows get no click listener or tag, so tapping a row opens nothing.
        if (this.rewardsCertificates.size() > 0) {
            int rowPosition = 0;
            for (RewardsCertificate rewardsCertificate : rewardsCertificates) {
                ListRowView rowView = new ListRowView(getActivity(), null);
                rowView.setLabel(Utility.certificateMessageBasedOnDenominationSymbol(
                        this.configMapper.get("certificateListDenominationSymbol").toString(),
                        rewardsCertificate.getRewardAmt(),
                        this.configMapper.get("certificateListTabBarText").toString()));
                // The validity line uses the word Expired, where the available list uses Expires,
                // with the same fulfil and expiry dates.
                rowView.setSubmessageText(Utility.certificateValidityMessage(rewardsCertificate.getFulfillDate(),
                        "Expired",
                        rewardsCertificate.getExpireDate()));
                // Expired rows take their own label and sub-text colours from configuration.
                rowView.setLabelTextColor(this.configMapper.get("certificateListExpiredTabBarTextColor").toColor());
                rowView.setSubmessageColor(this.configMapper.get("certificateListExpiredTabBarSubTextColor").toColor());
                rowView.getSubmessageTextView().setTextSize(12);
                // The description uses the zero-based index, which is read before the increment
                // below.
                rowView.setContentDescription("adsnac_expired_rewards_" + rowPosition);

                if (rowPosition == 0) {
                    rowView.disableTopBar();
                }
                // rowPosition now counts the rows added, so it equals the list size only on the
                // final row. With two certificates, the second row is marked last and only the
                // first loses its top bar.
                ++rowPosition;
                if (rowPosition == this.rewardsCertificates.size()) {
                    rowView.setLastRow(true);
                }
                this.listContainer.addView(rowView);
            }
        } else {
            // Add message when no expired certificate
            ListRowView rowView = new ListRowView(getActivity(), null);
            // The message row reuses the disclaimer colour key and a fixed size of 14.
            rowView.setLabel(this.configMapper.get("certificateListNoExpiredCertificates").toString(), 14.0f,
                    this.configMapper.get("certificateListRedemptionDisclaimerTextColor").toString());
            this.listContainer.addView(rowView);
        }
    }
}
