// Stand-in for the Maps v1 add-on's Projection: turns positions into screen pixels of a MapView and back.
package com.google.android.maps;

import android.graphics.Point;

public interface Projection {
    Point toPixels(GeoPoint in, Point out);

    GeoPoint fromPixels(int x, int y);
}
