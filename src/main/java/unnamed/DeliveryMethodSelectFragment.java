/*
 * Shows a screen for choosing a delivery method. onCreateView inflates the layout, binds it to a
 * lazily created DeliveryAlertViewModel, wires the header's back and CTA clicks, and fills a
 * RecyclerView from DeliveryOptions read from the fragment arguments. Tapping a row sends that
 * method to the view model. The view model's loading LiveData then either leaves the screen (true)
 * or re-applies the stored selection to the adapter. Alerts from the arguments are posted to the
 * view model, and later view lookups go through an id-keyed cache that is emptied in
 * onDestroyView.
 */
package unnamed;

import com.obnolix.vsaa.R;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alvenia.libs.ui.components.header.HeaderComponent;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DeliveryMethodSelectFragment extends BaseErrorFragment {

    /**
     * Bundle key under which onCreateView expects a parcelable DeliveryOptions; if nothing is
     * stored there, the items list gets no adapter and no alerts are posted.
     */
    private static final String EXTRA_DELIVERY_OPTIONS = "DELIVERY_OPTIONS";
    public static final Companion companion = new Companion();

    /**
     * Created on the first getViewModel call and scoped to this fragment's own ViewModelStore,
     * because the owner producer returns the fragment itself; the factory gets the activity's
     * Application, or null if the fragment is detached at that moment.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt
            .createViewModelLazy(DeliveryMethodSelectFragment.this, Reflection.getOrCreateKotlinClass(DeliveryAlertViewModel.class),
                    new DeliveryViewModelStoreProducer(new DeliveryFragmentProvider(this)),
                    new Function0<ViewModelFactory>() {
                        @Override
                        public ViewModelFactory invoke() {
                            Activity activity = DeliveryMethodSelectFragment.this.getActivity();
                            return new ViewModelFactory(activity != null ? activity.getApplication() : null);
                        }
                    });

    /**
     * Assigned only from the arguments' DeliveryOptions in onCreateView; row taps go to the view
     * model and leave this field as it is, and the loading observer re-applies it to the adapter.
     */
    public DeliveryMethod selectedDeliveryMethod;
    /**
     * Maps view ids to found views; stays null until the first findCachedView call.
     */
    public HashMap viewCache;

    /**
     * These static accessors let the anonymous listeners below reach the view model and the stored
     * selection.
     */
    public static final DeliveryAlertViewModel getDeliveryViewModel(DeliveryMethodSelectFragment fragment) {
        return fragment.getViewModel();
    }

    public static final DeliveryMethod getSelectedMethodOf(DeliveryMethodSelectFragment fragment) {
        return fragment.selectedDeliveryMethod;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final View contentView = inflateLayout(inflater, viewGroup, R.layout.fragment_delivery_method_select);
        RecyclerView alertList = (RecyclerView) contentView.findViewById(ViewIds3.delivery_method_select_high_level_alert_list);
        Intrinsics.checkNotNullExpressionValue(alertList, "contentView.delivery_met\u2026ect_high_level_alert_list");
        alertList.setAdapter(new HighLevelAlertAdapter(0));

        // bind may return null, so both binding setters are guarded; setting the view lifecycle
        // owner ties bound LiveData updates to the view's lifetime rather than the fragment's.
        DeliveryMethodSelectBinding binding = (DeliveryMethodSelectBinding)DataBindingUtil.bind(contentView);
        if (binding != null) {
            binding.setLifecycleOwner(getViewLifecycleOwner());

        }
        if (binding != null) {
            binding.setViewModel(getViewModel());

        }

        observeErrors(getViewModel());

        HeaderComponent headerComponent = (HeaderComponent)contentView.findViewById(ViewIds3.delivery_select_page_header);
        if (headerComponent != null) {
            // The back icon leaves through the activity's back handling when the fragment is
            // attached, and records the back click even when it is detached.
            headerComponent.setElementClickListener(((HeaderComponent.Element)null).LEFT_OUTER_ICON,
                    new View.OnClickListener() {
                        @Override
                        public final void onClick(View it) {
                            ComponentActivity activity = DeliveryMethodSelectFragment.this.getActivity();
                            if (activity != null) {
                                activity.onBackPressed();
                            }
                            DeliveryAnalytics.INSTANCE.trackBackClick();
                        }
                    }
            );
            // The text CTA navigates to the shipping rates destination first, then records the CTA
            // click.
            headerComponent.setElementClickListener(((HeaderComponent.Element)null).RIGHT_TEXT_CTA, new View.OnClickListener() {
                        @Override
                        public final void onClick(View it) {
                            BaseErrorFragment.navigateWithDefaults(DeliveryMethodSelectFragment.this,
                                    NavigationDestination.SHIPPING_RATES, null, 2, null);
                            DeliveryAnalytics.INSTANCE.trackCtaClick();
                        }
                    }
            );
        }

        Bundle arguments = getArguments();
        DeliveryOptions deliveryOptions = arguments != null ? (DeliveryOptions)arguments.getParcelable(EXTRA_DELIVERY_OPTIONS) : null;
        if (deliveryOptions != null) {
            selectedDeliveryMethod = deliveryOptions.getSelected();

            List methods = deliveryOptions.getDeliveryMethods();
            // A null method list falls back to a one-item list holding the selected method, or to
            // an empty list when nothing is selected, so the adapter is always given a list.
            if (methods == null) {
                if (selectedDeliveryMethod != null) {
                    methods = kotlin.collections.CollectionsKt.listOf(selectedDeliveryMethod);
                } else {
                    methods = kotlin.collections.CollectionsKt.emptyList();
                }
            }

            RecyclerView recyclerView = (RecyclerView)contentView.findViewById(ViewIds3.delivery_method_items_list);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "contentView.delivery_method_items_list");
            // A tap only forwards the chosen method to the view model; the adapter is given the
            // initial selection from the arguments.
            recyclerView.setAdapter(new DeliveryOptionsAdapter(methods, selectedDeliveryMethod, new DeliveryOptionsAdapter.SelectionListener() {
                @Override
                public void onOptionSelected(DeliveryMethod deliveryMethod) {
                    Intrinsics.checkNotNullParameter(deliveryMethod, "deliveryMethod");
                    getDeliveryViewModel(DeliveryMethodSelectFragment.this).setDeliveryInfo(deliveryMethod);
                }
            }));

        }

        // A loading value of true closes the screen through back handling. Any other value, null
        // included, re-applies the stored selection to the adapter, as long as the list still
        // holds a DeliveryOptionsAdapter.
        getViewModel().getLoading().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean selected) {
                if (Intrinsics.areEqual(selected, true)) {
                    ComponentActivity activity = DeliveryMethodSelectFragment.this.getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                        return;
                    }
                    return;
                }
                RecyclerView delivery_method_items_list = (RecyclerView)contentView.findViewById(ViewIds3.delivery_method_items_list);
                Intrinsics.checkNotNullExpressionValue(delivery_method_items_list, "contentView.delivery_method_items_list");
                RecyclerView.Adapter adapter = delivery_method_items_list.getAdapter();
                // With no delivery options in the arguments, no adapter was set and this is null,
                // so the cast below yields null and the update is skipped.
                if (!(adapter instanceof DeliveryOptionsAdapter)) {
                    adapter = null;
                }
                DeliveryOptionsAdapter deliveryOptionAdapter = (DeliveryOptionsAdapter)adapter;
                if (deliveryOptionAdapter != null) {
                    deliveryOptionAdapter.setSelectedOption(getSelectedMethodOf(DeliveryMethodSelectFragment.this));
                }

            }
        });
        // The flag i ends as 1 only for a non-null, non-empty alert list; for example, an empty
        // list gives 0 and nothing is posted, while a list of two alerts is posted as a whole.
        Collection currentAlerts;
        int i = 1;
        List alerts;
        if (deliveryOptions != null) {
            currentAlerts = deliveryOptions.getAlerts();
        } else {
            currentAlerts = null;
        }
        if (currentAlerts == null || currentAlerts.isEmpty()) {
            i = 0;
        }

        if (i == 1 && deliveryOptions
                != null) {
            alerts = deliveryOptions.getAlerts();
            if (alerts != null) {
                getViewModel().postDeliveryAlerts(alerts);
            }
        }

        return contentView;
    }

    public final DeliveryAlertViewModel getViewModel() {
        return (DeliveryAlertViewModel)this.viewModelLazy.getValue();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screen-view analytics run on every resume; the header's title accessibility event is
        // sent only when the cached lookup finds the header.
        Analytics2.INSTANCE.trackScreen("delivery method");
        DeliveryAnalytics.INSTANCE.trackScreenView();
        HeaderComponent headerComponent = (HeaderComponent)findCachedView(ViewIds3.delivery_select_page_header);
        if (headerComponent != null) {
            headerComponent.sendTitleAccessibilityEvent();
        }
    }

    public void clearCachedViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view for this id, or else looks it up in the current root view and stores
     * the result; returns null while no view exists. A null lookup is stored too, but because it
     * is null it is searched again on the next call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View)this.viewCache.get(i);
        if (view == null) {
            View v = getView();
            if (v == null) {
                return null;
            }

            view = v.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache here keeps views of the destroyed layout from being returned after
        // the view is recreated.
        clearCachedViews();
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * Bit 1 of mask replaces primaryTheme with null and bit 2 replaces secondaryTheme; with
         * mask 3 both become null, and with mask 0 both pass through. The call goes to the
         * companion argument, and unused is ignored.
         */
        public static DeliveryMethodSelectFragment createDefault(DeliveryMethodSelectFragment.Companion companion, Integer primaryTheme, Integer secondaryTheme, int mask, Object unused) {
            if ((mask & 1) != 0) {
                primaryTheme = null;
            }

            if ((mask & 2) != 0) {
                secondaryTheme = null;
            }

            return companion.newInstance(primaryTheme, secondaryTheme);
        }

        /**
         * Passes both themes, either of which may be null, to setThemeArguments; no delivery
         * options are placed in the arguments here.
         */
        public final DeliveryMethodSelectFragment newInstance(Integer primaryTheme, Integer secondaryTheme) {
            DeliveryMethodSelectFragment fragment = new DeliveryMethodSelectFragment();
            fragment.setThemeArguments(primaryTheme, secondaryTheme);
            return fragment;
        }
    }

}
