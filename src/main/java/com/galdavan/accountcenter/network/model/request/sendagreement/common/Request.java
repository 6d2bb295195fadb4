/*
 * Builds an agreement-sending request that pairs an AccountIdentifier with a SendAgreementTO. The
 * identifier holds the client name, the device id and regUuid as its access token. The agreement
 * holds the title as given and the content after cleanup.
 */
package com.galdavan.accountcenter.network.model.request.sendagreement.common;

import com.galdavan.accountcenter.network.model.request.common.AccountIdentifier;
import com.galdavan.accountcenter.network.model.request.common.BaseRequest;
import com.galdavan.accountcenter.network.model.request.sendagreement.SendAgreementTO;

public class Request extends BaseRequest
{
    public static final String TAG = "Request";

    public AccountIdentifier accountIdentifier;
    public SendAgreementTO sendAgreementTO;

    public Request(String clientName, String deviceId, String regUuid, String docTitle, String docContent)
    {
        accountIdentifier = new AccountIdentifier();
        accountIdentifier.setClientName(clientName);
        accountIdentifier.setDeviceId(deviceId);
        accountIdentifier.setAccessToken(regUuid);

        sendAgreementTO = new SendAgreementTO();

        // A null docContent skips the cleanup and is stored as null.
        String formattedContent = docContent;

        if (docContent != null)
        {
            // drop line breaks and tabs, straighten curly double quotes
            formattedContent = docContent.replace("\n", "").replace("\t", "").replace("\u201D", "\"").replace("\u201C", "\"");
        }

        sendAgreementTO.setContent(formattedContent);
        sendAgreementTO.setTitle(docTitle);
    }

    public AccountIdentifier getAccountIdentifier()
    {
        return accountIdentifier;
    }

    public SendAgreementTO getSendAgreementTO()
    {
        return sendAgreementTO;
    }

    public void setAccountIdentifier(AccountIdentifier accountIdentifier)
    {
        this.accountIdentifier = accountIdentifier;
    }

    public void setSendAgreementTO(SendAgreementTO sendAgreementTO)
    {
        this.sendAgreementTO = sendAgreementTO;
    }
}
