/*
 * An OkHttp interceptor: it passes the request on unchanged, gives the response, the session's
 * error reporter and the IO dispatcher to ResponseErrorLogger, and returns the same response to
 * the caller.
 */
package unnamed;

import java.io.IOException;

import kotlinx.coroutines.Dispatchers;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The error reporter's network interceptor (AnalyticsWrapper.getSettings()): every answer of an API
 * client that carries it goes to ResponseErrorLogger with the session's error reporter, which
 * reports the errors and alerts the answer holds.
 */
public final class AnalyticsSettings implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseErrorLogger.INSTANCE.logResponseError(response, UserSession.getErrorReporter(), Dispatchers.getIO());
        return response;
    }
}
