/*
 * Name details nested in AccountAssure, together with three further strings, all read by Gson into
 * String fields. fullName is stored as received and never built from the separate name parts, so
 * the parts and fullName can disagree.
 */
package com.galdavan.accountcenter.network.model.response.account.enrollaccountassure;

import ads.com.google.gson.annotations.Expose;

public class NameTO {

    @Expose
    public String firstName;

    @Expose
    public String fullName;

    @Expose
    public String lastName;

    @Expose
    public String middleInitial;

    @Expose
    public String prefix;

    /**
     * Typed as String, so callers compare its text; Gson does not turn it into a Boolean here.
     */
    @Expose
    public String sendNewCard;

    @Expose
    public String sfpTFMsg;

    @Expose
    public String sfpTimeFrame;

    @Expose
    public String suffix;

    public String getFirstName() {
        return firstName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMiddleInitial() {
        return middleInitial;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getSendNewCard() {
        return sendNewCard;
    }

    public String getSfpTFMsg() {
        return sfpTFMsg;
    }

    public String getSfpTimeFrame() {
        return sfpTimeFrame;
    }

    public String getSuffix() {
        return suffix;
    }

    /**
     * Setters store values as given, with no trimming or null checks, and nothing limits
     * middleInitial to one character.
     */
    public void setFirstName(String pFirstName) {
        this.firstName = pFirstName;
    }

    public void setFullName(String pFullName) {
        this.fullName = pFullName;
    }

    public void setLastName(String pLastName) {
        this.lastName = pLastName;
    }

    public void setMiddleInitial(String pMiddleInitial) {
        this.middleInitial = pMiddleInitial;
    }

    public void setPrefix(String pPrefix) {
        this.prefix = pPrefix;
    }

    public void setSendNewCard(String pSendNewCard) {
        this.sendNewCard = pSendNewCard;
    }

    public void setSfpTFMsg(String pSfpTFMsg) {
        this.sfpTFMsg = pSfpTFMsg;
    }

    public void setSfpTimeFrame(String pSfpTimeFrame) {
        this.sfpTimeFrame = pSfpTimeFrame;
    }

    public void setSuffix(String pSuffix) {
        this.suffix = pSuffix;
    }

}
