/*
 * Serializable store record with an address, coordinates, phone, hours, detail and direction URLs,
 * and four note strings.
 */
package com.obnolix.vsaa.webservice.bean;

import java.io.Serializable;

public class StoreData implements Serializable {

	private static final long serialVersionUID = -1808686556083769145L;

	public String id;
	public String name;
	public String street;
	public String state;
	public String postalCode;
	public String city;
	public String zipCode;
	public String country;
	/**
	 * Coordinates are kept as strings, so a reader must parse them before use.
	 */
	public String latitude;
	public String longitude;
	public String phone;
	public String hours;
	public String detailsUrl;
	public String directionsUrl;

	public String notePinkBeforeBold;
	public String notePinkBeforeRegular;
	public String notePinkAfter;
	public String noteGrayAfter;
}
