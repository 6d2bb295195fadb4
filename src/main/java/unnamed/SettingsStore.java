package unnamed;

/**
 * Key/value storage for app settings.
 */
public abstract class SettingsStore
{
  /**
   * Convenience method to get a value with the default of FALSE.
   */
  public final boolean getBoolean(String key)
  {
    // Subclasses change the result only by overriding getBooleanValue.
    return getBooleanValue(key, false);
  }

  /**
   * Gets a boolean value from storage.
   * This base implementation always returns false.
   */
  public boolean getBooleanValue(String key, boolean defaultValue) {
    // This ignores defaultValue, so getBoolean(key) is false here whatever is stored. Subclasses
    // with real storage must override it.
    return false;
  }

  /**
   * Gets an int value from storage.
   * @return the value with the provided key.
   *
   */
  public abstract int getIntValue(String key);

  /**
   * Gets a long value from storage.
   * @return the value with the provided key.
   *
   */
  public abstract long getLongValue(String key);

  /**
   * Gets a string from storage.
   * @return the value with the provided key.
   *
   */
  public abstract String getStringValue(String key);

  /**
   * Puts a String value with the provided key into storage.
   *
   */
  public abstract void putStringValue(String key, String value);

  /**
   * Puts a boolean value with the provided key into storage.
   *
   */
  public abstract void putBooleanValue(String key, boolean value);

  /**
   * Puts an int value with the provided key into storage.
   *
   */
  public abstract void putIntValue(String key, int value);

  /**
   * Puts a long value with the provided key into storage.
   *
   */
  public abstract void putLongValue(String key, long value);

  /**
   * Removes a value from storage.
   *
   */
  public abstract void remove2(String key);
}
