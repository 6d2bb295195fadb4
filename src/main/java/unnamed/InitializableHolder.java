/*
 * Contract for objects that report whether they are initialized and expose their current
 * HolderState.
 */
package unnamed;

public interface InitializableHolder {

    boolean isInitialized();

    HolderState getState();
}
