/*
 * Carries identity details entered during registration: two identifier fields, an account number,
 * a postal code and a form-of-ID code, all read and written through plain accessors.
 */
package com.galdavan.accountcenter.model;

public class RegistrationData {
	
	/**
	 * Strings start empty rather than null and formOfId starts at 0, so a fresh instance can be
	 * read without null checks.
	 */
	public String ssn_sin = "";
	public String nin = "";
	public String accountNo = "";
	public String zipcode = "";
	public int formOfId = 0;
	
	public String getAccountNo() {
		return accountNo;
	}
	public int getFormOfId() {
		return formOfId;
	}
	public String getNin() {
		return nin;
	}
	public String getSsn_sin() {
		return ssn_sin;
	}
	public String getZipcode() {
		return zipcode;
	}
	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}
	public void setFormOfId(int formOfId) {
		this.formOfId = formOfId;
	}
	public void setNin(String nin) {
		this.nin = nin;
	}
	public void setSsn_sin(String ssn_sin) {
		this.ssn_sin = ssn_sin;
	}
	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}
	
	
}
