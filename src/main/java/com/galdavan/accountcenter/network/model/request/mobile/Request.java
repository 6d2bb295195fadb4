/*
 * Builds the mobile enrollment request body: an AccountIdentifier plus a MobileData, and in the
 * second constructor a top-level Phone as well. The first constructor takes a ready Phone, passes
 * terms acceptance through, and fixes progress at 3 and enrolled at false. The second takes the
 * phone as free text, strips it to digits, and builds a cell Phone only when exactly ten digits
 * remain. Both put the same access code into accessCode and confirmAccessCode.
 */
package com.galdavan.accountcenter.network.model.request.mobile;

import com.galdavan.accountcenter.network.model.request.common.AccountIdentifier;
import com.galdavan.accountcenter.network.model.request.common.BaseRequest;
import com.galdavan.accountcenter.network.model.response.common.Phone;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class Request extends BaseRequest {

    /**
     * Set only by the second constructor or setPhone; the first constructor puts its phone inside
     * mobileData only, leaving this field null.
     */
    public Phone phone;
    public AccountIdentifier accountIdentifier;
    public MobileData mobileData;

    public Request(String accessCode, Boolean termsAccepted, String accountId, String clientName,
                   Phone phoneDetail) {

        // Account Info
        this.accountIdentifier = new AccountIdentifier();
        accountIdentifier.setAccountId(accountId);
        accountIdentifier.setClientName(clientName);

        // Mobile enrollment info
        this.mobileData = new MobileData();
        this.mobileData.setTermsAgreed(termsAccepted);
        this.mobileData.setAccessCode(accessCode);
        this.mobileData.setConfirmAccessCode(accessCode);
        this.mobileData.setProgress(3);
        this.mobileData.setEnrolled(false);
        this.mobileData.setPhone(phoneDetail);
    }

    /**
     * Always returns three entries. For ten digits they are the 3-, 3- and 4-digit groups, so
     * "(555) 123-4567" becomes 5551234567 and then "555", "123", "4567". Any other digit count
     * gives three empty strings, which the caller treats as no phone. A null argument throws
     * NullPointerException inside normalizePhoneNumber.
     */
    private List<String> getPhoneNumberArray(String mobileNumber) {
        mobileNumber = normalizePhoneNumber(mobileNumber);
        // Create a list of phone number parts
        List<String> phone = new ArrayList<>();
        if (mobileNumber.length() == 10) {
            phone.add(0, mobileNumber.substring(0, 3));
            phone.add(1, mobileNumber.substring(3, 6));
            phone.add(2, mobileNumber.substring(6));
        } else {
            phone.add(0, "");
            phone.add(1, "");
            phone.add(2, "");
        }
        return phone;
    }

    /**
     * Strip all non-digit characters. Resulting string will contain only digits.
     *
     * @param mobileNumber - string containing the phone number.
     * @return - the phone number with all non-digit characters removed.
     */
    private String normalizePhoneNumber(final String mobileNumber) {
        // The pattern matches any character other than 0-9. So "+1 555-123-4567" becomes
        // 15551234567, eleven digits, which getPhoneNumberArray then rejects.
        return mobileNumber.replaceAll("[^\\d]", "");
    }

    /**
     * @return The accountIdentifier
     */
    public AccountIdentifier getAccountIdentifier() {
        return accountIdentifier;
    }

    /**
     * @return The mobileData
     */
    public MobileData getMobileData() {
        return mobileData;
    }

    /**
     * @return The Phone
     */
    public Phone getPhone() {
        return phone;
    }

    /**
     * @param accountIdentifier The accountIdentifier
     */
    public void setAccountIdentifier(AccountIdentifier accountIdentifier) {
        this.accountIdentifier = accountIdentifier;
    }

    /**
     * @param mobileData The mobileData
     */
    public void setMobileData(MobileData mobileData) {
        this.mobileData = mobileData;
    }


    /**
     * @param phone The Phone
     */
    public void setPhone(Phone phone) {
        this.phone = phone;
    }

    public Request(String clientName, String deviceId, String accountNo, String accountId,
                   String phone, String accessCode, int progress, boolean enrolled, String accessToken) {

        // Account Info
        this.accountIdentifier = new AccountIdentifier();
        accountIdentifier.setClientName(clientName);
        accountIdentifier.setAccountId(accountId);
        accountIdentifier.setAccountNo(accountNo);
        accountIdentifier.setDeviceId(deviceId);
        accountIdentifier.setAccessToken(accessToken);

        // Split the phone number into the cell phone's three parts (none for other digit counts)
        List<String> phoneParts = this.getPhoneNumberArray(phone);
        // Checking only the first part is enough, because getPhoneNumberArray fills all three
        // parts or none. The parts hold only digits, so Integer.valueOf cannot fail here, but
        // leading zeros are lost: "0123" becomes 123.
        if (!phoneParts.get(0).isEmpty()) {
            this.phone = new Phone();
            this.phone.setPhone1(Integer.valueOf(phoneParts.get(0)));
            this.phone.setPhone2(Integer.valueOf(phoneParts.get(1)));
            this.phone.setPhone3(Integer.valueOf(phoneParts.get(2)));
            this.phone.setType(PhoneType.CELL_PHONE.toString());
        }

        // Mobile enrollment info
        this.mobileData = new MobileData();
        // Unlike the first constructor, terms agreement is always sent as true here. mobileData
        // also gets the same Phone instance as the top-level field, which may be null.
        this.mobileData.setTermsAgreed(true);
        this.mobileData.setPhone(this.phone);
        this.mobileData.setAccessCode(accessCode);
        this.mobileData.setConfirmAccessCode(accessCode);
        this.mobileData.setProgress(progress);
        this.mobileData.setEnrolled(enrolled);

    }

}
