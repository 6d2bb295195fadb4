// One page of the card pager: the digital card or a reward certificate, with its barcode.
package com.galdavan.accountcenter.ui.mvc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.ui.ImageLoader;
import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.network.model.response.rewards.common.MVCItem;
import com.galdavan.accountcenter.services.barcode.BarcodeManager;
import com.galdavan.accountcenter.utility.StringUtility;
import com.galdavan.accountcenter.utility.Utility;

import java.text.DateFormat;

public class MVCSlidePageFragment extends Fragment {

    /**
     * The argument key for the serialized MVCItem.
     */
    public static final String MVC_ITEM = "mvcItem";

    public MVCItem mvcItem;
    public TextView title;
    public TextView number;
    public TextView detail;
    public ImageView barcode;

    /**
     * The item goes into the arguments as a Serializable, so it is restored with the fragment;
     * onCreateView reads it back.
     */
    public static MVCSlidePageFragment newInstance(MVCItem mvcItem) {
        MVCSlidePageFragment fragment = new MVCSlidePageFragment();
        Bundle args = new Bundle();
        args.putSerializable(MVC_ITEM, mvcItem);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The number the page's barcode encodes: the card's virtual account number (its account number
     * until one is served), or the certificate's number.
     */
    public String getBarcodeNumber() {
        // Uses mvcItem, so it is valid only after onCreateView has set it; an empty virtual number
        // falls back to the account number.
        if (mvcItem.isMVC() && !StringUtility.isNullOrEmpty(mvcItem.getVirtualAccountNumber())) {
            return mvcItem.getVirtualAccountNumber();
        }
        return mvcItem.getAccountNumber();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireArguments throws when no arguments were set, so pages must be made with
        // newInstance.
        mvcItem = (MVCItem) requireArguments().getSerializable(MVC_ITEM);
        ConfigMapper configMapper = Injector.get(ConfigMapper.class);
        // The card and certificate layouts both need the title, number, detail and barcode ids.
        View view = inflater.inflate(mvcItem.isMVC() ? R.layout.ads_mvc_card_page : R.layout.ads_mvc_certificate_page, container, false);
        title = view.findViewById(R.id.adsnac_mvc_page_title);
        number = view.findViewById(R.id.adsnac_mvc_page_number);
        detail = view.findViewById(R.id.adsnac_mvc_page_detail);
        barcode = view.findViewById(R.id.adsnac_mvc_page_barcode);
        if (mvcItem.isMVC()) {
            // Only the card layout is asked for the card image view; an empty URL leaves it
            // unloaded.
            Injector.get(ImageLoader.class).loadCardImage(requireActivity(), mvcItem.getCardImageUrl(),
                    (ImageView) view.findViewById(R.id.adsnac_carousel_card_image));
            title.setText(mvcItem.getUserFullName());
            detail.setText(mvcItem.getDigitalCardMessage());
        } else {
            // A null reward amount is formatted as zero in the currency format.
            title.setText(Utility.getCurrencyInstance().format(mvcItem.getRewardAmount() != null ? mvcItem.getRewardAmount() : 0));
            // A null expiry date leaves the detail blank; otherwise the date uses the default
            // locale's medium style.
            detail.setText(mvcItem.getRewardExpireDate() != null
                    ? DateFormat.getDateInstance(DateFormat.MEDIUM).format(mvcItem.getRewardExpireDate()) : "");
        }
        number.setText(getBarcodeNumber());
        // The configured barcode type is passed as text, with the same number that is shown above
        // the barcode.
        Injector.get(BarcodeManager.class).loadBitmap(getBarcodeNumber(), configMapper.get("nativeBarcodeType").toString(), barcode);
        return view;
    }
}
