/*
 * An abstract AppCompatButton that takes part in the configurable-view system. On construction it
 * gets a ConfigurableViewRegistry and a ViewConfigurator injected and asks the subclass for its
 * ViewConfiguration. While attached to a window it is registered with the registry, and each
 * updateView asks the configurator for a key-to-string map and passes it to the subclass's
 * setConfiguration. All of this is skipped in the layout editor.
 */
package com.galdavan.accountcenter.ui.view;

import ads.javax.inject.Inject;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.configuration.ui.autoconfig.ConfigurableViewRegistry;
import com.galdavan.accountcenter.configuration.ui.autoconfig.ViewConfiguration;
import com.galdavan.accountcenter.configuration.ui.autoconfig.ViewConfigurator;
import com.galdavan.accountcenter.ui.view.interfaces.ConfigurableView;

import java.util.HashMap;
import java.util.Map;

public abstract class ADSButtonViewBase extends AppCompatButton implements ConfigurableView {
    @Inject
    public ConfigurableViewRegistry configurableViewRegistry;
    @Inject
    public ViewConfigurator viewConfigurator;

    public ViewConfiguration viewConfiguration;
    public Map<Integer, String> parentOverrides;

    public ADSButtonViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(attrs);
    }

    public ADSButtonViewBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(attrs);
    }

    private void initialize(AttributeSet attrs) {
        // In edit mode nothing is injected, and viewConfiguration and parentOverrides stay null.
        if (!isInEditMode()) {
            // Inject dependencies to get instances of ConfigurableViewRegistry and ViewConfigurator
            Injector.inject(this);

            parentOverrides = new HashMap<>();
            // getViewConfiguration runs inside the superclass constructor, so subclass field
            // initializers have not run yet when it is called.
            viewConfiguration = getViewConfiguration(attrs);
        }
    }

    @Override
    public Map<Integer, String> getParentOverrides() {
        return parentOverrides;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (!isInEditMode()) {
            // Register this view to receive the style configuration updates
            configurableViewRegistry.registerView(this);
            // Configuration is applied on every attach, after registering, so a re-attached view
            // picks up the current values.
            updateView();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Unregistering happens before the superclass detach. The edit-mode guard matches the
        // attach path, where registration is also skipped.
        if (!isInEditMode()) {
            // Removing a registered ADSButtonViewBase object from the ConfigurableViewRegistry
            configurableViewRegistry.unregisterView(this);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void updateView() {
        // The stored ViewConfiguration from construction is resolved into a key-to-string map,
        // which setConfiguration applies.
        setConfiguration(viewConfigurator.getConfiguration(viewConfiguration));
    }
}
