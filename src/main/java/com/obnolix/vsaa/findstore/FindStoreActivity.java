/*
 * Shows stores on a map, ordered by distance from the user, with a detail panel for a tapped
 * store. On create, LoadStoreData builds StoreLocation entries from the application's store map in
 * the background, and then startLocationManager may request a network location. The first fix, or
 * the first geocoded match for a typed address from SearchStore, becomes userGeoPoint.
 * addStoreLocationToMap then sorts the stores nearest first, redraws the user and store overlays
 * and zooms to fit. storeLocations, storeData and userGeoPoint are shared between these steps, and
 * showDetailView relies on the overlay item order matching the storeLocations order.
 */
package com.obnolix.vsaa.findstore;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.google.android.maps.OverlayItem;
import com.obnolix.vsaa.R;
import com.obnolix.vsaa.VSAAApp;
import com.obnolix.vsaa.VSAACommonMapActivity;
import com.obnolix.vsaa.util.MessageProvider;
import com.obnolix.vsaa.view.GlobalNavBar;
import com.obnolix.vsaa.webservice.bean.StoreData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class FindStoreActivity extends VSAACommonMapActivity implements LocationListener {
	private Drawable drawable;
	private MapView mapView;
	private List<Overlay> mapOverlays;
	private StoreLocationOverlay itemizedOverlay;
	private UserLocationOverlay userLocationOverlay;
	/**
	 * Static, so one manager reference is shared by all instances. It is fetched lazily in
	 * startLocationService and set back to null after the first fix and in onDestroy.
	 */
	static LocationManager locationManager = null;
	private ArrayList<StoreLocation> storeLocations;

	private StoreDetailView storeDetailView;
	/**
	 * Stores keyed by id, as returned by the application. showDetailView looks entries up by a
	 * trimmed StoreLocation id.
	 */
	private HashMap<String, StoreData> storeData;
	/**
	 * Point in microdegrees (degrees times one million) that distances and the map span are
	 * measured from. It is set by a location fix or by an address search.
	 */
	private GeoPoint userGeoPoint;

	private Geocoder geocoder;
	private List<Address> foundAdresses;
	private double lat, lon;
	private ImageButton btnSearch;
	private EditText adress;
	ProgressBar progressBar;

	/**
	 * Mean Earth radius, used to turn the central angle from distanceKm into kilometres.
	 */
	private static int EARTH_RADIUS_KM = 6371;
	/**
	 * Divisor that turns GeoPoint microdegree integers back into degrees, e.g. 40500000 becomes
	 * 40.5.
	 */
	private static int MILLION = 1000000;
	
	RelativeLayout progressBarLayout;
	private LinearLayout search_address_layout;

	public GeoPoint getUserGeoPoint() {
		return userGeoPoint;
	}
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.find_store);
		progressBarLayout = (RelativeLayout) findViewById(R.id.progressBarRelativeLayout);

		RelativeLayout globalNavBarRelativeLayout = (RelativeLayout) findViewById(R.id.globalNavBarRelativeLayout);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		// The navigation bar is pinned to the bottom of its container at full width.
		globalNavBarRelativeLayout.addView(new GlobalNavBar(getApplicationContext(), this), params);

		Intent sender = getIntent();
		LoadStoreData task = new LoadStoreData();
		// Store loading runs off the UI thread. The location prompt is only started once loading
		// finishes.
		task.execute(sender);

		mapView = (MapView) findViewById(R.id.mapview);

		storeDetailView = (StoreDetailView) findViewById(R.id.storedetailview);
		search_address_layout = (LinearLayout) findViewById(R.id.search_address_layout);

		mapView.setBuiltInZoomControls(false);

		btnSearch = (ImageButton) findViewById(R.id.btn_search);
		adress = (EditText) findViewById(R.id.address);
		adress.setOnEditorActionListener(new DoneOnEditorActionListener());

		btnSearch.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				findLocation();

			}
		});

	}

	/**
	 * Builds storeLocations from the application's stores in the background, then hands over to
	 * startLocationManager on the UI thread.
	 */
	class LoadStoreData extends AsyncTask<Intent, Integer, Boolean> {

		@Override
		protected void onPostExecute(final Boolean success) {
			startLocationManager();
		}

		@Override
		protected Boolean doInBackground(Intent... params) {

			try {
				storeData = ((VSAAApp) getApplication()).getStores();
				storeLocations = new ArrayList<StoreLocation>();
				for (StoreData store : storeData.values()) {
					// Any exception from the store lookup or coordinate parsing is printed and
					// ends the loop, leaving storeLocations with the entries built so far. true is
					// returned either way, and the result is not read.
					storeLocations.add(new StoreLocation(store.id.trim(), store.name.trim(), store.street.trim(), Double.parseDouble(store.latitude), Double.parseDouble(store.longitude)));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return true;
		}

	}

	/**
	 * The activity's own listener callbacks. Registration in startLocationService uses the
	 * locationListener field, not this instance.
	 */
	@Override
	public void onLocationChanged(Location location) {
		updateWithNewLocation(location);
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	/**
	 * Requests network-provider updates with no minimum time or distance. updateWithNewLocation
	 * removes them again after the first fix.
	 */
	private void startLocationService() {
		if (locationManager == null) {
			locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		}
		locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener);
	}
	
	private void startLocationManager() {
		// Nothing is started for an activity that is already finishing.
		if(isFinishing()) {
			return;
		}
		
		// The flag is set before the dialog appears, so the question is asked only once while the
		// application object keeps it. Later visits reuse the stored Yes answer without asking.
		boolean hasShowCurrentLocationAlert = ((VSAAApp)getApplication()).isHasShowCurrentLocationAlert();
		if (!hasShowCurrentLocationAlert){
			((VSAAApp)getApplication()).setHasShowCurrentLocationAlert(true);
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("Would you like to look for stores \n near your current location?").setCancelable(false)
					.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							((VSAAApp)getApplication()).setUseCurrentLocation(true);
							startLocationService();
						}
					})
			.setNegativeButton("Not now",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							// Not now only closes the dialog and leaves useCurrentLocation
							// untouched here.
							dialog.cancel();
						}
					});
			AlertDialog alert = builder.create();
			alert.show();
		}else {
			boolean useCurrentLocation = ((VSAAApp)getApplication()).isUseCurrentLocation();
			if (useCurrentLocation){
				startLocationService();
			}
		}
	}
	
	/**
	 * Geocodes the typed address in SearchStore. Pending location updates are removed first, so a
	 * late fix cannot replace the searched point.
	 */
	public void findLocation(){
		if (adress.getText() != null) {
		    if (locationManager != null) {
		        locationManager.removeUpdates(locationListener);
            }
		    
			progressBarLayout.setVisibility(View.VISIBLE);
			geocoder = new Geocoder(this);
			SearchStore task = new SearchStore();
			// SearchStore reads only the first array element, the query text.
			task.execute(new String[] { adress.getText().toString(), null, null });
		}
	}
	
	class DoneOnEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
          	boolean handled = false;
            // Searches on the Done or Search IME actions, or on an Enter key press. Enter is
            // counted only on ACTION_DOWN, so one press does not search twice.
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        		findLocation();	
        		handled = true;		
            } 
            return handled;
        }
	}

	class SearchStore extends AsyncTask<String, Void, List<Address>> {

		@Override
		protected List<Address> doInBackground(String... params) {
			List<Address> foundAdresse = null;
			try {
				// Asks for up to five matches. An IOException leaves the result null, which
				// onPostExecute treats as no answer and shows no message for.
				foundAdresse = geocoder.getFromLocationName(params[0], 5);
			} catch (IOException e) {
				e.printStackTrace();
			}
			return foundAdresse;
		}

		@Override
		protected void onPostExecute(List<Address> result) {
			super.onPostExecute(result);
			foundAdresses = result;
			progressBarLayout.setVisibility(View.GONE);
			if(foundAdresses != null) {
				// An empty list means the geocoder found nothing. Otherwise only the first match
				// is used, converted to microdegrees, e.g. latitude 51.5 becomes 51500000.
				if (foundAdresses.size() == 0) {
					showAddressNotFoundMessage();
				} else if (foundAdresses.size() > 0) {
					Address x = foundAdresses.get(0);
					lat = x.getLatitude();
					lon = x.getLongitude();
					GeoPoint point = new GeoPoint((int)(lat * 1E6), (int)(lon * 1E6));
					userGeoPoint = point;
					addStoreLocationToMap();
	
				}
			}
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Rebuilds storeLocations from storeData the same way LoadStoreData does, replacing any
	 * earlier list.
	 */
	protected void createStoreLocationArraylist() {
		storeLocations = new ArrayList<StoreLocation>();
		for (StoreData store : storeData.values()) {
			storeLocations.add(new StoreLocation(store.id.trim(), store.name.trim(), store.street.trim(), Double.parseDouble(store.latitude),Double.parseDouble(store.longitude)));

		}
	}

	/**
	 * Great-circle distance by the spherical law of cosines. Example: two equator points one
	 * degree of longitude apart give cos(1°); acos of that is about 0.01745 rad, and times 6371
	 * that is about 111.2 km.
	 */
	public double distanceKm(double lat1, double lon1, double lat2,double lon2) {
		double distance;
		double radLat1 = Math.toRadians(lat1);
		double radLat2 = Math.toRadians(lat2);
		double radLon1 = Math.toRadians(lon1);
		double radLon2 = Math.toRadians(lon2);
		double deltaLon = radLon2 - radLon1;

		distance = Math.cos(radLat1) * Math.cos(radLat2)* Math.cos(deltaLon) + Math.sin(radLat1)* Math.sin(radLat2);
		// Rounding can push the cosine just above 1 for identical or very close points, where acos
		// would return NaN, so it is capped at 1.
		distance = Math.acos(Math.min(1.0, distance));
		return distance * EARTH_RADIUS_KM;
	}

	/**
	 * Converts microdegrees to degrees before delegating. If either point is null, the distance is
	 * Double.MAX_VALUE, which sorts that store after all others.
	 */
	public double distanceKm(GeoPoint latLon1, GeoPoint latLon2) {
		double distance;
		if (latLon1 != null && latLon2 != null) {
			double lat1 = (double) latLon1.getLatitudeE6() / MILLION;
			double lon1 = (double) latLon1.getLongitudeE6() / MILLION;
			double lat2 = (double) latLon2.getLatitudeE6() / MILLION;
			double lon2 = (double) latLon2.getLongitudeE6() / MILLION;

			distance = distanceKm(lat1, lon1, lat2, lon2);
		} else {
			distance = Double.MAX_VALUE;
		}
		return distance;

	}

	/**
	 * Stamps each store with its distance to userGeoPoint and sorts the list in place, nearest
	 * first. Does nothing when there are no stores.
	 */
	protected void createNearestStoreLocations() {
		if (storeLocations == null || storeLocations.isEmpty()) {
			return;
		}

		for (StoreLocation store : storeLocations) {
			store.setDistance(distanceKm(store.getPoint(), userGeoPoint));
		}

		Collections.sort(storeLocations, new Comparator<Object>() {

			public int compare(Object o1, Object o2) {
				StoreLocation store1 = (StoreLocation) o1;
				StoreLocation store2 = (StoreLocation) o2;

				// Ascending order: a larger distance sorts later, and equal distances compare as
				// 0.
				return (store1.getDistance() > store2.getDistance() ? 1 : (store1.getDistance() == store2.getDistance() ? 0 : -1));
			}
		});

	}
	private void showAddressNotFoundMessage() {
		MessageProvider.displayAlert(this, 
				R.string.msg_address_search_not_find_title, 
				R.string.msg_address_search_not_find_message, 
				R.string.msg_address_search_not_find_pos_btn, 
				null, 0, null);		
	}
	
	private void showUserLocationNotFoundMessage() {
		MessageProvider.displayAlert(this, 
				R.string.msg_user_location_can_not_find_title, 
				R.string.msg_user_location_can_not_find_message, 
				R.string.msg_user_location_can_not_find_pos_btn, 
				null, 0, null);		
	}

	/**
	 * Redraws the map for the current userGeoPoint: sorts the stores, replaces the user and store
	 * overlays, and zooms. The old overlays are removed first, so repeated searches or fixes do
	 * not stack markers.
	 */
	private void addStoreLocationToMap() {
		if (mapView == null) {
			return;
		}

		createNearestStoreLocations();
		mapView.getOverlays().remove(itemizedOverlay);
		mapView.getOverlays().remove(userLocationOverlay);

		userLocationOverlay = new UserLocationOverlay(this);
		mapView.getOverlays().add(userLocationOverlay);

		mapOverlays = mapView.getOverlays();

		drawable = this.getResources().getDrawable(R.drawable.ui_store_marker);
		itemizedOverlay = new StoreLocationOverlay(drawable, mapView);
		itemizedOverlay.setFindStoreActivity(this);

		int index = 0;
		// Only the 50 nearest stores get markers. Overlay item i is storeLocations element i,
		// which showDetailView depends on.
		while (index < 50 & index < storeLocations.size()) {
			StoreLocation store = storeLocations.get(index);
			
			String name = store.getName();
			// Names over 26 characters keep their first 25 plus two dots, so a 30-character name
			// shows as 27 characters. Streets over 40 characters keep 40 plus two dots.
			if(name.length() > 26) {
				name = name.substring(0, 25) + "..";
			}
			
			String street = store.getStreet();
			if(street.length() > 40) {
				street = street.substring(0, 40) + "..";
			}
			OverlayItem overlayItem = new OverlayItem(store.getPoint(),name.toUpperCase(),street);
			itemizedOverlay.addOverlay(overlayItem);
			index++;
		}

		mapOverlays.add(itemizedOverlay);

		int minLat = Integer.MAX_VALUE, maxLat = Integer.MIN_VALUE, minLon = Integer.MAX_VALUE, maxLon = Integer.MIN_VALUE;

		// Add user location
		if (storeLocations.size() > 1) {
			// The span runs from the user point to the store at index 1, the second nearest.
			// Example: a user latitude of 40000000 and that store at 40020000 give a span of 20000
			// and a centre at 40010000.
			minLat = userGeoPoint.getLatitudeE6();
			minLon = userGeoPoint.getLongitudeE6();

			StoreLocation secondStore = storeLocations.get(1);
			maxLat = secondStore.getPoint().getLatitudeE6();
			maxLon = secondStore.getPoint().getLongitudeE6();
		}

		mapView.getController().zoomToSpan(Math.abs(maxLat - minLat),Math.abs(maxLon - minLon));
		mapView.getController().setCenter(new GeoPoint((maxLat + minLat) / 2,(maxLon + minLon) / 2));

		//make scale a little bit bigger
		int zoomLevel = mapView.getZoomLevel()-1;
		mapView.getController().setZoom(zoomLevel);
		mapView.invalidate();

	}

	/**
	 * Handles one fix only: updates are removed and the static manager is cleared, so a later
	 * startLocationService fetches it again. A null location shows the user-location-not-found
	 * alert instead of moving the map.
	 */
	private void updateWithNewLocation(Location location) {
		if (locationManager != null && locationListener != null) {
			locationManager.removeUpdates(locationListener);
		}
		locationManager = null;
		if (location != null) {
			// The int conversion truncates toward zero, e.g. -73.9857123 degrees becomes
			// -73985712.
			Double geoLat = location.getLatitude() * 1E6;
			Double geoLng = location.getLongitude() * 1E6;
			GeoPoint point = new GeoPoint(geoLat.intValue(), geoLng.intValue());
			userGeoPoint = point;
			addStoreLocationToMap();
		} else {
			showUserLocationNotFoundMessage();

		}

	}
	
    /**
     * The listener actually registered for updates. A disabled provider, or any status other than
     * AVAILABLE, shows the user-location-not-found alert.
     */
    LocationListener locationListener = new LocationListener() {
        public void onLocationChanged(Location location) {
            updateWithNewLocation(location);
        }
        public void onProviderDisabled(String provider){
        	 showUserLocationNotFoundMessage();
        }
        public void onProviderEnabled(String provider){ }
        public void onStatusChanged(String provider, int status,
            Bundle extras){
           if (!(status == LocationProvider.AVAILABLE)) {
        	   showUserLocationNotFoundMessage();
            }
        }
    };
    
    
	/**
	 * index is a position in the sorted storeLocations, matching the overlay item order. The
	 * detail panel replaces the search bar while it is shown.
	 */
	public void showDetailView(int index) {
		StoreLocation storeLocation = storeLocations.get(index);
		StoreData store = storeData.get(storeLocation.getId().trim());
		storeDetailView.updateContent(store);
		storeDetailView.setVisibility(LinearLayout.VISIBLE);
		search_address_layout.setVisibility(LinearLayout.INVISIBLE);

	}
	
	/**
	 * Restores the search bar and hides the detail panel, the reverse of showDetailView.
	 */
	public void hiddenDetailView() {
		search_address_layout.setVisibility(LinearLayout.VISIBLE);
		storeDetailView.setVisibility(LinearLayout.INVISIBLE);

	}

	public MapView getMapView() {
		return mapView;
	}
	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.option_menu_find_store, menu);
        return true;
    }

	@Override
	protected void onDestroy() {
		// Stops updates so the static manager no longer calls back into this destroyed activity,
		// then drops the references to views and data.
		if (locationManager != null) {
			locationManager.removeUpdates(locationListener);
		}
		locationManager = null;	
		storeDetailView = null;
		storeLocations = null;
		mapOverlays = null;
		storeData = null;
		mapView = null;
		super.onDestroy();
	}
	
}
