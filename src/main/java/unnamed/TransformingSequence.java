/*
 * Lazy sequence that maps each source element through a transform only as its iterator advances.
 * Each iterator() call opens a fresh source iterator, so every pass reruns the transform, once per
 * next(). flatMap reuses the same source and transform in a FlatteningSequence, adding a function
 * that yields an iterator for each transformed element.
 */
package unnamed;

import java.util.Iterator;

public final class TransformingSequence<T, R> implements Sequence<R> {
    public final Sequence<T> source;
    public final Function1<T, R> transform;

    /**
     * Both arguments are null-checked before any field is set. The unchecked casts only narrow the
     * wildcard types, since the sequence only reads from source and transform.
     */
    public TransformingSequence(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transformer) {
        Intrinsics.f(sequence, "sequence");
        Intrinsics.f(transformer, "transformer");
        this.source = (Sequence<T>) sequence;
        this.transform = (Function1<T, R>) transformer;
    }

    /**
     * Static accessors through which the inner iterator reaches the outer fields.
     */
    public static final Sequence getSource(TransformingSequence transforming) {
        return transforming.source;
    }

    public static final Function1 getTransform(TransformingSequence transforming) {
        return transforming.transform;
    }

    public final <E> Sequence<E> flatMap(Function1<? super R, ? extends Iterator<? extends E>> iterator) {
        Intrinsics.f(iterator, "iterator");
        return new FlatteningSequence<>(this.source, this.transform, iterator);
    }

    @Override
    public Iterator<R> iterator() {
        class TransformingIterator implements Iterator<R>, KMappedMarker {
            public final Iterator<T> sourceIterator;

            TransformingIterator() {
                this.sourceIterator = TransformingSequence.getSource(TransformingSequence.this).iterator();
            }

            public boolean hasNext() {
                return this.sourceIterator.hasNext();
            }

            public R next() {
                // Pulls one source element and applies the transform to it. An exhausted source's
                // next() failure propagates unchanged.
                return (R) TransformingSequence.getTransform(TransformingSequence.this).invoke(this.sourceIterator.next());
            }

            /**
             * The sequence is read-only, so removal always throws.
             */
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }

        return new TransformingIterator();
    }
}
