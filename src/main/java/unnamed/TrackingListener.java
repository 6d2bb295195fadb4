package unnamed;

/**
 * Work posted to the app's queue with VSApplication.postEvent.
 */
public interface TrackingListener extends BootProcess {
}
