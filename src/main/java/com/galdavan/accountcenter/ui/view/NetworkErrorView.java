/*
 * Shows a full-screen overlay on a given root view and, on retry, removes it and posts the stored
 * request back onto the event bus. show and dismiss may be called repeatedly, since each checks
 * whether the view is attached.
 */
package com.galdavan.accountcenter.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ads.com.squareup.otto.Bus;
import ads.javax.inject.Inject;

import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.network.callback.ServiceErrorHandler;
import com.galdavan.accountcenter.network.model.request.NetworkRequest;

/**
 * Laid over the account centre when a request failed for want of a network: retry sends the request
 * again.
 */
public class NetworkErrorView extends FrameLayout {

    @Inject
    public Bus bus;

    public ViewGroup rootView;
    public NetworkRequest networkRequest;
    public ServiceErrorHandler errorHandler;

    public NetworkErrorView(Context context, AttributeSet attrs, ViewGroup rootView, NetworkRequest networkRequest,
                            ServiceErrorHandler errorHandler) {
        super(context, attrs);
        // Injection comes first, so bus is set before a retry can post.
        Injector.inject(this);
        this.rootView = rootView;
        this.networkRequest = networkRequest;
        this.errorHandler = errorHandler;
        LayoutInflater.from(context).inflate(R.layout.ads_view_network_error, this, true);
        // A clickable view consumes touches, so taps on the overlay do not reach the screen
        // beneath.
        setClickable(true);
        findViewById(R.id.adsnac_network_retry_button).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                retry();
            }
        });
    }

    public void show() {
        // Skipping when already attached avoids addView's error for a view that has a parent; with
        // no root nothing is shown.
        if (getParent() == null && rootView != null) {
            rootView.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public void retry() {
        // Dismissed first; with a null request, retry only dismisses.
        dismiss();
        if (networkRequest != null) {
            bus.post(networkRequest);
        }
    }
}
