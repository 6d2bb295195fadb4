/*
 * A java.util.logging handler that sends each published record to AndroidLogger. close and flush
 * do nothing.
 */
package unnamed;

import java.util.logging.Handler;
import java.util.logging.LogRecord;

public final class LogRecordHandler extends Handler {
  public static final LogRecordHandler INSTANCE = new LogRecordHandler();

  @Override
  public void close() {
  }

  @Override
  public void flush() {
  }

  @Override
  public void publish(final LogRecord record) {
    Intrinsics.f(record, "record");
    AndroidLogger logger = AndroidLogger.INSTANCE;
    String loggerName = record.getLoggerName();
    Intrinsics.e(loggerName, "record.loggerName");
    // The record's level is converted to an Android log level; the thrown value is passed along
    // and may be null.
    int level = LogLevels.toAndroidLevel(record);
    String message = record.getMessage();
    Intrinsics.e(message, "record.message");
    logger.log(loggerName, level, message, record.getThrown());
  }
}
