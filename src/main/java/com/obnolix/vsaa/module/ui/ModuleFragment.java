/*
 * Shows one navigation section's modules in a pull-to-refresh list and turns taps on them into
 * screens. Factory puts the section and an optional sub-section into the arguments. onCreate reads
 * them and builds a DashboardModulesViewModel keyed by getNavType(). onViewCreated then binds the
 * view model's loading and module streams to the refresh spinner and to ModuleAdapter2. The
 * adapter calls back through the CarouselView methods: link, detail, video, image and offer taps
 * start activities, while most tracking and carousel callbacks do nothing here. A result from the
 * offer details modal (request 101) either follows a link or switches the dashboard to the Wallet
 * tab.
 */
package com.obnolix.vsaa.module.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alvenia.modulesframework.model.LBModuleImage;
import com.alvenia.modulesframework.model.LBModuleLink;
import com.alvenia.modulesframework.model.LBModuleLinkContainer;
import com.obnolix.vsaa.R;
import com.obnolix.vsaa.common.VSApplication;
import com.obnolix.vsaa.dashboard.ui.DashboardActivity;
import com.obnolix.vsaa.fullscreencarousel.FullScreenImageViewerActivity;
import com.obnolix.vsaa.home.ui.ModuleDetailsActivity;
import com.obnolix.vsaa.modals.ui.VideoActivity;
import com.obnolix.vsaa.offers.ui.OffersDetailsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.databinding.ViewDataBinding;

import unnamed.BaseFragment;
import unnamed.CarouselModuleViewHolder;
import unnamed.IntentResultHandler;
import unnamed.SessionProvider2;
import unnamed.ShareDismissDialog;
import unnamed.CarouselView;
import unnamed.DashboardModulesViewModel;
import unnamed.HeaderAccessibility;
import unnamed.MenuItem;
import unnamed.ModuleAdapter2;
import unnamed.ModuleData;
import unnamed.NavigationViewModelFactory;
import unnamed.SubMenuItem;

/**
 * A module feed tab (Home, Offers, or a section of a tab with sub-menus): the served modules of
 * the tab's navigation type in a list, refreshed by pulling down. Module taps open their link,
 * details, video or images.
 */
public class ModuleFragment extends BaseFragment<ViewDataBinding> implements CarouselView, IntentResultHandler, SessionProvider2 {
    /**
     * Shared factory; newInstance(MenuItem) calls it with no sub-section.
     */
    public static final Factory factory = new Factory();

    /**
     * Read from the arguments in onCreate; either one may be null.
     */
    public MenuItem section;
    public SubMenuItem subSection;
    /**
     * Created in onCreate, so it exists before onCreateView wires the refresh listener and before
     * onViewCreated observes it.
     */
    public DashboardModulesViewModel viewModel;
    public ModuleAdapter2 adapter;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Holds the last type passed to setViewState, and getStateLiveData hands it to observers.
     */
    public final MutableLiveData<MenuItem.MenuItemType> stateLiveData = new MutableLiveData<>();
    /**
     * Last index from onPageIndexChanged, returned by getCurrentIndex; it starts at 0.
     */
    public int currentIndex;

    public static ModuleFragment newInstance(MenuItem menuItem) {
        return factory.newInstance(menuItem, null);
    }

    public static class Factory {
        public ModuleFragment newInstance(MenuItem section, @Nullable SubMenuItem subSection) {
            ModuleFragment fragment = new ModuleFragment();
            Bundle args = new Bundle();
            args.putParcelable("EXTRA_MENU_ITEM", section);
            // A null subSection is stored as null and read back as null in onCreate, which gives a
            // section-level feed.
            args.putParcelable("EXTRA_SUB_MENU_ITEM", subSection);
            fragment.setArguments(args);
            return fragment;
        }
    }

