/*
 * A single settings entry with an info text and two flags, one marking an alert message and one
 * marking that a password is needed; both flags start false.
 */
package com.galdavan.accountcenter.model;

public class SettingModel extends SettingBaseModel {
	public String info;
	public boolean alertMessage;
	public boolean requiresPassword;

	public String getInfo() {
		return info;
	}

	public boolean isAlertMessage() {
		return alertMessage;
	}

	public boolean isRequiresPassword() {
		return requiresPassword;
	}

	public void setAlertMessage(boolean alertMessage) {
		this.alertMessage = alertMessage;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public void setRequiresPassword(boolean requiresPassword) {
		this.requiresPassword = requiresPassword;
	}

}
