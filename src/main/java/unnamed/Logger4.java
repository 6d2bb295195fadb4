/*
 * Defines a logging sink with five levels taking a tag and a message. Debug, info, warning and
 * error also have variants taking a Throwable. isLoggable lets a caller ask whether a given level
 * would be logged.
 */
package unnamed;

import com.facebook.infer.annotation.NullsafeStrict;

@NullsafeStrict
public interface Logger4 {
    void verbose(String t, String m);

    void debug(String t, String m);

    void info(String t, String m);

    void warning(String t, String m);

    void error(String t, String m);

    void debugWithThrowable(String source, String message, Throwable throwable);

    void infoWithThrowable(String source, String message, Throwable throwable);

    void warningWithThrowable(String source, String message, Throwable throwable);

    void errorWithThrowable(String source, String message, Throwable throwable);

    boolean isLoggable(int logLevel);
}
