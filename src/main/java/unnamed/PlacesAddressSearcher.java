/*
 * Both calls wrap a blocking Places task in Single.fromCallable, so nothing runs until
 * subscription and a failed task arrives as the Single's error. search builds partial results from
 * prediction text alone. fetchDetails takes the picked result's id and returns a fuller result
 * built from the place's address components.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.obnolix.vsaa.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Single;

/**
 * The checkout's address type-ahead on Google Places: a search lists the predictions for the typed text (street as
 * the address; city, state and country from the secondary text), and a picked one is fetched for its full address
 * parts. The calls block, so the caller subscribes on a background scheduler.
 */
public final class PlacesAddressSearcher implements AddressSearcher {

    /**
     * Used only to load the attribution drawable.
     */
    public final Context context;
    public final PlacesClient client;

    public PlacesAddressSearcher(Context context, PlacesClient client) {
        this.context = context;
        this.client = client;
    }

    @Override
    public Single<List<AddressResult>> search(String query) {
        // Tasks.await blocks the subscribing thread and throws if called on the main thread; its
        // failures propagate as errors of this Single.
        return Single.fromCallable(() -> {
            FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder().setQuery(query).build();
            List<AddressResult> results = new ArrayList<>();
            for (AutocompletePrediction prediction : Tasks.await(client.findAutocompletePredictions(request)).getAutocompletePredictions()) {
                // "Columbus, OH, USA": city, state, country
                String[] area = prediction.getSecondaryText(null).toString().split(", ");
                // A missing part leaves its field null: two parts fill only the city and state
                // positions, and one part fills only the city. split always returns at least one
                // element, so area[0] exists even for empty text; the postal code is always null
                // here.
                results.add(new AddressResult(prediction.getPlaceId(), prediction.getPrimaryText(null), area[0],
                        area.length > 1 ? area[1] : null, area.length > 2 ? area[2] : null, null));
            }
            return results;
        });
    }

    @Override
    public Single<AddressResult> fetchDetails(AddressResult result) {
        return Single.fromCallable(() -> {
            // Asks only for address components, so the returned place carries nothing else that
            // this code could read.
            FetchPlaceRequest request = FetchPlaceRequest.newInstance(result.getId(), Collections.singletonList(Place.Field.ADDRESS_COMPONENTS));
            Place place = Tasks.await(client.fetchPlace(request)).getPlace();
            String number = null, route = null, city = null, state = null, country = null, postalCode = null;
            // A component can hold several types and fill several fields; if two components share
            // a type, the later one wins.
            for (AddressComponent component : place.getAddressComponents().asList()) {
                List<String> types = component.getTypes();
                if (types.contains("street_number")) number = component.getName();
                if (types.contains("route")) route = component.getName();
                if (types.contains("locality")) city = component.getName();
                // Short names are used for state and country, and long names for the other parts.
                if (types.contains("administrative_area_level_1")) state = component.getShortName();
                if (types.contains("country")) country = component.getShortName();
                if (types.contains("postal_code")) postalCode = component.getName();
            }
            // Number and route are joined with a space, so "12" and "Main St" give "12 Main St".
            // Only one of them gives that one alone, and neither gives null.
            String street = number == null ? route : route == null ? number : number + " " + route;
            return new AddressResult(place.getId(), street, city, state, country, postalCode);
        });
    }

    @Override
    public Drawable poweredByDrawable() {
        return ContextCompat.getDrawable(context, R.drawable.places_powered_by);
    }
}
