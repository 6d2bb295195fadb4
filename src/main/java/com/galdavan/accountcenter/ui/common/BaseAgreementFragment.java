/*
 * Builds an agreement screen from subclass hooks: the URL and title to show, and what to do on
 * accept or decline. onCreateView inflates the layout, wires both buttons to those hooks, and
 * starts the page load with this fragment as the callback. Either outcome only hides the progress
 * bar. onResume sets up the action bar each time, and hides its right button when hideEmailButton
 * was called.
 */
package com.galdavan.accountcenter.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.ui.ADSNACFragment;
import com.galdavan.accountcenter.ui.view.ADSWebView;

/**
 * An agreement the user accepts or declines: the page at the subclass's URL is shown (WebViewLoader
 * in an ADSWebView) under the subclass's title, with Accept and Do not accept.
 */
public abstract class BaseAgreementFragment extends ADSNACFragment implements WebViewLoader.WebViewLoaderCallback {

    public ADSWebView webView;
    public View progressBar;
    public View accept;
    public View decline;
    /**
     * Read only in onResume, so hideEmailButton must run before the screen resumes to take effect
     * then.
     */
    public boolean emailButtonHidden;

    public abstract String fetchAgreementUrl();

    public abstract String fetchAgreementTitle();

    public abstract boolean shouldAllowPrompt();

    public abstract void onAgreementDeclined();

    public abstract void onAgreementAccepted();

    /**
     * The action bar's right button (e-mail the agreement) is not offered on this screen.
     */
    public void hideEmailButton() {
        emailButtonHidden = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass's view is not used; the inherited view field is replaced by the agreement
        // layout.
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.ads_fragment_agreement, container, false);
        webView = (ADSWebView) view.findViewById(R.id.adsnac_enrollmentagreement_wv_content);
        progressBar = view.findViewById(R.id.adsnac_eula_progress_bar);
        accept = view.findViewById(R.id.adsnac_enrollmentagreement_bt_accept);
        decline = view.findViewById(R.id.adsnac_enrollmentagreement_bt_donotaccept);
        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAgreementAccepted();
            }
        });
        decline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAgreementDeclined();
            }
        });
        // A new load starts every time the view is created, and onSuccess or onFailure comes back
        // to this fragment.
        new WebViewLoader().load(webView, fetchAgreementUrl(), this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the title is fetched again each time the screen comes back.
        setConfiguration();
        showActionBar();
        setActionBarTransparent(false);
        setActionBarTitle(fetchAgreementTitle());
        setLeftListener(null, false);
        if (emailButtonHidden) {
            hideActionBarRightButton();
        }
    }

    @Override
    public void onSuccess(String content) {
        // The content argument is ignored; only the spinner is removed.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure() {
        progressBar.setVisibility(View.GONE);
    }
}
