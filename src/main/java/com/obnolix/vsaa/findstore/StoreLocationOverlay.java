/*
 * Puts the store markers on the map and passes taps to FindStoreActivity. A marker tap shows the
 * store at the same index and centres the map on it. A tap that misses every marker hides the
 * details. Markers keep the order in which addOverlay receives them, and taps do nothing until
 * setFindStoreActivity is called.
 */
package com.obnolix.vsaa.findstore;

import android.graphics.drawable.Drawable;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.MapView;
import com.google.android.maps.OverlayItem;

import java.util.ArrayList;

/**
 * The store markers of FindStoreActivity. Tapping a marker shows that store's details (its index is the store's
 * place in the distance-ranked list); tapping the map elsewhere hides them again.
 */
public class StoreLocationOverlay extends ItemizedOverlay<OverlayItem> {

	private final ArrayList<OverlayItem> overlays = new ArrayList<OverlayItem>();
	private final MapView mapView;
	private FindStoreActivity findStoreActivity;

	public StoreLocationOverlay(Drawable defaultMarker, MapView mapView) {
		// boundCenterBottom puts the marker's bottom centre on the store's point.
		super(boundCenterBottom(defaultMarker));
		this.mapView = mapView;
		populate();
	}

	public void setFindStoreActivity(FindStoreActivity findStoreActivity) {
		this.findStoreActivity = findStoreActivity;
	}

	public void addOverlay(OverlayItem overlay) {
		overlays.add(overlay);
		// populate after each add makes the base class read size() and createItem() again, so the
		// new marker is drawn and can be tapped.
		populate();
	}

	@Override
	protected OverlayItem createItem(int i) {
		return overlays.get(i);
	}

	@Override
	public int size() {
		return overlays.size();
	}

	@Override
	protected boolean onTap(int index) {
		if (findStoreActivity != null) {
			findStoreActivity.showDetailView(index);
			mapView.getController().setCenter(overlays.get(index).getPoint());
		}
		return true;
	}

	@Override
	public boolean onTap(GeoPoint p, MapView mapView) {
		// super.onTap returns true when a marker was hit, and onTap(int) has already handled that
		// tap, so only misses hide the details.
		if (super.onTap(p, mapView)) {
			return true;
		}
		if (findStoreActivity != null) {
			findStoreActivity.hiddenDetailView();
		}
		return false;
	}
}
