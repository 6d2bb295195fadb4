/*
 * An OkHttp interceptor that keeps cookies and chosen headers in a PreferenceStore. When a store
 * is present, it adds a cookie header to the outgoing request, plus any stored header values the
 * request lacks. After the response arrives, it may clear the store, saves the store's keys found
 * among the response headers, and records Set-Cookie lines. Without a store, requests and
 * responses pass through unchanged.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CookieInterceptor implements Interceptor {
    public PreferenceStore cookieStore;

    public CookieInterceptor(PreferenceStore preferenceStore) {
        this.cookieStore = preferenceStore;
    }

    public static CookieInterceptor create(PreferenceStore preferenceStore) {
        return new CookieInterceptor(preferenceStore);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response response3;
        PreferenceStore preferenceStore2 = this.cookieStore;
        if (preferenceStore2 != null) {
            String host = chain.request().url().host();
            // A per-host override wins. If it is empty, the store's name is used instead and is
            // saved against this host, so the next request to the same host finds it as its
            // override.
            String override = preferenceStore2.getOverride(host);
            boolean isEmpty = TextUtils.isEmpty(override);
            String str = override;
            if (isEmpty) {
                str = this.cookieStore.getName();
                if (!TextUtils.isEmpty(str)) {
                    this.cookieStore.putString(str, host);
                }
            }
            // The builder starts from the original request and only adds headers. A request that
            // already carries a cookie header ends up with both values.
            Request.Builder builder = chain.request().newBuilder();
            if (!TextUtils.isEmpty(str)) {
                builder.addHeader("cookie", str);
            }
            // Add stored values for headers the request does not already carry.
            if (this.cookieStore.isEnabled() && this.cookieStore.getAllKeys() != null) {
                for (String str2 : this.cookieStore.getAllKeys()) {
                    String stringOrDefault = this.cookieStore.getStringOrDefault(str2);
                    String requestValue = chain.request().header(str2);
                    if (!TextUtils.isEmpty(stringOrDefault) && TextUtils.isEmpty(requestValue)) {
                        builder.addHeader(str2, stringOrDefault);
                    }
                }
            }
            response3 = chain.proceed(builder.build());
        } else {
            // With no store, the response handling below is skipped as well.
            response3 = chain.proceed(chain.request());
        }
        if (this.cookieStore != null) {
            // The URL is taken from the request the response carries, not from the one built
            // above.
            String url = response3.request().url().toString();
            if (!TextUtils.isEmpty(url) && this.cookieStore.getAllValues() != null && this.cookieStore.getAllValues().length > 0) {
                String[] allValues = this.cookieStore.getAllValues();
                int length = allValues.length;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        break;
                    }
                    String str3 = allValues[index];
                    if (!TextUtils.isEmpty(str3) && str3.contains(url)) {
                        this.cookieStore.clear();
                        break;
                    }
                    index++;
                }
            }
            Headers headers = response3.headers();
            // Each store key found among the response headers has its value stored, and clear()
            // follows each such store.
            if (this.cookieStore.isEnabled() && this.cookieStore.getAllKeys() != null) {
                for (String str4 : this.cookieStore.getAllKeys()) {
                    String headerValue = headers.get(str4);
                    if (!TextUtils.isEmpty(headerValue)) {
                        this.cookieStore.store(str4, headerValue);
                        this.cookieStore.clear();
                    }
                }
            }
            // When the list is present, each raw line is saved against the response host, and its
            // name is the text before the first '='.
            List list = (List) headers.toMultimap().get("Set-Cookie");
            if (list != null) {
                for (int cookieIndex = 0; cookieIndex < list.size(); cookieIndex++) {
                    this.cookieStore.putString((String) list.get(cookieIndex), response3.request().url().host());
                    String substring = ((String) list.get(cookieIndex)).substring(0, ((String) list.get(cookieIndex)).indexOf("="));
                    if (!TextUtils.isEmpty(substring) && this.cookieStore.getKeys() != null) {
                        for (String str5 : this.cookieStore.getKeys()) {
                            if (substring.equalsIgnoreCase(str5)) {
                                // Only the first ';' segment is kept, followed by "; ". For
                                // example, "sid=abc; Path=/; HttpOnly" gives name "sid" and value
                                // "sid=abc; ", which is set under each store key equal to "sid"
                                // ignoring case.
                                this.cookieStore.setValue(str5, ((String) list.get(cookieIndex)).split(";")[0] + "; ");
                            }
                        }
                    }
                }
            }
        }
        return response3;
    }
}
