/*
 * Shows configured HTML in a WebView. Construction sets up the web settings and builds a global
 * layout listener. Once the view is attached, the base class passes a key-to-string map into
 * setConfiguration, which loads either a URL or an HTML string. When the view's layout height is
 * MATCH_PARENT, each global layout pass calls resizeChildViews, which compares the visible window
 * height with the view height and either shrinks or restores the RelativeLayout height.
 */
package com.galdavan.accountcenter.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.widget.RelativeLayout;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.configuration.ui.autoconfig.ViewConfiguration;
import com.galdavan.accountcenter.utility.Utility;

import java.util.Map;

/**
 * 
 * The ADSWebView class is a custom extension for displaying html content
 * inside of an Android view (based upon the stock WebView class).
 *
 */
public class ADSWebView extends ADSWebViewBase {

	
	/**
	 * Height captured while usableHeightPrevious is still zero, and restored when the visible area
	 * grows back.
	 */
	public int rlWrapperHeight;
	public RelativeLayout.LayoutParams relativeLayoutParams;
	
	/**
	 * Usable height from the last resize that changed the layout; zero means none has happened
	 * yet.
	 */
	public int usableHeightPrevious;
	public ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;


	public ADSWebView(Context context) {
		super(context, null);
		initializeWebView();
	}

	public ADSWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initializeWebView();
	}

	public ADSWebView(Context context, AttributeSet attrs, int defStyle) {
		super (context, attrs, defStyle);
		initializeWebView();

	}

	@SuppressLint("SetJavaScriptEnabled")
	private void initializeWebView() {
		// Set up some of our web settings.
		getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		getSettings().setJavaScriptEnabled(true);
		getSettings().setDomStorageEnabled(true);
		getSettings().setLoadsImagesAutomatically(true);
		getSettings().setAllowContentAccess(true);
		getSettings().setAppCacheEnabled(true);

		if (Build.VERSION.SDK_INT == 19) {
			// Force software rendering on KitKat.
			setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

		// Kept in a field so onDetachedFromWindow removes the same instance that
		// onAttachedToWindow added.
		onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				resizeChildViews();
			}
		};
	}

	private void loadHTMLBlob(String styledBody) {
		loadDataWithBaseURL(null, styledBody, "text/html", null, null);
	}

	/**
	 * Height of the visible display frame minus the container fragment's action bar height;
	 * returns 0 when the plugin, container fragment or action bar is null.
	 */
	public int computeUsableHeight() {
		// Visible window height minus the action bar height.
		Rect r = new Rect();
		getWindowVisibleDisplayFrame(r);
		if (plugin != null && plugin.getFragmentController().getContainerFragment() != null &&
				plugin.getFragmentController().getContainerFragment().getActionBar() != null)
		{
			return ((r.bottom - r.top) - plugin.getFragmentController().getContainerFragment().getActionBar().getHeight());
		}
		return 0;
		 
	}

	@Override
	public ViewConfiguration getViewConfiguration(AttributeSet attrs) {
		return ViewConfiguration.Builder.createViewConfiguration(attrs, R.styleable.ADSWebView)
				.withAttributeKey(R.styleable.ADSWebView_htmlContentKey)
				.withAttributeKey(R.styleable.ADSWebView_cssStyleKey)
				.build();
	}
	
	@Override
	public void onAttachedToWindow() {
	    super.onAttachedToWindow();
	    // Only a MATCH_PARENT height gets the keyboard resize listener; views with other heights
	    // keep their layout as set.
	    if (getLayoutParams().height == LayoutParams.MATCH_PARENT)
	    {
	    	getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
	    }
	}
	
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// A ViewTreeObserver that is no longer alive throws when used, so the listener is removed
		// only while it is alive.
		if (getViewTreeObserver().isAlive())
		{
			getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
		}
	}
	
	public void resizeChildViews() {

		// The cast requires the parent to be a RelativeLayout; any other parent type throws
		// ClassCastException.
		relativeLayoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
		
		int currentUsableHeight = computeUsableHeight();
		if (usableHeightPrevious == 0)
		{
			rlWrapperHeight = getHeight();
		}
		if (currentUsableHeight != usableHeightPrevious) {
			int usableHeightSansKeyboard = getHeight();
			int heightDifference = usableHeightSansKeyboard
					- currentUsableHeight;
			// Example: height 1000 and usable 600 give a difference of 400, which is above 250, so
			// the height becomes 600; usable 900 gives 100, so the height goes back to
			// rlWrapperHeight.
			if (heightDifference > (usableHeightSansKeyboard / 4)) {
				// keyboard probably just became visible

				// change wrapping RL height to account for keyboard
				relativeLayoutParams.height = usableHeightSansKeyboard
						- heightDifference;
			} else {
				relativeLayoutParams.height = rlWrapperHeight;
			}
			requestLayout();

			// Updated only when the height changes, so later layout passes with the same usable
			// height do nothing.
			usableHeightPrevious = currentUsableHeight;
		}
	}

	@Override
	public void setConfiguration(Map<Integer, String> map) {
		String cssStyle = map.get(R.styleable.ADSWebView_cssStyleKey);
		String html = map.get(R.styleable.ADSWebView_htmlContentKey);
		if (html != null) {
			// A string matching the web URL pattern is fetched as a page; anything else is treated
			// as markup and wrapped in the CSS template when a style is given. A null html leaves
			// the view unchanged.
			if (Patterns.WEB_URL.matcher(html).matches()) {
				loadUrl(html);
			} else {
				if (cssStyle != null) {
					// Generate a pretty webpage, using a template.
					loadHTMLBlob(Utility.applyTemplate(getContext(), html, cssStyle));
				} else {
					loadHTMLBlob(html);
				}
			}
		}
	}
}
