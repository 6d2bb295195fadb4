/*
 * Groups a user's address, email, name, phone list and preferences as read from JSON, with
 * getters, setters and chained with-methods. getCellPhone scans the phone list for the entry whose
 * type label matches the cell-phone type and returns it, or null.
 */
package com.galdavan.accountcenter.network.model.response.common;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.network.model.request.mobile.PhoneType;
import com.galdavan.accountcenter.network.model.response.login.login.Address;
import com.galdavan.accountcenter.network.model.response.login.login.Preferences;

import java.io.Serializable;
import java.util.List;

/**
 * Represents the details of a single profile
 */


public class Profile implements Serializable {

	@Expose
	public Address address;
	@Expose
	public Email email;
	@Expose
	public Name name;
	@Expose
	public List<Phone> phoneList;
	@Expose
	public Preferences preferences;

	public Address getAddress() {
		return address;
	}

	/**
	 * Returns the first matching Phone in list order. If several entries carry the cell-phone
	 * type, only the earliest one is returned.
	 */
	public Phone getCellPhone() {
		// Goes through the getter rather than the field, so a subclass overriding getPhoneList
		// changes which list is searched.
		List<Phone> phoneList = getPhoneList();
		if (phoneList != null) {
			for (Phone phone : phoneList) {
				// The constant's string is the receiver of equals, so a phone with a null type
				// simply does not match. The list elements themselves must be non-null.
				if (PhoneType.CELL_PHONE.toString().equals(phone.getType())) {
					return phone;
				}
			}
		}

		// Reached when the list is null, empty, or has no entry with the cell-phone type. Callers
		// must check for null.
		return null;
	}

	public Email getEmail() {
		return email;
	}

	public Name getName() {
		return name;
	}

	public List<Phone> getPhoneList() {
		return phoneList;
	}

	public Preferences getPreferences() {
		return preferences;
	}

	public void setAddress(Address address) {
		this.address = address;
	}

	public void setEmail(Email email) {
		this.email = email;
	}

	public void setName(Name name) {
		this.name = name;
	}

	public void setPhoneList(List<Phone> phoneList) {
		this.phoneList = phoneList;
	}

	public void setPreferences(Preferences preferences) {
		this.preferences = preferences;
	}

	public Profile withAddress(Address address) {
		this.address = address;
		return this;
	}

	public Profile withEmail(Email email) {
		this.email = email;
		return this;
	}

	public Profile withName(Name name) {
		this.name = name;
		return this;
	}

	public Profile withPhoneList(List<Phone> phoneList) {
		this.phoneList = phoneList;
		return this;
	}

	public Profile withPreferences(Preferences preferences) {
		this.preferences = preferences;
		return this;
	}

}
