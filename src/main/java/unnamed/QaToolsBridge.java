/*
 * Gives a web view one method its page script can call: the page passes cookie names and a value,
 * and the bridge forwards them unchanged to WebViewCallbacks.injectCookie on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;

/**
 * The "QaToolsInterface" of the modal web view: the QA tools page stores a cookie for the shop
 * domain through it.
 */
public class QaToolsBridge {
    public final WebViewCallbacks callbacks;

    public QaToolsBridge(@NonNull WebViewCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * On current Android versions, page script can reach only the methods that carry this
     * annotation.
     */
    @JavascriptInterface
    public void setCookie(String newCookieName, String cookieName, String cookieValue) {
        // Called on the web view's JavaScript thread; the callback shows toasts, so it runs on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> callbacks.injectCookie(newCookieName, cookieName, cookieValue));
    }
}
