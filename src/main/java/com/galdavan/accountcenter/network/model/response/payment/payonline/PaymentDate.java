/*
 * Payment date split into zero-padded month, day and year strings, built from a java.util.Date and
 * adjustable through setters or chaining with-methods.
 */
package com.galdavan.accountcenter.network.model.response.payment.payonline;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PaymentDate {

    public String mm;
	public String dd;
	public String yyyy;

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

	/**
	 * Each SimpleDateFormat uses the default time zone and locale, so the fields follow local
	 * time; for the fifth day of the third month, mm is "03" and dd is "05". This is the only
	 * constructor, so every instance starts from a Date.
	 */
	public PaymentDate(Date d){
		SimpleDateFormat mmformat = new SimpleDateFormat("MM");
		SimpleDateFormat ddformat = new SimpleDateFormat("dd");
		SimpleDateFormat yyyyformat = new SimpleDateFormat("yyyy");
		this.mm=mmformat.format(d);
		this.dd=ddformat.format(d);
		this.yyyy=yyyyformat.format(d);
	}

	/**
	 * The with-methods return this so that one or more parts can be overridden in a single chained
	 * expression after construction.
	 */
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
