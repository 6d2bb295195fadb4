// Stand-in for the Google Places SDK's Place: its id and address components.
package com.google.android.libraries.places.api.model;

public class Place {
    /**
     * This enum holds only ADDRESS_COMPONENTS out of the real SDK's many fields.
     */
    public enum Field { ADDRESS_COMPONENTS }

    private final String id;
    private final AddressComponents addressComponents;

    public Place(String id, AddressComponents addressComponents) {
        this.id = id;
        this.addressComponents = addressComponents;
    }

    public String getId() {
        return id;
    }

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }
}