    /** The module service's nav type: the section's module association, else its path. */
    public String getNavType() {
        // The order is: a non-empty sub-section association, then the section's association, then
        // the section's path, then "home". For example, a section with an empty association and
        // path "offers" yields "offers", and no section at all yields "home".
        if (subSection != null && subSection.moduleAssoc != null && !subSection.moduleAssoc.isEmpty()) {
            return subSection.moduleAssoc;
        }
        if (section != null && section.moduleAssociation != null && !section.moduleAssociation.isEmpty()) {
            return section.moduleAssociation;
        }
        return section != null && section.getPath() != null ? section.getPath() : "home";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read before the view model is built, because getNavType depends on both values.
            section = getArguments().getParcelable("EXTRA_MENU_ITEM");
            subSection = getArguments().getParcelable("EXTRA_SUB_MENU_ITEM");
        }
        // ViewModelProviders returns the view model already stored for this fragment if there is
        // one, so the nav type passed to the factory only matters the first time.
        viewModel = ViewModelProviders.of(this, new NavigationViewModelFactory(VSApplication.getInstance(), getNavType()))
                .get(DashboardModulesViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_module_layout, container, false);
        swipeRefresh = view.findViewById(R.id.moduleSwipeRefresh);
        RecyclerView recyclerView = view.findViewById(R.id.moduleRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no items and the modules observer fills it. restoreState gets
        // the saved bundle, which is null on first creation, and is the counterpart of saveState
        // in onSaveInstanceState.
        adapter = new ModuleAdapter2(requireContext(), null, this);
        adapter.restoreState(savedInstanceState);
        recyclerView.setAdapter(adapter);
        // A pull asks the view model to reload. The loading observer turns the spinner off;
        // nothing here does.
        swipeRefresh.setOnRefreshListener(() -> viewModel.forceRefresh());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null loading value counts as not loading, so the spinner stops.
        viewModel.getLoadingState().observe(getViewLifecycleOwner(), loading ->
                swipeRefresh.setRefreshing(loading != null && loading));
        viewModel.getModulesState().observe(getViewLifecycleOwner(), state -> {
            // A null state, or a state whose first value is null, empties the list through an
            // empty ArrayList.
            List<ModuleData> modules = state != null ? state.getFirst() : null;
            adapter.updateItems(modules != null ? modules : new ArrayList<>(), null);
        });
        // Runs after both observers are attached, so they see whatever this triggers in the view
        // model.
        viewModel.onSignInChanged();
    }

    // IntentResultHandler: the dashboard's results and deep links; the feed has none to handle.

    @Override
    public void onActivityResult2(int requestCode, Intent data) {
    }

    @Override
    public void onDeepLink(String deepLink) {
    }

    /** SessionProvider2: the sub-menu section this feed shows, if any. */
    @Override
    public SubMenuItem getSession() {
        return subSection;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // adapter is still null if state is saved before onCreateView ran, so this check keeps
        // that case from failing.
        if (adapter != null) {
            adapter.saveState(outState);
        }
    }

    // CarouselView: what the module views ask of the feed.

    @Override
    public void onLinkContainerBound(ModuleData data, int position, LBModuleLinkContainer containers) {
    }

    @Override
    public void onActionSelected(ModuleData moduleData, String title) {
    }

    @Override
    public void openImageViewer(View v, ArrayList<LBModuleImage> images, int position, int imageIndex, CarouselModuleViewHolder cmvh, ModuleData moduleData) {
        // Passes the image list, the tapped image index, the carousel's adapter position (0
        // without a view holder) and the feed's module count to the full-screen viewer.
        Intent intent = new Intent(getActivity(), FullScreenImageViewerActivity.class);
        intent.putParcelableArrayListExtra("IMAGE_FOR_FULL_SCREEN", images);
        intent.putExtra("IMAGE_FOR_FULL_SCREEN_POS", imageIndex);
        intent.putExtra("EXTRA_CAROUSEL_MODULE_POS", cmvh != null ? cmvh.getAdapterPosition() : 0);
        intent.putExtra("EXTRA_TOTAL_MODULES", adapter.getItemCount());
        intent.putExtra("EXTRA_CAROUSEL_MODULE", moduleData);
        startActivityForResult(intent, 828);
    }

    @Override
    public void onPageIndexChanged(int index) {
        currentIndex = index;
    }

    @Override
    public void setViewState(MenuItem.MenuItemType type, @Nullable String title) {
        // The title argument is ignored and only the type is published; setValue must be called on
        // the main thread.
        stateLiveData.setValue(type);
    }

    @Override
    public MenuItem getState() {
        // Returns the section; getSession supplies the sub-section.
        return section;
    }

    @Override
    public LiveData<MenuItem.MenuItemType> getStateLiveData() {
        return stateLiveData;
    }

    @Override
    public void onContainerClicked(ModuleData moduleData, int layoutType, LBModuleLinkContainer container) {
        // A container whose link is null still reaches onLinkSelected, which ignores a null link.
        if (container != null) {
            onLinkSelected(container.link, moduleData);
        }
    }

    /** Opens the module's details. */
    @Override
    public void onItemClick(ModuleData moduleData, int position) {
        // Sends the module, its path, its position, the feed size and both navigation texts; each
        // text is null when its section is absent.
        Intent intent = new Intent(getActivity(), ModuleDetailsActivity.class);
        intent.putExtra("EXTRA_MODULE_ITEM", moduleData);
        intent.putExtra("EXTRA_MODULE_PATH", moduleData != null ? moduleData.path : null);
        intent.putExtra("EXTRA_MOSAIC_MODULE_POS", position);
        intent.putExtra("EXTRA_TOTAL_MODULES", adapter.getItemCount());
        intent.putExtra("EXTRA_NAV_TEXT", section != null ? section.getText() : null);
        intent.putExtra("EXTRA_SUB_NAV_TEXT", subSection != null ? subSection.getText() : null);
        startActivity(intent);
    }

