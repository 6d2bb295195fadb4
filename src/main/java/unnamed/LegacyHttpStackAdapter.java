/*
 * Runs a request on a wrapped HttpStack that returns an Apache HttpResponse and repackages the
 * result as an HttpStackResponse. The status code is copied, and each header becomes a
 * ResponseHeader. When an entity exists, its content length and content stream are passed on as
 * well.
 */
package unnamed;

import com.android.volley.AuthFailureError;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.conn.ConnectTimeoutException;

/** Translates from {@link HttpStack} to {@link BaseHttpStack}. */
public class LegacyHttpStackAdapter extends BaseHttpStack {
  public final HttpStack httpStack;

  public LegacyHttpStackAdapter(HttpStack httpStack) {
    this.httpStack = httpStack;
  }

  @Override
  public HttpStackResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders)
      throws IOException, AuthFailureError {
    final HttpResponse httpResponse;
    try {
      httpResponse = httpStack.performRequest(request, additionalHeaders);
    } catch (ConnectTimeoutException e) {
      // A connect timeout is rethrown as SocketTimeoutException, so callers see one exception type
      // for timeouts.
      throw new SocketTimeoutException(e.getMessage());
    }

    int statusCode = httpResponse.getStatusLine().getStatusCode();
    Header[] allHeaders = httpResponse.getAllHeaders();
    // Sized to the header count, since exactly one ResponseHeader is added per header.
    final List<ResponseHeader> headers = new ArrayList<>(allHeaders.length);
    for (Header header : allHeaders) {
      headers.add(new ResponseHeader(header.getName(), header.getValue()));
    }
    // Responses without an entity carry no body.
    if (httpResponse.getEntity() == null) {
      return new HttpStackResponse(statusCode, headers);
    }
    final long contentLength = httpResponse.getEntity().getContentLength();
    // Rejects lengths that do not fit in an int: 3000000000 casts to a different int and throws,
    // while an unknown length of -1 survives the cast and passes.
    if ((int) contentLength != contentLength) {
      throw new IOException("Response too large: " + contentLength);
    }
    return new HttpStackResponse(
        statusCode,
        headers,
        (int) httpResponse.getEntity().getContentLength(),
        httpResponse.getEntity().getContent());
  }
}
