/*
 * Decides whether PIN sign-in is offered, and stores or recovers the login password behind a PIN,
 * keeping everything in the application's shared preferences. enablePin encrypts the completed
 * login's password with that login's own key, stores the result as Base64 text and raises both PIN
 * flags. decryptPassword reverses this by building a key from the user name stored under
 * PIN_USER_NAME and the entered PIN, so it succeeds only when that key matches the one that
 * encrypted. Every preference read or write goes through context(), so the plugin's application
 * must exist before any of these methods runs.
 */
package com.galdavan.accountcenter.ui.pinauthentication;

import android.content.Context;
import android.util.Base64;

import ads.javax.inject.Inject;
import ads.javax.inject.Singleton;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.core.Configurator;
import com.galdavan.accountcenter.ui.BaseLoginComplete;
import com.galdavan.accountcenter.utility.SharedPrefUtility;

import java.security.GeneralSecurityException;

/**
 * PIN sign-in: offered when the configuration turns it on (nativeAndroidPinEnabled and pinEnabled);
 * once a user sets a PIN, the password is kept encrypted with the key of the user name and PIN
 * (EncryptedKey), so that only that PIN gives it back for signing in.
 */
@Singleton
public class PinAuthenticationManager {

    /**
     * Whether a PIN is set (the settings row's sub label reads it).
     */
    public static final String PIN_STATE = "PIN_STATE";
    /**
     * Whether a PIN is set, as the settings row tracks it.
     */
    public static final String SETTINGS_PIN = "settingsPIN";
    /**
     * The user whose PIN is set (EncryptionTask saves it).
     */
    public static final String PIN_USER_NAME = "PIN_USER_NAME";
    /**
     * The password, encrypted with the PIN's key (Base64).
     */
    public static final String PIN_PASSWORD = "PIN_PASSWORD";

    /**
     * Used only as the source of the application context for preference access.
     */
    public final ADSNACPlugin plugin;
    public final ConfigMapper configMapper;

    @Inject
    public PinAuthenticationManager(ADSNACPlugin plugin, ConfigMapper configMapper) {
        this.plugin = plugin;
        this.configMapper = configMapper;
    }

    public boolean isPinConfigurationEnabled() {
        // Both configuration switches must be true; either one false turns PIN sign-in off.
        return configMapper.get("nativeAndroidPinEnabled").toBoolean() && configMapper.get("pinEnabled").toBoolean();
    }

    /**
     * A PIN is set and the configuration offers PIN sign-in.
     */
    public boolean isPinEnabled() {
        // The && short-circuits, so the PIN_STATE preference is not read at all when the
        // configuration is off; with the configuration on and no stored flag, the default false
        // applies.
        return isPinConfigurationEnabled() && SharedPrefUtility.getBooleanFromSharedPreferences(context(), PIN_STATE, false);
    }

    public String getPinUserName() {
        // This is the user name that decryptPassword combines with the PIN to rebuild the key.
        return SharedPrefUtility.getStringFromSharedPreferences(context(), PIN_USER_NAME);
    }

    /**
     * Keeps the password of a completed login, encrypted with the key of its user name and PIN.
     */
    public void enablePin(BaseLoginComplete loginComplete) throws GeneralSecurityException {
        // No PIN is passed here: the key comes from the login result itself, so it must already
        // hold the key of the user name and PIN.
        byte[] encrypted = loginComplete.getEncryptedKey().encrypt(loginComplete.getUserPassword());
        // NO_WRAP keeps the stored text on one line, and decryptPassword decodes with the same
        // flag.
        SharedPrefUtility.saveStringToSharedPreferences(context(), PIN_PASSWORD, Base64.encodeToString(encrypted, Base64.NO_WRAP));
        // isPinEnabled reads PIN_STATE, while SETTINGS_PIN marks the settings row, so both flags
        // are set together.
        SharedPrefUtility.saveBooleanToSharedPreferences(context(), PIN_STATE, true);
        SharedPrefUtility.saveBooleanToSharedPreferences(context(), SETTINGS_PIN, true);
    }

    /**
     * The password the PIN unlocks; a wrong PIN's key cannot decrypt it (GeneralSecurityException).
     */
    public String decryptPassword(String pin) throws GeneralSecurityException {
        // Decodes the same NO_WRAP Base64 text that enablePin stored.
        byte[] encrypted = Base64.decode(SharedPrefUtility.getStringFromSharedPreferences(context(), PIN_PASSWORD), Base64.NO_WRAP);
        // A different PIN or user name gives a different key, and decryption then throws
        // GeneralSecurityException instead of returning a password.
        return Configurator.generateEncryptedKey(getPinUserName(), pin).decrypt(encrypted);
    }

    public Context context() {
        return plugin.getApplication();
    }
}
