/*
 * Wraps another DataSink and passes write, flush, timeout and close straight to it. Subclasses
 * override single calls to add behaviour around the delegate.
 */
package unnamed;

import java.io.IOException;

/**
 * A sink which forwards calls to another.
 */
public abstract class ForwardingSink implements DataSink {
    public final DataSink delegate;

    public ForwardingSink(DataSink delegate) {
        // The null check runs before assignment, so a wrapper never holds a null delegate.
        Intrinsics.f(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public void write(DataBuffer source, long byteCount) throws IOException {
        Intrinsics.f(source, "source");
        this.delegate.write(source, byteCount);
    }

    @Override
    public void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    public IoTimeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public String toString() {
        // Renders as the subclass's simple name around the delegate's string, for example
        // "MySink(inner)".
        return this.getClass().getSimpleName() + '(' + this.delegate + ')';
    }
}
