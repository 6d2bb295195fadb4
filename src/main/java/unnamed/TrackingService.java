/*
 * Sends analytics events for actions and pages. Each public call tags the builder's map with the
 * event kind and name plus the current A/B service state, then hands the map to MobileCore.g.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;

import com.adobe.marketing.mobile.MobileCore;

import java.util.Map;

/**
 * Sends Adobe events: an action or a page state with its context data, through MobileCore's data
 * collection. The A/B answer goes with each event as "lb.abservice".
 */
public final class TrackingService {

    public final Application application;
    public final AbActiveServiceManager abActiveService;

    public TrackingService(@NonNull Application application, @NonNull AbActiveServiceManager abActiveService) {
        this.application = application;
        this.abActiveService = abActiveService;
    }

    public void track(@NonNull String action, @NonNull EventDataBuilder event) {
        send("action", action, event);
    }

    public void trackPage(@NonNull String pageName, @NonNull EventDataBuilder event) {
        send("state", pageName, event);
    }

    /**
     * The puts run after build, so "lb.action" or "lb.state" and "lb.abservice" replace any same
     * keys the builder made; e.g. trackPage("home", b) adds lb.state=home and lb.abservice=enabled
     * or disabled.
     */
    private void send(String kind, String name, EventDataBuilder event) {
        Map<String, String> data = event.build();
        data.put("lb." + kind, name);
        data.put("lb.abservice", abActiveService.isEnabled() ? "enabled" : "disabled");
        MobileCore.g(data);
    }
}
