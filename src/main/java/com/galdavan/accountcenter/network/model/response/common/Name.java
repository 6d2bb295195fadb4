/*
 * Holds a user's name parts as read from JSON. The getters for first and last name, and the
 * composed full name, pass those parts through StringUtility.capitalizeFirstLetter. The composed
 * full name is always rebuilt from firstName, middleInitial and lastName. The stored fullName
 * field is not used for it.
 */
package com.galdavan.accountcenter.network.model.response.common;

import ads.com.google.gson.annotations.Expose;

import com.galdavan.accountcenter.utility.StringUtility;

import java.io.Serializable;

/**
 * Represents the name of the user
 */


public class Name implements Serializable {
	/**
	 * The change date is an unparsed String. Any parsing is left to callers.
	 */
	@Expose
	public String changeDate;
	@Expose
	public String firstName;
	/**
	 * The setter and direct field access can fill this field, but getFullName never reads it.
	 */
	@Expose
	public String fullName;
	@Expose
	public String lastName;
	@Expose
	public String middleInitial;
	@Expose
	public String prefix;
	@Expose
	public String suffix;

	public String getChangeDate() {
		return changeDate;
	}

	/**
	 * Returns the transformed value. The raw field keeps whatever was stored.
	 */
	public String getFirstName() {
        return StringUtility.capitalizeFirstLetter(firstName);
	}

    /**
     * Builds a single string from the parts. A middle initial that is neither null nor empty gets
     * its own space-separated slot. For example, parts A, B and C give first, space, B, space,
     * last. If the middle is empty, the result is first, one space, last, with no double space.
     */
    public String getFullName() {

        StringBuilder fullName = new StringBuilder(StringUtility.capitalizeFirstLetter(firstName));

        // Only null and the exact empty string are skipped. A middle initial of only spaces is
        // still appended with its separator.
        if ((middleInitial != null) && !middleInitial.equals(""))
        {
            fullName.append(" ");
            fullName.append(StringUtility.capitalizeFirstLetter(middleInitial));
        }
        // The last name is always appended after a space, whether or not a middle initial was
        // added.
        fullName.append(" ").append(StringUtility.capitalizeFirstLetter(lastName));
        return fullName.toString();
    }

    public String getLastName() {
        return StringUtility.capitalizeFirstLetter(lastName);
    }

	/**
	 * Unlike first and last name, the middle initial is returned as stored, without going through
	 * StringUtility.
	 */
	public String getMiddleInitial() {
		return middleInitial;
	}

	public String getPrefix() {
		return prefix;
	}

	public String getSuffix() {
		return suffix;
	}

	public void setChangeDate(String changeDate) {
		this.changeDate = changeDate;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setMiddleInitial(String middleInitial) {
		this.middleInitial = middleInitial;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	public Name withChangeDate(String changeDate) {
		this.changeDate = changeDate;
		return this;
	}

	public Name withFirstName(String firstName) {
		this.firstName = firstName;
		return this;
	}

	public Name withLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public Name withMiddleInitial(String middleInitial) {
		this.middleInitial = middleInitial;
		return this;
	}

	public Name withPrefix(String prefix) {
		this.prefix = prefix;
		return this;
	}

	public Name withSuffix(String suffix) {
		this.suffix = suffix;
		return this;
	}

}
