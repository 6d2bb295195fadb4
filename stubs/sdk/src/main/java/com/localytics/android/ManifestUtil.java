// Stand-in for the Localytics SDK's ManifestUtil: looks a service up in the app's manifest.
package com.localytics.android;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

public class ManifestUtil {
    private ManifestUtil() {
    }

    /** True if the manifest declares a service of exactly this class name. */
    public static boolean isServiceInManifest(Context context, String className, Logger logger) {
        for (ServiceInfo service : services(context, logger)) {
            if (service.name.equals(className)) {
                return true;
            }
        }
        return false;
    }

    /** True if the manifest declares a service whose class extends this one. */
    public static boolean isServiceSubclassedInManifest(Context context, String className, Logger logger) {
        for (ServiceInfo service : services(context, logger)) {
            try {
                Class<?> declared = Class.forName(service.name);
                Class<?> base = Class.forName(className);
                if (base.isAssignableFrom(declared)) {
                    return true;
                }
            } catch (ClassNotFoundException e) {
                // A class that is not here cannot be the subclass looked for.
            }
        }
        return false;
    }

    private static ServiceInfo[] services(Context context, Logger logger) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
            if (info.services != null) {
                return info.services;
            }
        } catch (PackageManager.NameNotFoundException e) {
            if (logger != null) {
                logger.log(Logger.LogLevel.ERROR, "Package not found: " + context.getPackageName(), e);
            }
        }
        return new ServiceInfo[0];
    }
}
