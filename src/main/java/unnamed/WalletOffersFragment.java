/*
 * Shows the user's saved wallet offers in a swipeable list and routes list events, redeem prompts
 * and detail results between a WalletOffersPresenter and the hosting activity. The fragment
 * lifecycle sets the order of work. onAttach takes the activity as navigator, onCreate reads the
 * navigation arguments and builds the presenter, onCreateView builds the list and adapter, and
 * onViewCreated attaches the presenter, which then calls back through the OffersListener methods.
 * Offers load on each resume once the adapter exists, and the presenter is detached when the view
 * is destroyed. Tapping an offer opens a details screen whose result decides which dashboard tab
 * or link is shown next.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvenia.modulesframework.model.LBModuleLink;
import com.obnolix.vsaa.R;
import com.obnolix.vsaa.common.VSApplication;
import com.obnolix.vsaa.offers.ui.OffersDetailsActivity;
import com.obnolix.vsaa.wallet.ui.OfferBarcodeActivity;

import java.util.ArrayList;
import java.util.List;

public class WalletOffersFragment extends BaseFragment2<WalletOffersBinding> implements OffersListener {

    public WalletOffersPresenter presenter;
    public DashboardNavigator navigator;
    public View rootView;
    public SavedOffersAdapter adapter;

    /**
     * Optional; when set, it receives every list scroll delta with false as its first argument.
     */
    public LayoutChangeListener scrollListener;
    /**
     * Navigation context from the arguments, forwarded to the presenter whenever an offer is
     * opened.
     */
    public String navigation;
    public String subNavigation;

    @NonNull
    public static WalletOffersFragment newInstance(@Nullable String navigation, @Nullable String subNavigation) {
        Bundle args = new Bundle();
        args.putString("EXTRA_AEP_NAV", navigation);
        args.putString("EXTRA_AEP_SUB_NAV", subNavigation);
        WalletOffersFragment fragment = new WalletOffersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public String getScreenName() {
        return getString(R.string.wallet_offer_header_filter);
    }

    @Override
    public boolean isTrackable() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Arguments are absent when the fragment is created without newInstance, which leaves both
        // navigation fields null.
        if (getArguments() != null) {
            navigation = arguments.getString("EXTRA_AEP_NAV");
            subNavigation = arguments.getString("EXTRA_AEP_SUB_NAV");
        }
        VSApplication application = VSApplication.getInstance();

        // One presenter per fragment instance, built before any view exists. It is attached in
        // onViewCreated and detached in onDestroyView.
        presenter = new WalletOffersPresenter(application.getAppConfig(), application.getVideoCache(), application.getOrCreateCacheWarmer());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        rootView = inflateView(inflater, R.layout.wallet_offers_view, container);
        // Creates the adapter that onResume, onFinish and onItemsChanged rely on, so it must run
        // before any of them.
        updateOffersLayout();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter check skips loading until onCreateView has built the list.
        if (presenter != null && adapter != null) {
            presenter.loadOffers();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
    }

    @Override
    public void onCancel() {
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onFinish() {
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.loadingView.setVisibility(View.GONE);
        binding.refreshLayout.setVisibility(View.VISIBLE);
        binding.loadingView.stopLoading();
        adapter.clearOffers();
        adapter.notifyDataSetChanged();
        binding.emptyTitle.setText(getString(R.string.no_saved_offers));
        binding.emptyBody
                .setText(getString(R.string.empty_offers_card_body));
        binding.emptyBody
                .setContentDescription(getString(R.string.cd_empty_offers_card_body));
        binding.seeAllOffersButton
                .setText(getString(R.string.see_all_offers));
        binding.seeAllOffersButton
                .setContentDescription(getString(R.string.cd_wo_see_all_offers));
    }

    @Override
    public void onItemSelected(@NonNull ModuleTag item) {
        Context context = getContext();
        if (context != null) {
            final String title = OfferTextFormatter.getOfferName(item);
            // In-store takes precedence when an offer is both in-store and online, and an offer
            // that is neither is labelled None.
            final String type = item.isInStore() ? "In-Store Offer" : item.isOnline() ? "Online Offer" : "None";
            getAnalytics()
                    .trackWalletItemEngagement(title, type, "None");
            presenter.onOfferOpened(item, navigation, subNavigation);
            Intent intent = new Intent(context, OffersDetailsActivity.class);
            intent.putExtra("EXTRA_OFFER_ITEM", item);
            // Request code 101 is the value onActivityResult checks when it handles the details
            // screen's result.
            ActivityLauncher.startForResult(this, intent, 101);
        }
    }

    @Override
    public void onItemsChanged(@NonNull List<ModuleTag> items) {
        binding.refreshLayout.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.GONE);
        binding.loadingView.stopLoading();
        binding.loadingView.setVisibility(View.GONE);
        adapter.setOffers(items);
    }

    @Override
    public void onItemMoved(@NonNull ModuleTag item, int applied) {
        final String title = OfferTextFormatter.getOfferName(item);
        final String type = item.isInStore() ? "In-Store Offer" : item.isOnline() ? "Online Offer" : "None";
        // The offer type goes in the third argument here, whereas onItemSelected passes it second.
        getAnalytics()
                .trackWalletItemEngagement(title, "None", type);
        presenter.onOfferMoved(item);
    }

    @Override
    public void onLoadingChanged(boolean isInStore) {
        // A null or empty message from the presenter falls back to the default redeem text for the
        // chosen channel.
        final String copyText = presenter.getRedeemMessage(isInStore);

        final Bundle bundle = new Bundle();

        String type;
        if (isInStore) {
            type = "In-Store Offer";
            bundle.putString("Title", getResources().getString(R.string.redeem_store_title));
            if (TextUtils.isEmpty(copyText)) {
                bundle.putString("Message", getResources()
                        .getString(R.string.redeem_store_message));
            } else {
                bundle.putString("Message", copyText);
            }
        } else {
            type = "Online Offer";
            bundle.putString("Title", getResources().getString(R.string.redeem_inapp_title));
            if (TextUtils.isEmpty(copyText)) {
                bundle.putString("Message", getResources()
                        .getString(R.string.redeem_inapp_message));
            } else {
                bundle.putString("Message", copyText);
            }
        }

        getAnalytics().trackWalletEngagement(null, type);

        DialogFragment dialogFragment = RedeemDialogFragment.newInstance(bundle);
        // The dialog cannot be dismissed by the back key or an outside touch, so it must be closed
        // from within the dialog.
        dialogFragment.setCancelable(false);
        dialogFragment.show(getFragmentManager(), "REDEEM");
    }

    @Override
    public void onItemApplied(@NonNull ModuleTag item, @Nullable ArrayList<ModuleTag> offers, int position) {
        // Opens the barcode screen at the given position in the supplied offer list, then reports
        // the opening to the presenter.
        Intent intent = new Intent(getActivity(), OfferBarcodeActivity.class);
        intent.putExtra("CURRENT_OFFER", item);
        intent.putParcelableArrayListExtra("LIST_OF_INSTORE_OFFERS", offers);
        intent.putExtra("CURRENT_POSITION", position);
        ActivityLauncher.start(getActivity(), intent);
        presenter.onOfferOpened(item, navigation, subNavigation);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (data != null && requestCode == 101) {
            final Bundle extras = data.getExtras();
            // getInt returns 0 when the key is missing, which takes the else branch to the Wallet
            // tab; only 201 opens the link from the details screen.
            int moduleNavButtonType = extras.getInt("OFFER_MODULE_DETAILS_NAV_TYPE");
            if (moduleNavButtonType == 201) {
                final LBModuleLink moduleLink = extras
                        .getParcelable("CTA_LINK_DATA");
                // A 201 result without link data does nothing.
                if (moduleLink != null) {
                    navigator.openLink(moduleLink, null);
                }
            } else {
                navigator.onTabSelected(MenuItem.MenuItemType.Wallet);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement DashboardNavigator; otherwise this cast throws
        // ClassCastException.
        this.navigator = (DashboardNavigator) getActivity();
    }

    private void updateOffersLayout() {
        binding.refreshLayout.setProgressViewOffset(false, 0, getActivity().getResources().getDimensionPixelOffset(R.dimen.vs_size_64dp));
        // Pull-to-refresh starts disabled, so the gesture does not fire the listener below unless
        // the layout is enabled later.
        binding.refreshLayout.setEnabled(false);
        binding.refreshLayout.setOnRefreshListener(() -> {
            binding.refreshLayout.announceForAccessibility(getString(R.string.cs_pull_to_refresh));
            // After announcing the action for accessibility, the refresh passes true to the
            // presenter.
            presenter.refreshOffers(true);
        });
        binding.offersList.setLayoutManager(new LinearLayoutManager(getActivity()));

        binding.offersList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (scrollListener != null) {
                    scrollListener.onStateChanged(false, dx, dy);
                }
            }
        });
        // Tells RecyclerView that content changes do not alter its own size.
        binding.offersList.setHasFixedSize(true);

        adapter = new SavedOffersAdapter(getActivity(), this);
        binding.offersList.setAdapter(adapter);

        // Swipe handling is enabled and bound to the same list that shows the offers.
        SwipeHelper swipeHelper = new SwipeHelper(new SwipeHelper.SwipeCallback(48));
        swipeHelper.setSwipeEnabled(true);
        swipeHelper.attachToRecyclerView(binding.offersList);

        // Switches to the Offers tab only when the current activity is a DashboardNavigator;
        // otherwise the click does nothing.
        binding.seeAllOffersButton.setOnClickListener(v -> {
            if (getActivity() instanceof DashboardNavigator) {
                ((DashboardNavigator) getActivity()).onTabSelected(MenuItem.MenuItemType.Offers);
            }
        });
    }
}
