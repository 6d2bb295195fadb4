/*
 * Turns analytics calls into form-encoded hit strings and stores each as one AnalyticsMessage
 * through DatabaseHandler. It also passes crash-log reads and removals straight through to
 * DatabaseHandler. trackAction and trackState differ only in the event prefix they hand to queue.
 * queue adds the data fields, the visitor id and an ISO-8601 timestamp.
 */
package com.galdavan.accountcenter.analytics;

import android.content.Context;

import com.galdavan.accountcenter.utility.DateUtility;
import com.galdavan.accountcenter.utility.Utility;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Map;

/**
 * Writes analytics events into the SQLite queue (DatabaseHandler) that ADSEventDispatcher sends, and
 * reads and removes the stored crash logs for CrashLogService.
 */
public class ADSEventLogger {

    public final Context context;
    public final DatabaseHandler db;

    public ADSEventLogger(Context context) {
        this.context = context;
        this.db = DatabaseHandler.getInstance(context);
    }

    public static String getTimestampString() {
        return DateUtility.formatCurrentTimeAsIso8601();
    }

    /**
     * Queues an action (a link event named pev2) with its data, for the destination URL (the
     * dispatcher's own URL when empty).
     */
    public void trackAction(String actionName, Map<String, Object> data, String destination) {
        queue("pe=lnk_o&pev2=" + encode(actionName), data, destination);
    }

    /**
     * Queues a page view (pageName) with its data.
     */
    public void trackState(String stateName, Map<String, Object> data, String destination) {
        queue("pageName=" + encode(stateName), data, destination);
    }

    /**
     * The hit as form fields: the event, its data between "c." and ".c", the visitor (aid) and the time.
     */
    private void queue(String event, Map<String, Object> data, String destination) {
        String aid = Utility.getAID(context);
        // Example: trackState("Home", {a=1}, d) builds ndh=1&pageName=Home&c.&a=1&.c&aid=X&t=T,
        // where X is the visitor id and T the current time.
        StringBuilder request = new StringBuilder("ndh=1&").append(event).append("&c.");
        // data must not be null. An empty map leaves nothing between the c. and .c markers.
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            // Keys and values are encoded separately, so an '=' or '&' inside them cannot break
            // the field layout. A null value becomes the text "null" through String.valueOf.
            request.append('&').append(encode(entry.getKey())).append('=').append(encode(String.valueOf(entry.getValue())));
        }
        request.append("&.c&aid=").append(encode(aid)).append("&t=").append(encode(getTimestampString()));
        // The visitor id is stored twice: inside the request text and as a field of the message,
        // next to the destination.
        db.addAnalyticsMessage(new AnalyticsMessage(request.toString(), aid, destination));
    }

    public ArrayList<CrashLog> getCrashLogData(int limit) {
        return db.getCrashLogs(limit);
    }

    public void removeCrashLogData(int id) {
        db.removeCrashLog(id);
    }

    private static String encode(String value) {
        try {
            // A null value is sent as an empty field instead of failing.
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java runtime must support UTF-8, so this only turns the checked exception into
            // an unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
