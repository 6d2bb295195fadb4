/*
 * Base WebView that fills its @Inject fields during construction and registers with the view
 * registry while attached. On each updateView it asks the ViewConfigurator for a map built from
 * the subclass's ViewConfiguration and passes that map to the subclass's setConfiguration.
 */
package com.galdavan.accountcenter.ui.view;

import ads.javax.inject.Inject;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.configuration.ui.autoconfig.ConfigurableViewRegistry;
import com.galdavan.accountcenter.configuration.ui.autoconfig.ViewConfiguration;
import com.galdavan.accountcenter.configuration.ui.autoconfig.ViewConfigurator;
import com.galdavan.accountcenter.ui.view.interfaces.ConfigurableView;

import java.util.HashMap;
import java.util.Map;

/**
 * ADSWebViewBase is the base of the web view extension classes. It handles
 * the generic aspects of using the web view all the children extend.
 * 
 *
 */
public abstract class ADSWebViewBase  extends WebView implements ConfigurableView {

	@Inject
	public ViewConfigurator viewConfigurator;
	@Inject
	public ConfigurableViewRegistry configurableViewRegistry;
	@Inject
	public ADSNACPlugin plugin;
	
	/**
	 * Starts as an empty map and is handed out through getParentOverrides.
	 */
	public Map<Integer, String> parentOverrides;
	
	public ViewConfiguration viewConfiguration;

	public ADSWebViewBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize(attrs);
	}

	public ADSWebViewBase(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initialize(attrs);
	}
	
	/**
	 * Called from both constructors, so injection and getViewConfiguration run before any subclass
	 * constructor body; an override of getViewConfiguration must not rely on subclass fields.
	 */
	private void initialize(AttributeSet attrs)	{
		Injector.inject(this);
		this.parentOverrides = new HashMap<Integer, String>();
		this.viewConfiguration = getViewConfiguration(attrs);
	}
	
	@Override
	public Map<Integer, String> getParentOverrides() {
		return parentOverrides;
	}
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Registration comes before updateView, so the view is already in the registry when its
		// first configuration is applied.
		configurableViewRegistry.registerView(this);
		updateView();
	}
	
	@Override
	public void onDetachedFromWindow() {
		configurableViewRegistry.unregisterView(this);
		super.onDetachedFromWindow();
	}
	
	@Override
	public void updateView() {
		setConfiguration(viewConfigurator.getConfiguration(viewConfiguration));
	}
}
