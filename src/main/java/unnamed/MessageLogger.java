package unnamed;

/**
 * Logger interface
 */
public interface MessageLogger {

    /**
     * @param message to log
     */
    void logMessage(String message);

    /**
     * @param message to log
     * @param throwable to log
     */
    void logError(String message, Throwable throwable);
}
