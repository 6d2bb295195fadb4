/*
 * Loads a URL into a WebView and reports the page body's inner HTML to a caller-supplied callback.
 * Invalid URLs fail at once. Otherwise a client is installed whose resource-load and page-finished
 * hooks run a JavaScript snippet and pass the parsed result to onSuccess.
 */
package com.galdavan.accountcenter.ui.common;

import ads.com.squareup.otto.Bus;
import ads.javax.inject.Inject;

import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.utility.Utility;

public class WebViewLoader {
  @Inject
  public ADSNACPlugin plugin;

  @Inject
  public Bus bus;

  @Inject
  public ConfigMapper configMapper;

  public WebViewLoaderCallback callback;

  private void pageLoaded(String html) {
    callback.onSuccess(html);
  }

  public void pageLoadFailed() {
    callback.onFailure();
  }

  private boolean isValidUrl(String url) {
    return (url != null && url.lastIndexOf('/') != -1);
  }

  public WebViewLoader() {
    Injector.inject(this);
  }

  private void fetchWebViewContent(WebView view) {
    // evaluateJavascript delivers its result JSON-encoded, which is why it goes through
    // Utility.parseJSONContent first.
    view.evaluateJavascript("javascript:(function() {return document.getElementsByTagName('body')[0].innerHTML;})();",
        new ValueCallback<String>() {
          @Override
          public void onReceiveValue(String html) {
            pageLoaded(Utility.parseJSONContent(html));
          }
        });
  }

  public void load(WebView webView, String url, WebViewLoaderCallback callback) {
    // Results read this field when they arrive, so calling load again sends any pending results of
    // the earlier load to the new callback.
    this.callback = callback;
    if (!isValidUrl(url)) {
      pageLoadFailed();
      return;
    }
    webView.loadUrl(url);
    // Both hooks fetch content, so onSuccess can fire many times for one load: once per loaded
    // resource and again when the page finishes.
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        fetchWebViewContent(view);
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        fetchWebViewContent(view);
      }
    });
  }


  public interface WebViewLoaderCallback {
    public void onSuccess(String content);

    public void onFailure();
  }
}
