/*
 * Builds the registration request body. Both constructors wrap the account number, identification
 * type and value and postal code in an AccountLookupInfo; the longer one also stores username,
 * password, device id, email, mobile phone and the device-registration flag. The short form fills
 * only the lookup info, leaving the rest null and registerDevice false. Getters and setters read
 * and replace each field.
 */
package com.galdavan.accountcenter.network.model.request.registration;

import com.galdavan.accountcenter.network.model.request.common.BaseRequest;
import com.galdavan.accountcenter.network.model.request.common.MobilePhone;

public class RegistrationRequest extends BaseRequest {

    public String deviceId;
    public String email;
    public String password;
    public MobilePhone mobilePhone;
    /**
     * A primitive, so it reads false whenever a constructor does not set it.
     */
    public boolean registerDevice;
    public AccountLookupInfo accountLookupInfo;
    public String username;



    /**
     * The lookup info is built first from the first four arguments; the other six are copied as
     * given, without checks.
     */
    public RegistrationRequest(String accountNumber, String identificationType, String identificationValue, String postalCode,
                               String username, String password, String deviceId, String email, MobilePhone mobilePhone, boolean registerDevice) {

        accountLookupInfo = new AccountLookupInfo(accountNumber, identificationType, identificationValue, postalCode);
        this.username = username;
        this.password = password;
        this.deviceId = deviceId;
        this.email = email;
        this.mobilePhone = mobilePhone;
        this.registerDevice = registerDevice;

    }

    /**
     * Postal code comes second here, unlike the other constructor and AccountLookupInfo, so
     * callers must follow this order; swapped strings still compile.
     */
    public RegistrationRequest(String accountNumber, String postalCode, String identificationType, String identificationValue){
        accountLookupInfo = new AccountLookupInfo(accountNumber, identificationType, identificationValue, postalCode);

    }


    public AccountLookupInfo getAccountLookupInfo() {
        return accountLookupInfo;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getEmail() {
        return email;
    }

    public MobilePhone getMobilePhone() {
        return mobilePhone;
    }

    public String getPassword() {
        return password;
    }

    public String getUsername() {
        return username;
    }

    public boolean isRegisterDevice() {
        return registerDevice;
    }

    public void setAccountLookupInfo(AccountLookupInfo accountLookupInfo) {
        this.accountLookupInfo = accountLookupInfo;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobilePhone(MobilePhone mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRegisterDevice(boolean registerDevice) {
        this.registerDevice = registerDevice;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
