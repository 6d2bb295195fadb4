package com.galdavan.accountcenter.analytics;

import ads.com.google.gson.Gson;
import ads.com.google.gson.GsonBuilder;

import com.galdavan.accountcenter.network.model.request.common.CrashLogData;
import com.galdavan.accountcenter.utility.StringUtility;

/**
 * This class is meant to store a crash log object.
 *
 */

public class CrashLog {

    public int id;
    public String requestString;

    /**
     * Constructor method to create a CrashLog object
     *
     */
    public CrashLog() {
    }

    /**
     * Overloaded constructor method to create a CrashLog object, providing request string and id
     *
     * @param id the id to set for this CrashLog object
     * @param requestString the request string to set for this CrashLog object
     */
    public CrashLog(int id, String requestString) {
        this.requestString = requestString;
        this.id = id;
    }

    /**
     * Get the id of this CrashLog object 
     *
     * @return this CrashLog's id
     */
    public int getId() {
        return id;
    }

    /**
     * Get the request string of this CrashLog object
     *
     * @return this CrashLog's request string
     */
    public String getRequestString() {
        return requestString;
    }

    /**
     * Grab crash data from a CrashLog object's request string and return it
     *
     * @return the crash data object from this CrashLog's request string
     * @see CrashLogData
     */
    public CrashLogData provideCrashData() {
        CrashLogData crashLogData = null;
        // A null or blank request string returns null, not an empty object, so callers must handle
        // null. Malformed JSON makes Gson throw.
        if(!StringUtility.isNullOrBlank(requestString)) {
            Gson gson = new GsonBuilder().create();
            // Each call parses a new object; changes to it are not written back to requestString.
            crashLogData = gson.fromJson(requestString, CrashLogData.class);
        }
        return crashLogData;
    }

    /**
     * Set the id of this CrashLog object
     *
     * @param id the id to set for this CrashLog object
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Set the request string for this CrashLog object
     *
     * @param requestString this request string to set for this CrashLog object
     */
    public void setRequestString(String requestString) {
        this.requestString = requestString;
    }
}
