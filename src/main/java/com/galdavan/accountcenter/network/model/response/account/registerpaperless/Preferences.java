package com.galdavan.accountcenter.network.model.response.account.registerpaperless;

import ads.com.google.gson.annotations.Expose;

/**
 * Paperless registration preferences as returned by the server. Every field is a String or a boxed
 * type, so a key missing from the JSON leaves the field null rather than false or 0.
 */
public class Preferences {

	@Expose
	public String paperlessEnrollmentSelection;
	@Expose
	public Boolean stayEnrolled;
	@Expose
	public String commercialEmailConsent;
	@Expose
	public Boolean accountAssureEnrollment;
	@Expose
	public Boolean paperlessFromRegistration;
	@Expose
	public String registerComputerOption;
	@Expose
	public String ipAddress;
	@Expose
	public String deviceIdentifierToken;
	/**
	 * Stored exactly as sent; nothing here checks or bounds its range.
	 */
	@Expose
	public Integer progress;
	//Mob ACQ Modal ViewFlag, SessionFlag, CloseFlag
	@Expose
	public Boolean mobAcqModalViewFlag;
	/**
	 * The three mobAcq flags are read and set independently; nothing here keeps them consistent
	 * with one another.
	 */
	@Expose
	public Boolean mobAcqModalSessionFlag;
	@Expose
	public Boolean mobAcqModalCloseFlag;
	   /** @return the accountAssureEnrollment */
	public Boolean getAccountAssureEnrollment() {
		// Returns the field as is, and it may be null. Unboxing a null Boolean into a boolean
		// throws NullPointerException, so check for null first.
		return accountAssureEnrollment;
	}
	
	   /** @return the paperlessFromRegistration */
	public Boolean getPaperlessFromRegistration() {
		return paperlessFromRegistration;
	}
	
	/** @return the commercialEmailConsent */
	public String getCommercialEmailConsent() {
		return commercialEmailConsent;
	}
		
	/**
	 * @param commercialEmailConsent the commercialEmailConsent to set
	 */
	public void setCommercialEmailConsent(String commercialEmailConsent) {
		// Setters replace the field without validation, and passing null clears the value.
		this.commercialEmailConsent = commercialEmailConsent;
	}
	/** @return the ipAddress */
	public String getIpAddress() {
		return ipAddress;
	}
	   /** @return the deviceIdentifierToken */
	public String getDeviceIdentifierToken() {
		return deviceIdentifierToken;
	}

	/**
	 * @param accountAssureEnrollment the accountAssureEnrollment to set
	 */
	public void setAccountAssureEnrollment(Boolean accountAssureEnrollment) {
		this.accountAssureEnrollment = accountAssureEnrollment;
	}
	/**
	 * @param paperlessFromRegistration the paperlessFromRegistration to set
	 */
	public void setPaperlessFromRegistration(Boolean paperlessFromRegistration) {
		this.paperlessFromRegistration = paperlessFromRegistration;
	}
	/**
	 * @param ipAddress the ipAddress to set
	 */
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}
	/**
	 * @param deviceIdentifierToken the deviceIdentifierToken to set
	 */
	public void setDeviceIdentifierToken(String deviceIdentifierToken) {
		this.deviceIdentifierToken = deviceIdentifierToken;
	}	
	
	/** @return the paperlessEnrollmentSelection */
	public String getPaperlessEnrollmentSelection() {
		return paperlessEnrollmentSelection;
	}
	
	/** @return the stayEnrolled */
	public Boolean getStayEnrolled() {
		return stayEnrolled;
	}
	
	   /** @return the registerComputerOption */
	public String getRegisterComputerOption() {
		return registerComputerOption;
	}
	
    /**
     * @return progress
     * */
    public Integer getProgress() {
        return this.progress;
    }
    public void setProgress(Integer progress) {
        this.progress = progress;
    }
    
	   public Boolean getMobAcqModalViewFlag() {
	        // Null when the key was absent from the response, so null-check it before treating it
	        // as true or false.
	        return mobAcqModalViewFlag;
	    }

	    /**
	     * Modal Session Flag: true/false 
	     * @return true or false in the return JSON package "mobAcqModalSessionFlag"
	     * */
	    public Boolean getMobAcqModalSessionFlag() {
	        return mobAcqModalSessionFlag;
	    }

	    /**
	     * Modal close Flag: true/false 
	     * @return true or false in the return JSON package "mobAcqModalCloseFlag"
	     * */
	    public Boolean getMobAcqModalCloseFlag() {
	        return mobAcqModalCloseFlag;
	    }

	    public void setMobAcqModalViewFlag(Boolean mobAcqModalViewFlag) {
		        this.mobAcqModalViewFlag = mobAcqModalViewFlag;
		    }

		    public void setMobAcqModalSessionFlag(Boolean mobAcqModalSessionFlag) {
		        this.mobAcqModalSessionFlag = mobAcqModalSessionFlag;
		    }

		    public void setMobAcqModalCloseFlag(Boolean mobAcqModalCloseFlag) {
		        this.mobAcqModalCloseFlag = mobAcqModalCloseFlag;
		    }

	/**
	 * @param paperlessEnrollmentSelection the paperlessEnrollmentSelection to set
	 */
	public void setPaperlessEnrollmentSelection(String paperlessEnrollmentSelection) {
		this.paperlessEnrollmentSelection = paperlessEnrollmentSelection;
	}
	/**
	 * @param stayEnrolled the stayEnrolled to set
	 */
	public void setStayEnrolled(Boolean stayEnrolled) {
	    this.stayEnrolled = stayEnrolled;
	}
    /**
     * @param registerComputerOption the registerComputerOption to set
     */

	public void setRegisterComputerOption(String registerComputerOption) 
	{this.registerComputerOption = registerComputerOption;}
}
