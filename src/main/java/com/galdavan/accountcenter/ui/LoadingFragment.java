/*
 * Shows a spinner and text until the configuration answer arrives on the Otto bus, then switches
 * to the reload view or posts a RouteChangeRequest. The current state is held in errorState, so it
 * can be set before the view exists and survives the view being recreated. The fragment registers
 * on the bus in onCreate, unregisters in onDestroy, and hands itself to the reload view as its
 * LoadingFragmentPresenter.
 */
package com.galdavan.accountcenter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ads.com.squareup.otto.Bus;
import ads.com.squareup.otto.Subscribe;
import ads.javax.inject.Inject;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.bus.RouteChangeRequest;
import com.galdavan.accountcenter.model.TransitionType;
import com.galdavan.accountcenter.network.model.response.configuration.ConfigurationUpdatedResponse;
import com.galdavan.accountcenter.network.model.response.error.ConfigurationError;

/**
 * The first screen while the configuration loads. When it has loaded, the account centre's initial
 * route is taken; when it fails, the reload view is shown and reloads it.
 */
public class LoadingFragment extends Fragment implements LoadingFragmentPresenter {

    @Inject
    public Bus bus;

    @Inject
    public ADSNACPlugin plugin;

    public View progress;
    public View loadingText;
    public ConfigurationReloadView reloadView;

    public LoadingFragment() {
        // Injection in the constructor fills bus and plugin before onCreate registers with the
        // bus.
        Injector.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ads_fragment_loading, container, false);
        progress = view.findViewById(R.id.adsnac_pb_loading);
        loadingText = view.findViewById(R.id.adsnac_tv_loading);
        reloadView = (ConfigurationReloadView) view.findViewById(R.id.adsnac_configuration_reload);
        reloadView.setReloadState(this);
        // errorState may have been set while no view existed, so the new view starts in the
        // matching state.
        if (errorState) {
            setErrorState();
        } else {
            setLoadingState();
        }
        return view;
    }

    /**
     * True after a configuration error and until setLoadingState runs; false for a new screen.
     */
    public boolean errorState;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole life of the screen: the answer may come before it is resumed.
        bus.register(this);
    }

    @Override
    public void onDestroy() {
        bus.unregister(this);
        super.onDestroy();
    }

    @Override
    public void setLoadingState() {
        errorState = false;
        // progress is null until onCreateView, so before then only the flag changes and
        // onCreateView applies it.
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
            loadingText.setVisibility(View.VISIBLE);
            reloadView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setErrorState() {
        errorState = true;
        if (progress != null) {
            progress.setVisibility(View.GONE);
            loadingText.setVisibility(View.GONE);
            reloadView.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void onConfigurationError(ConfigurationError error) {
        // Any ConfigurationError swaps the spinner for the reload view.
        setErrorState();
    }

    @Subscribe
    public void onConfigurationUpdated(ConfigurationUpdatedResponse response) {
        // The initial route is read from the plugin when the configuration arrives, and the
        // crossfade animates the change.
        RouteChangeRequest request = new RouteChangeRequest(plugin.getInitialRoute(), TransitionType.CROSSFADE);
        request.withPreviousAsExitNAC();
        bus.post(request);
    }
}
