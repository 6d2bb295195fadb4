/*
 * Listener contract with one callback for opening and one for closing.
 */
package unnamed;

public interface LifecycleListener2 {
  public void onOpen();

  public void onClose();
}
