/*
 * Splits a Date into separate day, month and year strings for a payment request; the with-methods
 * each set one part and return this for chaining.
 */
package com.galdavan.accountcenter.network.model.request.payment.payonline;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PaymentDate {

    public String dd;
    public String mm;
    public String yyyy;


   /**
    * Each pattern is formatted in the default time zone with Locale.US: MM and dd pad to two
    * digits, so month 7 and day 4 become "07" and "04", and yyyy gives four digits; a null date
    * fails on the first format call.
    */
   public PaymentDate(Date date) {
       SimpleDateFormat sdf1 = new SimpleDateFormat("MM", Locale.US);
       SimpleDateFormat sdf2 = new SimpleDateFormat("dd", Locale.US);
       SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy", Locale.US);
       this.mm = sdf1.format(date);
       this.dd = sdf2.format(date);
       this.yyyy = sdf3.format(date);

   }

    public String getDD() {
        return dd;
    }


    public String getMM() {
        return mm;
    }


    public String getYYYY() {
        return yyyy;
    }


    public void setDD(String dd) {
        this.dd = dd;
    }


    public void setMM(String mm) {
        this.mm = mm;
    }


    public void setYYYY(String yyyy) {
        this.yyyy = yyyy;
    }


    public PaymentDate withDD(String dd) {
        this.dd = dd;
        return this;
    }

    public PaymentDate withMM(String mm) {
        this.mm = mm;
        return this;
    }

    public PaymentDate withYYYY(String yyyy) {
        this.yyyy = yyyy;
        return this;
    }

}
