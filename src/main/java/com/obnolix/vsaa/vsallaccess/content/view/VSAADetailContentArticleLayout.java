/*
 * Builds an article detail page: the title, body and first thumbnail go into a WebView as
 * generated HTML, followed by one ActionLinkLayout for each named link and a SharingViewLayout,
 * all placed in a LinearLayout. If the thumbnail is not in ImageCache, the page points at the
 * remote URL, and WebImageDownloader queues a request on the shared URLRequestSchedular with this
 * view set as the request's parent. The imageDownloadCompleted callback passes a finished request
 * to WebImageSaver, which writes the response stream to the save path in the background. Facebook
 * authorization results go on to the sharing view.
 */
package com.obnolix.vsaa.vsallaccess.content.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obnolix.vsaa.R;
import com.obnolix.vsaa.home.HomeActivity;
import com.obnolix.vsaa.util.DisplayProperty;
import com.obnolix.vsaa.util.ImageCache;
import com.obnolix.vsaa.util.ImageSaver;
import com.obnolix.vsaa.view.ActionLinkLayout;
import com.obnolix.vsaa.view.SharingViewLayout;
import com.obnolix.vsaa.webservice.URLRequestBean;
import com.obnolix.vsaa.webservice.URLRequestSchedular;
import com.obnolix.vsaa.webservice.VSAAXMLDownloader;
import com.obnolix.vsaa.webservice.bean.Link;
import com.obnolix.vsaa.webservice.bean.VSAADetailDataObject;

import java.util.ArrayList;

