package com.galdavan.accountcenter.network.model.response.error;

import ads.com.google.gson.annotations.Expose;
import ads.com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization writes every field, so uuid must hold a Serializable value or writing throws
 * NotSerializableException. With no serialVersionUID, adding or removing a field changes the
 * computed one, and stored instances stop deserializing.
 */
public class ErrorDescription implements Serializable {
    @Expose
    @SerializedName("oobEmail")
    public String oobEmail;
    @Expose
    @SerializedName("oobEmailStatus")
    public String oobEmailStatus;
    @Expose
    @SerializedName("oobPhoneEndingIn")
    public String oobPhoneEndingIn;
    @Expose
    @SerializedName("returnCode")
    public String returnCode;
    @Expose
    @SerializedName("returnMessage")
    public String returnMessage;
    @Expose
    @SerializedName("username")
    public String username;
    /**
     * Typed Object, so Gson keeps whatever JSON shape arrives: a string, a Double for any number,
     * a map for an object, or a list for an array. Check the type before casting.
     */
    @Expose
    @SerializedName("uuid")
    public Object uuid;

    /**
     * @return The oobEmail
     */
    public String getOobEmail() {
        return oobEmail;
    }

    /**
     * @param oobEmail The oobEmail
     */
    public void setOobEmail(String oobEmail) {
        this.oobEmail = oobEmail;
    }

    /**
     * @return The oobEmailStatus
     */
    public String getOobEmailStatus() {
        return oobEmailStatus;
    }

    /**
     * @param oobEmailStatus The oobEmailStatus
     */
    public void setOobEmailStatus(String oobEmailStatus) {
        this.oobEmailStatus = oobEmailStatus;
    }

    /**
     * @return The oobPhoneEndingIn
     */
    public String getOobPhoneEndingIn() {
        return oobPhoneEndingIn;
    }

    /**
     * @param oobPhoneEndingIn The oobPhoneEndingIn
     */
    public void setOobPhoneEndingIn(String oobPhoneEndingIn) {
        this.oobPhoneEndingIn = oobPhoneEndingIn;
    }

    /**
     * @return The returnCode
     */
    public String getReturnCode() {
        return returnCode;
    }

    /**
     * @param returnCode The returnCode
     */
    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    /**
     * @return The returnMessage
     */
    public String getReturnMessage() {
        return returnMessage;
    }

    /**
     * @param returnMessage The returnMessage
     */
    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }

    /**
     * @return The username
     */
    public String getUsername() {
        return username;
    }

    /**
     * @param username The username
     */
    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * @return The uuid
     */
    public Object getUuid() {
        return uuid;
    }

    /**
     * @param uuid The uuid
     */
    public void setUuid(Object uuid) {
        this.uuid = uuid;
    }

}
