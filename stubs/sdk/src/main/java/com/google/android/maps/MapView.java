// Stand-in for the Maps v1 add-on's MapView: no tiles, a blank Web-Mercator view that draws its overlays and passes taps to them.
package com.google.android.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class MapView extends ViewGroup {
    private static final int TILE_SIZE = 256;
    private static final int MIN_ZOOM = 1;
    private static final int MAX_ZOOM = 21;

    private final List<Overlay> mOverlays = new ArrayList<>();
    private final MapController mController = new MapController(this);
    private final Projection mProjection = new MercatorProjection();
    private GeoPoint mCenter = new GeoPoint(0, 0);
    private int mZoom = MIN_ZOOM;
    private boolean mBuiltInZoomControls;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    public List<Overlay> getOverlays() {
        return mOverlays;
    }

    public MapController getController() {
        return mController;
    }

    public Projection getProjection() {
        return mProjection;
    }

    public int getZoomLevel() {
        return mZoom;
    }

    /**
     * The flag is only stored and nothing reads it, so no zoom controls ever appear, while the
     * Maps add-on's MapView shows them when this is true.
     */
    public void setBuiltInZoomControls(boolean on) {
        mBuiltInZoomControls = on;
    }

    void setCenter(GeoPoint center) {
        mCenter = center;
        invalidate();
    }

    int setZoom(int zoom) {
        mZoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
        invalidate();
        return mZoom;
    }

    void zoomToSpan(int latSpanE6, int lonSpanE6) {
        int width = getWidth() > 0 ? getWidth() : TILE_SIZE;
        int height = getHeight() > 0 ? getHeight() : TILE_SIZE;
        int zoom = MAX_ZOOM;
        while (zoom > MIN_ZOOM) {
            double world = worldSize(zoom);
            double spanX = lonSpanE6 / 1E6 / 360.0 * world;
            double spanY = Math.abs(mercatorY(mCenter.getLatitudeE6() + latSpanE6 / 2) - mercatorY(mCenter.getLatitudeE6() - latSpanE6 / 2)) * world;
            if (spanX <= width && spanY <= height) {
                break;
            }
            zoom--;
        }
        setZoom(zoom);
    }

    /**
     * The body is empty, so child views are never placed, unlike the add-on's MapView, which lays
     * out its children.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Overlay overlay : new ArrayList<>(mOverlays)) {
            overlay.draw(canvas, this, true);
        }
        for (Overlay overlay : new ArrayList<>(mOverlays)) {
            overlay.draw(canvas, this, false);
        }
    }

    /**
     * Only a finger lift is handled, as a tap for the overlays, and every other event is
     * swallowed, so dragging never pans the map as it does in the add-on's MapView.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            GeoPoint point = mProjection.fromPixels((int) event.getX(), (int) event.getY());
            for (int i = mOverlays.size() - 1; i >= 0; i--) {
                if (mOverlays.get(i).onTap(point, this)) {
                    return true;
                }
            }
            return performClick();
        }
        return true;
    }

    private static double worldSize(int zoom) {
        return TILE_SIZE * Math.pow(2, zoom);
    }

    /** Web Mercator y in 0..1 for a latitude in microdegrees. */
    private static double mercatorY(int latitudeE6) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0, Math.min(85.0, latitudeE6 / 1E6))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double mercatorX(int longitudeE6) {
        return longitudeE6 / 1E6 / 360.0 + 0.5;
    }

    private class MercatorProjection implements Projection {
        @Override
        public Point toPixels(GeoPoint in, Point out) {
            Point result = out != null ? out : new Point();
            double world = worldSize(mZoom);
            result.x = (int) Math.round((mercatorX(in.getLongitudeE6()) - mercatorX(mCenter.getLongitudeE6())) * world + getWidth() / 2.0);
            result.y = (int) Math.round((mercatorY(in.getLatitudeE6()) - mercatorY(mCenter.getLatitudeE6())) * world + getHeight() / 2.0);
            return result;
        }

        @Override
        public GeoPoint fromPixels(int x, int y) {
            double world = worldSize(mZoom);
            double mx = mercatorX(mCenter.getLongitudeE6()) + (x - getWidth() / 2.0) / world;
            double my = mercatorY(mCenter.getLatitudeE6()) + (y - getHeight() / 2.0) / world;
            double lon = (mx - 0.5) * 360.0;
            double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
            return new GeoPoint((int) Math.round(lat * 1E6), (int) Math.round(lon * 1E6));
        }
    }
}
