/*
 * Gives each account-centre screen its injected collaborators in onCreate and ties its bus
 * subscription to the resumed state: registered in onResume, unregistered in onPause. The
 * action-bar helpers all reach the single ActionBarView owned by ContainerFragment, looked up
 * through the plugin's current FragmentController on every call. The back-button choice is kept in
 * the fragment's arguments, so it survives re-creation and is read again in onCreate.
 */
package com.galdavan.accountcenter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ads.com.squareup.otto.Bus;
import ads.javax.inject.Inject;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.analytics.IAnalytics;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.network.model.RequestFactory;
import com.galdavan.accountcenter.ui.view.ActionBarView;
import com.galdavan.accountcenter.ui.view.AnalyticsPage;
import com.galdavan.accountcenter.ui.view.ValidationEditText;

/**
 * The base of the account centre's screens: the shared objects, the shared action bar and the bus
 * (a screen is registered while it is resumed, so its @Subscribe methods hear the answers).
 */
public abstract class ADSNACFragment extends Fragment {

    /**
     * Argument key for the back-button flag; addHideBackButtonArgument writes it and onCreate
     * reads it.
     */
    public static final String HIDE_BACK_BUTTON = "hideBackButton";

    @Inject
    public ADSNACPlugin plugin;
    @Inject
    public Bus bus;
    @Inject
    public ConfigMapper configMapper;
    @Inject
    public IAnalytics mAnalytics;
    @Inject
    public RequestFactory requestFactory;

    /**
     * Captured once in onCreate; the action-bar helpers look the controller up again from the
     * plugin instead of using this field.
     */
    public FragmentController fragmentController;
    public View view;
    public boolean hideBackButton = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run first, because plugin is null until it has run.
        Injector.inject(this);
        fragmentController = plugin.getFragmentController();
        if (getArguments() != null) {
            hideBackButton = getArguments().getBoolean(HIDE_BACK_BUTTON, false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns whatever the view field holds; if a subclass has not set it, null is returned
        // and the fragment has no view.
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering on resume and unregistering on pause keeps the two calls paired, which
        // matters because Otto rejects unregistering an object that is not registered; events
        // posted while the screen is paused do not reach it.
        bus.register(this);
        // The @AnalyticsPage annotation on the concrete class names the page; screens without it
        // send no state, and each resume sends it again.
        AnalyticsPage page = getClass().getAnnotation(AnalyticsPage.class);
        if (page != null) {
            mAnalytics.trackState(page.value());
        }
    }

    @Override
    public void onPause() {
        bus.unregister(this);
        super.onPause();
    }

    /**
     * Applies the configured look; screens add their own.
     */
    public void setConfiguration() {
        // Does nothing before a subclass has set view, or when the configuration has no
        // bodyBackground.
        if (view != null && configMapper.has("bodyBackground")) {
            view.setBackgroundColor(configMapper.get("bodyBackground").toColor());
        }
    }

    /**
     * Keeps "hide the back button" in the arguments; read back in onCreate.
     */
    public void addHideBackButtonArgument(boolean hideBackButton) {
        // Reuses the existing bundle so that other arguments are kept; AndroidX setArguments
        // throws once the fragment's state has been saved, so call this before the fragment is
        // added.
        Bundle arguments = getArguments() == null ? new Bundle() : getArguments();
        arguments.putBoolean(HIDE_BACK_BUTTON, hideBackButton);
        setArguments(arguments);
        // The field is set as well, because onCreate may already have run and will not read the
        // argument again.
        this.hideBackButton = hideBackButton;
    }

    public ActionBarView getSharedActionBar() {
        // Needs a controller in the plugin, which ContainerFragment.onViewCreated sets.
        return plugin.getFragmentController().getContainerFragment().getActionBar();
    }

    public void showActionBar() {
        getSharedActionBar().show();
    }

    public void hideActionBar() {
        getSharedActionBar().hide();
    }

    public void setActionBarTitle(String title) {
        getSharedActionBar().setTitle(title);
    }

    public void setActionBarTransparent(boolean transparent) {
        getSharedActionBar().setTransparent(transparent);
    }

    public void setLeftListener(ActionBarView.LeftButtonOnClickListener listener) {
        getSharedActionBar().setLeftListener(listener);
    }

    /**
     * The back button runs the listener; shown only when showBackButton and not hidden by argument.
     */
    public void setLeftListener(ActionBarView.LeftButtonOnClickListener listener, boolean showBackButton) {
        getSharedActionBar().setLeftListener(listener);
        // Only ever hides the button: with showBackButton true and no hide argument, the button
        // stays as it was.
        if (!showBackButton || hideBackButton) {
            getSharedActionBar().hideBackButton();
        }
    }

    public void setRightListener(ActionBarView.RightButtonOnClickListener listener) {
        getSharedActionBar().setRightListener(listener);
    }

    public void hideActionBarRightButton() {
        getSharedActionBar().hideRightButton();
    }

    /**
     * Back to the screen with the given simple class name.
     */
    public void goBack(String fragmentName) {
        plugin.getFragmentController().back(fragmentName);
    }

    /**
     * The configured look, and the action bar opaque with the screen's title and no right button.
     */
    public void setUpActionBar(String title) {
        setConfiguration();
        showActionBar();
        setActionBarTransparent(false);
        setActionBarTitle(title);
        hideActionBarRightButton();
    }

    /**
     * Checks each field; a field that fails shows its message, one that passes hides it. True when all pass.
     */
    public boolean validate(ValidationEditText... fields) {
        // Every field is checked, without stopping at the first failure, so all failing fields
        // show their messages at once; with three fields where only the second fails, the first
        // and third hide their messages, the second shows its own, and false is returned.
        boolean valid = true;
        for (ValidationEditText field : fields) {
            if (field.testValidity()) {
                field.hideValidationErrorMessage();
            } else {
                field.showValidationErrorMessage();
                valid = false;
            }
        }
        return valid;
    }
}
