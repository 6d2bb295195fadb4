package com.obnolix.vsaa.findstore;

import com.google.android.maps.GeoPoint;

/**
 * A store on the map: its id (key of the store map), name, street, position and its distance from the user's point.
 */
public class StoreLocation {

	private final String id;
	private final String name;
	private final String street;
	private final GeoPoint point;
	/** Distance from the user's point in km, set when the stores are ranked. */
	private double distance;

	public StoreLocation(String id, String name, String street, double latitude, double longitude) {
		this.id = id;
		this.name = name;
		this.street = street;
		this.point = new GeoPoint((int) (latitude * 1E6), (int) (longitude * 1E6));
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getStreet() {
		return street;
	}

	public GeoPoint getPoint() {
		return point;
	}

	public double getDistance() {
		return distance;
	}

	public void setDistance(double distance) {
		this.distance = distance;
	}
}
