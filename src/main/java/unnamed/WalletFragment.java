/*
 * Shows the dashboard's wallet tab: a filter header bound from the tab's menu item, and a child
 * WalletOffersFragment placed in the wallet offer container. The menu item travels through the
 * fragment arguments from newInstance to onCreate. onCreate also restores the saved filter
 * position, obtains the DashboardModulesViewModel and adds the offers child. The host activity is
 * treated as both DashboardNavigator and DashboardActivity: onAttach registers forever-observers
 * on its selected tab and on its filter changes, and onDestroy and onDetach remove them. Clicking
 * the header opens checkout through the view model.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.obnolix.vsaa.dashboard.ui.DashboardActivity;

public class WalletFragment extends BaseFragment2<WalletFragmentBinding> implements IntentResultHandler, View.OnClickListener, Observer<MenuItem.MenuItemType> {
   public DashboardNavigator navigationHost;
   public MenuItem menuData;
   public DashboardModulesViewModel viewModel;
   /**
    * Saved in onSaveInstanceState, restored in onCreate, and re-applied with tracking in
    * onViewCreated.
    */
   public int filterPosition = 0;
   public View.OnClickListener offersClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View view) {
         // The view model is set in onCreate, so clicks before that do nothing.
         if (WalletFragment.this.viewModel != null) {
            WalletFragment.this.viewModel.openCheckout(WalletFragment.this.getDashboardActivity());
         }

      }
   };
   public Observer<Integer> filterChangeObserver = new Observer<Integer>() {
      @Override
      public void onChanged(Integer position) {
         // Filter changes are observed forever, so they can arrive while there is no view or
         // activity. The header is rebound only when all of these are present.
         if (WalletFragment.this.binding != null && ((WalletFragmentBinding)WalletFragment.this.binding).header != null && WalletFragment.this.menuData != null && WalletFragment.this.getDashboardActivity() != null && WalletFragment.this.getDashboardActivity().getDashboardViewModel() != null) {
            WalletFragment.this.bindMenuData(((WalletFragmentBinding)WalletFragment.this.binding).header, WalletFragment.this.menuData, WalletFragment.this.getDashboardActivity().getDashboardViewModel(), WalletFragment.this.offersClickListener);
         }

      }
   };

   @NonNull
   public static WalletFragment newInstance(@Nullable MenuItem menuData) {
      Bundle arguments = new Bundle();
      arguments.putParcelable("EXTRA_NAVIGATION_MENU_DATA", menuData);
      WalletFragment fragment = new WalletFragment();
      fragment.setArguments(arguments);
      return fragment;
   }

   @Override
   @Nullable
   public String getScreenName() {
      String title = null;
      DashboardNavigator host = this.navigationHost;
      String result;
      if (host == null) {
         result = title;
      } else {
         // Returns the selected menu item's text, or null when there is no host or no selected
         // item.
         host = this.navigationHost;
         MenuItem menuItem = host.getSelectedItem();
         result = title;
         if (menuItem != null) {
            result = menuItem.text;
         }
      }

      return result;
   }

   @Override
   public void onActivityResult2(int resultCode, @Nullable Intent data) {
   }

   @Override
   public void onDeepLink(@Nullable String message) {
   }

   @Nullable
   public DashboardActivity getDashboardActivity() {
      return (DashboardActivity)this.getActivity();
   }

   @NonNull
   public DashboardModulesViewModel getViewModelFor(@Nullable MenuItem menuItem) {
      if (this.viewModel == null) {
         // Reads the type of menuData, or the Wallet type when menuData is null. onCreate loads
         // menuData from the arguments before calling this.
         NavigationViewModelFactory factory = new NavigationViewModelFactory(this.getVsApplication(), this.menuData != null ? this.menuData.type : "Wallet");
         Fragment owner;
         // Scoped to the parent fragment when there is one, so fragments under the same parent
         // share the view model. It is created at most once per fragment instance.
         if (this.getParentFragment() != null) {
            owner = this.getParentFragment();
         } else {
            owner = this;
         }

         this.viewModel = ViewModelProviders.of(owner, factory).get(DashboardModulesViewModel.class);
      }

      return this.viewModel;
   }

   @Nullable
   public WalletOffersFragment showOfferFilter() {
      // Adds the offers child only when the menu item and its type are present. The return value
      // is null either way.
      if (this.menuData != null && this.menuData.type != null) {
         this.getChildFragmentManager().beginTransaction().replace(com.obnolix.vsaa.R.id.wallet_offer_layout, WalletOffersFragment.newInstance(this.menuData.type, this.getString(com.obnolix.vsaa.R.string.wallet_offer_header_filter))).commit();
      }

      return null;
   }

   public final void applyFilter(int position) {
      this.filterPosition = position;
      String label;
      // Only positions 0 and 1 have labels; for example, position 3 is tracked as "None" but is
      // still stored.
      switch(position) {
      case 0:
         label = "See All Offers";
         break;
      case 1:
         label = "Add Gift Card";
         break;
      default:
         label = "None";
      }

      this.getTracker().trackAction(label, null);
   }

   @Override
   public boolean isTrackable() {
      return false;
   }

   @Override
   public boolean isResumed2() {
      return false;
   }

   @Override
   public void onChanged(@Nullable MenuItem.MenuItemType type) {
   }

   @Override
   public void onAttach(@NonNull Context context) {
      super.onAttach(context);
      // The cast throws if the host activity is not a DashboardNavigator. The filter observer is
      // registered only when the tab LiveData exists.
      this.navigationHost = (DashboardNavigator)this.getActivity();
      if (this.navigationHost != null && this.navigationHost.getSelectedTabLiveData() != null) {
         // observeForever ignores the fragment lifecycle, so each registration must be removed by
         // hand; this one is removed in onDestroy.
         this.navigationHost.getSelectedTabLiveData().observeForever(this);
         this.getDashboardActivity().getDashboardViewModel().getFilterChanges().observeForever(this.filterChangeObserver);
      }

   }

   @Override
   public void onClick(@NonNull View view) {
      // Only the privacyAndNotes view reacts, by opening the activity's bottom sheet.
      if (view.getId() == com.obnolix.vsaa.R.id.privacyAndNotes) {
         ((DashboardActivity)this.getActivity()).showBottomSheet();
      }

   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle arguments = this.getArguments();
      // menuData stays null when the fragment was created without arguments.
      if (this.getArguments() != null) {
         this.menuData = (MenuItem)arguments.getParcelable("EXTRA_NAVIGATION_MENU_DATA");
      }

      if (savedInstanceState != null) {
         this.filterPosition = savedInstanceState.getInt("EXTRA_FILTER_POS");
      }

      this.viewModel = this.getViewModelFor(this.menuData);
      this.showOfferFilter();
   }

   @Override
   @Nullable
   public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      super.inflateBinding(inflater, com.obnolix.vsaa.R.layout.wallet_fragment_view, container);
      // The header is bound here only when the dashboard view model is available. Later filter
      // changes rebind it through filterChangeObserver.
      if (this.getDashboardActivity() != null && this.getDashboardActivity().getDashboardViewModel() != null) {
         this.bindMenuData(((WalletFragmentBinding)this.binding).header, this.menuData, this.getDashboardActivity().getDashboardViewModel(), this.offersClickListener);
      }

      return ((WalletFragmentBinding)this.binding).getRoot();
   }

   @Override
   public void onDestroy() {
      if (this.navigationHost != null && this.navigationHost.getSelectedTabLiveData() != null) {
         this.navigationHost.getSelectedTabLiveData().removeObserver(this);
      }

      super.onDestroy();
   }

   @Override
   public void onDetach() {
      super.onDetach();
      // Removes the filter observer added in onAttach. LiveData ignores the removal of an observer
      // that was never added.
      this.getDashboardActivity().getDashboardViewModel().getFilterChanges().removeObserver(this.filterChangeObserver);
   }

   @Override
   public void onResume() {
      super.onResume();
      // Each resume refreshes the dashboard data and moves accessibility focus to the header.
      this.getDashboardActivity().getDashboardViewModel().refresh();
      HeaderAccessibility.requestAccessibilityFocus(((WalletFragmentBinding)this.binding).header.getRoot());
   }

   /**
    * Binds the filter header: the tab's title (the dashboard's current item when the fragment has
    * none) and the click that opens the bag.
    */
   public final void bindMenuData(@NonNull WalletFilterHeaderBinding header, @Nullable MenuItem menuData, @NonNull DashboardViewModel dashboardViewModel, @Nullable View.OnClickListener listener) {
      MenuItem item = menuData != null ? menuData : dashboardViewModel.getCurrentMenuItem();
      header.offersFilterText.setText(item != null ? item.text : null);
      header.offersFilterView.setOnClickListener(listener);
   }

   @Override
   public void onSaveInstanceState(@NonNull Bundle outState) {
      super.onSaveInstanceState(outState);
      outState.putInt("EXTRA_FILTER_POS", this.filterPosition);
   }

   @Override
   public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.applyFilter(this.filterPosition);
   }
}
