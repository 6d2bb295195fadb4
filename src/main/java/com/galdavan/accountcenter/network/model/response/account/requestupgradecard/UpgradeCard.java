package com.galdavan.accountcenter.network.model.response.account.requestupgradecard;

import ads.com.google.gson.annotations.Expose;

/**
 * Both fields stay null when absent. Null-check getAgreement before using it as a boolean, since
 * unboxing null throws.
 */
public class UpgradeCard {

	@Expose
	public Boolean agreement;
	@Expose
	public Integer progress;
	   /** @return the agreement */
	public Boolean getAgreement() {
		return agreement;
	}
	
    /** @return the progress */
    public Integer getProgress() {
        return progress;
    }
	
	/**
	 * @param agreement the agreement to set
	 */
	public void setAgreement(Boolean agreement) {
		this.agreement = agreement;
	}
	
    /**
     * @param progress the progress to set
     */
    public void setProgress(Integer progress) {
        this.progress = progress;
    }

}
