/*
 * Declares the account service's endpoints for Retrofit. Each void method with a trailing Callback
 * runs asynchronously, and its parsed answer or error is delivered to that callback. Paths are
 * relative to the endpoint the adapter is built with, and the callback's type parameter decides
 * which response class the body is parsed into. All methods except token send a caller-built body
 * object through the adapter's converter; token sends form fields instead.
 */
package com.galdavan.accountcenter.network.services;

import ads.retrofit.Callback;
import ads.retrofit.http.Body;
import ads.retrofit.http.Field;
import ads.retrofit.http.FormUrlEncoded;
import ads.retrofit.http.POST;

import com.galdavan.accountcenter.network.model.request.OAuthRequest;
import com.galdavan.accountcenter.network.model.response.common.BaseResponse;
import com.galdavan.accountcenter.network.model.response.payment.payonline.PayOnlineResponse;
import com.galdavan.accountcenter.network.model.response.account.van.VanResponse;
import com.galdavan.accountcenter.network.model.response.payment.addbankaccount.AddBankAccountResponse;
import com.galdavan.accountcenter.network.model.response.creditlimitincrease.CreditLimitIncreaseResponse;
import com.galdavan.accountcenter.network.model.response.login.ForgotUserNameResponse;
import com.galdavan.accountcenter.network.model.response.login.InitiateOOBAuthenticationResponse;
import com.galdavan.accountcenter.network.model.response.login.LoginDTO;
import com.galdavan.accountcenter.network.model.response.login.OAuthTokenLoginResponse;
import com.galdavan.accountcenter.network.model.response.rewards.GetRewardsCertificateResponse;
import com.galdavan.accountcenter.network.model.response.authtoken.AuthTokenResponse;
import com.galdavan.accountcenter.network.model.response.sso.SSOUnlinkResponse;
import com.galdavan.accountcenter.network.model.response.sso.SingleSignOnLinkResponse;
import com.galdavan.accountcenter.network.model.response.login.verifyidentificationcode.OAuthVerifyIdentificationCodeResponse;
import com.galdavan.accountcenter.network.model.response.payment.scheduledpayments.ScheduledPaymentsResponse;
import com.galdavan.accountcenter.network.model.response.payment.submitbpatermsandconditions.SubmitBPATermsAndConditionsResponse;
import com.galdavan.accountcenter.network.model.response.payment.updatePayment.UpdatePaymentResponse;

/**
 * The account API under nativeOAuthBaseUrl (BaseOAuthServiceUrl).
 */
public interface OAuthAccountAPI {

    /**
     * Form-encoded, so the four fields travel as an application/x-www-form-urlencoded body, as the
     * OAuth token endpoint expects; LoginService passes "password" as grant_type.
     */
    @FormUrlEncoded
    @POST("/oauth/token")
    void token(@Field("grant_type") String grantType, @Field("username") String username, @Field("password") String password,
               @Field("device_id") String deviceId, Callback<OAuthTokenLoginResponse> callback);

    /**
     * LoginService calls this only after a successful token call has stored the new token.
     */
    @POST("/login/getaccountdata")
    void getAccountData(@Body OAuthRequest<?> request, Callback<LoginDTO> callback);

    @POST("/login/extendsession")
    void extendSession(@Body OAuthRequest<?> request, Callback<BaseResponse> callback);

    /**
     * Takes any Object so that a plain map can serve as the body; LoginService sends an empty
     * HashMap and ignores the answer.
     */
    @POST("/login/logout")
    void logout(@Body Object request, Callback<BaseResponse> callback);

    @POST("/login/forgotusername")
    void forgotUserName(@Body OAuthRequest<?> request, Callback<ForgotUserNameResponse> callback);

    /**
     * LoginService calls this, verifyIdentificationCode and resetPassword with the callback
     * carried by each request.
     */
    @POST("/login/initiateoobauthentication")
    void initiateOOBAuthentication(@Body OAuthRequest<?> request, Callback<InitiateOOBAuthenticationResponse> callback);

    @POST("/login/verifyidentificationcode")
    void verifyIdentificationCode(@Body OAuthRequest<?> request, Callback<OAuthVerifyIdentificationCodeResponse> callback);

    @POST("/login/resetpassword")
    void resetPassword(@Body OAuthRequest<?> request, Callback<BaseResponse> callback);

    /**
     * RewardsCertificatesManager calls this with a RewardsCertificatesCallback, whose result
     * refreshes the manager's certificate lists.
     */
    @POST("/rewards/getrewardscertificate")
    void getRewardsCertificate(@Body OAuthRequest<?> request, Callback<GetRewardsCertificateResponse> callback);

    @POST("/sso/link")
    void link(@Body OAuthRequest<?> request, Callback<SingleSignOnLinkResponse> callback);

    @POST("/sso/unlink")
    void unlink(@Body OAuthRequest<?> request, Callback<SSOUnlinkResponse> callback);

    /**
     * Answers with AuthTokenResponse rather than the OAuthTokenLoginResponse returned by token, so
     * the two sign-in paths are parsed into different types.
     */
    @POST("/sso/federatedlogin")
    void federatedLogin(@Body OAuthRequest<?> request, Callback<AuthTokenResponse> callback);

    @POST("/creditlimitincrease")
    void creditLimitIncrease(@Body OAuthRequest<?> request, Callback<CreditLimitIncreaseResponse> callback);

    @POST("/account/van")
    void van(@Body OAuthRequest<?> request, Callback<VanResponse> callback);

    @POST("/payment/payonline")
    void payOnline(@Body OAuthRequest<?> request, Callback<PayOnlineResponse> callback);

    @POST("/payment/addbankaccount")
    void addBankAccount(@Body OAuthRequest<?> request, Callback<AddBankAccountResponse> callback);

    @POST("/payment/scheduledpayments")
    void scheduledPayments(@Body OAuthRequest<?> request, Callback<ScheduledPaymentsResponse> callback);

    @POST("/payment/updatepayment")
    void updatePayment(@Body OAuthRequest<?> request, Callback<UpdatePaymentResponse> callback);

    /**
     * Its answer is parsed into the same ScheduledPaymentsResponse type as scheduledPayments.
     */
    @POST("/payment/deletepayment")
    void deletePayment(@Body OAuthRequest<?> request, Callback<ScheduledPaymentsResponse> callback);

    @POST("/payment/submitbpatermsandconditions")
    void submitBPATermsAndConditions(@Body OAuthRequest<?> request, Callback<SubmitBPATermsAndConditionsResponse> callback);
}
