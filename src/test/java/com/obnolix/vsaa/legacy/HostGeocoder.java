/*
 * Answers Geocoder's listener form of getFromLocationName from the test server. The place name
 * goes to the server's /geocode page, and each JSON entry under "addresses" becomes an Address
 * with locality, area, postal code, country and coordinates. The list, or the failure, goes back
 * to the listener. The search-box bounds are not sent, so the server alone decides what matches,
 * up to max entries.
 */
package com.obnolix.vsaa.legacy;

// Test-only stand-in for the device's geocoder (Robolectric has none for a place name): Geocoder asks the stand-in
// server's /geocode, as a device's Geocoder asks its location provider. Set for this package in robolectric.properties.

import android.location.Address;
import android.location.Geocoder;

import com.obnolix.vsaa.TestServer;

import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Geocoder.class)
public class HostGeocoder {
    @Implementation
    protected void getFromLocationName(String name, int max, double lowerLeftLat, double lowerLeftLon, double upperRightLat,
            double upperRightLon, Geocoder.GeocodeListener listener) {
        try {
            // The name is URL-encoded in UTF-8, so a place such as "New York, NY 10001" arrives as
            // one address parameter.
            String url = TestServer.ensureStarted().baseUrl() + "/geocode?max=" + max + "&address=" + URLEncoder.encode(name, StandardCharsets.UTF_8);
            JSONArray found = new JSONObject(Legacy.get(url)).getJSONArray("addresses");
            List<Address> addresses = new ArrayList<>();
            for (int i = 0; i < found.length(); i++) {
                JSONObject a = found.getJSONObject(i);
                Address address = new Address(Locale.getDefault());
                address.setLocality(a.getString("locality"));
                address.setAdminArea(a.getString("adminArea"));
                address.setPostalCode(a.getString("postalCode"));
                address.setCountryCode(a.getString("countryCode"));
                address.setLatitude(a.getDouble("latitude"));
                address.setLongitude(a.getDouble("longitude"));
                addresses.add(address);
            }
            listener.onGeocode(addresses);
        } catch (Exception e) {
            // Any failure, from the connection to an entry missing one of the six fields, reaches
            // the caller through onError with the exception's text rather than as a thrown
            // exception.
            listener.onError(String.valueOf(e));
        }
    }
}
