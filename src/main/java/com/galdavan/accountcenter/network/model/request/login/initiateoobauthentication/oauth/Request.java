/*
 * OAuth initiate out-of-band request body, built in one of two ways. One constructor takes a user
 * name and password, which fill credentials; the other takes an AccountLookupInfo, which fills
 * accountLookupInfo. Each constructor sets only one of these two, so the other stays null. Both
 * set the token delivery method, request source and single-sign-on flag.
 * OAuthInitiateOOBAuthRequest chooses the constructor through its two initialize overloads.
 */
package com.galdavan.accountcenter.network.model.request.login.initiateoobauthentication.oauth;

import ads.com.google.gson.annotations.Expose;
import ads.com.google.gson.annotations.SerializedName;

import com.galdavan.accountcenter.network.model.request.common.BaseRequest;
import com.galdavan.accountcenter.network.model.request.login.forgotusername.AccountLookupInfo;

public class Request extends BaseRequest{

    @SerializedName("tokenDeliveryMethod")
    @Expose
    public String tokenDeliveryMethod;
    @SerializedName("requestSource")
    @Expose    public String requestSource;
    /**
     * A primitive boolean, so it cannot be null and always holds true or false for Gson to write.
     */
    @SerializedName("singleSignOnLogin")
    @Expose
    public boolean singleSignOnLogin;
    @SerializedName("accountLookupInfo")
    @Expose
    public AccountLookupInfo accountLookupInfo;
    /**
     * Filled only by the credentials constructor, from the given user name and password.
     */
    @SerializedName("credentials")
    @Expose
    public UserCredentials credentials;

    /**
     * Credentials path; accountLookupInfo stays null. For example, ("user1", "pw", "S", source,
     * false) yields credentials for user1, delivery method "S" and singleSignOnLogin false.
     */
    public Request(String username, String password, String tokenDeliveryMethod, String requestSource, boolean singleSignOnLogin) {
        this.tokenDeliveryMethod = tokenDeliveryMethod;
        this.requestSource = requestSource;
        this.singleSignOnLogin = singleSignOnLogin;
        this.credentials = new UserCredentials(username, password);
    }

    /**
     *
     * @return
     * The credentials
     */
    public UserCredentials getCredentials() {
        return credentials;
    }

    /**
     *
     * @param credentials
     * The credentials
     */
    public void setCredentials(UserCredentials credentials) {
        // Nothing here clears accountLookupInfo, so calling this on a body built from lookup data
        // leaves both sections set.
        this.credentials = credentials;
    }

    /**
     *
     * @return
     * The accountLookupInfo
     */
    public AccountLookupInfo getAccountLookupInfo() {
        return accountLookupInfo;
    }

    /**
     *
     * @param accountLookupInfo
     * The accountLookupInfo
     */
    public void setAccountLookupInfo(AccountLookupInfo accountLookupInfo) {
        // Likewise leaves credentials untouched, so both sections can end up filled.
        this.accountLookupInfo = accountLookupInfo;
    }

    /**
     *
     * @return
     * The tokenDeliveryMethod
     */
    public String getTokenDeliveryMethod() {
        return tokenDeliveryMethod;
    }

    /**
     *
     * @param tokenDeliveryMethod
     * The tokenDeliveryMethod
     */
    public void setTokenDeliveryMethod(String tokenDeliveryMethod) {
        this.tokenDeliveryMethod = tokenDeliveryMethod;
    }

    /**
     *
     * @return
     * The requestSource
     */
    public String getRequestSource() {
        return requestSource;
    }

    /**
     *
     * @param requestSource
     * The requestSource
     */
    public void setRequestSource(String requestSource) {
        this.requestSource = requestSource;
    }

    /**
     * @return
     * The singleSignOnLogin
     */
    public boolean getSingleSignOnLogin() {return singleSignOnLogin; }

    /**
     * @param singleSignOnLogin
     * The singleSignOnLogin
     */
    public void setSingleSignOnLogin(boolean singleSignOnLogin) {this.singleSignOnLogin = singleSignOnLogin; }

    /**
     * Lookup path; credentials stays null. The AccountLookupInfo is stored by reference, so later
     * changes to that object appear in this body, and its getter's upper-casing does not affect
     * what Gson writes.
     */
    public Request(AccountLookupInfo accountLookupInfo, String tokenDeliveryMethod, String requestSource, boolean singleSignOnLogin) {
	    this.tokenDeliveryMethod = tokenDeliveryMethod;
	    this.requestSource = requestSource;
	    this.singleSignOnLogin = singleSignOnLogin;
	    this.accountLookupInfo = accountLookupInfo;
    }
}
