/*
 * Carries a phone number split into three string parts plus an extension, a type label and an
 * optional flag, each read back through a plain getter. There are no setters, so values arrive
 * only by direct assignment to the public fields or by deserialization.
 */
package com.galdavan.accountcenter.network.model.response.common;

import java.io.Serializable;

/**
 * A mobile phone number as the registration answers give it, in three parts.
 */
public class MobilePhone implements Serializable {

    public Boolean optional;
    public String phone1;
    public String phone2;
    public String phone3;
    public String phoneExt;
    public String type;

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
}
