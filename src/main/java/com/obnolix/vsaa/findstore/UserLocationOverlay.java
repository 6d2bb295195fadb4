/*
 * Draws a pin bitmap centred on the user's map position, which it fetches from the owning
 * FindStoreActivity on every draw call. Nothing is drawn on the shadow pass.
 */
package com.obnolix.vsaa.findstore;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.google.android.maps.Projection;
import com.obnolix.vsaa.R;

public class UserLocationOverlay extends Overlay {

	private FindStoreActivity findStoreActivity;

	public UserLocationOverlay(FindStoreActivity findStoreActivity) {
		this.findStoreActivity = findStoreActivity;
	}

	@Override
	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
		Projection projection = mapView.getProjection();
		GeoPoint geoPoint = this.findStoreActivity.getUserGeoPoint();
		if (!shadow) {
			Point userPoint = new Point();
			projection.toPixels(geoPoint, userPoint);

			Paint paint = new Paint();
			paint.setARGB(250, 255, 0, 0);
			paint.setAntiAlias(true);
			paint.setFakeBoldText(true);

			Bitmap pinIcon = BitmapFactory.decodeResource(
					findStoreActivity.getResources(),
					R.drawable.user_location_pin);
			// Half the icon size is subtracted so the bitmap's centre lands on the point; a 40x60
			// icon at (100,200) is drawn from (80,170).
			canvas.drawBitmap(pinIcon, userPoint.x - pinIcon.getWidth() / 2,
					userPoint.y - pinIcon.getHeight() / 2, null);
		}
	}

	@Override
	public boolean onTap(GeoPoint p, MapView mapView) {
		// Returning false leaves the tap to other overlays or the map.
		return false;
	}
}
