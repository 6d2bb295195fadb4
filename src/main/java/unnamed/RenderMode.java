/*
 * Three rendering mode constants with no fields or behavior of their own.
 */
package unnamed;

public enum RenderMode {
    RENDER_OVERRIDE,
    RENDER_OPEN,
    RENDER_OPEN_OVERRIDE;

    private RenderMode() {
    }
}
