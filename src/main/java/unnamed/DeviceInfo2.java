/*
 * Takes one snapshot of device, display, network and locale details from a SystemInfoProvider and
 * copies them into a JSON object on request. initialize creates a single shared instance on its
 * first call, and later calls and getInstance return that same object. Arguments passed after the
 * first call therefore have no effect, and getInstance returns null until initialize has run. The
 * string bnc_no_value marks a value the provider could not supply, and both getHardwareId and
 * populateDeviceInfo treat it as absent.
 */
package unnamed;

import android.text.TextUtils;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo2 {
    /**
     * Set only by initialize and never cleared.
     */
    public static DeviceInfo2 instance;
    public final String appIdentity;
    public final String hardwareId;
    public final boolean isHardwareIdReal;
    public final String brand;
    public final String model;
    public final int screenWidth;
    public final int screenHeight;
    public final int densityDpi;
    public final boolean wifiConnected;
    public final String uiMode;
    public final String osName;
    public final int osVersion;
    public final String country;
    public final String language;
    public final String connectionType;
    public final String localIp;

    public DeviceInfo2(boolean isInstantApp, SystemInfoProvider systemInfoAccessor, boolean isHardwareIdCollectionAllowed) {
        // When collection is allowed the provider is always asked with true; otherwise the
        // isInstantApp flag is passed through unchanged.
        if (isHardwareIdCollectionAllowed) {
            hardwareId = systemInfoAccessor.getHardwareId(true);
        } else {
            hardwareId = systemInfoAccessor.getHardwareId(isInstantApp);
        }

        isHardwareIdReal = systemInfoAccessor.isHardwareIdReal();
        brand = systemInfoAccessor.getBrand();
        model = systemInfoAccessor.getModel();

        DisplayMetrics dm = systemInfoAccessor.getDisplayMetrics();
        densityDpi = dm.densityDpi;
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;

        wifiConnected = systemInfoAccessor.isWifiConnected();
        // Read through a static call, so it does not depend on the supplied provider instance.
        localIp = SystemInfoProvider.getLocalIpAddress();

        osName = systemInfoAccessor.getOsName();
        osVersion = systemInfoAccessor.getOsVersion();
        connectionType = systemInfoAccessor.getConnectionType();

        appIdentity = systemInfoAccessor.getAppIdentity();
        country = systemInfoAccessor.getCountry();
        language = systemInfoAccessor.getLanguage();
        uiMode = systemInfoAccessor.getUiMode();
    }

    public String getAppIdentity() {
        return this.appIdentity;
    }

    public String getHardwareId() {
        // Maps the bnc_no_value marker to null, so callers see either a real identifier or null.
        return this.hardwareId.equals("bnc_no_value") ? null : this.hardwareId;
    }

    public boolean isHardwareIdReal() {
        return this.isHardwareIdReal;
    }

    public String getOsName() {
        return this.osName;
    }

    public static DeviceInfo2 getInstance() {
        return instance;
    }

    public static DeviceInfo2 initialize(boolean isInstantApp, SystemInfoProvider systemInfoAccessor, boolean isHardwareIdCollectionAllowed) {
        if (instance == null) {
            instance = new DeviceInfo2(isInstantApp, systemInfoAccessor, isHardwareIdCollectionAllowed);
        }

        return instance;
    }

    /**
     * Adds keys to the given object. Values equal to bnc_no_value are skipped, and country,
     * language and local IP are skipped when null or empty. The screen, Wi-Fi, UI mode and OS
     * version entries are always written, and the hardware-reality flag is written only alongside
     * a hardware ID.
     */
    public void populateDeviceInfo(JSONObject infoObj) {
        // A JSONException stops further additions but keeps the keys already put, and the
        // exception is discarded.
        try {
            if (!hardwareId.equals("bnc_no_value")) {
                infoObj.put(DeviceInfoKey.HardwareID.getKey(), hardwareId);
                infoObj.put(DeviceInfoKey.IsHardwareIDReal.getKey(), isHardwareIdReal);
            }

            if (!brand.equals("bnc_no_value")) {
                infoObj.put(DeviceInfoKey.Brand.getKey(), brand);
            }

            if (!model.equals("bnc_no_value")) {
                infoObj.put(DeviceInfoKey.Model.getKey(), model);
            }

            infoObj.put(DeviceInfoKey.ScreenDpi.getKey(), densityDpi);
            infoObj.put(DeviceInfoKey.ScreenHeight.getKey(), screenHeight);
            infoObj.put(DeviceInfoKey.ScreenWidth.getKey(), screenWidth);
            infoObj.put(DeviceInfoKey.WiFi.getKey(), wifiConnected);
            infoObj.put(DeviceInfoKey.UIMode.getKey(), uiMode);

            if (!osName.equals("bnc_no_value")) {
                infoObj.put(DeviceInfoKey.OS.getKey(), osName);
            }

            infoObj.put(DeviceInfoKey.OSVersion.getKey(), osVersion);

            if (!TextUtils.isEmpty(country)) {
                infoObj.put(DeviceInfoKey.Country.getKey(), country);
            }

            if (!TextUtils.isEmpty(language)) {
                infoObj.put(DeviceInfoKey.Language.getKey(), language);
            }

            if (!TextUtils.isEmpty(localIp)) {
                infoObj.put(DeviceInfoKey.LocalIP.getKey(), localIp);
            }
        } catch (JSONException ignored) {
        }
    }
}
