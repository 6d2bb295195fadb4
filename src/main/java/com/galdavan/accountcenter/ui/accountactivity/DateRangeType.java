/*
 * Enumerates the date-range choices, each carrying a string value that toString returns and that
 * findDateRangeType matches to turn a configured string back into a constant.
 */
package com.galdavan.accountcenter.ui.accountactivity;

public enum DateRangeType {

    ANY("any"),TODAY("today"),
    LAST_7_DAYS("Last7Days"),LAST_30_DAYS("Last30Days"),
    THIS_MONTH("ThisMonth"),LAST_MONTH("LastMonth"),
    CUSTOM("Custom"),
    NOT_AVAILABLE("");


    public String value;

    DateRangeType(String value) {
        this.value = value;
    }

    /**
     * Matches the exact, case-sensitive value: "Last7Days" gives LAST_7_DAYS, while "last7days" or
     * "" gives NOT_AVAILABLE; the argument must not be null because equals is called on it.
     */
    public static DateRangeType findDateRangeType(String dateRangeType){
        DateRangeType type = NOT_AVAILABLE;

        if(dateRangeType.equals(ANY.toString())) type = ANY;
        else if(dateRangeType.equals(TODAY.toString())) type = TODAY;
        else if(dateRangeType.equals(LAST_7_DAYS.toString())) type = LAST_7_DAYS;
        else if(dateRangeType.equals(LAST_30_DAYS.toString())) type = LAST_30_DAYS;
        else if(dateRangeType.equals(THIS_MONTH.toString())) type = THIS_MONTH;
        else if(dateRangeType.equals(LAST_MONTH.toString())) type = LAST_MONTH;
        else if(dateRangeType.equals(CUSTOM.toString())) type = CUSTOM;

        return type;
    }

    @Override
    public String toString() {
        return value;
    }
}
