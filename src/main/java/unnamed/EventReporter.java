/*
 * A one-method contract for sending a named event with its string data.
 */
package unnamed;

import java.util.Map;

/** Sends an analytics event with its raw data (AepEventReporter maps it to the Adobe names). */
public interface EventReporter {

    void track(String eventName, Map<String, String> eventData);
}
