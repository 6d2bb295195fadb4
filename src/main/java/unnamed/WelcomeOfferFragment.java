/*
 * Shows a welcome offer screen with sign-in, sign-up and no-thanks buttons. Each button logs its
 * call to action through OnboardingViewModel and then hands navigation to the host, but only when
 * the host is a NewOnboardingExperienceActivity. After the view is created, the fragment wires the
 * buttons, observes the selected item to set the background image, and asks the view model to load
 * that item. Pressing back opens the dashboard. Child views are looked up by id through a cache
 * that is emptied when the view is destroyed.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.drawee.view.SimpleDraweeView;
import com.alvenia.libs.ui.components.button.ButtonComponent;
import com.obnolix.vsaa.R;
import com.obnolix.vsaa.onboard.ui.NewOnboardingExperienceActivity;

import java.util.HashMap;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class WelcomeOfferFragment extends MediaBindingFragment<WelcomeOfferBinding> {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public HashMap viewCache;
    public final Lazy viewModel$delegate;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final WelcomeOfferFragment newInstance(Boolean isWelcomeOfferFlowInitiated) {
            WelcomeOfferFragment fragment = new WelcomeOfferFragment();
            Bundle bundle = new Bundle();
            // A null argument is stored as false, so the flag is always present in the bundle.
            bundle.putBoolean("EXTRA_IS_WELCOME_OFFER_FLOW_INITIATED", isWelcomeOfferFlowInitiated != null ? isWelcomeOfferFlowInitiated.booleanValue() : false);
            Unit unit = Unit.INSTANCE;
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /** Kotlin callers name the companion's factory on the class. */
    public static WelcomeOfferFragment newInstance(Boolean isWelcomeOfferFlowInitiated) {
        return Companion.newInstance(isWelcomeOfferFlowInitiated);
    }

    public WelcomeOfferFragment() {
        // Creates the view model factory from the application
        final class FactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            @Override
            public final ViewModelProvider.Factory invoke() {
                return new OnboardingViewModelFactory(WelcomeOfferFragment.this.getVsApplication());
            }

            public FactoryProducer() {
                super(0);
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(this);
        // createViewModelLazy builds nothing until getViewModel first reads the delegate, so
        // FactoryProducer, and with it getVsApplication, runs only then and not while the fragment
        // is being constructed.
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OnboardingViewModel.class),
                new ViewModelStoreProvider(ownerProducer), factoryProducer);
    }

    public final void observeBackground() {
        // Binding the observer to the view lifecycle owner stops updates once the view is
        // destroyed. Each new view gets its own observer.
        getViewModel().getSelectedItemLiveData().observe(getViewLifecycleOwner(), new Observer<OnboardingItem>() {
            @Override
            public final void onChanged(OnboardingItem item) {
                WelcomeOfferFragment fragment = WelcomeOfferFragment.this;
                MediaBindingFragment.configureMediaWithDefaults(fragment, (SimpleDraweeView) fragment.getChildView(ViewIds2.onboarding_background), null, item, 2, null);
            }
        });
    }

    /**
     * Returns null when there is no host activity or when the host is some other activity; every
     * caller then skips navigation.
     */
    public final NewOnboardingExperienceActivity getOnboardingActivity() {
        Object parent = getActivity();
        if (!(parent instanceof NewOnboardingExperienceActivity)) {
            parent = null;
        }
        return (NewOnboardingExperienceActivity) parent;
    }

    public final void setupButtons() {
        ((ButtonComponent) getChildView(ViewIds2.sign_in_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The call to action is logged before the host check, so it is recorded even when
                // no onboarding activity handles the click.
                WelcomeOfferFragment.this.getViewModel().trackCta("sign in");
                NewOnboardingExperienceActivity activity = WelcomeOfferFragment.this.getOnboardingActivity();
                if (activity != null) {
                    activity.startSignIn();
                }
            }
        });
        ((ButtonComponent) getChildView(ViewIds2.sign_up_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                WelcomeOfferFragment.this.getViewModel().trackCta("sign up");
                NewOnboardingExperienceActivity activity = WelcomeOfferFragment.this.getOnboardingActivity();
                if (activity != null) {
                    activity.openSignInDirect();
                }
            }
        });
        ((ButtonComponent) getChildView(ViewIds2.no_thanks_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                WelcomeOfferFragment.this.getViewModel().trackCta("no thanks");
                NewOnboardingExperienceActivity activity = WelcomeOfferFragment.this.getOnboardingActivity();
                if (activity != null) {
                    activity.openDashboard();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnBackPressedDispatcher out;
        super.onCreate(savedInstanceState);
        ComponentActivity parent = getActivity();
        // Passing this fragment as the lifecycle owner makes the callback active only while the
        // fragment is started and removes it on destroy. Created enabled, the callback takes over
        // back handling from the activity's default.
        if (parent != null && (out = parent.getOnBackPressedDispatcher()) != null) {
            out.addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    NewOnboardingExperienceActivity activity = WelcomeOfferFragment.this.getOnboardingActivity();
                    if (activity != null) {
                        activity.openDashboard();
                    }
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflateLayout(inflater, R.layout.fragment_new_onboarding_welcome_offer_screen, container);
    }

    @Override
    public void onResume() {
        super.onResume();
        OnboardingViewModel viewModel2 = getViewModel();
        Bundle arguments = getArguments();
        // Example: with the flag true the source is "Background"; with the flag false or no
        // arguments at all it is "Authentication Screen".
        viewModel2.trackPageView("Welcome Offer Screen", (arguments == null || !arguments.getBoolean("EXTRA_IS_WELCOME_OFFER_FLOW_INITIATED")) ? "Authentication Screen" : "Background");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setupButtons();
        observeBackground();
        // Loading starts after the observer is registered, so the background updates from the
        // first item the view model publishes.
        getViewModel().loadSelectedItem();
    }

    @Override
    public void clearViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * On a miss the view is found through getView and then cached. When the fragment has no view
     * the method returns null and caches nothing. A null result from findViewById is stored, but
     * it is treated as a miss again on the next call.
     */
    public View getChildView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public final OnboardingViewModel getViewModel() {
        return (OnboardingViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache here keeps views from the old hierarchy from being returned after the
        // view is recreated.
        clearViews();
    }
}
