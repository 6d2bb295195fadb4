package com.galdavan.accountcenter.ui.securehome;

import android.util.Log;

import androidx.fragment.app.Fragment;

import ads.com.squareup.otto.Bus;
import ads.javax.inject.Inject;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.bus.RouteChangeRequest;
import com.galdavan.accountcenter.ui.SecureWorkflow;
import com.galdavan.accountcenter.ui.WorkflowPresenter;

/**
 * The configured home (SECURE_HOME): after sign-in, the secure home screen.
 */
public class SecureHomeWorkflow extends SecureWorkflow {

    public SecureHomeWorkflow() {
        Injector.inject(this);
    }

    @Override
    public void afterAuthentication(RouteChangeRequest request) {
        new SecureHomeWorkflowPresenter().present(request);
    }

    @Override
    public String getOmnitureKey() {
        return "SecureHome";
    }

    /**
     * Shows the secure home (TiledSecureHomeFragment). The screen class is named, not referenced,
     * like the workflows in WorkflowRegistry, so this build runs while it is not yet in it.
     */
    public static class SecureHomeWorkflowPresenter implements WorkflowPresenter {

        public static final String TAG = "SecureHomeWorkflow";
        public static final String SECURE_HOME_FRAGMENT = "com.galdavan.accountcenter.ui.securehome.TiledSecureHomeFragment";

        @Inject
        public ADSNACPlugin plugin;
        @Inject
        public Bus bus;

        public SecureHomeWorkflowPresenter() {
            Injector.inject(this);
        }

        /**
         * Whether the home opens with the digital card (the card slides in).
         */
        public boolean shouldShowDigitalCard() {
            return false;
        }

        @Override
        public void present(RouteChangeRequest request) {
            Fragment secureHome;
            try {
                secureHome = (Fragment) Class.forName(SECURE_HOME_FRAGMENT).getMethod("newInstance", boolean.class)
                        .invoke(null, shouldShowDigitalCard());
            } catch (ReflectiveOperationException e) {
                Log.e(TAG, "No secure home screen in this build", e);
                return;
            }
            plugin.getFragmentController().changeFragments(secureHome, request.getTransitionType());
        }
    }
}
