/*
 * Body of the OAuth paperless call: a single string serialized under the key
 * "paperlessEnrollment". OAuthRegisterPaperlessRequest fills it with "ENROLL", "UNENROLL" or the
 * enum text of any other type.
 */
package com.galdavan.accountcenter.network.model.request.login.registerpaperless.oauth;

import ads.com.google.gson.annotations.Expose;
import ads.com.google.gson.annotations.SerializedName;

import com.galdavan.accountcenter.network.model.request.common.BaseRequest;

public class Request extends BaseRequest {

    @SerializedName("paperlessEnrollment")
    @Expose
    public String paperlessEnrollment;

    /**
     * The string is stored without validation, so any value, including null, is accepted.
     */
    public Request(String type) {
        this.paperlessEnrollment = type;
    }

    /**
     * 
     * @return
     *     The paperlessEnrollment
     */
    public String getPaperlessEnrollment() {
        return paperlessEnrollment;
    }

    /**
     * 
     * @param paperlessEnrollment
     *     The paperlessEnrollment
     */
    public void setPaperlessEnrollment(String paperlessEnrollment) {
        this.paperlessEnrollment = paperlessEnrollment;
    }

}
