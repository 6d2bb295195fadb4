/*
 * Fans each shopping callback out to two sinks: first an analytics recorder keyed by the
 * producer's id, then an optional next callback that receives the original arguments. Every method
 * null-checks both, so either may be absent. Interception works differently: the first sink that
 * claims the event decides the answer, and the next callback is then not asked.
 */
package unnamed;

import java.util.Map;

import javax.annotation.Nullable;

public class CompositeEventListener implements ShoppingCallbackBase {
  /**
   * Given producer.getId() instead of the producer itself; every method checks it for null before
   * use.
   */
  public final AnalyticsListener analyticsListener;
  /**
   * Next link in the chain; it gets the same producer object and arguments.
   */
  @Nullable public final ShoppingCallbackBase nextListener;

  public CompositeEventListener(
      AnalyticsListener analyticsListener, @Nullable ShoppingCallbackBase consumer) {
    this.analyticsListener = analyticsListener;
    this.nextListener = consumer;
  }

  @Override
  public void onBoolValue(
      ProducerCallbacks producer, String requestId, boolean isSuccess) {
    if (analyticsListener != null) {
      analyticsListener.recordBoolean(producer.getId(), requestId, isSuccess);
    }

    // Forwarding happens after recording, so the analytics call sees each event before the rest of
    // the chain.
    if (nextListener != null) {
      nextListener.onBoolValue(producer, requestId, isSuccess);
    }
  }

  @Override
  public void onMapEvent(
      ProducerCallbacks producer, String requestId, @Nullable Map<String, String> values) {
    if (analyticsListener != null) {
      analyticsListener.recordMap(producer.getId(), requestId, values);
    }

    if (nextListener != null) {
      nextListener.onMapEvent(producer, requestId, values);
    }
  }

  @Override
  public void onStringEvent(ProducerCallbacks producer, String value) {
    if (analyticsListener != null) {
      analyticsListener.recordEvent(producer.getId(), value);
    }

    if (nextListener != null) {
      nextListener.onStringEvent(producer, value);
    }
  }

  @Override
  public boolean onInterceptEvent(ProducerCallbacks producer, String value) {
    // Example: if the analytics listener reports the id as intercepted, the result is true and
    // nextListener.onInterceptEvent is never called. Otherwise the next listener's answer is
    // returned, or false when there is none.
    boolean interceptOrder =
        analyticsListener != null && analyticsListener.isIntercepted(producer.getId());

    if (!interceptOrder && nextListener != null) {
      interceptOrder = nextListener.onInterceptEvent(producer, value);
    }

    return interceptOrder;
  }

  @Override
  public void onStringPairEvent(ProducerCallbacks producer, String key, String value) {
    if (analyticsListener != null) {
      analyticsListener.recordStringPair(producer.getId(), key, value);
    }

    if (nextListener != null) {
      nextListener.onStringPairEvent(producer, key, value);
    }
  }

  @Override
  public void onMapEventWithData(
      ProducerCallbacks producer,
      String key,
      @Nullable Map<String, String> value) {

    if (analyticsListener != null) {
      analyticsListener.recordMapWithData(producer.getId(), key, value);
    }

    if (nextListener != null) {
      nextListener.onMapEventWithData(producer, key, value);
    }
  }

  @Override
  public void onErrorEvent(
      ProducerCallbacks producer,
      String key,
      Throwable throwable,
      @Nullable Map<String, String> values) {

    if (analyticsListener != null) {
      analyticsListener.recordError(producer.getId(), key, throwable, values);
    }

    if (nextListener != null) {
      nextListener.onErrorEvent(producer, key, throwable, values);
    }
  }
}