public class VSAADetailContentArticleLayout extends RelativeLayout implements
		VSAAXMLDownloader {
	private View inflater;
	private RelativeLayout mainLayout;
	private WebView webview;

	/**
	 * Source of every displayed value. Its thumbnailURLs and thumbnailSavePaths lists must be
	 * non-null, because getHTMLString calls isEmpty on them directly.
	 */
	private VSAADetailDataObject vsaaDetailObject;
	private ArrayList<ActionLinkLayout> actionLinkLayouts;

	/**
	 * Kept so getHTMLString can convert dp values and query the image cache after initView stores
	 * it.
	 */
	private Context context;
	private int vsaaDetailObjectPosition;
	
	private LinearLayout linearLayout;
	
	private SharingViewLayout sharingViewLayout;

	/**
	 * This constructor accepts any Activity, while the attribute-based ones require HomeActivity.
	 * In both cases the activity is only passed to the link and sharing views.
	 */
	public VSAADetailContentArticleLayout(Context context, Activity parent, VSAADetailDataObject vsaaDetailObject,
			int vsaaDetailObjectPosition) {
		super(context);
		initView(context, parent, vsaaDetailObject, vsaaDetailObjectPosition);
	}

	public VSAADetailContentArticleLayout(Context context, AttributeSet attrs,
			HomeActivity parent, VSAADetailDataObject vsaaDetailObject, int vsaaDetailObjectPosition) {
		super(context, attrs);
		initView(context, parent, vsaaDetailObject, vsaaDetailObjectPosition);
	}

	public VSAADetailContentArticleLayout(Context context, AttributeSet attrs,
			int defStyle, HomeActivity parent, VSAADetailDataObject vsaaDetailObject,
			int vsaaDetailObjectPosition) {
		super(context, attrs, defStyle);
		initView(context, parent, vsaaDetailObject, vsaaDetailObjectPosition);
	}

	/**
	 * Returns an empty string unless the body and both thumbnail lists are non-empty; in that case
	 * the WebView loads an empty document. Only index 0 of each thumbnail list is used.
	 */
	private String getHTMLString() {
		
		// The same converted value is used for both the width and the height attribute, so the
		// thumbnail is drawn square.
		int image_width = DisplayProperty.convertToActualPixels(
				context, 110);
		
		String image_src;
		String body_text = vsaaDetailObject.body;
		
		boolean isEmprty = TextUtils.isEmpty(body_text);
		boolean isEmprtyThumbnailUrl = vsaaDetailObject.thumbnailURLs.isEmpty();
		boolean isEmprtyThumbnailSavePath = vsaaDetailObject.thumbnailSavePaths.isEmpty();
		
		String html_text = "";
		
		if (!isEmprty && !isEmprtyThumbnailUrl && !isEmprtyThumbnailSavePath) {
			
			// Escaping comes before the newline replacement so the inserted br tags stay markup;
			// for example, "a<b\nc" becomes "a&lt;b<br>c".
			body_text = TextUtils.htmlEncode(body_text).replaceAll("\n", "<br>");
			if (ImageCache.hasImageWithFilePath(
					vsaaDetailObject.thumbnailSavePaths.get(0),
					1, 0, context) == true) {
				// The quotes are added here because the template appends image_src directly after
				// src= with no quotes of its own.
				image_src = "\""
						+ TextUtils.htmlEncode("file:/"
						+ vsaaDetailObject.thumbnailSavePaths.get(0)) + "\"";
			} else {
				// Not cached yet: show the remote image and cache it in the background
				image_src = "\""
						+ TextUtils.htmlEncode(vsaaDetailObject.thumbnailURLs.get(0))
						+ "\"";

				// Only the request is queued here; the page already built keeps the remote URL,
				// and nothing below reloads it after saving.
				WebImageDownloader downloader = new WebImageDownloader();
				downloader.execute(new String[] {
						vsaaDetailObject.thumbnailURLs.get(0),
						vsaaDetailObject.thumbnailSavePaths.get(0) });
			
			}

			html_text = "<html xmlns=\"http://www.w3.org/1999/xhtml\">" +

					"<head>" + 
					
					"<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />" + 
					
					"<title>Untitled Document</title>" + 
					
					"<style type=\"text/css\"> " + 
					
					"@font-face {" + 
					"font-family: 'header_font';"+ 
					"src: url('Fonts/HelveticaNeue-Light.ttf');" + 
					"} " + 

					"@font-face {" + 
					"font-family: 'body_font';" + 
					"src: url('Fonts/HelveticaNeue.ttf');" + 
					"} " + 

					"body{" + 
					"margin: \u00A00px;" + 
					" background-color: Transparent;;" + 
					"\tcolor: #FFF;" + 
					"} " + 
					
					".txt_header {" + 
					"font-family: 'header_font',HelveticaNeue-Light,HelveticaNeue;" + 
					" font-size: 21px;" + 
					"line-height: 23px;" + 
					" color: #ffffff;" +
					" margin-bottom:4px;"+ 
					"} " +
					
					".txt_body{" + 
					" font-family: 'body_font',HelveticaNeue, sans-serif;" +
					" font-size: 14px;" +
					" font-weight : normal;" +
					" color: #8d9aa7;" +
					" line-height: 18px;" +
					" } " + 

					"#wrapper { "
					+ "margin: 0px; "
					+ "} "

					+ "#content_body { "
					+ " margin-right: auto;"
					+ " margin-left: auto; "
					+ "} "

					+ ".left{ "
					+ "float: left; "
					+ "/*left in our text*/ "
					+ "margin-right:20px;"
					+ "/*space around the image*/ "
					+ "margin-bottom:14px; "
					+ "} "

					+ "</style> "

					+ "</head> "
					+

					"<body leftmargin=\"0\" topmargin=\"0\" rightmargin=\"0\" > "
					+ "<div id=\"wrapper\">"
					+ " <div id=\"content_body\">"
					+ " <p> "
					+ "<img src="
					+ image_src
					+ " \u00A0onerror=\"this.style.display='none'\" width=\""
					+ image_width
					+ "\" height=\""
					+ image_width
					+ "\" class=\"left\" style=\"padding-top:3px\" />"
					+ "<div class=\"txt_header\">"
					+ TextUtils.htmlEncode(String.valueOf(vsaaDetailObject.title))
					+ "</div>"
					+ "<span class=\"txt_body\">"
					+ body_text + 
					"</div></p>" + 
					"</div></body></html>";
		}

		return html_text;
	}


	private void initView(Context context,
			Activity parent, VSAADetailDataObject vsaaDetailObject, int vsaaDetailObjectPosition) {

		this.vsaaDetailObject = vsaaDetailObject;
		this.context = context;

		this.vsaaDetailObjectPosition = vsaaDetailObjectPosition;

		try {
			// Any exception during building is printed and swallowed, leaving the view partly
			// built; for example, a failure before sharingViewLayout is assigned leaves it null.
			inflater = LayoutInflater.from(context).inflate(
					R.layout.vsaa_detail_content_article, this, true);
			mainLayout = (RelativeLayout) inflater
					.findViewById(R.id.mainRelativeLayout);
			// The listener only unregisters itself on the first layout pass.
			mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(
					globalLayoutListner);
			webview = (WebView) inflater.findViewById(R.id.content_webView);
			// The img onerror handler in the generated page is script, so it depends on JavaScript
			// being enabled.
			webview.getSettings().setJavaScriptEnabled(true);
			webview.setBackgroundColor(context.getResources().getColor(R.color.color_transparent));
			String html_text = getHTMLString();
			webview.loadDataWithBaseURL("file:///android_asset/", html_text,
					"text/html", "utf-8", null);

			

			actionLinkLayouts = new ArrayList<ActionLinkLayout>();

			linearLayout = (LinearLayout) inflater
					.findViewById(R.id.linearLayout);
			
			// Converting 0 gives 0, so the first added view gets no extra top margin. After each
			// added link the value becomes 10 dp. With two named links, the first gets +0, and the
			// second and the sharing view each get +10 dp.
			int marginValue = DisplayProperty
					.convertToActualPixels(context, 0);
			
			if (vsaaDetailObject.links != null
					&& vsaaDetailObject.links.isEmpty() == false) {
				for (Link actionLink : vsaaDetailObject.links) {
					// Links with a null or empty name are skipped and leave marginValue unchanged.
					if (actionLink.name != null
							&& actionLink.name.equalsIgnoreCase("") == false) {
						ActionLinkLayout actLinkLayout = new ActionLinkLayout(
								context, parent, actionLink.name, actionLink.url, 0);
						LinearLayout.LayoutParams actLinkLayoutParams = new LinearLayout.LayoutParams(
								DisplayProperty.convertToActualPixels(context,
										320),
								LayoutParams.WRAP_CONTENT);
						actLinkLayoutParams.setMargins(
								DisplayProperty.convertToActualPixels(context,
										48),
								actLinkLayoutParams.topMargin + marginValue,
								actLinkLayoutParams.rightMargin,
								actLinkLayoutParams.bottomMargin);
						actLinkLayout.setLayoutParams(actLinkLayoutParams);

						linearLayout.addView(actLinkLayout);

						actionLinkLayouts.add(actLinkLayout);
						marginValue = DisplayProperty
								.convertToActualPixels(context,
										10);
					}
				}
			}

			
			// The sharing view is always appended after the links, with the same 48 dp left inset
			// but at wrap-content width.
			sharingViewLayout = new SharingViewLayout(context, parent, vsaaDetailObject);
			LinearLayout.LayoutParams sharingLayoutParams = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
			sharingLayoutParams.setMargins(
					DisplayProperty.convertToActualPixels(context,
							48),
					sharingLayoutParams.topMargin + marginValue,
					sharingLayoutParams.rightMargin,
					sharingLayoutParams.bottomMargin);
			sharingViewLayout.setLayoutParams(sharingLayoutParams);

			linearLayout.addView(sharingViewLayout);
			
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListner = new ViewTreeObserver.OnGlobalLayoutListener() {
		@Override
		public void onGlobalLayout() {
			mainLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		}
	};
	
	/**
	 * The null check covers the case where initView failed before the sharing view was created.
	 */
	public void autherizeInFacebook(int requestCode, int resultCode, Intent data) {
		if (sharingViewLayout != null) {
			sharingViewLayout.autherizeInFacebook(requestCode, resultCode, data);
		}
	}

	public int getVsaaDetailObjectPosition() {
		return vsaaDetailObjectPosition;
	}

	public void setVsaaDetailObjectPosition(int vsaaDetailObjectPosition) {
		this.vsaaDetailObjectPosition = vsaaDetailObjectPosition;
	}

	/**
	 * Only image completion matters to this view, so the other VSAAXMLDownloader callbacks do
	 * nothing.
	 */
	@Override
	public void downloadCompleted(URLRequestBean requestBean) {
	}

	@Override
	public void downloadXML() {
	}

	@Override
	public void htmlDownloadCompleted(URLRequestBean requestBean) {
	}

	/**
	 * Saving is moved onto a new AsyncTask so the stream write does not run on the thread that
	 * delivered the callback.
	 */
	@Override
	public void imageDownloadCompleted(URLRequestBean requestBean) {
		WebImageSaver imageSaver = new WebImageSaver();
		imageSaver.execute(requestBean);
	}

	/**
	 * Writes the response stream to the request's save path only on success and returns that path,
	 * or null otherwise. onPostExecute ignores the result.
	 */
	class WebImageSaver extends AsyncTask<URLRequestBean, Integer, String> {

		@Override
		protected String doInBackground(URLRequestBean... params) {
			URLRequestBean requestBean = params[0];

			String imageSavePath = null;

			if (requestBean.isStatusSuccess()) {
				ImageSaver imgSaver = new ImageSaver(
						requestBean.getImageSavePath(),
						requestBean.getResponseStream());
				imgSaver.save();
				imageSavePath = requestBean.getImageSavePath();

			}
			return imageSavePath;
		}

		@Override
		protected void onPostExecute(String result) {

		}

	}

	/**
	 * Takes the URL in params[0] and the save path in params[1], queues a request on the shared
	 * scheduler and returns null. The download result comes back through the parent set on the
	 * bean.
	 */
	class WebImageDownloader extends AsyncTask<String, Integer, String> {

		@Override
		protected String doInBackground(String... params) {

			URLRequestBean imageRequestBean = new URLRequestBean(params[0]);
			imageRequestBean.setImageSavePath(params[1]);

			imageRequestBean.setParent(VSAADetailContentArticleLayout.this);

			URLRequestSchedular schedular = URLRequestSchedular
					.getSharedInstance();
			schedular.addRequest(imageRequestBean);

			return null;
		}

		@Override
		protected void onPostExecute(String result) {

		}

	}
}
