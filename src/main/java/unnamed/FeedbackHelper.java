/*
 * Offers a no-op sink that accepts signal events and ignores them.
 */
package unnamed;

public final class FeedbackHelper {

    /**
     * 空实现，不做任何处理
     */
    public static void consume(EventBus.SignalEvent signalEvent) {}
}
