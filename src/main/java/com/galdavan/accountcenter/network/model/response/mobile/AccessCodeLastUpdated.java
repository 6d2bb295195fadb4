/*
 * Holds a calendar date as three separate boxed integers for day, month and year; each is mapped
 * by Gson and stays null when the JSON leaves it out.
 */
package com.galdavan.accountcenter.network.model.response.mobile;

import ads.com.google.gson.annotations.Expose;

public class AccessCodeLastUpdated {

    @Expose
    public Integer dd;
    @Expose
    public Integer mm;
    @Expose
    public Integer yyyy;

    public Integer getDd() {
        return dd;
    }

    public Integer getMm() {
        return mm;
    }

    public Integer getYyyy() {
        return yyyy;
    }

    public void setDd(Integer dd) {
        this.dd = dd;
    }

    public void setMm(Integer mm) {
        this.mm = mm;
    }

    public void setYyyy(Integer yyyy) {
        this.yyyy = yyyy;
    }

}
