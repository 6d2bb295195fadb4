/*
 * Wraps one ADSNACPlugin, created in the constructor, and uses it to embed the account centre in a
 * host FragmentActivity. show() stores the requested feature and arguments on the plugin, then
 * puts the container fragment into the configured view under a tag built from the container id.
 * The host keeps that tag and passes it back to backPressed(). backPressed() looks the fragment up
 * through the activity reported by the plugin's fragment controller, not through the caller. Until
 * show() has run and added the fragment, backPressed() finds nothing and returns false.
 */
package com.galdavan.client.api;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.ui.ContainerFragment;
import com.galdavan.accountcenter.ui.ContainerFragmentProvider;

/**
 * The host app's handle on the embedded account centre. show() puts the account centre's
 * container fragment into the host's container view and returns the tag it was added under;
 * backPressed(tag) hands a back press to that container.
 */
public class ADSAccountCenter {

    /**
     * Prepended to the container view id to form the fragment tag; for example, container id 42
     * gives "ADSAccountCenter:42".
     */
    public static final String CONTAINER_TAG_PREFIX = "ADSAccountCenter:";

    private final ADSNACPlugin plugin;

    public ADSAccountCenter(Application application, Environment environment, String clientId,
                            String apiKey, SsoHost ssoHost) {
        // The plugin is created once per ADSAccountCenter, and getPlugin hands out that same
        // instance.
        plugin = ADSNACPlugin.initialize(application, environment, clientId, apiKey, ssoHost);
    }

    public ADSNACPlugin getPlugin() {
        return plugin;
    }

    public String show(ADSFeature feature, ADSShowConfigBase config) throws RootedDeviceException {
        Activity activity = config.getActivity();
        // A plain Activity has no support FragmentManager, so any other value, null included, is
        // rejected before the plugin is changed.
        if (!(activity instanceof FragmentActivity)) {
            throw new IllegalArgumentException("The account center needs a FragmentActivity");
        }
        FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        String tag = CONTAINER_TAG_PREFIX + config.getContainerId();
        // This runs even when the container is already added, so a repeat call updates the
        // plugin's feature and arguments without a new transaction.
        plugin.setInitialFeature(feature, config.getArguments());
        ContainerFragmentProvider provider = new ContainerFragmentProvider();
        ContainerFragment containerFragment = provider.get(fragmentManager);
        // A container that is already added is left where it is; only a detached one is placed
        // into the container view.
        if (!containerFragment.isAdded()) {
            // replace removes whatever fragments sit in that view, and commitNow runs
            // synchronously, so the fragment is attached when show returns; commitNow throws if
            // the activity's state has already been saved.
            fragmentManager.beginTransaction()
                    .replace(config.getContainerId(), containerFragment, tag)
                    .commitNow();
        }
        // The host must keep this string and pass it to backPressed.
        return tag;
    }

    /**
     * Returns true when the account centre handled the back press (went one screen back), false
     * when the host should close it.
     */
    public boolean backPressed(String showResult) {
        // Without a fragment controller there is no activity to search, and the result is false.
        FragmentActivity activity = plugin.getFragmentController() != null
                ? plugin.getFragmentController().getActivity() : null;
        // A null tag, for example when show was never called, leaves the back press to the host.
        if (activity == null || showResult == null) {
            return false;
        }
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(showResult);
        // findFragmentByTag returns null for an unknown tag, and instanceof rejects null as well,
        // so the host then handles Back.
        if (!(fragment instanceof ContainerFragment)) {
            return false;
        }
        return ((ContainerFragment) fragment).onBackPressed();
    }
}
