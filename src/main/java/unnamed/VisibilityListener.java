/*
 * Callbacks for a change in lock state and for being shown.
 */
package unnamed;

public interface VisibilityListener {

   void onLockChanged(boolean bl);

   void onShown();
}
