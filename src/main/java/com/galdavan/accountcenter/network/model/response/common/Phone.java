/*
 * Holds one phone entry as read from JSON: a number in three Integer parts, a String extension, a
 * type label and an optional flag. Profile uses the type label to pick out the cell phone.
 */
package com.galdavan.accountcenter.network.model.response.common;

import ads.com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Represents the details for a single phone number
 */


public class Phone implements Serializable {

	@Expose
	public Boolean optional;
	/**
	 * The three number parts are boxed Integers. Any part can be null, and any leading zeros in a
	 * part are not kept by the Integer type.
	 */
	@Expose
	public Integer phone1;
	@Expose
	public Integer phone2;
	@Expose
	public Integer phone3;
	@Expose
	public String phoneExt;
	/**
	 * Profile.getCellPhone compares this label, by exact string equality, with
	 * PhoneType.CELL_PHONE.toString().
	 */
	@Expose
	public String type;

	public Boolean getOptional() {
		return optional;
	}

	public Integer getPhone1() {
		return phone1;
	}

	public Integer getPhone2() {
		return phone2;
	}

	public Integer getPhone3() {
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

	public void setPhone1(Integer phone1) {
		this.phone1 = phone1;
	}

	public void setPhone2(Integer phone2) {
		this.phone2 = phone2;
	}

	public void setPhone3(Integer phone3) {
		this.phone3 = phone3;
	}

	public void setPhoneExt(String phoneExt) {
		this.phoneExt = phoneExt;
	}

	public void setType(String type) {
		this.type = type;
	}

}
