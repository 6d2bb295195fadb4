package unnamed

/**
 * An indexed set of [Element] instances, a mix between a set and a map.
 * Every element in this set has a unique [Key].
 */
public interface CoroutineContext {
    /**
     * Returns the element with the given [key] from this context or `null`.
     */
    public operator fun <E : Element> get(key: Key<E>): E?

    /**
     * Accumulates entries of this context starting with [initial] value and applying [operation]
     * from left to right to current accumulator value and each element of this context.
     */
    public fun <R> fold(initial: R, operation: (R, Element) -> R): R

    /**
     * Returns a context containing elements from this context and elements from  other [context].
     * The elements from this context with the same key as in the other one are dropped.
     */
    public operator fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyContext) this else
            context.fold(this) { acc, element ->
                val removed = acc.minusKey(element.key)
                // When the accumulator is emptied by the key removal, the new element becomes the
                // whole context.
                if (removed === EmptyContext) element else {
                    // the interceptor is always kept last in the context
                    val interceptor = removed[ContinuationInterceptor]
                    // Otherwise the interceptor is taken out and re-added outermost, e.g. (A, I)
                    // plus B gives ((A, B), I).
                    if (interceptor == null) CombinedContext(removed, element) else {
                        val left = removed.minusKey(ContinuationInterceptor)
                        // If the interceptor was the only remaining element, the result is (B, I).
                        if (left === EmptyContext) CombinedContext(element, interceptor) else
                            CombinedContext(CombinedContext(left, element), interceptor)
                    }
                }
            }

    /**
     * Returns a context containing elements from this context, but without an element with
     * the specified [key].
     */
    public fun minusKey(key: Key<*>): CoroutineContext

    /**
     * Key for the elements of type [E] in this [CoroutineContext].
     */
    public interface Key<E : Element>

    /**
     * An element of the [CoroutineContext]. An element is a singleton context by itself.
     */
    public interface Element : CoroutineContext {
        /**
         * A key of this context element.
         */
        public val key: Key<*>

        /**
         * The cast relies on a Key<E> being used only by elements of type E.
         */
        public override operator fun <E : Element> get(key: Key<E>): E? =
            @Suppress("UNCHECKED_CAST")
            if (this.key == key) this as E else null

        public override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
            operation(initial, this)

        /**
         * Returns the shared EmptyContext, which plus detects by identity.
         */
        public override fun minusKey(key: Key<*>): CoroutineContext =
            if (this.key == key) EmptyContext else this
    }
}
