/*
 * Shows the offers on the checkout and lets the user add, apply, remove and inspect offer codes
 * through a lazily created CheckoutOffersViewModel. onCreateView binds the layout, wires the
 * header, done and message clicks, and observes the view model's offers, alerts and loading state,
 * rebuilding the list adapter on each offers update. The limit, add and remove dialogs share one
 * dialog field, so opening one dismisses the previous one. On back, a one-shot callback reports
 * whether codes were applied and then lets the activity continue its back handling.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.obnolix.vsaa.R;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alvenia.libs.ui.components.button.ButtonComponent;
import com.alvenia.libs.ui.components.header.HeaderComponent;
import com.alvenia.libs.ui.components.message.MessageComponent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class SelectOffersFragment extends BaseErrorFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * The dialog this fragment opened last; every open method dismisses it before replacing it.
     */
    public DialogFragment dialog;
    /**
     * Lazy handle; the view model and its factory are created only on the first getOffersViewModel
     * call.
     */
    public final Lazy viewModel$delegate;
    /**
     * Id-to-view lookup cache used by findCachedView.
     */
    public HashMap viewCache;
    /**
     * Latest value of the view model's loading state, read by applySelectedOffers when the user
     * leaves.
     */
    public boolean isApplied;
    /**
     * Code reported by applySelectedOffers; it stays empty until onCreateView loads it.
     */
    public String offerCode = "";
    /**
     * Key under which the error reporter holds the value that becomes offerCode.
     */
    public final String APPLY_OFFER_CODE_KEY = "APPLY_OFFERS_TO_ORDER";
    /**
     * Failure reason reported with offerCode when the user leaves without an applied state.
     */
    public final String NO_OFFERS_APPLIED = "No codes entered";

    public SelectOffersFragment() {
        // builds the view model factory from the host activity's application
        final class FactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            @Override
            public final ViewModelProvider.Factory invoke() {
                Activity activity = SelectOffersFragment.this.getActivity();
                // A fragment that is not attached to an activity passes a null application to the
                // factory.
                return new ViewModelFactory(activity != null ? activity.getApplication() : null);
            }

            FactoryProducer() {
                super(0);
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The store comes from a ViewModelStoreProvider fed with this fragment through
        // FragmentProvider, and the Kotlin class reference tells the lazy which view model type
        // factoryProducer must build.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CheckoutOffersViewModel.class), new ViewModelStoreProvider(fragmentProvider), factoryProducer);
    }

    /**
     * Static bridges like this one let the anonymous listeners below reach the fragment's view
     * model, state and dialog methods through an explicit fragment argument.
     */
    public static final CheckoutOffersViewModel access$getViewModelFor$p(SelectOffersFragment fragment) {
        return fragment.getOffersViewModel();
    }

    public static final void access$applySelectedOffersFrom(SelectOffersFragment fragment) {
        fragment.applySelectedOffers();
    }

    public static final void access$setApplied(SelectOffersFragment fragment, boolean applied) {
        fragment.isApplied = applied;
    }

    public static final void access$checkOfferLimit(SelectOffersFragment fragment, int numAppliedOffers) {
        fragment.checkOfferLimit(numAppliedOffers);
    }

    public static final void access$openMaxOffersDialog(SelectOffersFragment fragment) {
        fragment.openMaxOffersDialog();
    }

    public static final void access$openAddOfferDialog(SelectOffersFragment fragment) {
        fragment.openAddOfferDialog();
    }

    public static final void access$openRemoveOfferDialog(SelectOffersFragment fragment, AppliedOffer offer) {
        fragment.openRemoveOfferDialog(offer);
    }

    /**
     * Reports the outcome to the session's error reporter: a true isApplied logs success for
     * offerCode, otherwise a failure with NO_OFFERS_APPLIED is logged. Nothing is logged when
     * there is no reporter.
     */
    public final void applySelectedOffers() {
        if (this.isApplied) {
            ErrorReporter errorReporter = UserSession.INSTANCE.getErrorReporter();
            if (errorReporter != null) {
                errorReporter.logSuccess(this.offerCode);
            }
        } else {
            ErrorReporter errorReporter = UserSession.INSTANCE.getErrorReporter();
            if (errorReporter != null) {
                errorReporter.logFailure(this.offerCode, this.NO_OFFERS_APPLIED);
            }
        }
    }

    /**
     * The view model decides whether numAppliedOffers still leaves room; if so, the add-code
     * dialog opens, otherwise the limit dialog does.
     */
    public final void checkOfferLimit(int numAppliedOffers) {
        if (this.getOffersViewModel().isWithinLimit(numAppliedOffers)) {
            this.openAddOfferDialog();
        } else {
            this.openMaxOffersDialog();
        }
    }

    public final void openMaxOffersDialog() {
        DialogFragment current = this.dialog;
        if (current != null) {
            current.dismiss();
        }
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_TITLE", this.getString(StringResources.too_many_offers));
        // The message embeds the configured maximum as text, for example "5" when getMaxOffers
        // returns 5.
        bundle.putString("EXTRA_MESSAGE", this.getString(StringResources.allowed_offers_message, String.valueOf(UserSession.instance.getConfig().getMaxOffers())));
        bundle.putString("EXTRA_POSITIVE_BUTTON_TITLE", this.getString(StringResources.got_it));
        RemoveGiftCardDialog.Companion dialogFactory = RemoveGiftCardDialog.Companion;
        // Theme arguments go into the same bundle before newInstance, so the dialog is created
        // with them.
        this.putThemeArguments(bundle);
        RemoveGiftCardDialog alert = dialogFactory.newInstance(bundle);
        // Only a positive button title is set, so the single button simply dismisses this alert.
        alert.setClickListener(new DismissClickListener(alert));
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                alert.show(supportFragmentManager, "MAXIMUM_OFFERS_SELECTED");
            }
        }
        // The alert is stored as the current dialog even when no activity was available to show
        // it.
        this.dialog = alert;
    }

    public final void openAddOfferDialog() {
        DialogFragment current = this.dialog;
        if (current != null) {
            current.dismiss();
        }
        AddOfferCodeDialogFragment addOfferDialog = new AddOfferCodeDialogFragment();
        Bundle bundle = new Bundle();
        this.putThemeArguments(bundle);
        addOfferDialog.setArguments(bundle);
        // The listener sends the whole desired code list, not just the new code: existing codes
        // ["A1"] plus the input "B 2" become ["A1", "B2"] and go to addOffersToOrder.
        addOfferDialog.setAdditionListener(new AddOfferCodeDialogFragment.OfferCodeAdditionListener() {
            @Override
            public void onOfferCodeAdded(String code) {
                RecyclerView offersList = (RecyclerView) SelectOffersFragment.this.findCachedView(ViewIds3.offers_list);
                RecyclerView.Adapter adapter = offersList != null ? offersList.getAdapter() : null;
                OffersSelectAdapter offersAdapter = (OffersSelectAdapter) (adapter instanceof OffersSelectAdapter ? adapter : null);
                List<String> offerCodes;
                // If there is no list adapter, or it yields no codes, the list starts empty and
                // only the entered code is sent.
                if (offersAdapter == null || (offerCodes = offersAdapter.collectOfferCodes()) == null) {
                    offerCodes = new ArrayList<>();
                }
                if (code != null) {
                    // codes are stored without spaces
                    String strippedCode = code.replace(" ", "");
                    if (strippedCode != null) {
                        offerCodes.add(strippedCode);
                    }
                }
                // A null code still resends the current list unchanged.
                SelectOffersFragment.access$getViewModelFor$p(SelectOffersFragment.this).addOffersToOrder(offerCodes);
            }
        });
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                addOfferDialog.show(supportFragmentManager, "ADD_OFFER_DIALOG");
            }
        }
        this.dialog = addOfferDialog;
    }

    public final void openRemoveOfferDialog(AppliedOffer offer) {
        DialogFragment current = this.dialog;
        if (current != null) {
            current.dismiss();
        }
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_TITLE", this.getString(StringResources.remove_offer_code));
        bundle.putString("EXTRA_MESSAGE", this.getString(StringResources.remove_offer_code_message));
        bundle.putString("EXTRA_POSITIVE_BUTTON_TITLE", this.getString(StringResources.remove));
        bundle.putString("EXTRA_NEGATIVE_BUTTON_TITLE", this.getString(StringResources.checkout_cancel));
        RemoveGiftCardDialog.Companion dialogFactory = RemoveGiftCardDialog.Companion;
        this.putThemeArguments(bundle);
        RemoveGiftCardDialog alert = dialogFactory.newInstance(bundle);
        alert.setClickListener(new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                // -1 is the positive button, -2 the negative one
                if (which == -1) {
                    // The captured offer is removed by its code; any other button value does
                    // nothing.
                    SelectOffersFragment.access$getViewModelFor$p(SelectOffersFragment.this).removeOffer(offer.getCode());
                } else if (which == -2) {
                    alert.dismiss();
                }
            }
        });
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                alert.show(supportFragmentManager, "REMOVE_OFFER_CODE");
            }
        }
        this.dialog = alert;
    }

    /**
     * Each call goes through the lazy: the first call creates the view model, and later calls
     * return that same instance.
     */
    public final CheckoutOffersViewModel getOffersViewModel() {
        return (CheckoutOffersViewModel)this.viewModel$delegate.getValue();
    }

    /**
     * Builds and wires the screen for each new view: binding, view model hooks, click handlers,
     * observers and a back callback. Every observer uses getViewLifecycleOwner, so they all stop
     * when this view is destroyed.
     */
    @Override
    public View onCreateView
            (LayoutInflater inflater,
                    ViewGroup container,
                    Bundle savedInstanceState)
    {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        View contentView = this.inflateLayout(inflater, container, R.layout.fragment_select_offers);
        // The binding steps are skipped when bind returns null, but the view model is registered
        // with the base fragment either way.
        ShopFragmentBinding binding = (ShopFragmentBinding)DataBindingUtil.bind(contentView);
        this.setViewModel(this.getOffersViewModel());
        if (binding != null) {
            binding.setLifecycleOwner(this.getViewLifecycleOwner());
        }

        if (binding != null) {
            binding.setViewModel(this.getOffersViewModel());
        }

        this.observeErrors(this.getOffersViewModel());
        RecyclerView alertList = (RecyclerView) contentView.findViewById(ViewIds3.offers_select_high_level_alert);
        // Kotlin's checkExpressionValueIsNotNull throws if the lookup returned null, so a missing
        // view fails here rather than later.
        Intrinsics.checkExpressionValueIsNotNull(alertList, "contentView.offers_select_high_level_alert");
        alertList.setAdapter(new HighLevelAlertAdapter(Integer.valueOf(0)));
        HeaderComponent pageHeader = (HeaderComponent) contentView.findViewById(ViewIds3.offers_select_page_header);
        if (pageHeader != null) {
            // The left icon and the done button behave alike: each records its analytics event and
            // forwards to the activity's back handling, which reaches the callback registered at
            // the end of this method.
            pageHeader.setElementClickListener(HeaderComponent.Element.LEFT_OUTER_ICON, new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    OfferAnalytics.instance.trackBack();
                    FragmentActivity activity = SelectOffersFragment.this.getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                }
            });
        }

        ButtonComponent doneButton = (ButtonComponent) contentView.findViewById(ViewIds3.done_button);
        if (doneButton != null) {
            doneButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    OfferAnalytics.instance.trackDone();
                    FragmentActivity activity = SelectOffersFragment.this.getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                }
            });
        }

        // The header text embeds the configured offer maximum and also serves as the label's
        // content description.
        String headerMessage = this.getString(StringResources.header_message_bar_text, String.valueOf(UserSession.instance.getConfig().getMaxOffers()));
        Intrinsics.checkExpressionValueIsNotNull(headerMessage, "getString(\n            R…rs().toString()\n        )");
        AppCompatTextView headerLabel = (AppCompatTextView) contentView.findViewById(ViewIds3.header_message_bar_label);
        if (headerLabel != null) {
            headerLabel.setText(headerMessage);
            headerLabel.setContentDescription(headerMessage);
        }

        View listDisclaimer = contentView.findViewById(ViewIds3.list_recaptcha_disclaimer);
        Intrinsics.checkExpressionValueIsNotNull(listDisclaimer, "contentView.list_recaptcha_disclaimer");
        listDisclaimer.setTextAlignment(5);
        Context context = this.getContext();
        if (context != null) {
            // The start margin is resolved from an attribute dimension and needs a context, so it
            // is skipped while the fragment is detached.
            int marginStart = ColorResolver.resolveDimension(context, AttrResourceIds.space_lg);
            View disclaimer = contentView.findViewById(ViewIds3.list_recaptcha_disclaimer);
            Intrinsics.checkExpressionValueIsNotNull(disclaimer, "contentView.list_recaptcha_disclaimer");
            TextStyler.setMarginStart(disclaimer, marginStart);
        }

        // Each offers update rebuilds the adapter from scratch and switches the layout between its
        // empty state and its list state.
        this.getOffersViewModel().getOffers().observe(this.getViewLifecycleOwner(), new Observer<List<AppliedOffer>>() {
            @Override
            public final void onChanged(List<AppliedOffer> offers) {
                // A null or empty list hides the list disclaimer (visibility 8), shows the footer
                // one (0) and sets gravity 17 on the select layout; a non-empty list does the
                // reverse and uses gravity 48.
                if (offers == null || offers.isEmpty()) {
                    View listView = contentView.findViewById(ViewIds3.list_recaptcha_disclaimer);
                    Intrinsics.checkExpressionValueIsNotNull(listView, "contentView.list_recaptcha_disclaimer");
                    listView.setVisibility(8);
                    View footerView = contentView.findViewById(ViewIds3.footer_recaptcha_disclaimer);
                    Intrinsics.checkExpressionValueIsNotNull(footerView, "contentView.footer_recaptcha_disclaimer");
                    footerView.setVisibility(0);
                    LinearLayout selectLayout = (LinearLayout) contentView.findViewById(ViewIds3.offer_select_layout);
                    Intrinsics.checkExpressionValueIsNotNull(selectLayout, "contentView.offer_select_layout");
                    TextStyler.setGravity(selectLayout, 17);
                } else {
                    View listView = contentView.findViewById(ViewIds3.list_recaptcha_disclaimer);
                    Intrinsics.checkExpressionValueIsNotNull(listView, "contentView.list_recaptcha_disclaimer");
                    listView.setVisibility(0);
                    View footerView = contentView.findViewById(ViewIds3.footer_recaptcha_disclaimer);
                    Intrinsics.checkExpressionValueIsNotNull(footerView, "contentView.footer_recaptcha_disclaimer");
                    footerView.setVisibility(8);
                    LinearLayout selectLayout = (LinearLayout) contentView.findViewById(ViewIds3.offer_select_layout);
                    Intrinsics.checkExpressionValueIsNotNull(selectLayout, "contentView.offer_select_layout");
                    TextStyler.setGravity(selectLayout, 48);
                }
                RecyclerView offersList = (RecyclerView) contentView.findViewById(ViewIds3.offers_list);
                Intrinsics.checkExpressionValueIsNotNull(offersList, "contentView.offers_list");
                // A null update becomes an empty list, so the adapter never receives null.
                offersList.setAdapter(new OffersSelectAdapter(offers == null ? kotlin.collections.CollectionsKt.emptyList() : offers, new OffersSelectAdapter.OfferSelectListener() {
                    @Override
                    public boolean onRemoveOffer(AppliedOffer offer) {
                        Intrinsics.checkParameterIsNotNull(offer, "offer");
                        if (offer.getHasDetails()) {
                            SelectOffersFragment.access$getViewModelFor$p(SelectOffersFragment.this).removeOffer(offer.getCode());
                            return true;
                        }

                        SelectOffersFragment.access$openRemoveOfferDialog(SelectOffersFragment.this, offer);
                        return false;
                    }

                    @Override
                    public void onOfferClicked(AppliedOffer offer) {
                        Intrinsics.checkParameterIsNotNull(offer, "offer");
                        Bundle bundle = new Bundle();
                        bundle.putString("OFFER_DETAILS_OFFER_CODE", offer.getCode());
                        SelectOffersFragment.this.navigateTo(NavigationDestination.OFFER_DETAILS, bundle);
                    }

                    @Override
                    public boolean onApplyCodes(List<String> appliedOfferCodes) {
                        boolean success;
                        Intrinsics.checkParameterIsNotNull(appliedOfferCodes, "appliedOfferCodes");
                        success = SelectOffersFragment.access$getViewModelFor$p(SelectOffersFragment.this).isWithinLimit(appliedOfferCodes.size() - 1);
                        if (success) {
                            SelectOffersFragment.access$getViewModelFor$p(SelectOffersFragment.this).addOffersToOrder(appliedOfferCodes);
                            AnalyticsTracker.instance.trackApplyCodes(appliedOfferCodes);
                            return success;
                        }

                        SelectOffersFragment.access$openMaxOffersDialog(SelectOffersFragment.this);
                        return success;
                    }
                }));
            }
        });
        // Alert updates only trigger a scroll to the top; their contents are not read here.
        this.getOffersViewModel().getAlerts().observe(this.getViewLifecycleOwner(), new ScrollToTopObserver<>(contentView));
        MessageComponent noSavedOffersMessage = (MessageComponent) contentView.findViewById(ViewIds3.no_saved_offers_message);
        if (noSavedOffersMessage != null) {
            // This entry point opens the add dialog directly, without the limit check that the
            // header's text action runs.
            noSavedOffersMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    OfferAnalytics.instance.trackAddOfferCode();
                    SelectOffersFragment.access$openAddOfferDialog(SelectOffersFragment.this);
                }
            });
        }

        // This is the same header view as above, looked up again to wire its right text action.
        HeaderComponent ctaHeader = (HeaderComponent) contentView.findViewById(ViewIds3.offers_select_page_header);
        if (ctaHeader != null) {
            ctaHeader.setElementClickListener(HeaderComponent.Element.RIGHT_TEXT_CTA, new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    RecyclerView offersList = (RecyclerView) SelectOffersFragment.this.findCachedView(ViewIds3.offers_list);
                    RecyclerView.Adapter adapter = offersList != null ? offersList.getAdapter() : null;
                    OffersSelectAdapter offersAdapter = (OffersSelectAdapter) (adapter instanceof OffersSelectAdapter ? adapter : null);
                    // With no adapter or no codes, the count stays 0, so the limit check runs as
                    // if nothing were applied.
                    int numAppliedOffers = 0;
                    if (offersAdapter != null) {
                        Collection offerCodes = offersAdapter.collectOfferCodes();
                        if (offerCodes != null) {
                            numAppliedOffers = offerCodes.size();
                        }
                    }
                    OfferAnalytics.instance.trackAddCode();
                    SelectOffersFragment.access$checkOfferLimit(SelectOffersFragment.this, numAppliedOffers);
                }
            });
        }

        ErrorReporter errorReporter = UserSession.INSTANCE.getErrorReporter();
        // Without an error reporter, offerCode becomes null instead of keeping its initial empty
        // string.
        this.offerCode = (errorReporter != null ? errorReporter.getStoredValue(this.APPLY_OFFER_CODE_KEY) : null);
        // Each loading-state value becomes isApplied, so the back handler reports whichever value
        // was emitted last.
        this.getOffersViewModel().getLoadingState().observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean applied) {
                SelectOffersFragment.access$setApplied(SelectOffersFragment.this, applied.booleanValue());
            }
        });
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Disabling the callback before calling onBackPressed again makes the dispatcher
                // skip it. The second call then performs the normal back action instead of
                // re-entering here, so the report is sent once per view.
                this.setEnabled(false);
                SelectOffersFragment.access$applySelectedOffersFrom(SelectOffersFragment.this);
                FragmentActivity activity = SelectOffersFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        };
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
        // Because it is tied to the view lifecycle, the callback is removed when the view is
        // destroyed; a recreated view registers a fresh, enabled one.
        activity.getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), callback);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the old layout, so dropping them keeps findCachedView from
        // returning detached views after the view is recreated.
        this.clearViewCache();
    }

    @Override
    public void onResume() {
        // After the base resume, the header announces its title for accessibility on every resume.
        super.onResume();
        ((HeaderComponent) this.findCachedView(ViewIds3.offers_select_page_header)).sendTitleAccessibilityEvent();
        // The arguments act as a one-shot request. When DISPLAY_OFFER_DIALOG is true, the limit
        // check runs with OFFERS_CURRENTLY_APPLIED (0 if absent). Both keys are then removed, so a
        // later resume does not reopen the dialog.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            boolean displayOfferDialog = arguments.getBoolean("DISPLAY_OFFER_DIALOG");
            int numAppliedOffers = arguments.getInt("OFFERS_CURRENTLY_APPLIED");
            if (displayOfferDialog) {
                SelectOffersFragment.access$checkOfferLimit(this, numAppliedOffers);
            }

            arguments.remove("DISPLAY_OFFER_DIALOG");
            arguments.remove("OFFERS_CURRENTLY_APPLIED");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Analytics2.INSTANCE.trackScreen("my offers");
        // Offers are reloaded on every start, so returning to this screen refreshes the list
        // through the offers observer.
        this.getOffersViewModel().reloadOffers();
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Looks up a view by id in the current root view and caches it, returning null when there is
     * no root view. A failed lookup stores null, which reads back as a miss, so it is retried on
     * the next call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            View rootView = this.getView();
            if (rootView != null) {
                view = rootView.findViewById(id);
                this.viewCache.put(id, view);
            } else {
                return null;
            }

            return view;
        }

        return view;
    }

    public static final class Companion {
        /**
         * Builds a fragment and passes the offer limit and applied count to setThemeArguments;
         * either may be null.
         */
        public final SelectOffersFragment newInstance(Integer offerLimit, Integer appliedOffers) {
            SelectOffersFragment fragment = new SelectOffersFragment();
            fragment.setThemeArguments(offerLimit, appliedOffers);
            return fragment;
        }

        public static SelectOffersFragment createDefault(Companion companion, Integer offerLimit, Integer appliedOffers, int mask, Object marker) {
            // Mask bits drop arguments to null: bit 1 drops offerLimit and bit 2 drops
            // appliedOffers, so mask 3 passes (null, null). The marker is not read.
            return companion.newInstance((mask & 1) != 0 ? null : offerLimit, (mask & 2) != 0 ? null : appliedOffers);
        }

        public Companion() {
        }

        /**
         * Delegates to the no-argument constructor; the marker is ignored.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
