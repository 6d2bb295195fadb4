/*
 * Carries one crash report and renders itself as JSON through toString. It holds client, device,
 * OS and app-version details, message text, stack trace and timestamp. The constructor sets all
 * nine fields. device is final and has no setter, so it is fixed once constructed, while the other
 * fields can change afterwards.
 */
package com.galdavan.accountcenter.network.model.request.common;

import ads.com.google.gson.GsonBuilder;
import ads.com.google.gson.annotations.Expose;

public class CrashLogData {

    @Expose
    public String clientName;

    @Expose
    public String deviceId;

    @Expose
    public String messages;

    @Expose
    public String nacVersion;

    @Expose
    public String os;

    @Expose
    public String osVersion;

    @Expose
    public String stackTrace;

    /**
     * Primitive long, so it defaults to 0 rather than null and always appears in the JSON.
     */
    @Expose
    public long timeStamp;

    @Expose
    public final String device;

    /**
     * Parameters run in a different order from the field declarations, and eight are Strings, so
     * callers must follow this signature exactly.
     */
    public CrashLogData(String clientName,
                        String os,
                        String osVersion,
                        String nacVersion,
                        String deviceId,
                        String messages,
                        final String device,
                        long timeStamp,
                        String stackTrace) {
        this.clientName = clientName;
        this.os = os;
        this.osVersion = osVersion;
        this.nacVersion = nacVersion;
        this.deviceId = deviceId;
        this.messages = messages;
        this.device = device;
        this.timeStamp = timeStamp;
        this.stackTrace = stackTrace;
    }

    public String getClientName() {
        return clientName;
    }

    public String getDevice() {
        return device;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getMessages() {
        return messages;
    }

    public String getNacVersion() {
        return nacVersion;
    }

    public String getOs() {
        return os;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getStackTrace() {
        return stackTrace;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setMessages(String messages) {
        this.messages = messages;
    }

    public void setNacVersion(String nacVersion) {
        this.nacVersion = nacVersion;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setStackTrace(String stackTrace) {
        this.stackTrace = stackTrace;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public String toString() {
        // Builds a default Gson on every call. That Gson ignores @Expose and writes every
        // non-transient field but leaves out null ones, so a null stackTrace simply disappears
        // from the output.
        return new GsonBuilder().create().toJson(this);
    }
}
