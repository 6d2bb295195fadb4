/*
 * Event logger that takes every call and does nothing with it: each hook has an empty body, so
 * data, debug, error, event, exception, flush, info, message, screen and warning calls are
 * dropped, and isLoggable answers false for any category. The class is not final, so a subclass
 * can override single hooks and leave the rest silent.
 */
package unnamed;

import java.util.Map;

import javax.annotation.Nullable;

public class NoOpEventLogger implements EventLogger {
   @Override
   public boolean isLoggable(String category) {
      return false;
   }

   @Override
   public void onDataEvent(String eventName, String identifier, String message) {
   }

   @Override
   public void onDebug(String category, String message, boolean isVisible) {
   }

   @Override
   public void onErrorEvent(LogEvent event, String message, Throwable throwable, boolean isVisible) {
   }

   @Override
   public void onEvent(LogEvent event, String message, boolean isVisible) {
   }

   @Override
   public void onException(String category, String message, Throwable throwable, @Nullable Map<String, String> stackTrace) {
   }

   @Override
   public void onFlush(String category) {
   }

   @Override
   public void onInfo(String category, String message, @Nullable Map<String, String> stackTrace) {
   }

   @Override
   public void onLogMessage(String category, String message) {
   }

   @Override
   public void onScreenEvent(LogEvent event, Object screenObj, String screenName, boolean isVisible) {
   }

   @Override
   public void onWarning(String category, String message, @Nullable Map<String, String> stackTrace) {
   }
}
