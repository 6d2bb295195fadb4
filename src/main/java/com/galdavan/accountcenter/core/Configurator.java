package com.galdavan.accountcenter.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.galdavan.accountcenter.configuration.interfaces.BaseConfiguration;
import com.galdavan.accountcenter.configuration.security.EncryptedKey;
import com.galdavan.accountcenter.core.provider.ADSKey;
import com.galdavan.accountcenter.json.ADSNACGsonBuilder;
import com.galdavan.accountcenter.security.PBKDF2SHA256KeyProvider;
import com.galdavan.client.api.Environment;

import java.security.GeneralSecurityException;

/**
 * Saves and loads configuration objects as JSON in the account centre's shared preferences, one entry
 * per configuration name, environment and type.
 */
public class Configurator {

    public static final String PREFERENCES = "ads_nac_configuration";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    private static String key(ADSKey adsKey, Environment environment, Class<?> type) {
        return adsKey.getConfigurationName() + "." + environment.name() + "." + type.getSimpleName();
    }

    public static void SaveConfiguration(Context context, ADSKey adsKey, Environment environment, BaseConfiguration configuration) {
        String json = ADSNACGsonBuilder.BuildGsonWithoutDeserializers().toJson(configuration);
        preferences(context).edit().putString(key(adsKey, environment, configuration.getClass()), json).apply();
    }

    /**
     * Null when nothing was saved for that type.
     */
    public static <T extends BaseConfiguration> T LoadConfiguration(Context context, ADSKey adsKey, Environment environment, Class<T> type) {
        String json = preferences(context).getString(key(adsKey, environment, type), null);
        if (json == null) {
            return null;
        }
        return ADSNACGsonBuilder.BuildGsonWithoutDeserializers().fromJson(json, type);
    }

    public static void ClearConfiguration(Context context, ADSKey adsKey, Environment environment, Class<?> type) {
        preferences(context).edit().remove(key(adsKey, environment, type)).apply();
    }

    /**
     * Removes what was saved encrypted for that user name and type.
     */
    public static void ClearEncryptedConfiguration(Context context, ADSKey adsKey, String username, Environment environment, Class<?> type) {
        preferences(context).edit().remove(key(adsKey, environment, type) + "." + username).apply();
    }

    /**
     * PBKDF2 rounds of the PIN key.
     */
    public static final int PIN_KEY_ITERATIONS = 600000;

    /**
     * The key of a user's PIN: derived from the user name and the PIN (PBKDF2SHA256KeyProvider).
     */
    public static EncryptedKey generateEncryptedKey(String username, String pin) throws GeneralSecurityException {
        return new EncryptedKey(new PBKDF2SHA256KeyProvider().getKey(username, pin, PIN_KEY_ITERATIONS));
    }
}
