/*
 * Callback that receives a retry predicate, a bitmap cache, a bn value and a loop count.
 */
package unnamed;

public interface ResultListener {
    void onResult(final RetryPredicate predicate, final BitmapCache bitmapCache, final bn animatedImage, final int loopCount);
}
