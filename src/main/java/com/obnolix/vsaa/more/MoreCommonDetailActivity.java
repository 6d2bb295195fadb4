package com.obnolix.vsaa.more;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obnolix.vsaa.R;
import com.obnolix.vsaa.VSAAApp;
import com.obnolix.vsaa.VSAACommonActivity;
import com.obnolix.vsaa.appsupport.fb.FacebookConnect;
import com.obnolix.vsaa.util.CustomTypeFace;
import com.obnolix.vsaa.util.DisplayProperty;
import com.obnolix.vsaa.util.HTMLSaver;
import com.obnolix.vsaa.util.Util;
import com.obnolix.vsaa.view.GlobalNavBar;
import com.obnolix.vsaa.webservice.URLRequestBean;
import com.obnolix.vsaa.webservice.URLRequestSchedular;
import com.obnolix.vsaa.webservice.VSAAXMLDownloader;
import com.obnolix.vsaa.webservice.bean.HomeXML;

public class MoreCommonDetailActivity extends VSAACommonActivity implements
		VSAAXMLDownloader {
	/**
	 * Replaced in onCreate by the "tag" extra, which defaults to 0; a value outside 1 to 3 loads
	 * no page and inflates no menu.
	 */
	int viewType = 1;

	FacebookConnect fbConnect;
	ProgressBar progressBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		viewType = getIntent().getIntExtra("tag", 0);

		setContentView(R.layout.more_common_content_layout);

		progressBarLayout = (RelativeLayout) findViewById(R.id.progressBarRelativeLayout);

		progressBar = (ProgressBar) findViewById(R.id.webViewProgressBar);

		if (progressBar != null) {
			progressBar.setVisibility(View.GONE);
		}

		// GlobalNavBar
		RelativeLayout globalNavBarRelativeLayout = (RelativeLayout) findViewById(R.id.globalNavBarRelativeLayout);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		globalNavBarRelativeLayout.addView(new GlobalNavBar(
				getApplicationContext(), this), params);

		TextView titleView = (TextView) findViewById(R.id.moreCommonContentTitleTextView);

		WebView webView = (WebView) findViewById(R.id.moreCommonContentWebView);

		// Hides the progress bar once the page has finished loading, whether it came from a local
		// file or the network.
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {

				if (progressBar != null) {
					progressBar.setVisibility(View.GONE);
				}
			}
		});

		if (titleView != null) {
			titleView.setTypeface(CustomTypeFace.getCustomTypeFace(
					getApplicationContext(), "HelveticaNeue-Light.ttf"));

			titleView.setTextSize(DisplayProperty.convertToActualPixels(
					getApplicationContext(), 14));

			// The application-level HomeXML supplies each page's save path and remote URL.
			HomeXML homeXml = ((VSAAApp) getApplication()).getHomeXML();

			if (viewType == 1) {
				titleView.setText(R.string.more_privacy_security_title);

				String pagePath = homeXml.getPrivacySecuritySavePath();

				if (pagePath != null && Util.isFileExists(pagePath)) {

					pagePath = "file://" + pagePath;
				} else {

					// The remote URL is shown now while the same page is downloaded and saved for
					// later visits.
					pagePath = homeXml.getPrivacySecurityURL();
					downloadAndSaveHTMLPage(pagePath,
							homeXml.getPrivacySecuritySavePath());
				}

				if (progressBar != null) {
					progressBar.setVisibility(View.VISIBLE);
				}

				webView.loadUrl(pagePath);
			} else if (viewType == 2) {
				titleView.setText(R.string.more_california_privacy_title);

				String pagePath = homeXml.getCaliforniaPrivacySavePath();

				if (pagePath != null && Util.isFileExists(pagePath)) {

					pagePath = "file://" + pagePath;
				} else {

					pagePath = homeXml.getCaliforniaPrivacyURL();
					downloadAndSaveHTMLPage(pagePath,
							homeXml.getCaliforniaPrivacySavePath());

				}

				if (progressBar != null) {
					progressBar.setVisibility(View.VISIBLE);
				}

				webView.loadUrl(pagePath);
			} else if (viewType == 3) {
				titleView.setText(R.string.more_site_terms_conditions_title);

				String pagePath = homeXml.getSitetermsConditionsSavePath();

				if (pagePath != null && Util.isFileExists(pagePath)) {

					pagePath = "file://" + pagePath;
				} else {

					pagePath = homeXml.getSitetermsConditionsURL();
					downloadAndSaveHTMLPage(pagePath,
							homeXml.getSitetermsConditionsSavePath());

				}

				if (progressBar != null) {
					progressBar.setVisibility(View.VISIBLE);
				}

				webView.loadUrl(pagePath);
			}

		}

		// Makes the WebView background fully transparent.
		webView.setBackgroundColor(0x00000000);
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();

		// Picks the option menu matching the page selected in onCreate.
		if (viewType == 1) {
			inflater.inflate(R.menu.option_menu_privacysecurity, menu);
		} else if (viewType == 2) {
			inflater.inflate(R.menu.option_menu_californiaprivacy, menu);
		} else if (viewType == 3) {
			inflater.inflate(R.menu.option_menu_sitetermsconditions, menu);
		}
		return true;
	}

	private void downloadAndSaveHTMLPage(String pageURL, String pageSavePath) {

		// A null URL queues nothing; the bean carries the save path and this activity as parent so
		// scheduler callbacks arrive here.
		if (pageURL != null) {
			URLRequestBean htmlRequestBean = new URLRequestBean(pageURL);
			htmlRequestBean.setHtmlSavePath(pageSavePath);
			htmlRequestBean.setParent(this);

			URLRequestSchedular schedular = URLRequestSchedular
					.getSharedInstance();
			schedular.addRequest(htmlRequestBean);
		}
	}

	@Override
	public void downloadCompleted(URLRequestBean requestBean) {

	}

	@Override
	public void downloadXML() {

	}

	@Override
	public void imageDownloadCompleted(URLRequestBean requestBean) {

	}

	@Override
	public void htmlDownloadCompleted(URLRequestBean requestBean) {
		// Writing the file is moved to an AsyncTask so it does not run on the calling thread.
		HomeHTMLSaver htmlSaver = new HomeHTMLSaver();
		htmlSaver.execute(requestBean);
	}

	class HomeHTMLSaver extends AsyncTask<URLRequestBean, Integer, String> {

		@Override
		protected String doInBackground(URLRequestBean... params) {
			URLRequestBean requestBean = params[0];
			// A failed response writes nothing, so the file stays missing and the next visit tries
			// the download again.
			if (requestBean.isStatusSuccess()) {
				HTMLSaver htmlSaver = new HTMLSaver(
						requestBean.getHtmlSavePath(),
						requestBean.getResponseStream());
				htmlSaver.save();
			}
			return null;
		}

		protected void onPostExecute(String result) {
		}
	}
}
