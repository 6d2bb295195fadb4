/*
 * Callback for the rewards transactions request that overrides both success and failure of the
 * typed base callback. On success it turns the typed MosaicRewards into a generic map by
 * serializing it to JSON and parsing it back. It stores that map on the inner response and posts
 * the whole response to the bus. On failure, pinning errors go to the shared handler and all
 * others become a bare GetRewardsTransactionsError posted on the bus.
 */
package com.galdavan.accountcenter.network.services;

import ads.com.google.gson.Gson;
import ads.retrofit.RetrofitError;
import ads.retrofit.client.Response;

import com.galdavan.accountcenter.network.callback.TypedErrorHandlingCallback;
import com.galdavan.accountcenter.network.model.request.NetworkRequest;
import com.galdavan.accountcenter.network.model.response.error.GetRewardsTransactionsError;
import com.galdavan.accountcenter.network.model.response.rewards.GetRewardsTransactionsResponse;
import com.galdavan.accountcenter.network.model.response.rewards.common.MosaicRewards;
import com.galdavan.accountcenter.utility.Utility;

import java.util.HashMap;
import java.util.Map;

public class RewardsTransactionsCallback extends TypedErrorHandlingCallback<GetRewardsTransactionsResponse> {
	public static final String TAG = "RewardsService";
	
	public RewardsTransactionsCallback(NetworkRequest networkRequest, Class<? extends GetRewardsTransactionsError> errorCls) {
		super(networkRequest, errorCls);
	}
	
	@Override
	public void failure(RetrofitError error) {
		if (Utility.isCertPinError(error)) {
            Utility.handleCertPinningError(bus, error);
        }else {
    		GetRewardsTransactionsError getRewardsTransactionsError = new GetRewardsTransactionsError();
        	// The RetrofitError is not attached, so subscribers get no detail about the failure.
        	bus.post(getRewardsTransactionsError);
        }
	}
	
	@Override
	public void success(GetRewardsTransactionsResponse response, Response _response) {
        // Re-serialize the mosaic rewards and read them back as a generic map

	    Map<String, Object> maps;

        try {
            Gson gson = new Gson();
            MosaicRewards mosaicRewards = response.getResponse().getMosaicRewards();
            String mosaicRewardsStr = gson.toJson(mosaicRewards);
            // Parsing into the HashMap class turns nested objects into maps and every JSON number
            // into a Double, e.g. a count of 3 comes back as 3.0.
            maps = gson.fromJson(mosaicRewardsStr, new HashMap<String, Object>().getClass());

            response.getResponse().setMosaicRewardsMap(maps);
            // Posting happens only after the map is set. Any exception on the way, such as a null
            // inner response, means no event is posted.
            bus.post(response);
        } catch (Exception e) {
            // failures are dropped without posting
        }
    }
}
