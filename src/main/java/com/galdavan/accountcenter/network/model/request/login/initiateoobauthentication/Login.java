/*
 * Login section for the non-OAuth initiate out-of-band request. It holds a WebUser carrying the
 * user name, plus the token delivery method and request source strings. The constructor creates
 * the WebUser, and setWebuser replaces it as a whole.
 */
package com.galdavan.accountcenter.network.model.request.login.initiateoobauthentication;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.network.model.request.common.WebUser;

public class Login {

    @Expose
    public WebUser webuser;
    @Expose
    public String tokenDeliveryMethod;
    @Expose
    public String requestSource;

    public Login(String username, String tokenDeliveryMethod, String requestSource) {
        // A fresh WebUser is made and only its username is set, so its other fields keep whatever
        // defaults WebUser gives them.
        this.webuser = new WebUser();
        this.webuser.setUsername(username);
        // Stored as a plain string, so a TokenDeliveryMethod value has to be turned into its text
        // before it is passed in.
        this.tokenDeliveryMethod = tokenDeliveryMethod;
        this.requestSource = requestSource;
    }

    /**
     * 
     * @return
     *     The webuser
     */
    public WebUser getWebuser() {
        return webuser;
    }

    /**
     * 
     * @param webuser
     *     The webuser
     */
    public void setWebuser(WebUser webuser) {
        this.webuser = webuser;
    }

    /**
     * 
     * @return
     *     The tokenDeliveryMethod
     */
    public String getTokenDeliveryMethod() {
        return tokenDeliveryMethod;
    }

    /**
     * 
     * @param tokenDeliveryMethod
     *     The tokenDeliveryMethod
     */
    public void setTokenDeliveryMethod(String tokenDeliveryMethod) {
        this.tokenDeliveryMethod = tokenDeliveryMethod;
    }

    /**
     * 
     * @return
     *     The requestSource
     */
    public String getRequestSource() {
        return requestSource;
    }

    /**
     * 
     * @param requestSource
     *     The requestSource
     */
    public void setRequestSource(String requestSource) {
        this.requestSource = requestSource;
    }

}
