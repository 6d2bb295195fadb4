/*
 * Shows a network error for a failed request. Federated login and OAuth requests are reported by
 * posting a SendOfflineRequest on the bus. Other requests get a NetworkErrorView, built through
 * the plugin's fragment controller and shown over its root view, unless one is already a child of
 * that root.
 */
package com.galdavan.accountcenter.network.errorhandler;

import ads.com.squareup.otto.Bus;
import ads.javax.inject.Inject;

import android.view.View;
import android.view.ViewGroup;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.bus.SendOfflineRequest;
import com.galdavan.accountcenter.network.callback.ServiceErrorHandler;
import com.galdavan.accountcenter.network.model.request.NetworkRequest;
import com.galdavan.accountcenter.network.model.request.OAuthRequest;
import com.galdavan.accountcenter.network.model.request.sso.federatedlogin.FederatedLoginRequest;
import com.galdavan.accountcenter.ui.view.NetworkErrorView;

public class NetworkErrorPresenter {

	@Inject
	public ADSNACPlugin plugin;

	@Inject
	public Bus bus;

	public ViewGroup rootView;

	public NetworkErrorPresenter() {
		Injector.inject(this);
	}

	/**
	 * Method to display error for a request.
	 * @param networkRequest the network request that failed
	 * @param handle the service error handler if retry logic is required
	 */
	public void presentErrorForRequest(NetworkRequest networkRequest, ServiceErrorHandler handle) {

		if (plugin != null) {
			// Refreshed on each call; when plugin is null the previous rootView, possibly null, is
			// kept.
			rootView = plugin.getFragmentController().getRootView();
		}

		// Compares exact classes, so a subclass of either request type takes the view path
		// instead.
		if (networkRequest.getClass() == FederatedLoginRequest.class || networkRequest.getClass() == OAuthRequest.class) {
			bus.post(new SendOfflineRequest());
		} else if (rootView != null && !networkErrorViewAlreadyDisplayed(rootView)) {
			// The view is stored on the controller before being shown, and show is called on the
			// stored view.
			plugin.getFragmentController().setNetworkErrorView(new NetworkErrorView(plugin.getFragmentController().getActivity(), null, rootView, networkRequest, handle));
			plugin.getFragmentController().getNetworkErrorView().show();
		}
	}

	/**
	 * Counts only direct children of root, so a NetworkErrorView nested deeper is missed; an empty
	 * group gives false.
	 */
	private boolean networkErrorViewAlreadyDisplayed(ViewGroup root) {
		int childCount = root.getChildCount();
		int numOfNetworkErrorViews = 0;

		for (int i = 0; i < childCount; i++) {
			View view = root.getChildAt(i);
			if (view instanceof NetworkErrorView) {
				numOfNetworkErrorViews++;
			}
		}

		return (numOfNetworkErrorViews > 0);
	}
}
