/*
 * Assembles the upgrade-card request body. The constructor fills a new AccountIdentifier with
 * client name, account id and access token, and a new UpgradeCard with the agreement flag and
 * progress; both are exposed through public fields and setters.
 */
package com.galdavan.accountcenter.network.model.request.account.requestupgradecard;

import com.galdavan.accountcenter.network.model.request.common.AccountIdentifier;
import com.galdavan.accountcenter.network.model.request.common.BaseRequest;

public class Request extends BaseRequest {

    public AccountIdentifier accountIdentifier;
    public UpgradeCard upgradeCard;

    public Request(String clientName, String accountId, String accessToken, Boolean agreement, Integer progress) {
        accountIdentifier = new AccountIdentifier();
        accountIdentifier.setClientName(clientName);
        accountIdentifier.setAccountId(accountId);
        accountIdentifier.setAccessToken(accessToken);
        // Null agreement or progress arguments are stored as null, not defaulted.
        upgradeCard = new UpgradeCard();
        upgradeCard.setAgreement(agreement);
        upgradeCard.setProgress(progress);
    }

    public AccountIdentifier getAccountIdentifier() {
        return accountIdentifier;
    }

    public UpgradeCard getUpgradeCard() {
        return upgradeCard;
    }

    public void setAccountIdentifier(AccountIdentifier accountIdentifier) {
        this.accountIdentifier = accountIdentifier;
    }

    public void setUpgradeCard(UpgradeCard upgradeCard) {
        this.upgradeCard = upgradeCard;
    }
}
