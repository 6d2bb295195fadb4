/*
 * Creates HttpDataSourceImpl instances that all share one stored user agent, connect and read
 * timeouts and cross-protocol redirect flag. The shorter constructors chain into the full one. If
 * a transfer listener was given, it is attached to every source created.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.HttpDataSource;

public final class ConfigurableHttpDataSourceFactory extends HttpDataSource.BaseFactory {

    public final String baseUserAgent;
    @Nullable
    public final HttpTransferListener transferListener;
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    public final boolean allowCrossProtocolRedirects;
    /**
     * No transfer listener; timeouts and redirect flag come from the two-argument constructor.
     */
    public ConfigurableHttpDataSourceFactory(String baseUserAgent) {
        this(baseUserAgent, null);
    }

    @Override
    public HttpDataSourceImpl createDataSourceInternal(HttpDataSource.RequestProperties requestProperties) {
        // requestProperties comes from the BaseFactory caller and goes to each new source
        // alongside the stored settings.
        HttpDataSourceImpl httpDataSourceImpl = new HttpDataSourceImpl(this.baseUserAgent, this.connectTimeoutMillis, this.readTimeoutMillis, this.allowCrossProtocolRedirects, requestProperties);
        HttpTransferListener httpTransferListener = this.transferListener;
        // A null listener means the source is returned with nothing attached.
        if (httpTransferListener != null) {
            httpDataSourceImpl.addTransferListener(httpTransferListener);
        }
        return httpDataSourceImpl;
    }

    public ConfigurableHttpDataSourceFactory(String baseUserAgent, @Nullable HttpTransferListener httpTransferListener) {
        // Defaults: 8000 for both connect and read timeouts, and cross-protocol redirects
        // disabled.
        this(baseUserAgent, httpTransferListener, 8000, 8000, false);
    }

    public ConfigurableHttpDataSourceFactory(String baseUserAgent, @Nullable HttpTransferListener httpTransferListener, int connectTimeoutMillis, int readTimeoutMillis, boolean allowCrossProtocolRedirects) {
        // The user agent passes through Assertions.checkNotEmpty before any field is assigned.
        Assertions.checkNotEmpty(baseUserAgent);
        this.baseUserAgent = baseUserAgent;
        this.transferListener = httpTransferListener;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
    }
}
