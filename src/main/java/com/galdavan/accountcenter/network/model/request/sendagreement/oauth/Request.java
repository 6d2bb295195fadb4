/*
 * Builds an agreement-sending request that carries only the agreement, serialized under the name
 * "agreement", and no AccountIdentifier. The content gets the same cleanup as in the common
 * request, and the title is kept as given.
 */
package com.galdavan.accountcenter.network.model.request.sendagreement.oauth;

import ads.com.google.gson.annotations.Expose;
import ads.com.google.gson.annotations.SerializedName;

import com.galdavan.accountcenter.network.model.request.common.BaseRequest;
import com.galdavan.accountcenter.network.model.request.sendagreement.SendAgreementTO;

public class Request extends BaseRequest
{
    @Expose @SerializedName("agreement") public SendAgreementTO sendAgreementTO;
    
    public Request(String docTitle, String docContent)
    {
        this.sendAgreementTO = new SendAgreementTO();

        // Null content is stored as null, and the cleanup leaves carriage returns in place.
        String formattedContent = docContent;

        if (docContent != null)
        {
            // drop line breaks and tabs, straighten curly double quotes
            formattedContent = docContent.replace("\n", "").replace("\t", "").replace("\u201D", "\"").replace("\u201C", "\"");
        }

        sendAgreementTO.setContent(formattedContent);
        sendAgreementTO.setTitle(docTitle);
    }

    public SendAgreementTO getSendAgreementTO()
    {
        return sendAgreementTO;
    }

    public void setSendAgreementTO(SendAgreementTO sendAgreementTO)
    {
        this.sendAgreementTO = sendAgreementTO;
    }
}
