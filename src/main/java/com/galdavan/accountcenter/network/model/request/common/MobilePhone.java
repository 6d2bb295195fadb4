/*
 * Holds a phone number split into three parts, plus extension, type and optional flag. It is built
 * either by copying a response-side MobilePhone field by field or by parsing a digit string with a
 * regular expression.
 */
package com.galdavan.accountcenter.network.model.request.common;

import ads.com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MobilePhone implements Serializable {

    @Expose
    public Boolean optional;

    @Expose
    public String phone1;

    @Expose
    public String phone2;

    @Expose
    public String phone3;

    @Expose
    public String phoneExt;

    @Expose
    public String type;

    public static MobilePhone convertMobilePhone(com.galdavan.accountcenter.network.model.response.common.MobilePhone mobilePhoneResponse) {
        MobilePhone mobilePhoneRequest = new MobilePhone();
        // A null response yields an empty MobilePhone with all fields null, never null itself.
        if (mobilePhoneResponse != null) {
            mobilePhoneRequest.setOptional(mobilePhoneResponse.getOptional());
            mobilePhoneRequest.setPhone1(mobilePhoneResponse.getPhone1());
            mobilePhoneRequest.setPhone2(mobilePhoneResponse.getPhone2());
            mobilePhoneRequest.setPhone3(mobilePhoneResponse.getPhone3());
            mobilePhoneRequest.setPhoneExt(mobilePhoneResponse.getPhoneExt());
            mobilePhoneRequest.setType(mobilePhoneResponse.getType());
        }
        return mobilePhoneRequest;
    }

    public MobilePhone() {
    }

    public Boolean getOptional() {
        return optional;
    }

    public String getPhone1() {
        return phone1;
    }

    public String getPhone2() {
        return phone2;
    }

    public String getPhone3() {
        return phone3;
    }

    public String getPhoneExt() {
        return phoneExt;
    }

    public String getType() {
        return type;
    }

    public void setOptional(Boolean optional) {
        this.optional = optional;
    }

    public void setPhone1(String phone1) {
        this.phone1 = phone1;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    public void setPhone3(String phone3) {
        this.phone3 = phone3;
    }

    public void setPhoneExt(String phoneExt) {
        this.phoneExt = phoneExt;
    }

    public void setType(String type) {
        this.type = type;
    }

    public MobilePhone(String phoneNumber, String type) {

        // splits a ten-digit number into area code, prefix and line number
        Pattern pattern = Pattern.compile("(\\d{3})(\\d{3})(\\d{4})");
        // A null phoneNumber makes matcher throw NullPointerException.
        Matcher matcher = pattern.matcher(phoneNumber);

        // find scans for every ten-digit run, and each match overwrites the parts, so the last
        // match wins. For "5551234567" the parts are "555", "123" and "4567". "555-123-4567" has
        // no unbroken ten digits, so nothing matches and only type is set.
        while (matcher.find()) {
            if (matcher.group().length() >= 4) {
                this.phone1 = matcher.group(1);
                this.phone2 = matcher.group(2);
                this.phone3 = matcher.group(3);
            }
        }
        // optional and phoneExt are never set by this constructor and stay null.
        this.type = type;
    }
}
