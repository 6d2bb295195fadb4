/*
 * Serializable holder for activity filter criteria: a date range index, date and amount bounds as
 * strings, and the selected types. Empty strings and an empty list mean no filter, and the setters
 * return the same object so calls can be chained.
 */
package com.galdavan.accountcenter.ui.accountactivity;

import android.text.TextUtils;

import com.galdavan.accountcenter.model.SpinnerListData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Bean class for all filter parameters.
 */

public class FilterParameter implements Serializable{

    public int dateRange = 0;
    public String dateFrom = "";
    public String dateTo = "";
    public String amountFrom = "";
    public String amountTo = "";
    public List<SpinnerListData> types = new ArrayList<SpinnerListData>();

    // Default constructor
    public FilterParameter() {

    }

    /**
     * True when any field differs from its default, including a dateRange above 0.
     */
    public boolean anyActiveFilters() {
        return (dateRange > 0 || !dateFrom.equals("") || !dateTo.equals("") || !amountFrom.equals("") || !amountTo.equals("") || types.size() > 0);
    }

    /**
     * Counts the date bounds as one filter and the amount bounds as one, plus one per selected
     * type; dateRange is not counted. For example, dateFrom and dateTo both set, only amountTo set
     * and two types gives 1 + 1 + 2 = 4.
     */
    public int getActiveFilters(){
        int ret = 0;
        if(dateFrom!=null&&!TextUtils.isEmpty(dateFrom)){
            ret++;
        }
        else if(dateTo!=null&&!TextUtils.isEmpty(dateTo)){
            ret++;
        }
        if(amountFrom!=null&&!TextUtils.isEmpty(amountFrom)){
            ret++;
        }
        else if(amountTo!=null&&!TextUtils.isEmpty(amountTo)){
            ret++;
        }
        ret+=types.size();
        return ret;
    }


    // Getters and Setters
    public String getAmountFrom() {
        return amountFrom;
    }

    public String getAmountTo() {
        return amountTo;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public int getDateRange() {
        return dateRange;
    }

    public String getDateTo() {
        return dateTo;
    }

    public List<SpinnerListData> getTypes() {
        return types;
    }

    public FilterParameter setAmountFrom(String af) {
        amountFrom = af;
        return this;
    }

    public FilterParameter setAmountTo(String at) {
        amountTo = at;
        return this;
    }


    public FilterParameter setDateFrom(String df) {
        dateFrom = df;
        return this;
    }

    public FilterParameter setDateRange(int dr) {
        dateRange = dr;
        return this;
    }

    public FilterParameter setDateTo(String dt) {
        dateTo = dt;
        return this;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to that list show up here.
     */
    public FilterParameter setTypes(List<SpinnerListData> ct) {
        types = ct;
        return this;
    }
}
