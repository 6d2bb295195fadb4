/*
 * Collects a request's consent and enrollment choices: client IP address, computer-registration
 * option, commercial e-mail consent, account-assure enrollment flag, paperless selection and
 * progress. Three constructors fill growing subsets of these fields, and there is no no-argument
 * constructor.
 */
package com.galdavan.accountcenter.network.model.request.common;

public class Preferences {

	public String ipAddress;

	public String registerComputerOption;

	public String commercialEmailConsent;

	public Boolean accountAssureEnrollment;

	public String paperlessEnrollmentSelection;

	/**
	 * Boxed, so null means not given.
	 */
	public Integer progress;

	/**
	 * Leaves every field except ipAddress null.
	 */
	public Preferences(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public Boolean getAccountAssureEnrollment() {
		return accountAssureEnrollment;
	}

	public String getCommercialEmailConsent() {
		return commercialEmailConsent;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public String getPaperlessEnrollmentSelection() {
		return paperlessEnrollmentSelection;
	}

	public Integer getProgress() {
		return progress;
	}

	public String getRegisterComputerOption() {
		return registerComputerOption;
	}

	public void setAccountAssureEnrollment(Boolean accountAssureEnrollment) {
		this.accountAssureEnrollment = accountAssureEnrollment;
	}

	public void setCommercialEmailConsent(String commercialEmailConsent) {
		this.commercialEmailConsent = commercialEmailConsent;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public void setPaperlessEnrollmentSelection(String paperlessEnrollmentSelection) {
		this.paperlessEnrollmentSelection = paperlessEnrollmentSelection;
	}

	public void setProgress(Integer progress) {
		this.progress = progress;
	}

	public void setRegisterComputerOption(String registerComputerOption) {
		this.registerComputerOption = registerComputerOption;
	}

	/**
	 * Creates preferences with the address, computer option and e-mail consent.
	 * 
	 * @param ipAddress
	 * @param registerComputerOption
	 * @param commercialEmailConsent
	 */

	public Preferences(String ipAddress, String registerComputerOption, 
			String commercialEmailConsent) {
		// Leaves accountAssureEnrollment, paperlessEnrollmentSelection and progress null; super()
		// only runs Object's constructor.
		super();
		this.ipAddress = ipAddress;
		this.registerComputerOption = registerComputerOption;
		this.commercialEmailConsent = commercialEmailConsent;
	}

	/**
	 * All args constructor.
	 * 
	 * @param accountAssureEnrollment
	 * @param ipAddress
	 * @param registerComputerOption
	 * @param commercialEmailConsent
	 * @param paperlessEnrollmentSelection
	 * @param progress
	 */
	public Preferences(Boolean accountAssureEnrollment, String ipAddress, String registerComputerOption,
			String commercialEmailConsent, String paperlessEnrollmentSelection, Integer progress) {
		// Order matters here: four Strings follow the Boolean, with ipAddress before
		// registerComputerOption, and any swap among them compiles unnoticed. The paperless
		// Request constructor relies on this exact order when it forwards its arguments.
		super();
		this.accountAssureEnrollment = accountAssureEnrollment;
		this.ipAddress = ipAddress;
		this.registerComputerOption = registerComputerOption;
		this.commercialEmailConsent = commercialEmailConsent;
		this.paperlessEnrollmentSelection = paperlessEnrollmentSelection;
		this.progress = progress;

	}

}
