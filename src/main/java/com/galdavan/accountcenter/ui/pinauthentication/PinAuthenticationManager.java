// The PIN sign-in's state: whether the configuration offers it (nativeAndroidPinEnabled and pinEnabled).
package com.galdavan.accountcenter.ui.pinauthentication;

import ads.javax.inject.Inject;
import ads.javax.inject.Singleton;

import com.galdavan.accountcenter.configuration.model.ConfigMapper;

@Singleton
public class PinAuthenticationManager {

    public final ConfigMapper configMapper;

    @Inject
    public PinAuthenticationManager(ConfigMapper configMapper) {
        this.configMapper = configMapper;
    }

    public boolean isPinConfigurationEnabled() {
        return configMapper.get("nativeAndroidPinEnabled").toBoolean() && configMapper.get("pinEnabled").toBoolean();
    }
}
