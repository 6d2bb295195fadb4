/*
 * Analytics contract extending ErrorReporter. It re-declares several of that interface's methods
 * and adds opt-out, flushing, user ID, user properties and a Context-based initialize; getSettings
 * returns an OkHttp interceptor.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public interface AnalyticsClient extends ErrorReporter {

  @Override
  void logScreen(String screenName);

  @Override
  void trackEvent(String event, Map<String, ? extends Object> data);

  void setOptedOut(boolean optedOut);

  void flush();

  void setUserId(String userId);

  void initialize(Context context);

  @Override
  void setSessionValue(String header, String value);

  @Override
  String getProperty(String key);

  void setUserProperty(String key, String value);

  @Override
  okhttp3.Interceptor getSettings();

  @Override
  void logException(Throwable throwable, String extra);
}
