package com.galdavan.accountcenter.network.services;

import ads.retrofit.Callback;
import ads.retrofit.http.Body;
import ads.retrofit.http.Field;
import ads.retrofit.http.FormUrlEncoded;
import ads.retrofit.http.POST;

import com.galdavan.accountcenter.network.model.request.OAuthRequest;
import com.galdavan.accountcenter.network.model.response.common.BaseResponse;
import com.galdavan.accountcenter.network.model.response.login.LoginDTO;
import com.galdavan.accountcenter.network.model.response.login.OAuthTokenLoginResponse;
import com.galdavan.accountcenter.network.model.response.rewards.OAuthGetRewardsCertificateResponse;

/**
 * The account API under nativeOAuthBaseUrl (BaseOAuthServiceUrl).
 */
public interface OAuthAccountAPI {

    @FormUrlEncoded
    @POST("/oauth/token")
    void token(@Field("grant_type") String grantType, @Field("username") String username, @Field("password") String password,
               @Field("device_id") String deviceId, Callback<OAuthTokenLoginResponse> callback);

    @POST("/login/getaccountdata")
    void getAccountData(@Body OAuthRequest<?> request, Callback<LoginDTO> callback);

    @POST("/login/logout")
    void logout(@Body Object request, Callback<BaseResponse> callback);

    @POST("/rewards/getrewardscertificate")
    void getRewardsCertificate(@Body OAuthRequest<?> request, Callback<OAuthGetRewardsCertificateResponse> callback);
}
