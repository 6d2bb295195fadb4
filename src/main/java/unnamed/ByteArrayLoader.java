/*
 * Turns an in-memory byte array into loadable data through a pluggable Converter, so one loader
 * class serves both ByteBuffer and InputStream consumers. Each factory supplies its converter, and
 * buildLoadData pairs a fresh key with a ByteArrayFetcher. The fetcher's loadData converts the
 * bytes and hands the result straight to the callback on the calling thread. Nothing is opened or
 * held, so cancel and cleanup have no work to do.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {

    /**
     * Maps the raw bytes to the target type; getDataClass must name the same type that convert
     * returns, because the fetcher reports it as its data class.
     */
    public interface Converter<Data> {
        Data convert(byte[] model);
        Class<Data> getDataClass();
    }

    public ByteArrayLoader(Converter<Data> converter) {
        this.converter = converter;
    }

    @Override
    public LoadData<Data> buildLoadData(byte[] model, int width, int height, Options options) {
        // Each call gets a new key from ObjectKeys.create and not one built from the bytes; width,
        // height and options play no part.
        return new LoadData<>(ObjectKeys.create(), new ByteArrayFetcher<>(model, converter));
    }

    @Override
    public boolean handles(byte[] model) {
        // Accepts every byte array, including an empty one.
        return true;
    }

    public final Converter<Data> converter;

    public static class ByteArrayFetcher<Data> implements DataFetcher<Data> {
        public final byte[] data;
        public final Converter<Data> converter;

        public ByteArrayFetcher(byte[] data, Converter<Data> converter) {
            this.data = data;
            this.converter = converter;
        }

        @Override
        public void loadData(ImageResolver priority, DataCallback<? super Data> callback) {
            // Conversion runs synchronously and priority is unused; an exception from convert
            // reaches the caller instead of the callback.
            callback.onDataReady(converter.convert(data));
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @Override
        public void cleanup() {
            // Do nothing.
        }

        @Override
        @NonNull
        public Class<Data> getDataClass() {
            return converter.getDataClass();
        }

        @Override
        @NonNull
        public DataSource2 getDataSource() {
            // Reported as local because the bytes are already in memory.
            return DataSource2.LOCAL;
        }
    }

    public static class ByteBufferFactory implements ModelLoaderFactory<byte[], ByteBuffer> {

        @Override
        public ModelLoader<byte[], ByteBuffer> build(MultiModelLoaderFactory multiFactory) {
            return new ByteArrayLoader<>(new Converter<ByteBuffer>() {
                @Override
                public ByteBuffer convert(byte[] model) {
                    // wrap shares the array rather than copying it, so later changes to the model
                    // show through the buffer.
                    return ByteBuffer.wrap(model);
                }

                @Override
                public Class<ByteBuffer> getDataClass() {
                    return ByteBuffer.class;
                }
            });
        }

    }

    public static class InputStreamFactory implements ModelLoaderFactory<byte[], InputStream> {

        @Override
        public ModelLoader<byte[], InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new ByteArrayLoader<>(new Converter<InputStream>() {
                @Override
                public InputStream convert(byte[] model) {
                    // Each load gets its own stream, starting at the first byte of the array.
                    return new ByteArrayInputStream(model);
                }

                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }
            });
        }
    }
}
