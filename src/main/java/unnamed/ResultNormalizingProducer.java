/*
 * Wraps another EncodedImage producer and routes each result through NormalizingConsumer before
 * the caller's consumer sees it. Null results pass on unchanged with their status. For a non-null
 * image, D() is called when A() returns false, and the same image is then forwarded.
 */
package unnamed;

public class ResultNormalizingProducer implements Producer<EncodedImage> {
    public final Producer<EncodedImage> innerProducer;

    public ResultNormalizingProducer(Producer<EncodedImage> inner) {
        this.innerProducer = inner;
    }

    @Override
    public void produceResults(Consumer<EncodedImage> consumer, ProducerCallbacks producerCallbacks) {
        this.innerProducer.produceResults(new NormalizingConsumer(consumer), producerCallbacks);
    }

    private static class NormalizingConsumer extends DelegatingConsumer<EncodedImage, EncodedImage> {
        public NormalizingConsumer(Consumer<EncodedImage> consumer) {
            super(consumer);
        }

        @Override
        public void onNewResultImpl(EncodedImage newResult, int status) {
            if (newResult == null) {
                getConsumer().onNewResult(null, status);
                return;
            }
            if (!EncodedImage.A(newResult)) {
                newResult.D();
            }
            getConsumer().onNewResult(newResult, status);
        }
    }
}
