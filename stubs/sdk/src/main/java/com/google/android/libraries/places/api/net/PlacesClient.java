// Stand-in for the Google Places SDK's PlacesClient: the two calls the app makes, answered by the host that Places was
// initialized with (GET {host}autocomplete?input=, GET {host}details?place_id=), each on a background thread.
package com.google.android.libraries.places.api.net;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class PlacesClient {
    private static final Executor EXECUTOR = Executors.newCachedThreadPool();

    private final String baseUrl;
    private final String apiKey;

    public PlacesClient(String baseUrl, String apiKey) {
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        return Tasks.call(EXECUTOR, () -> {
            JSONArray found = get("autocomplete", "input", request.getQuery()).getJSONArray("predictions");
            List<AutocompletePrediction> predictions = new ArrayList<>();
            for (int i = 0; i < found.length(); i++) {
                JSONObject p = found.getJSONObject(i);
                predictions.add(new AutocompletePrediction(p.getString("placeId"), p.getString("primaryText"), p.getString("secondaryText")));
            }
            return new FindAutocompletePredictionsResponse(predictions);
        });
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        return Tasks.call(EXECUTOR, () -> {
            JSONObject place = get("details", "place_id", request.getPlaceId()).getJSONObject("place");
            JSONArray parts = place.getJSONArray("addressComponents");
            List<AddressComponent> components = new ArrayList<>();
            for (int i = 0; i < parts.length(); i++) {
                JSONObject c = parts.getJSONObject(i);
                List<String> types = new ArrayList<>();
                for (int t = 0; t < c.getJSONArray("types").length(); t++) types.add(c.getJSONArray("types").getString(t));
                components.add(new AddressComponent(c.getString("name"), c.getString("shortName"), types));
            }
            return new FetchPlaceResponse(new Place(place.getString("id"), new AddressComponents(components)));
        });
    }

    private JSONObject get(String call, String param, String value) throws Exception {
        // Any failure fails the task with an IOException or JSONException, where the real client
        // fails with an ApiException carrying a status code. Failures include a missing host, an
        // HTTP status of 400 or more, or a key absent from the JSON.
        if (baseUrl == null) throw new IOException("no places_api_url setting");
        String url = Uri.parse(baseUrl + call).buildUpon().appendQueryParameter(param, value)
                .appendQueryParameter("key", apiKey).build().toString();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; in != null && (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
            if (connection.getResponseCode() >= 400) throw new IOException(call + ": HTTP " + connection.getResponseCode() + " " + body);
            return new JSONObject(body.toString("UTF-8"));
        } finally {
            connection.disconnect();
        }
    }
}
