// Stand-in for the Maps v1 add-on's Overlay: something drawn over a MapView that may take taps.
package com.google.android.maps;

import android.graphics.Canvas;

public abstract class Overlay {
    /** Called twice per frame, first with shadow true, then false. */
    public void draw(Canvas canvas, MapView mapView, boolean shadow) {
    }

    /** Returns true when this overlay handled the tap at p. */
    public boolean onTap(GeoPoint p, MapView mapView) {
        return false;
    }
}
