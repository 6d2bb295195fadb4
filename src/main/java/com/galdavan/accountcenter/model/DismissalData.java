package com.galdavan.accountcenter.model;

import android.content.Context;

import com.galdavan.client.api.Environment;

/**
 * The point of this class is to store the result of user interaction with this library(or its screens), and expose that back to the 
 * originating integrating library
 * 
 *
 */
public class DismissalData {
	
	// technically should not be static int, should be enums.
	public static final int CARD_SUCCESS 					= 0;
	public static final int WRONG_ACCOUNT_NUMBER 			= 1;
	/* Lets the back button be limited during a transitioning state on app startup,
	 * instead of redirecting to the secure home screen.
	 */
	public static final int STOP_REDIRECTING_TO_SECURE_HOME_WHEN_BACK_PRESSED 			= 2;
	
	/**
	 * Status is a plain int, so the constructors and setStatus accept any value, not only the four
	 * constants above.
	 */
	public static final int CARD_REDITECTION_SUCCESS = 3;
	
	public int status;
	public Context context;
	public Environment environment;
	/**
	 * Neither constructor sets this; it stays null until setRegistrationData is called.
	 */
	public RegistrationData registrationData = null;
	
	public String retailerName;
	
	public RegistrationData getRegistrationData() {
		return registrationData;
	}
	public void setRegistrationData(RegistrationData registrationData) {
		this.registrationData = registrationData;
	}
	/**
	 * Sets only the status; context, environment, retailerName and registrationData stay null.
	 */
	public DismissalData(int status) {
		this.status = status;
	}
	public DismissalData(int status, Context context, Environment environment, String retailerName) {
		this.status = status;
		this.context = context;
		this.environment = environment;
		this.retailerName = retailerName;
	}
	public String getRetailerName() {
		return retailerName;
	}
	public void setRetailerName(String retailerName) {
		this.retailerName = retailerName;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public Context getContext() {
		return context;
	}
	public void setContext(Context context) {
		this.context = context;
	}
	public Environment getEnvironment() {
		return environment;
	}
	public void setEnvironment(Environment environment) {
		this.environment = environment;
	}
	
	
	

}
