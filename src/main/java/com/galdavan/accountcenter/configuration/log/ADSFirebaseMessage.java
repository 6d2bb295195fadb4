/*
 * Carries one diagnostic report as a Gson-serializable object whose JSON keys come from
 * @SerializedName. The constructor sets all seventeen fields positionally, and most fields also
 * have a plain getter and setter. The logger fills one instance per report and serializes it
 * straight to a JSON string for posting.
 */
package com.galdavan.accountcenter.configuration.log;

import ads.com.google.gson.annotations.Expose;
import ads.com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * Also java.io.Serializable; every field type used here, String, int and Date, is itself
 * serializable.
 */
public class ADSFirebaseMessage implements Serializable
{

    @SerializedName("clientName")
    @Expose
    public String clientName;
    @SerializedName("model")
    @Expose
    public String model;
    @SerializedName("apiKey")
    @Expose
    public String apiKey;
    @SerializedName("integrationMode")
    @Expose
    public String integrationMode;
    /**
     * Serialized as nacVersion, not version; renaming the field leaves the JSON key unchanged.
     */
    @SerializedName("nacVersion")
    @Expose
    public String version;
    @SerializedName("processName")
    @Expose
    public String processName;
    /**
     * systemVersion and osVersion are ints; the logger fills them from its target SDK and device
     * OS version lookups respectively.
     */
    @SerializedName("systemVersion")
    @Expose
    public int systemVersion;
    /**
     * Written in Gson's default date format, since the logger's builder sets no date pattern.
     */
    @SerializedName("date")
    @Expose
    public Date date;
    @SerializedName("osVersion")
    @Expose
    public int osVersion;
    @SerializedName("jsonVersion")
    @Expose
    public String jsonVersion;
    @SerializedName("environment")
    @Expose
    public String environment;
    /**
     * Whole seconds since the epoch, the same moment as date but as a number, for example
     * 1700000000.
     */
    @SerializedName("timestamp")
    @Expose
    public int timestamp;
    /**
     * The JSON key is clientNacHost, capitalized differently from the field.
     */
    @SerializedName("clientNacHost")
    @Expose
    public String clientNACHost;
    @SerializedName("currentVersion")
    @Expose
    public String currentVersion;
    @SerializedName("availableVersion")
    @Expose
    public String availableVersion;
    @SerializedName("stackTrace")
    @Expose
    public String stackTrace;
    /**
     * Public like the others, and changed here only through the constructor or direct field
     * access.
     */
    @SerializedName("clientAppVersion")
    @Expose
    public String clientAppVersion;


    /**
     * Parameter order differs from the field declaration order, so callers must match this list
     * exactly; adjacent String parameters can be swapped without a compile error.
     */
    public ADSFirebaseMessage(String environment, String clientName, String apiKey, String jsonVersion, int systemVersion, String version, String processName, int osVersion, String model, String integrationMode, Date date, int timestamp, String clientNACHost, String currentVersion, String availableVersion, String stackTrace, String clientAppVersion)
    {
        this.environment = environment;
        this.clientName = clientName;
        this.apiKey = apiKey;
        this.jsonVersion = jsonVersion;
        this.systemVersion = systemVersion;
        this.version = version;
        this.processName = processName;
        this.osVersion = osVersion;
        this.model = model;
        this.integrationMode = integrationMode;
        this.date = date;
        this.timestamp = timestamp;
        this.clientNACHost = clientNACHost;
        this.currentVersion = currentVersion;
        this.availableVersion = availableVersion;
        this.stackTrace = stackTrace;
        this.clientAppVersion = clientAppVersion;
    }

    public String getApiKey()
    {
        return apiKey;
    }

    public String getAvailableVersion()
    {
        return availableVersion;
    }

    public String getClientNACHost()
    {
        return clientNACHost;
    }

    public String getClientName()
    {
        return clientName;
    }

    public String getCurrentVersion()
    {
        return currentVersion;
    }

    public Date getDate()
    {
        return date;
    }

    public String getEnvironment()
    {
        return environment;
    }

    public String getIntegrationMode()
    {
        return integrationMode;
    }

    public String getJsonVersion()
    {
        return jsonVersion;
    }

    public String getModel()
    {
        return model;
    }

    public int getOsVersion()
    {
        return osVersion;
    }

    public String getProcessName()
    {
        return processName;
    }

    public String getStackTrace()
    {
        return stackTrace;
    }

    public int getSystemVersion()
    {
        return systemVersion;
    }

    /**
     * Returns seconds, not milliseconds; multiply by 1000 before building a Date from it.
     */
    public int getTimestamp()
    {
        return timestamp;
    }

    public String getVersion()
    {
        return version;
    }

    public void setApiKey(String apiKey)
    {
        this.apiKey = apiKey;
    }

    public void setAvailableVersion(String availableVersion)
    {
        this.availableVersion = availableVersion;
    }

    public void setClientNACHost(String clientNACHost)
    {
        this.clientNACHost = clientNACHost;
    }

    public void setClientName(String clientName)
    {
        this.clientName = clientName;
    }

    public void setCurrentVersion(String currentVersion)
    {
        this.currentVersion = currentVersion;
    }

    public void setDate(Date date)
    {
        this.date = date;
    }

    public void setEnvironment(String environment)
    {
        this.environment = environment;
    }

    public void setIntegrationMode(String integrationMode)
    {
        this.integrationMode = integrationMode;
    }

    public void setJsonVersion(String jsonVersion)
    {
        this.jsonVersion = jsonVersion;
    }

    public void setModel(String model)
    {
        this.model = model;
    }

    public void setOsVersion(int osVersion)
    {
        this.osVersion = osVersion;
    }

    public void setProcessName(String processName)
    {
        this.processName = processName;
    }

    public void setStackTrace(String stackTrace)
    {
        this.stackTrace = stackTrace;
    }

    public void setSystemVersion(int systemVersion)
    {
        this.systemVersion = systemVersion;
    }

    public void setTimestamp(int timestamp)
    {
        this.timestamp = timestamp;
    }

    public void setVersion(String version)
    {
        this.version = version;
    }
}
