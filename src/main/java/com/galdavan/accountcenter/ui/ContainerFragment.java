package com.galdavan.accountcenter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.bus.WorkflowRouter;
import com.galdavan.accountcenter.core.GlobalBusListener;
import com.galdavan.accountcenter.core.provider.InitializerProvider;
import com.galdavan.accountcenter.model.TransitionType;
import com.galdavan.accountcenter.network.services.LoginService;
import com.galdavan.accountcenter.ui.view.ActionBarView;

/**
 * The account centre's fragment inside the host's container view. It holds the account centre's
 * screens (child fragments, through the FragmentController), starts with the loading screen and
 * asks for the configuration.
 */
public class ContainerFragment extends Fragment {

    public View blockScreen;
    public ActionBarView actionBar;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ads_fragment_container, container, false);
        blockScreen = view.findViewById(R.id.adsnac_blockscreen_content);
        actionBar = (ActionBarView) view.findViewById(R.id.adsnac_actionbar);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ADSNACPlugin plugin = Injector.get(ADSNACPlugin.class);
        plugin.setFragmentController(new FragmentController(requireActivity(), this, R.id.adsnac_fragment_container));
        Injector.get(GlobalBusListener.class);
        Injector.get(WorkflowRouter.class);
        Injector.get(LoginService.class);
        if (getChildFragmentManager().getBackStackEntryCount() == 0) {
            plugin.getFragmentController().changeFragments(new LoadingFragment(), TransitionType.DEFAULT);
            InitializerProvider.getInstance().start();
        }
    }

    public ActionBarView getActionBar() {
        return actionBar;
    }

    public void setBlockScreenVisible(boolean visible) {
        if (blockScreen != null) {
            blockScreen.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * A back press: goes one screen back; false when the account centre should be closed.
     */
    public boolean onBackPressed() {
        ADSNACPlugin plugin = Injector.get(ADSNACPlugin.class);
        FragmentController fragmentController = plugin.getFragmentController();
        return fragmentController != null && fragmentController.getContainerFragment() == this && fragmentController.back();
    }
}
