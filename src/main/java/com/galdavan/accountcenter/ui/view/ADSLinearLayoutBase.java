/*
 * Base for linear layouts whose content comes from configuration. The constructors inject the
 * fields and build viewConfiguration through the subclass's getViewConfiguration. Attaching
 * registers the view with the registry and applies the configuration; detaching unregisters it.
 * updateView asks the viewConfigurator for the map that belongs to viewConfiguration and hands it
 * to the subclass's setConfiguration, and all of this is skipped in edit mode.
 */
package com.galdavan.accountcenter.ui.view;

import ads.com.squareup.otto.Bus;
import ads.javax.inject.Inject;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.configuration.ui.autoconfig.ConfigurableViewRegistry;
import com.galdavan.accountcenter.configuration.ui.autoconfig.ViewConfiguration;
import com.galdavan.accountcenter.configuration.ui.autoconfig.ViewConfigurator;
import com.galdavan.accountcenter.ui.view.interfaces.ConfigurableView;

import java.util.HashMap;
import java.util.Map;

/**
 * A base linear layout for all ADSNAC configurable linear layouts that contains helper methods
 * for dependency injection, handling of configuration, and interactions with the
 * view configurator.
 */
public abstract class ADSLinearLayoutBase extends LinearLayout implements ConfigurableView {
    /**
     * In edit mode, no fields are injected and viewConfiguration and parentOverrides stay null.
     * The lifecycle methods below skip their work in that case.
     */
    public ViewConfiguration viewConfiguration;

    @Inject
    public Bus bus;

    @Inject
    public ADSNACPlugin plugin;

    @Inject
    public ConfigMapper configMapper;

    @Inject
    public ViewConfigurator viewConfigurator;

    @Inject
    public ConfigurableViewRegistry configurableViewRegistry;

    /**
     * A new, empty map per instance; getParentOverrides returns it as is, so callers write into
     * this same map.
     */
    public Map<Integer,String> parentOverrides;

    public ADSLinearLayoutBase(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Only the inflation constructors exist, and both pass their attributes on to
        // getViewConfiguration.
        if(!isInEditMode())
            initialize(attrs);
    }

    public ADSLinearLayoutBase(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        if(!isInEditMode())
            initialize(attrs);
    }

    /**
     * Injection must happen before getViewConfiguration, since subclasses may read injected fields
     * while building their configuration.
     */
    private void initialize(AttributeSet attrs)
    {
        if(!isInEditMode()) {
            Injector.inject(this);
            this.parentOverrides = new HashMap<>();
            // This runs from the constructor, before a subclass's own field initializers, so an
            // override of getViewConfiguration can use the injected fields but not fields that the
            // subclass declares itself.
            this.viewConfiguration = getViewConfiguration(attrs);
        }
    }

    @Override
    public Map<Integer, String> getParentOverrides() {
        return this.parentOverrides;
    }

    /**
     * The view registers on every attach and then applies its configuration, so a re-attached view
     * picks up the current config values.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(!isInEditMode()) {
            configurableViewRegistry.registerView(this);
            updateView();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if(!isInEditMode()) {
            // The view is unregistered before the superclass detaches, the reverse of the attach
            // order.
            configurableViewRegistry.unregisterView(this);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void updateView() {
        // Reads viewConfigurator without an edit-mode check, so it relies on initialize having
        // already run.
        Map<Integer, String> configurationMap = viewConfigurator.getConfiguration(viewConfiguration);
        setConfiguration(configurationMap);
    }

    /**
     * The value, or "" when it is null.
     */
    public String validateIsNullOrEmpty(String value) {
        return value == null ? "" : value;
    }

}
