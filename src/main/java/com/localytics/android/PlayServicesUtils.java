/*
 * Detects once, when the class loads, which Google Play Services and Firebase libraries are on the
 * classpath, and gates one-off background work through GcmNetworkManager on those flags. The
 * static initializer writes the four flags, and the simple availability getters read them.
 * canUseGCMNetworkManager adds a runtime check on the device. Scheduling and cancelling both
 * require that check, the service being found by the manifest checks, and the places background
 * service being enabled in configuration. Only scheduling logs when a condition fails.
 */
package com.localytics.android;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.OneoffTask;

public class PlayServicesUtils {

    /**
     * Each flag is final and is set exactly once in the static block below, so its value holds for
     * the life of the process.
     */
    public static final boolean GCM_IN_CLASSPATH;
    public static final boolean FCM_IN_CLASSPATH;
    public static final boolean LOCATION_IN_CLASSPATH;
    public static final boolean ADVERTISING_IN_CLASSPATH;

    //Check for classes / params are present at class initialization time instead of checking at runtime
    static {
        boolean isSet;

        //GCM
        isSet = true;
        // Throwable is caught, not just ClassNotFoundException, so a class that is present but
        // fails to link or initialize also counts as absent instead of making class initialization
        // fail.
        try{
            Class.forName("com.google.android.gms.gcm.GcmNetworkManager");
        }   catch(Throwable e){
            isSet = false;
        }
        GCM_IN_CLASSPATH = isSet;

        //FCM
        isSet = true;
        try{
            Class.forName("com.google.firebase.iid.FirebaseInstanceId");
        }   catch(Throwable e){
            isSet = false;
        }
        FCM_IN_CLASSPATH = isSet;

        //LOCATION
        isSet = true;
        try{
            Class.forName("com.google.android.gms.location.LocationServices");
        }   catch(Throwable e){
            isSet = false;
        }
        LOCATION_IN_CLASSPATH = isSet;

        //ADVERTISING
        isSet = true;
        try{
            Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
        }   catch(Throwable e){
            isSet = false;
        }
        ADVERTISING_IN_CLASSPATH = isSet;

    }



    /**
     * True if GCM is in the classpath and Google Play Services is available on the device.
     */
    public static boolean canUseGCMNetworkManager(Context context){
        // The device check runs only when the GCM classes were found, because && short-circuits.
        return GCM_IN_CLASSPATH && isPlayServicesAvailableOnDevice(context);
    }

    public static void cancelBackgroundTask(@NonNull Context context,
                                            String tag,
                                            @NonNull Class<? extends GcmTaskService> serviceClass,
                                            Logger logger) {
        // Cancelling applies the same three conditions as scheduling, but if any of them fails the
        // call returns silently with no log.
        final boolean isPlacesBackgroundServiceEnabledInLocalyticsXML = LocalyticsConfiguration.getInstance().isPlacesBackgroundServiceEnabled();
        if (canUseGCMNetworkManager(context) &&
                isServiceInManifest(context, serviceClass, logger) &&
                isPlacesBackgroundServiceEnabledInLocalyticsXML) {
            GcmNetworkManager.getInstance(context).cancelTask(tag, serviceClass);
        }
    }

    public static boolean isAdvertisingAvailable(){
        return ADVERTISING_IN_CLASSPATH;
    }

    public static boolean isFCMAvailable(){
        return FCM_IN_CLASSPATH;
    }

    public static boolean isGCMAvailable(){
        return GCM_IN_CLASSPATH;
    }

    public static boolean isLocationAvailable(){
        return LOCATION_IN_CLASSPATH;
    }

    /**
     * Ensure that Google Play Services is up and available
     * on the device.
     *
     * @param context - application context
     *
     * @return true if available or false otherwise
     */
    public static boolean isPlayServicesAvailableOnDevice(final Context context) {
        // Any result other than ConnectionResult.SUCCESS yields false, for example Play Services
        // missing, disabled or needing an update.
        final GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        return googleApiAvailability.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    public static boolean isServiceInManifest(@NonNull final Context context, @NonNull final Class clasz, Logger logger) {
        // Either manifest check returning true is enough, and the second check runs only when the
        // first one fails; both receive the class's canonical name.
        final String clasName = clasz.getCanonicalName();
        return ManifestUtil.isServiceInManifest(context, clasName, logger) || ManifestUtil.isServiceSubclassedInManifest(context, clasName, logger);
    }

    public static void scheduleBackgroundTask(@NonNull Context context,
                                              @NonNull Class<? extends GcmTaskService> serviceClass,
                                              String tag,
                                              int requiredNetwork,
                                              Bundle extras,
                                              Logger logger) {
        // The device check is held in a local so the same value drives both the scheduling
        // condition and the choice of failure message.
        final boolean canUseGCMNetworkManager = canUseGCMNetworkManager(context);
        final boolean isPlacesBackgroundServiceEnabledInLocalyticsXML = LocalyticsConfiguration.getInstance().isPlacesBackgroundServiceEnabled();
        if (canUseGCMNetworkManager && isServiceInManifest(context, serviceClass, logger) && isPlacesBackgroundServiceEnabledInLocalyticsXML) {
            // The execution window of 0 to 30 seconds lets the task run as soon as possible and
            // within 30 seconds. setUpdateCurrent(true) makes a new task with the same tag replace
            // a pending one.
            final OneoffTask task = new OneoffTask.Builder()
                    .setService(serviceClass)
                    .setExecutionWindow(0L, 30L)
                    .setTag(tag)
                    .setUpdateCurrent(true)
                    .setRequiredNetwork(requiredNetwork)
                    .setRequiresCharging(false)
                    .setExtras(extras)
                    .build();
            GcmNetworkManager.getInstance(context).schedule(task);
        } else {
            // The message names a failed condition in this order: GCM missing or unavailable, then
            // the configuration flag off, and otherwise the manifest check. For example, GCM
            // usable and the flag on means the manifest check failed.
            logger.log(Logger.LogLevel.ERROR, String.format("Unable to schedule task %s. Task failed due to %s",
                    tag,
                    canUseGCMNetworkManager ?
                            isPlacesBackgroundServiceEnabledInLocalyticsXML ?
                                    "Service not found in manifest" :
                                    "BackgroundService not enabled in localytics.xml" :
                            "GCM not imported or unavailable on this device."));
        }
    }
}
