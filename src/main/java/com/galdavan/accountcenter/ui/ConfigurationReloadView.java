package com.galdavan.accountcenter.ui;

import ads.javax.inject.Inject;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.network.model.request.configuration.ConfigurationRequest;
import com.galdavan.accountcenter.network.services.ConfigurationService;

/**
 * A {@link RelativeLayout} that manages a Reload {@link ImageButton} that can
 * be used to call the presented {@link ConfigurationService}
 */
public class ConfigurationReloadView extends RelativeLayout
{
    @Inject
    public ADSNACPlugin plugin;
    @Inject
    public ConfigurationService configurationService;
    
    public ImageButton reload;
    
    
    /**
     * Both XML constructors go through initializeView, so the injected fields and the reload
     * button are set before any setter runs.
     */
    public ConfigurationReloadView(final Context context, final AttributeSet attr) { super(context, attr); initializeView(context); }
    public ConfigurationReloadView(final Context context, final AttributeSet attr, final int defaultStyle) { super(context, attr, defaultStyle); initializeView(context); }


    /**
     * The layout must contain adsnac_ib_reload. Otherwise reload is null and both setters throw.
     */
    private void initializeView(final Context context)
    {
        Injector.inject(this);
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // This view is passed as the root, so the inflated button becomes a child and findViewById
        // on this view finds it.
        inflater.inflate(R.layout.ads_configuration_reload_view, this);
        reload = (ImageButton)findViewById(R.id.adsnac_ib_reload);
    }


    /**
     * Sets the {@link android.view.View.OnClickListener} for the {@link ImageButton} that
     * controls the reload
     *
     * @param reloadOnClickListener The {@link android.view.View.OnClickListener} to
     *                              set on the reload {@link ImageButton}
     */
    public void setReloadOnClickListener(final OnClickListener reloadOnClickListener)
    {
        // The button holds one listener, so this replaces any listener installed by
        // setReloadState.
        reload.setOnClickListener(reloadOnClickListener);
    }
    
    
    /**
     * Sets the Reload button to provide a call to the {@link ConfigurationService} and
     * place the {@link com.galdavan.accountcenter.ui.LoadingFragmentPresenter} into
     * a loading state
     *
     * @param presenter The {@link com.galdavan.accountcenter.ui.LoadingFragmentPresenter} instance that
     *                  will be placed in a loading state throughout the refresh/reload
     *                  call to the {@link ConfigurationService}
     */
    public void setReloadState(final LoadingFragmentPresenter presenter)
    {
        // This replaces any listener set by setReloadOnClickListener. The presenter from the
        // latest call is captured and used on every click.
        reload.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                tryReload(presenter);
            }
        });
    }
    
    
    /**
     * Makes a call to the {@link ConfigurationService} and places the
     * {@link com.galdavan.accountcenter.ui.LoadingFragmentPresenter} in a loading state
     *
     * @param presenter The {@link com.galdavan.accountcenter.ui.LoadingFragmentPresenter} instance that
     *                  will be placed in a loading state throughout the refresh/reload
     *                  call to the {@link ConfigurationService}
     */
    public void tryReload(final LoadingFragmentPresenter presenter)
    {   
        // The loading state is set before the request is sent. The configuration name and
        // environment are read from the plugin at click time, not when the listener was installed.
        presenter.setLoadingState();
        configurationService.configuration(new ConfigurationRequest(plugin.getADSKey().getConfigurationName(), plugin.getEnvironment()));
    }
}
