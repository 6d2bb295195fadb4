/*
 * Callbacks that deliver a request's response, a response followed by a Runnable, or a Volley
 * error.
 */
package unnamed;

import com.android.volley.VolleyError;

public interface ResponseDelivery {
	 void onResponse(Request4<?> request, Response4<?> response);

	 void onPostResponse(Request4<?> request, Response4<?> response, Runnable runnable);

	 void onError(Request4<?> request, VolleyError volleyError);
}
