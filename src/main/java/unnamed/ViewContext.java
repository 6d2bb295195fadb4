package unnamed;

/**
 * The app-wide settings store the object graph provides (VSApplication.getSettingsStore()).
 */
public abstract class ViewContext extends SettingsStore {
}
