package com.galdavan.accountcenter.ui;

import ads.com.squareup.otto.Bus;
import ads.javax.inject.Inject;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.bus.ApplicationConfigurationChanged;
import com.galdavan.accountcenter.configuration.app.ApplicationConfiguration;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.configuration.settings.BaseConfigUrl;
import com.galdavan.accountcenter.configuration.settings.User;
import com.galdavan.accountcenter.utility.Utility;

/**
 * Serves the properties for the Digital Card
 */
public class DigitalCardProperties {

    @Inject
    public BaseConfigUrl baseConfigUrl;
    @Inject
    public Bus bus;
    @Inject
    public ConfigMapper configMapper;
    @Inject
    public ADSNACPlugin plugin;

    public DigitalCardProperties() {
        Injector.inject(this);
    }

    /**
     * @return the card number color specified in configuration
     */
    public int getCardNumberColor() {
        // Every getter recomputes the image key, so any call can post an
        // ApplicationConfigurationChanged event.
        return Utility.parseColor(plugin.getFunctionalConfiguration().getCardNumberColor(getImageKey()));
    }

    /**
     * @return the full card front image url
     */
    public String getCardFrontImageUrl() {
        String imagePathFrontSide = plugin.getFunctionalConfiguration().getCardImagePath(getImageKey(), true, false);
        return (configMapper.get("nativeWebBaseUrl").toString() + configMapper.get("retailerName").toString() + imagePathFrontSide);
    }

    /**
     * @return the full card back image url
     */
    public String getCardBackImageUrl() {
        String imagePathBackSide = plugin.getFunctionalConfiguration().getCardImagePath(getImageKey(), false, false);
        return configMapper.get("nativeWebBaseUrl").toString() + configMapper.get("retailerName").toString() + imagePathBackSide;
    }

    /**
     * @return the card image url for the spinner loading image
     */
    public String getCardSpinnerImageUrl() {
        return Utility.getImageUrl(baseConfigUrl, configMapper.get("digitalCardDisplaySpinner").toString());
    }

    /**
     * Calculates an image key
     *
     * @return Gathering a user flag value and translating it to a configuration item; if the user flag has not been established, the value of "card-image-default" indicates to the application to use the default configuration item instead.
     */
    public String getImageKey() {
        // This default is kept when the user, account, business rules or user flags are missing.
        String key = "card-image-default";
        User user = plugin.getUser();
        ApplicationConfiguration applicationConfiguration = plugin.getApplicationConfiguration();
        if (user != null && user.getAccount() != null && user.getAccount().getBusinessRules() != null && user.getAccount().getBusinessRules().getUserFlags() != null) {
            // The flag value replaces the default, is stored on the configuration and posted on
            // the bus on every call. It must be non-null because key.equals is called below.
            key = plugin.getUser().getAccount().getBusinessRules().getUserFlags().getString("card-image");
            if (applicationConfiguration != null) {
                applicationConfiguration.setCardImageKey(key);
                bus.post(new ApplicationConfigurationChanged(applicationConfiguration));
            }
        }

        // While the key is still the default, a key stored by an earlier call is used. A flag seen
        // once therefore keeps applying after the user is gone.
        if (key.equals("card-image-default") && (applicationConfiguration != null && applicationConfiguration.getCardImageKey() != null)) {
            key = applicationConfiguration.getCardImageKey();
        }

        return key;
    }
}
