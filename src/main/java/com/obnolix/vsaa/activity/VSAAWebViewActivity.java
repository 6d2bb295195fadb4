/*
 * Shows one page in a WebView with JavaScript enabled, a progress bar that hides when a page
 * finishes, and the global navigation bar pinned to the bottom. onCreate reads the url and
 * pageFrom extras. onKeyDown uses pageFrom to decide whether Back walks the page history or goes
 * to the default handling. onDestroy releases the WebView. A missing or empty url leaves a blank
 * WebView with the bar hidden.
 */
package com.obnolix.vsaa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.obnolix.vsaa.R;
import com.obnolix.vsaa.VSAACommonActivity;
import com.obnolix.vsaa.view.GlobalNavBar;

/**
 * Web page screen of the older screens (shop now, store details and directions, scanned links and products, links
 * of the content pages). Extras: "url" the page to load; "pageFrom" "scancode" when opened by the barcode scanner,
 * where Back returns to the scanner at once instead of going back through the pages.
 */
public class VSAAWebViewActivity extends VSAACommonActivity {

	public static final String EXTRA_URL = "url";
	public static final String EXTRA_PAGE_FROM = "pageFrom";
	public static final String PAGE_FROM_SCAN_CODE = "scancode";

	private WebView webView;
	private ProgressBar progressBar;
	private String pageFrom;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vsaa_web_view);

		// progressBarLayout is inherited from VSAACommonActivity; it can only be found after
		// setContentView has inflated the layout.
		progressBarLayout = (RelativeLayout) findViewById(R.id.progressBarRelativeLayout);
		progressBar = (ProgressBar) findViewById(R.id.webViewProgressBar);

		RelativeLayout globalNavBarRelativeLayout = (RelativeLayout) findViewById(R.id.globalNavBarRelativeLayout);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		// The nav bar is built in code and added with bottom alignment; it receives the
		// application context and this activity.
		globalNavBarRelativeLayout.addView(new GlobalNavBar(getApplicationContext(), this), params);

		Intent intent = getIntent();
		String url = intent.getStringExtra(EXTRA_URL);
		pageFrom = intent.getStringExtra(EXTRA_PAGE_FROM);

		webView = (WebView) findViewById(R.id.vsaaWebView);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String finishedUrl) {
				// Hides the bar on every finished page, including pages reached by links, but the
				// bar is never shown again for those pages, because only onCreate makes it
				// visible.
				progressBar.setVisibility(View.GONE);
			}
		});
		if (url != null && url.length() > 0) {
			progressBar.setVisibility(View.VISIBLE);
			webView.loadUrl(url);
		} else {
			progressBar.setVisibility(View.GONE);
		}
	}

	/** The page this screen was opened with. */
	public String getUrl() {
		// Read from the intent on each call, so it stays the starting url even after the user
		// follows links.
		return getIntent().getStringExtra(EXTRA_URL);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// For example, when the screen was opened with pageFrom "scancode" and two links were
		// followed, Back skips the page history and goes to super.onKeyDown.
		if (keyCode == KeyEvent.KEYCODE_BACK && !PAGE_FROM_SCAN_CODE.equals(pageFrom) && webView != null
				&& webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		if (webView != null) {
			// Destroyed before super.onDestroy, and the field is cleared so the null check in
			// onKeyDown holds afterwards.
			webView.destroy();
			webView = null;
		}
		super.onDestroy();
	}
}
