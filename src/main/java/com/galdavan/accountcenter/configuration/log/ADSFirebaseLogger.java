/*
 * Sends a diagnostic message describing the host app, device, configuration and current view stack
 * to a remote endpoint as JSON. sendMessageLogToFirebaseDatabase decides whether to report from
 * the device name or the stored username, and runs the send on a new thread.
 * sendPostToFirebaseDatabase injects fields, gathers values into an ADSFirebaseMessage, serializes
 * it with Gson and posts it if a connection check passes. setUsername must be called beforehand
 * for the username condition to apply.
 */
package com.galdavan.accountcenter.configuration.log;

import ads.com.google.gson.GsonBuilder;
import ads.javax.inject.Inject;

import android.os.Build;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.ui.appupdate.AppUpdateManager;
import com.galdavan.accountcenter.utility.HttpServiceUtility;
import com.galdavan.accountcenter.utility.Utility;

import java.util.Date;
import java.util.Locale;

public class ADSFirebaseLogger
{

    public final String TAG = ADSFirebaseLogger.class.getSimpleName();

    @Inject
    public AppUpdateManager appUpdateManager;

    @Inject
    public ConfigMapper configMapper;

    public Utility utility = new Utility();
    public ADSNACPlugin plugin;
    public HttpServiceUtility httpServiceUtility;
    public String username;

    @Inject
    public ADSFirebaseLogger(ADSNACPlugin plugin, HttpServiceUtility httpServiceUtility)
    {
        this.httpServiceUtility = httpServiceUtility;
        this.plugin = plugin;
    }

    public void sendMessageLogToFirebaseDatabase()
    {
        String deviceName = Utility.getUserDefinedDeviceName(plugin.getFragmentController().getActivity().getApplicationContext().getContentResolver());
        // Both comparisons lowercase with Locale.US so the match does not change under locales
        // with different case rules; the username is also trimmed, so surrounding spaces still
        // match.
        if (deviceName.toLowerCase(Locale.US).equals("fieldcrew") || (username != null && username.trim().toLowerCase(Locale.US).equals("testuser42"))) {
             // The send runs off the calling thread and its returned text is discarded.
             new Thread(new Runnable() {
                @Override
                public void run() {
                    sendPostToFirebaseDatabase();
                }
            }).start();
        }
    }

    public String sendPostToFirebaseDatabase()
    {
        // Fills appUpdateManager and configMapper, which the constructor does not set and which
        // the message build below reads.
        Injector.inject(this);
        GsonBuilder gsonBuilder = new GsonBuilder();
        String integrationMode = "UnKnown";
        if(plugin!=null){
            integrationMode = plugin.isEmbedded() ? "Embedded" : "Non-Embedded";
        }
        // Seconds since the epoch: 1700000000123 ms divided by 1000 gives 1700000000.
        int unixTime = (int) (new Date().getTime() / 1000);
        String stackTrace;

        // With no view stack nothing is sent and the method returns null.
        if (plugin.getFragmentController().printViewStack() != null)
        {
            stackTrace = plugin.getFragmentController().printViewStack().toString();


            ADSFirebaseMessage message = new ADSFirebaseMessage(
                    plugin.getEnvironment().name(),
                    plugin.getADSKey().getRetailerName(),
                    plugin.getADSKey().getApiKey(),
                    plugin.getADSKey().getConfigurationVersionSignifier(),
                    utility.getTargetSDKVersion(plugin.getFragmentController().getActivity()),
                    utility.getBuildVersion(), plugin.getFragmentController().getActivity().getPackageName(),
                    utility.getDeviceOSVersion(), Build.MODEL, integrationMode,
                    new Date(), unixTime, stackTrace,
                    appUpdateManager.normalisedVersion(Utility.getVersion()),
                    appUpdateManager.normalisedVersion(configMapper.get("appUpdateToNacVersion").toString()),
                    plugin.getDebugStackTrace(), utility.getAppVersion(plugin.getFragmentController().getActivity().getApplicationContext()));


            String jsonString = gsonBuilder.create().toJson(message);
            // Returns the post's response only when the connection check passes; otherwise control
            // falls through to the null return.
            if(httpServiceUtility.checkConnection("https://telemetry-db.example/message.json")){
                    return httpServiceUtility.sendPost("https://telemetry-db.example/message.json", jsonString);
            }


        }
        return null;
    }



    public void setUsername(String username) {this.username = username;}
}
