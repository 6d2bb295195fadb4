/*
 * Runs the page's execute() function in the held WebView each time a page finishes loading, and
 * drops the script's result through a shared no-op callback.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ExecuteOnPageFinishedClient extends WebViewClient {
   public final WebView webView;

   public ExecuteOnPageFinishedClient(WebView webView) {
      super();
      this.webView = webView;
   }

   @Override
   public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      this.webView.evaluateJavascript("execute()", NoOpValueCallback.INSTANCE);
   }
}
