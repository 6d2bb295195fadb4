package com.galdavan.accountcenter.ui;

import ads.com.squareup.otto.Bus;
import ads.javax.inject.Inject;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.bus.DismissalRequest;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.utility.AlertDialogDisplayer;

/**
 * Account Center Mobile Workflow used as the parent of feature workflows.
 */
public abstract class FeatureEnablingWorkflow implements Workflow
{
    public final static String FAILURE_TITLE = "An Error Has Occurred";
    
    @Inject
    public ADSNACPlugin plugin;
    @Inject
    public Bus          bus;
    @Inject
    public ConfigMapper configMapper;
    

    /**
     * Populates plugin, bus and configMapper, which handleDisabledFeature uses without null
     * checks.
     */
    public FeatureEnablingWorkflow()
    {
        Injector.inject(this);
    }


    @Override
    public abstract WorkflowPresenter getPresenter();
    

    /**
     * Checks to see if the feature is enabled
     *
     * @return true if the feature is enabled; always true here
     */
    @Override
    public boolean isFeatureEnabled()
    {
        // Subclasses override this to gate their feature. This base class never reports a feature
        // as disabled.
        return true;
    }


    /**
     * Creates an instance of {@link com.galdavan.accountcenter.utility.AlertDialogDisplayer} to display
     * a message indicating that a feature has not been enabled by the client
     */
    public void handleDisabledFeature()
    {
        FragmentActivity activity = plugin.getFragmentController().getActivity();
        // The featureNotEnabledByClient entry must be configured because toString is called on it.
        String message = configMapper.get("featureNotEnabledByClient").toString();
        String buttonText = plugin.getApplication().getResources().getString(android.R.string.ok);

        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(final DialogInterface dialog, final int which)
            {
                // The activity is looked up again when the button is clicked, so the dismissal
                // targets whatever activity the controller holds at that moment.
                bus.post(new DismissalRequest(plugin.getFragmentController().getActivity()));
            }
        };

        // Stays empty when there is no top back stack entry or the entry has no name.
        String previousFragmentName = "";
        
        if (plugin != null && plugin.getFragmentController() != null &&
                plugin.getFragmentController().getTopBackStackEntry() != null &&
                plugin.getFragmentController().getTopBackStackEntry().getName() != null)
        {
            previousFragmentName = plugin.getFragmentController().getTopBackStackEntry().getName();
        }

        // Stored in a static field, so only the most recently shown dialog is kept there.
        AlertDialogDisplayer.lastAlertDialog = AlertDialogDisplayer.alertOneButtonTitle(activity, FAILURE_TITLE, message, buttonText,
                listener, previousFragmentName);
    }
}
