/*
 * Builds a personalised rewards-tier message for the account the plugin currently holds, from a
 * configured template. getMessage picks one of two private builders by whether the account's
 * rewards data has a next-level description. Each builder reads its template from ConfigMapper,
 * fills in the first name and formatted point or spend figures from the account, and swaps them in
 * for named placeholders. plugin and configMapper must be injected before getMessage is called.
 */
package com.galdavan.accountcenter.ui.common;

import ads.javax.inject.Inject;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.network.model.response.common.Account;
import com.galdavan.accountcenter.utility.StringUtility;
import com.galdavan.accountcenter.utility.TemplateString;

public class TierLevelMessageBuilder {

    @Inject
    public ADSNACPlugin plugin;
    @Inject
    public ConfigMapper configMapper;

    public TierLevelMessageBuilder() {
        Injector.inject(this);
    }

    /**
     * Used when there is no next level: the maintainTierLevelMessage template gets the points
     * needed to keep the current level and that level's description.
     */
    private String getHighestTierMessage(){
        String text = configMapper.get("maintainTierLevelMessage").toString();
        Account account = plugin.getAccount();
        String firstName = "";
        // The first name stays empty unless the account, its profile and the profile's name are
        // all present.
        if(account!=null && account.getProfile() != null && account.getProfile().getName() != null){
            firstName = account.getProfile().getName().getFirstName();
        }

        String amountToMaintainTierLevel = "",currentTierLevel ;

        amountToMaintainTierLevel = (new StringUtility()).formatIntegerToWholeNumber((account!=null)?account.getMosaicRewards().getPointsToMaintainLevel():null);
        currentTierLevel =(account!=null)?account.getMosaicRewards().getCurrentLevelDescription():"";

        return TemplateString.with(text)
                .replace("First_Name",firstName)
                .replace("Amount_To_Maintain_Tier_Level",amountToMaintainTierLevel)
                .replace("Current_Tier_Level",currentTierLevel)
                .done();
    }
    private String getNonHighestTierMessage(){
        String text = configMapper.get("nextTierLevelMessage").toString();
        Account account = plugin.getAccount();

        String firstName = "";
        if(account!=null && account.getProfile() != null && account.getProfile().getName() != null){
            firstName = account.getProfile().getName().getFirstName();
        }
        String amountToNextTierLevel="",spendRequiredNextLevel = "",nextTierLevel;
        amountToNextTierLevel = (new StringUtility()).formatIntegerToWholeNumber((account!=null)?account.getMosaicRewards().getPointsRequiredNextLevel():null);
        spendRequiredNextLevel = (new StringUtility()).formatIntegerToWholeNumber((account!=null)?account.getMosaicRewards().getSpendRequiredNextLevel():null);
        nextTierLevel = (account!=null)?account.getMosaicRewards().getNextLevelDescription():"";
        // Amount_To_Next_Tier_Level contains Next_Tier_Level as a substring, so it is replaced
        // first; putting Next_Tier_Level earlier would break the longer placeholder if replace
        // matches plain substrings.
        return TemplateString.with(text)
                .replace("First_Name",firstName)
                .replace("Amount_To_Next_Tier_Level",amountToNextTierLevel)
                .replace("Spend_Required_Next_Level",spendRequiredNextLevel)
                .replace("Next_Tier_Level",nextTierLevel)
                .done();
    }

    public String getMessage(){
        if(plugin.getAccount() == null){
            return null;
        }
        // A null or empty next-level description is read as the account being at the top tier. For
        // example, an empty description selects the maintain message, and "Gold" selects the
        // next-tier message.
        return (StringUtility.isNullOrEmpty(plugin.getAccount().getMosaicRewards().getNextLevelDescription()))?getHighestTierMessage():getNonHighestTierMessage();
    }
}
