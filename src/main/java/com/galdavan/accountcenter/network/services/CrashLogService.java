/*
 * Uploads crash reports to the crash logging API, driven by bus events. A CrashLog event uploads
 * the stored logs fetched from the event logger with argument 10, while a CrashLogData event
 * uploads that single record directly. Each upload is keyed by device id and timestamp joined with
 * an underscore. Its callback deletes the stored log by id only on success, so failed uploads and
 * records with no stored log leave local storage unchanged.
 */
package com.galdavan.accountcenter.network.services;

import ads.com.squareup.otto.Bus;
import ads.com.squareup.otto.Subscribe;
import ads.javax.inject.Inject;
import ads.retrofit.Callback;
import ads.retrofit.RetrofitError;
import ads.retrofit.client.Response;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.analytics.ADSEventLogger;
import com.galdavan.accountcenter.analytics.CrashLog;
import com.galdavan.accountcenter.network.model.request.common.CrashLogData;

import java.util.ArrayList;

public class CrashLogService {
    public final CrashLogAPI api;
    public final Bus bus;
    public final ADSNACPlugin plugin;
    public final ADSEventLogger adsEventLogger;

    /**
     * Creates CrashLogService
     * @param api
     * @param bus
     * @param adsEventLogger
     * @param plugin
     */
    @Inject
    public CrashLogService(CrashLogAPI api, Bus bus, ADSNACPlugin plugin, ADSEventLogger adsEventLogger) {
        this.api = api;
        this.bus = bus;
        this.plugin = plugin;
        this.adsEventLogger = adsEventLogger;
        // Registering in the constructor subscribes both handlers as soon as the service exists;
        // this class never unregisters.
        bus.register(this);
    }

    /**
     * Log a crash
     * @param crash Not used, but must be included because of the way we subscribe
     */
    @Subscribe
    public void onLogCrash(CrashLog crash){
        // The event's own payload is ignored and the stored logs are read instead. A null or empty
        // result sends nothing.
        ArrayList<CrashLog> crashLogs = adsEventLogger.getCrashLogData(10);
        if (crashLogs != null && crashLogs.isEmpty() == false) {
            for(CrashLog crashLog:crashLogs) {
                CrashLogData crashLogData = crashLog.provideCrashData();
                if (crashLogData != null) {
                    // Example: device id "abc" and timestamp 1700 give the key "abc_1700".
                    String primaryId = crashLogData.getDeviceId() + "_" + crashLogData.getTimeStamp();
                    // Each log gets its own handler holding that log, so a success removes only
                    // the entry that was sent.
                    api.logCrash(primaryId, crashLogData, new CrashLogServiceResponseHandler(crashLog, adsEventLogger).getCrashLogResponseCallback());
                }
            }
        }
    }

    @Subscribe
    public void onLogCrashData(CrashLogData crashData){
        if (crashData != null) {
            String primaryId = crashData.getDeviceId() + "_" + crashData.getTimeStamp();
            // The handler gets no CrashLog, so a successful upload of this record removes nothing
            // from the event logger.
            api.logCrash(primaryId, crashData, new CrashLogServiceResponseHandler(null, adsEventLogger).getCrashLogResponseCallback());
        }
    }

//**************************************************************************************
// InnerClasses
//**************************************************************************************

    /**
     * Class to handle response callbacks from crash logging calls
     */
    public class CrashLogServiceResponseHandler {
        public final CrashLog crashLog;
        public final ADSEventLogger adsEventLogger;

        public CrashLogServiceResponseHandler(CrashLog crashLog, ADSEventLogger adsEventLogger) {
            this.crashLog = crashLog;
            this.adsEventLogger = adsEventLogger;
        }

        public Callback<Response> getCrashLogResponseCallback() {
            return new Callback<Response>() {
                @Override
                public void success(Response result, Response response) {
                    // Ids of zero or below are never passed to removeCrashLogData.
                    if (crashLog != null && crashLog.getId() > 0) {
                        adsEventLogger.removeCrashLogData(crashLog.getId());
                    }
                }

                // Failures are ignored. The stored log stays and is read again on the next
                // CrashLog event.
                @Override
                public void failure(RetrofitError retrofitError) {
                }
            };
        }
    }
}
