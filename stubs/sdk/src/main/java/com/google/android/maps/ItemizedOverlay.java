// Stand-in for the Maps v1 add-on's ItemizedOverlay: draws a marker per item and reports a tap on one by its index.
package com.google.android.maps;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemizedOverlay<Item extends OverlayItem> extends Overlay {
    private final Drawable mDefaultMarker;
    private final List<Item> mItems = new ArrayList<>();

    public ItemizedOverlay(Drawable defaultMarker) {
        mDefaultMarker = defaultMarker;
    }

    /** Puts the marker's bottom centre on its point. */
    protected static Drawable boundCenterBottom(Drawable marker) {
        int width = marker.getIntrinsicWidth();
        int height = marker.getIntrinsicHeight();
        marker.setBounds(-width / 2, -height, width - width / 2, 0);
        return marker;
    }

    protected abstract Item createItem(int i);

    public abstract int size();

    /** Reads the items through createItem; call after the items change. */
    protected final void populate() {
        mItems.clear();
        int count = size();
        for (int i = 0; i < count; i++) {
            mItems.add(createItem(i));
        }
    }

    public Item getItem(int position) {
        return mItems.get(position);
    }

    /** Called with the index of the tapped item; returns true when handled. */
    protected boolean onTap(int index) {
        return false;
    }

    @Override
    public void draw(Canvas canvas, MapView mapView, boolean shadow) {
        // On the shadow pass this returns at once, so markers cast no shadow, unlike the Maps
        // add-on's ItemizedOverlay, which draws a shadow for each marker on that pass.
        if (shadow || mDefaultMarker == null) {
            return;
        }
        Point point = new Point();
        for (Item item : mItems) {
            mapView.getProjection().toPixels(item.getPoint(), point);
            canvas.save();
            canvas.translate(point.x, point.y);
            mDefaultMarker.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public boolean onTap(GeoPoint p, MapView mapView) {
        if (mDefaultMarker == null) {
            return false;
        }
        Point tap = mapView.getProjection().toPixels(p, null);
        Point point = new Point();
        Rect bounds = mDefaultMarker.getBounds();
        for (int i = mItems.size() - 1; i >= 0; i--) {
            mapView.getProjection().toPixels(mItems.get(i).getPoint(), point);
            if (bounds.contains(tap.x - point.x, tap.y - point.y)) {
                return onTap(i);
            }
        }
        return false;
    }
}
