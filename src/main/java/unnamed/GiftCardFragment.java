/*
 * Screen for entering a gift card number and PIN. It serves either checkout or adding a card to
 * the user's profile, as decided by the IS_ADD_GIFT_CARD_TO_PROFILE_FLOW argument read in
 * onCreate. onCreateView inflates the layout and wires the header cancel and help actions, the
 * save button and the two input focus listeners, then binds the lazily created PageViewModel. The
 * view model's giftCardSaved flag is observed only between onResume and onPause; when it turns
 * true, the fragment either returns to gift card selection or goes back. Views are looked up
 * through a per-fragment cache that is cleared in onDestroyView.
 */
package unnamed;

import com.obnolix.vsaa.R;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alvenia.libs.ui.components.button.ButtonComponent;
import com.alvenia.libs.ui.components.header.HeaderComponent;
import com.alvenia.libs.ui.components.input.InputComponent;

import java.util.HashMap;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class GiftCardFragment extends BaseErrorFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Reacts to the save result; it is held in a field so onPause can remove the same instance
     * that onResume added.
     */
    public final Observer<Boolean> backNavigationObserver;
    /**
     * Created in the constructor but resolved on first getValue, so the view model is built only
     * when getViewModel is first called.
     */
    public final Lazy viewModelLazy;
    /**
     * Set in onCreate from the fragment arguments; false when there are none.
     */
    public boolean isAddToProfileFlow;
    /**
     * Maps view ids to views and is filled by findCachedView; it is emptied when the view is
     * destroyed.
     */
    public HashMap $_$_viewCache;

    public GiftCardFragment() {
        final class ViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            @Override
            public final ViewModelProvider.Factory invoke() {
                Activity activity;
                // The factory receives the host activity's Application, or null if the fragment is
                // not attached.
                return new ViewModelFactory((activity = GiftCardFragment.this.getActivity()) != null ? activity.getApplication() : null);
            }

            public ViewModelFactoryProducer() {
                super(0);
            }
        }
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer();
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        // The view model store comes from this fragment itself, so the view model is scoped to the
        // fragment rather than the activity.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PageViewModel.class), new ViewModelStoreProvider(ownerProvider), factoryProducer);
        backNavigationObserver = new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean saved) {
                // areEqual treats null like false, so only an explicit true triggers navigation.
                if (Intrinsics.areEqual(saved, Boolean.TRUE)) {
                    if (GiftCardFragment.isAddingToProfile(GiftCardFragment.this)) {
                        // In the profile flow, the selection screen is opened with arguments
                        // asking it to pop the back stack; otherwise the fragment simply goes
                        // back.
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("IS_ADD_GIFT_CARD_TO_PROFILE_FLOW", GiftCardFragment.isAddingToProfile(GiftCardFragment.this));
                        bundle.putBoolean("POP_FROM_BACKSTACK", true);
                        GiftCardFragment.this.navigateTo(NavigationDestination.SELECT_GIFT_CARD, bundle);
                    } else {
                        ComponentActivity activity = GiftCardFragment.this.getActivity();
                        if (activity != null) {
                            activity.onBackPressed();
                        }
                    }
                }
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        Bundle bundleIn = getArguments();
        if (bundleIn != null) {
            // getBoolean yields false when the key is missing.
            isAddToProfileFlow = bundleIn.getBoolean("IS_ADD_GIFT_CARD_TO_PROFILE_FLOW");
        } else{
            isAddToProfileFlow = false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle){
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View view = inflateLayout(inflater, container, R.layout.fragment_add_gift_card);

        // The header may be absent from the layout, so both header actions are wired only when it
        // is found.
        HeaderComponent headerComponent = (HeaderComponent) view.findViewById(ViewIds3.add_gift_card_header);
        if(headerComponent != null) {
            HeaderComponent.Element item = HeaderComponent.Element.LEFT_TEXT_CTA;
            headerComponent.setElementClickListener(item, new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    ComponentActivity activity = getActivity();
                    if(activity != null) {
                        // Cancel goes back first and then records the cancel event for the current
                        // flow.
                        activity.onBackPressed();
                    }

                    GiftCardAnalytics.INSTANCE.trackCancel(GiftCardFragment.isAddingToProfile(GiftCardFragment.this));
                }
            });
            item = HeaderComponent.Element.RIGHT_TEXT_CTA;
            headerComponent.setElementClickListener(item, new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    BaseErrorFragment.navigateWithDefaults(GiftCardFragment.this, NavigationDestination.GIFT_CARD_HELP, null, 2, null);
                    GiftCardAnalytics.INSTANCE.trackHelp(GiftCardFragment.isAddingToProfile(GiftCardFragment.this));
                }
            });
        }

        ((ButtonComponent)view.findViewById(ViewIds3.save_button)).
                setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View it) {
                // The inputs are fetched through the view cache at click time, when the fragment
                // view exists, and handed to the view model together with the flow flag.
                PageViewModel viewModel = GiftCardFragment.viewModelOf(GiftCardFragment.this);
                InputComponent cardNumberInput = (InputComponent)GiftCardFragment.this.findCachedView(ViewIds3.card_number_input);
                Intrinsics.checkNotNullExpressionValue(cardNumberInput, "card_number_input");
                InputComponent pinInput = (InputComponent)GiftCardFragment.this.findCachedView(ViewIds3.pin_input);
                Intrinsics.checkNotNullExpressionValue(pinInput, "pin_input");

                viewModel.addGiftCard(cardNumberInput, pinInput, GiftCardFragment.isAddingToProfile(GiftCardFragment.this));
            }
        });
        RecyclerView alertList = (RecyclerView) view.findViewById(ViewIds3.address_high_level_alert_list);
        Intrinsics.checkNotNullExpressionValue(alertList, "contentView.address_high_level_alert_list");
        alertList.setAdapter(new HighLevelAlertAdapter(null, 1, null));
        // Hands the view model to the base class setter and error observer before the binding is
        // set up.
        this.setViewModel(this.getViewModel());
        this.observeErrors(this.getViewModel());
        SheetFormBinding binding = (SheetFormBinding) DataBindingUtil.bind(view);
        // When a binding is obtained, the view lifecycle becomes its owner so LiveData bindings
        // stop with the view, and the focus listeners are attached to the two bound inputs.
        if (binding != null) {
            binding.setLifecycleOwner(this.getViewLifecycleOwner());
            binding.setViewModel(this.getViewModel());


            InputComponent.FocusTransferListener cardNumberListener = new CardNumberFocusListener(binding, this);
            binding.firstInput.setOnInputComponentFocusTransferListener(cardNumberListener);
            InputComponent.FocusTransferListener pinListener = new PinFocusListener(binding, this);
            binding.secondInput.setOnInputComponentFocusTransferListener(pinListener);
        }

        Context context = this.getContext();
        if (context != null) {
            // A Context is needed to resolve the color attribute, so the disclaimer background is
            // left unchanged while detached.
            int backgroundColor = ColorResolver.getColor(context, AttrResourceIds.color_white);
            ((AppCompatTextView)view.findViewById(ViewIds3.recaptcha_disclaimer_text_view)).setBackgroundColor(backgroundColor);
        }

        // In the profile flow, the keep-card message text is replaced and the disclaimer is hidden
        // (8 is View.GONE).
        if (isAddToProfileFlow) {
            TextView keepCardMessage = (TextView) view.findViewById(ViewIds3.keep_card_message);
            Intrinsics.checkNotNullExpressionValue(keepCardMessage, "contentView.keep_card_message");
            keepCardMessage.setText(this.getString(R.string.add_gift_card_save_message));
            TextView disclaimer = (AppCompatTextView)view.findViewById(ViewIds3.recaptcha_disclaimer_text_view);
            Intrinsics.checkNotNullExpressionValue(disclaimer, "contentView.recaptcha_disclaimer_text_view");
            disclaimer.setVisibility(8);
        }

        return view;
    }

    @Override
    public void onPause(){
        super.onPause();
        // Removing the observer here pairs with observe in onResume, so a save result is acted on
        // only while the screen is resumed.
        this.getViewModel().getGiftCardSaved().removeObserver(this.backNavigationObserver);
    }

    @Override
    public void onResume(){
        super.onResume();
        // Announces the header title to accessibility services each time the screen resumes.
        HeaderComponent headerComponent = (HeaderComponent) this.findCachedView(ViewIds3.add_gift_card_header);
        if(headerComponent != null) {
            headerComponent.sendTitleAccessibilityEvent();
        }

        // If giftCardSaved already holds true when observation starts, LiveData delivers it at
        // once and the observer navigates.
        this.getViewModel().getGiftCardSaved().observe(this, this.backNavigationObserver);
    }

    @Override
    public void onStart(){
        super.onStart();
        boolean addToProfileFlow = this.isAddToProfileFlow;
        if(addToProfileFlow) {
            Analytics2.INSTANCE.trackScreen("account add a gift card");
            // A profile-flow visit without a signed-in session leaves the screen immediately; the
            // login state is compared against the enum's string form.
            if(!Intrinsics.areEqual(UserSession.instance.getLoginState(),AccountState.SIGNED_IN.toString())) {
                ComponentActivity activity = this.getActivity();
                if(activity != null) {
                    activity.onBackPressed();
                }
            }
        } else {
            Analytics2.INSTANCE.trackScreen("add a gift card");
        }

        // Page load is tracked for both flows after the screen-name event.
        GiftCardAnalytics.INSTANCE.trackPageLoad(this.isAddToProfileFlow);
    }

    @Override
    public void clearViewCache(){
        HashMap viewCache = this.$_$_viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    public View findCachedView(int id) {
        if (this.$_$_viewCache == null) {
            this.$_$_viewCache = new HashMap();
        }

        View rootView;
        View cachedView;
        // On a miss, the view is found under the root view and cached. A null lookup is stored too
        // but counts as a miss on the next call. Without a root view, null is returned and nothing
        // is cached.
        if ((cachedView = (View) this.$_$_viewCache.get(id)) == null) {
            rootView = this.getView();
            if (rootView == null) {
                cachedView = null;
            } else {
                cachedView = rootView.findViewById(id);
                this.$_$_viewCache.put(id, cachedView);
            }
        }

        return cachedView;
    }
    /**
     * Static accessor used by the focus listeners and the anonymous callbacks.
     */
    public static final PageViewModel viewModelOf(GiftCardFragment fragment) {
        return fragment.getViewModel();
    }
    public static final boolean isAddingToProfile(GiftCardFragment gFragment){
        return gFragment.isAddToProfileFlow;
    }

    public final PageViewModel getViewModel() {
        return (PageViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Bit 1 of the mask resets the first argument to null and bit 2 resets the second; for
         * example, mask 3 calls newInstance(null, null).
         */
        public static GiftCardFragment createDefault(Companion companion, Integer num, Integer num2, int i2, Object obj) {
            if ((i2 & 1) != 0) {
                num = null;
            }
            if ((i2 & 2) != 0) {
                num2 = null;
            }
            return companion.newInstance(num, num2);
        }

        public final GiftCardFragment newInstance(Integer num, Integer num2) {
            GiftCardFragment fragment = new GiftCardFragment();
            fragment.setThemeArguments(num, num2);
            return fragment;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
