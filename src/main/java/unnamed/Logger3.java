/*
 * Declares four logging levels; the error and warning calls also take a throwable.
 */
package unnamed;

public interface Logger3 {

  public void logError(String message, Throwable throwable);

  public void logVerbose(String message);

  public void logInfo(String message);

  public void logWarning(String message, Throwable throwable);
}