    @Override
    public void onItemViewed(ModuleData moduleData, int position) {
    }

    /** An offer module's body ("Offer Details", with the module's 1-based position): the offer details modal. */
    @Override
    public void onLinkAction(ModuleData moduleData, String actionTitle) {
        // The feed's module count is passed as a string, and the result returns to
        // onActivityResult under request 101.
        startActivityForResult(OffersDetailsActivity.Companion.createIntent(getActivity(), DashboardActivity.class, moduleData,
                actionTitle, String.valueOf(adapter.getItemCount()), getTitle(), subSection != null ? subSection.getText() : null), 101);
    }

    /** A module's long press: share it (when it is shareable) or dismiss it from the feed. */
    @Override
    public void onModuleLongPressed(ModuleData moduleData, String position) {
        // moduleData must not be null, because its shareable flag is read at once. The listener
        // either shares the module by its path or hands it to the view model to hide.
        ShareDismissDialog dialog = ShareDismissDialog.newInstance(new boolean[]{moduleData.shareable});
        dialog.setListener(new ShareDismissDialog.Listener() {
            @Override
            public void onShare() {
                HeaderAccessibility.shareModule(requireActivity(), moduleData, moduleData.path);
            }

            @Override
            public void onDismiss() {
                viewModel.addHiddenModule(moduleData);
            }
        });
        dialog.show(getChildFragmentManager(), "SHARE_DISMISS_DIALOG");
    }

    /** The offer details' exits: 201 follows the CTA link, any other (202, View Wallet) shows the Wallet tab. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 101 with extras is handled, and only while the host is DashboardActivity.
        // For example, nav type 201 opens the CTA link with no module, while 202 or a missing nav
        // type (read as 0) selects the Wallet tab.
        if (requestCode == 101 && data != null && data.getExtras() != null && getActivity() instanceof DashboardActivity) {
            if (data.getExtras().getInt("OFFER_MODULE_DETAILS_NAV_TYPE") == 201) {
                onLinkSelected(data.getExtras().getParcelable("CTA_LINK_DATA"), null);
            } else {
                ((DashboardActivity) getActivity()).onTabSelected(MenuItem.MenuItemType.Wallet);
            }
        }
    }

    /** Video links ("Video Link") play in VideoActivity; every other link is opened by the dashboard. */
    @Override
    public void onLinkSelected(LBModuleLink link, ModuleData moduleData) {
        if (link == null) {
            return;
        }
        // The type is compared without case, so "video link" also plays. A video link without an
        // href falls through to the dashboard.
        if ("Video Link".equalsIgnoreCase(link.click_behaviour_type) && link.href != null) {
            Intent intent = new Intent(getActivity(), VideoActivity.class);
            intent.putExtra("EXTRA_VIDEO_URL", link.href);
            startActivity(intent);
        } else if (getActivity() instanceof DashboardActivity) {
            ((DashboardActivity) getActivity()).openLink(link, moduleData);
        }
    }

    @Override
    public void onImageScrolled(ModuleData moduleData, int layoutType, int position, int moduleViewOffset) {
    }

    @Override
    public void onImageTap(ModuleData moduleData, String action) {
    }

    @Override
    public String getTitle() {
        // The sub-section's text takes precedence over the section's; the result is null when both
        // are absent.
        return subSection != null ? subSection.getText() : section != null ? section.getText() : null;
    }

    @Override
    public void trackEvent(String state, Map<String, String> events) {
    }

    @Override
    public void trackPageView(String pageName, String pageType) {
    }

    /** A playing video module was tapped: it goes on full screen in VideoActivity from its position. */
    @Override
    public void onItemPositionChanged(int adapterPosition, ModuleData moduleData) {
        // Passes the module and its adapter position instead of the EXTRA_VIDEO_URL that
        // onLinkSelected sends.
        Intent intent = new Intent(getActivity(), VideoActivity.class);
        intent.putExtra("EXTRA_MODULE_ITEM", moduleData);
        intent.putExtra("EXTRA_MODULE_POSITION", adapterPosition);
        startActivity(intent);
    }

    @Override
    public void onFavoriteToggled(ModuleData moduleData, int position, boolean shouldFavorite) {
    }

    @Override
    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    public void onRetry() {
        // The retry action reloads the same way a pull-down does.
        viewModel.forceRefresh();
    }
}
