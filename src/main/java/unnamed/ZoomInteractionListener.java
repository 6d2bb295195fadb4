/*
 * Callback for a zoomable image: it reports each new scale and the end of a zoom or a tap.
 */
package unnamed;

/** Hears a zoomable image: its scale after each change, and the end of a zoom gesture or a tap. */
public interface ZoomInteractionListener {
    void onZoomChanged(float scale);

    void onZoomEnd();
}
