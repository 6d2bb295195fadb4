package unnamed;

/**
 * A no-op implementation of the LifecycleListener interface.
 */
public class NoOpLifecycleListener implements LifecycleListener {
  /**
   * Every callback ignores its event, so this can fill a required listener slot.
   */
  @Override public void onStart() {}

  @Override public void onStop() {}

  @Override public void onDestroy() {}
}
