/*
 * An abstract RelativeLayout that ties subclasses into the configuration system. On construction
 * it injects dependencies and asks the subclass for its ViewConfiguration. On attach it registers
 * with the view registry and calls updateView, which fetches a value map from the ViewConfigurator
 * and passes it to the subclass's setConfiguration. On detach it unregisters. None of this runs in
 * edit mode, where the injected fields stay null.
 */
package com.galdavan.accountcenter.ui.view;

import ads.com.squareup.otto.Bus;
import ads.javax.inject.Inject;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.configuration.ui.autoconfig.ConfigurableViewRegistry;
import com.galdavan.accountcenter.configuration.ui.autoconfig.ViewConfiguration;
import com.galdavan.accountcenter.configuration.ui.autoconfig.ViewConfigurator;
import com.galdavan.accountcenter.ui.view.interfaces.ConfigurableView;
import com.galdavan.accountcenter.utility.AlertDialogDisplayer;

import java.util.HashMap;
import java.util.Map;

/**
 * A base relative layout for all ADSNAC configurable relative layouts that contains helper methods
 * for dependency injection, handling of configuration, and interactions with the
 * view configurator.
 */
public abstract class ADSRelativeLayoutBase extends RelativeLayout implements ConfigurableView {
    /**
     * Built once in initialize from the subclass's getViewConfiguration and reused on every
     * updateView.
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
     * Starts as an empty map and is returned as is by getParentOverrides.
     */
    public Map<Integer,String> parentOverrides;

    public ADSRelativeLayoutBase(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Edit mode, meaning the layout preview, skips injection and configuration entirely.
        if(!isInEditMode())
            initialize(attrs);
    }

    public ADSRelativeLayoutBase(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        if(!isInEditMode())
            initialize(attrs);
    }

    private void initialize(AttributeSet attrs)
    {
        if(!isInEditMode()) {
            Injector.inject(this);
            this.parentOverrides = new HashMap<>();
            // getViewConfiguration runs during construction, before the subclass's own fields are
            // set.
            this.viewConfiguration = getViewConfiguration(attrs);
        }
    }

    /**
     * Shows a one-button connection-failure alert. Its title and body come from config keys, and
     * its button uses the platform's OK string.
     */
    public void displayOfflineAlert() {
        String message = configMapper.get("deepLinkConnectionFailureBodyText").toString();
        String title = configMapper.get("deepLinkConnectionFailureBodyTitle").toString();
        FragmentActivity activity = plugin.getFragmentController().getActivity();
        String okBtnText = plugin.getApplication().getResources().getString(android.R.string.ok);
        // The tag is the name of the top back stack entry, or "" when there is no such entry or
        // its name is null.
        String tag = ((plugin != null) && (plugin.getFragmentController() != null) && (plugin.getFragmentController().getTopBackStackEntry() != null)
                && (plugin.getFragmentController().getTopBackStackEntry().getName() != null))
                ? plugin.getFragmentController().getTopBackStackEntry().getName() : "";

        // The dialog is kept in the static lastAlertDialog field. The button listener does nothing
        // itself.
        AlertDialogDisplayer.lastAlertDialog = AlertDialogDisplayer.alertOneButtonTitle(activity, title, message,
                okBtnText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }, tag);
    }

    @Override
    public Map<Integer, String> getParentOverrides() {
        return this.parentOverrides;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(!isInEditMode()) {
            // The view is registered before the first updateView. Unregistering on detach keeps
            // the registry holding only views that are attached.
            configurableViewRegistry.registerView(this);
            updateView();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if(!isInEditMode()) {
            configurableViewRegistry.unregisterView(this);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void updateView() {
        // The map is keyed by styleable index. Subclasses read values with the same indices they
        // declared in getViewConfiguration.
        Map<Integer, String> configurationMap = viewConfigurator.getConfiguration(viewConfiguration);
        setConfiguration(configurationMap);
    }

}
