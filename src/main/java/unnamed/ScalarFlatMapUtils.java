package unnamed;

import java.util.concurrent.Callable;

/**
 * Shortcuts for flatMap when the source is a Callable holding at most one value.
 */
public final class ScalarFlatMapUtils {

    /**
     * Maps a scalar value into a Publisher and emits its values.
     *
     * @param <T> the input value type
     * @param <U> the output value type
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T, U> Flowable<U> scalarFlatMap(T value,
                                                   Function<? super T, ? extends Publisher<? extends U>> mapper) {
        // Routed through onAssembly so installed RxJavaPlugins hooks can wrap the new Flowable.
        return RxJavaPlugins.onAssembly(new ScalarFlatMapFlowable(value, mapper));
    }

    /**
     * Tries to subscribe to a Publisher instance if it is a scalar source and
     * its value can be mapped to another Publisher.
     *
     * @param source the source Publisher instance
     * @param s      the subscriber
     * @param mapper the mapper that coverts the scalar value to the other Publisher
     * @param <T>    the scalar value type
     * @param <R>    the return type
     * @return true if successful
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T, R> boolean tryScalarSubscribe(Publisher<T> source, Subscriber<? super R> s,
                                                    Function<? super T, ? extends Publisher<? extends R>> mapper) {
        // Only Callable sources take the shortcut. On true, s has already been signalled or
        // subscribed, so the caller must not subscribe it again. False means subscribe normally.
        if (source instanceof Callable) {
            T t;

            try {
                t = ((Callable<T>) source).call();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                EmptySubscription.error(ex, s);
                return true;
            }

            // A null value means an empty source: s completes and mapper is never called.
            if (t == null) {
                EmptySubscription.complete(s);
                return true;
            }

            Publisher<? extends R> r;

            try {
                r = (Publisher<? extends R>) mapper.apply(t);
                // A null Publisher from mapper is sent to s as an error, the same as a thrown
                // exception.
                ObjectHelper.requireNonNull(r, "The mapper returned a null Publisher");
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                EmptySubscription.error(ex, s);
                return true;
            }

            // When the mapped Publisher is also Callable, its value is delivered through a
            // ScalarSubscription without subscribing to it. A null value completes s.
            if (r instanceof Callable) {
                R v;

                try {
                    v = ((Callable<R>) r).call();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    EmptySubscription.error(ex, s);
                    return true;
                }

                if (v == null) {
                    EmptySubscription.complete(s);
                    return true;
                }

                s.onSubscribe(new ScalarSubscription<R>(s, v));
            } else {
                r.subscribe(s);
            }
            return true;
        }
        return false;
    }

    /**
     * Applies mapper to the fixed value at every subscription, so mapper runs once per subscriber.
     */
    public static final class ScalarFlatMapFlowable<T, R> extends Flowable<R> {

        public final T value;

        public final Function<? super T, ? extends Publisher<? extends R>> mapper;

        public ScalarFlatMapFlowable(T value, Function<? super T, ? extends Publisher<? extends R>> mapper) {
            this.value = value;
            this.mapper = mapper;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public void subscribeActual(Subscriber<? super R> s) {
            Publisher<? extends R> other;

            try {
                other = (Publisher<? extends R>) mapper.apply(value);
                ObjectHelper.requireNonNull(other, "The mapper returned a null Publisher");
            } catch (Throwable e) {
                EmptySubscription.error(e, s);
                return;
            }

            // Same Callable shortcut as in tryScalarSubscribe: a non-null value is delivered
            // directly, and null completes s.
            if (other instanceof Callable) {
                R u;

                try {
                    u = ((Callable<R>) other).call();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    EmptySubscription.error(ex, s);
                    return;
                }

                if (u == null) {
                    EmptySubscription.complete(s);
                    return;
                }
                s.onSubscribe(new ScalarSubscription<R>(s, u));
            } else {
                other.subscribe(s);
            }
        }
    }
}
