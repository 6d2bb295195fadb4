/*
 * Routes navigation requests to screens: each NavigationDestination maps to a Function1 that takes
 * an optional Bundle, and performNavigation looks that function up and runs it. Most entries come
 * from createNavigationAction, which asks a provider for a fragment, merges the caller's bundle
 * into its arguments and passes it to replaceFragment, which swaps it into containerId with slide
 * animations. The static initializer fills the map when the class loads, and initialize or attach
 * must supply the FragmentManager before any transaction is committed. All state is static and
 * shared by every caller, and register or registerNavigationAction replace the entry for a
 * destination.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obnolix.vsaa.R;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentNavigator {
    /**
     * Insertion-ordered map; a put for a destination that already has an action replaces it, so
     * the last registration wins.
     */
    public static Map<NavigationDestination, Function1<? super Bundle, Unit>> navigationActions = new LinkedHashMap<>();
    /**
     * Id of the view whose content replaceFragment replaces; it stays 0 until initialize runs.
     */
    public static int containerId;
    /**
     * Null until initialize or attach runs; while it is null, replaceFragment builds no
     * transaction and commits nothing.
     */
    public static FragmentManager fragmentManager;

   public static final void showFragment(Fragment fragment) {
        replaceFragment(fragment);
    }

    /**
     * Wraps a fragment provider as a navigation action; the provider is invoked on every
     * navigation, not once, so each call works on whatever fragment it returns at that moment.
     */
    public static final Function1<Bundle, Unit> createNavigationAction(Function0<? extends Fragment> fragmentProvider) {
        return new Function1<Bundle, Unit>() {
            @Override
            public Unit invoke(Bundle bundle) {
                showWithArguments(bundle);
                return Unit.INSTANCE;
            }

            private void showWithArguments(Bundle bundle) {
                Fragment fragment = fragmentProvider.invoke();
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    arguments = new Bundle();
                }
                Intrinsics.checkNotNullExpressionValue(arguments, "fragment.arguments ?: Bundle()");
                // Caller keys overwrite same-named existing arguments: with arguments
                // {POP_FROM_BACKSTACK=false} and bundle {POP_FROM_BACKSTACK=true}, the merged
                // result holds true and replaceFragment skips the back stack. A null bundle leaves
                // the arguments, or the new empty Bundle, unchanged.
                if (bundle != null) {
                    arguments.putAll(bundle);
                }

                // The arguments are attached before the fragment goes into any transaction.
                fragment.setArguments(arguments);
                FragmentNavigator.showFragment(fragment);
            }
        };
    }

    public static final void replaceFragment(Fragment fragment) {
        boolean z;
        // Missing arguments leave the flag false, so the fragment is added to the back stack.
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            z = arguments.getBoolean("POP_FROM_BACKSTACK");
        } else {
            z = false;
        }
        FragmentManager fragmentManager2 = fragmentManager;
        FragmentTransaction fragmentTransaction = null;
        FragmentTransaction beginTransaction = fragmentManager2 != null ? fragmentManager2.beginTransaction() : null;
        FragmentTransaction customAnimations;
        // setCustomAnimations takes enter, exit, popEnter and popExit: the new fragment slides in
        // from the left, and on back navigation the leaving one slides out right, while 0 means no
        // animation for the other two. A null manager leaves fragmentTransaction null.
        if (!(beginTransaction == null || (customAnimations = beginTransaction.setCustomAnimations(R.anim.slide_left_in, 0, 0, R.anim.slide_right_out)) == null)) {
            fragmentTransaction = customAnimations.replace(containerId, fragment);
        }
        // With POP_FROM_BACKSTACK set, the transaction is not added to the back stack.
        if (!z) {
            // The back stack entry is named after the fragment's simple class name, for example
            // "CheckoutFragment".
            fragmentTransaction = fragmentTransaction != null ? fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName()) : null;
        }
        if (fragmentTransaction != null) {
            // commit schedules the transaction on the manager rather than running it immediately.
            fragmentTransaction.commit();
        }
    }

    public static final void performNavigation(NavigationDestination navigationToPerform, Bundle bundle) {
        Intrinsics.checkNotNullParameter(navigationToPerform, "navigationToPerform");
        // An unregistered destination finds no action, and the call returns without doing
        // anything; a null destination throws from the null check above.
        Function1<? super Bundle, Unit> function1 = navigationActions.get(navigationToPerform);
        if (function1 != null) {
            function1.invoke(bundle);
        }
    }

    public static void performNavigation$default(NavigationDestination navigationDestination, Bundle bundle, int i, Object obj) {
        // Bit 2 of the mask marks the bundle as omitted: mask 2 calls
        // performNavigation(destination, null), while mask 0 passes the given bundle on.
        if ((i & 2) != 0) {
            bundle = null;
        }
        performNavigation(navigationDestination, bundle);
    }

    /**
     * Must run before navigating; calling it again swaps the manager and container for all later
     * navigations.
     */
    public static final void initialize(FragmentManager fragmentManager2, int i) {
        Intrinsics.checkNotNullParameter(fragmentManager2, "fragmentManager");
        fragmentManager = fragmentManager2;
        containerId = i;
    }

    public static final void registerNavigationAction(NavigationDestination shoppingNavigation, Function1<? super Bundle, Unit> navigationAction) {
        Intrinsics.checkNotNullParameter(shoppingNavigation, "shoppingNavigation");
        Intrinsics.checkNotNullParameter(navigationAction, "navigationAction");
        // Replaces any existing action for that destination, including the defaults set by the
        // static initializer.
        navigationActions.put(shoppingNavigation, navigationAction);
    }

    /** Same as initialize: the shop activity's name for it. */
    public static final void attach(FragmentManager fragmentManager2, int i) {
        initialize(fragmentManager2, i);
    }

    /** The offers repository of the shop screens; null until the app registers one. */
    public static OffersRepository offersRepository;

    /** The member's offers from the offers modules (OfferResolver's parent offers); null without a repository. */
    public static final io.reactivex.Single<java.util.List<AppliedOffer>> getParentOffers() {
        // The Single is handed back as loadOffers built it; this class neither subscribes to it
        // nor caches it.
        return offersRepository != null ? offersRepository.loadOffers() : null;
    }

    /** The address type-ahead provider of the checkout; null until the app plugs one in. */
    public static AddressSearcher addressSearcher;

    /** The address searcher for a checkout search (CheckoutViewModel2), or null. */
    public static final AddressSearcher create() {
        // create and currentProvider both read the same field, so each returns the shared
        // searcher, never a new one.
        return addressSearcher;
    }

    /** The plugged-in address provider (its logo in the search dialog), or null. */
    public static final AddressSearcher currentProvider() {
        return addressSearcher;
    }

    /** Same as registerNavigationAction: the shop activity's name for it. */
    public static final void register(NavigationDestination destination, Function1<? super Bundle, Unit> navigationAction) {
        registerNavigationAction(destination, navigationAction);
    }

    static {
        // Runs once when the class loads, before any register call can add entries. Order matters
        // because SHOP_CHECKOUT and SHOP_CART are each put twice: the later puts, with
        // ShopCheckoutAltFragmentProvider and ShopCartAltFragmentProvider, replace the earlier
        // actions.
        navigationActions.put(NavigationDestination.SHOP_CHECKOUT, createNavigationAction(ShopCheckoutFragmentProvider.INSTANCE));
        navigationActions.put(NavigationDestination.EDIT_ITEM, createNavigationAction(EditItemFragmentProvider.INSTANCE));
        navigationActions.put(NavigationDestination.SELECT_OFFERS, createNavigationAction(SelectOffersFragmentProvider.INSTANCE));
        navigationActions.put(NavigationDestination.SHOP_CHECKOUT, createNavigationAction(ShopCheckoutAltFragmentProvider.INSTANCE));
        navigationActions.put(NavigationDestination.DELIVERY_METHOD_SELECT, createNavigationAction(DeliveryMethodSelectFragmentProvider.INSTANCE));
        navigationActions.put(NavigationDestination.ADDRESS_EDIT, createNavigationAction(AddressEditFragmentProvider.INSTANCE));
        navigationActions.put(NavigationDestination.SELECT_SHIPPING_LIST, createNavigationAction(SelectShippingListFragmentProvider.INSTANCE));
        navigationActions.put(NavigationDestination.ADD_GIFT_CARD, createNavigationAction(AddGiftCardFragmentProvider.INSTANCE));
        navigationActions.put(NavigationDestination.SELECT_GIFT_CARD, createNavigationAction(SelectGiftCardFragmentProvider.INSTANCE));
        // These actions are stored as they are rather than wrapped, so the navigator builds no
        // fragment and runs no transaction for them; each one receives the caller's bundle
        // directly.
        navigationActions.put(NavigationDestination.URL, UrlNavigationAction.INSTANCE);
        navigationActions.put(NavigationDestination.SIGN_IN, SignInNavigationAction.INSTANCE);
        navigationActions.put(NavigationDestination.SHOP_START, ShopStartNavigationAction.INSTANCE);
        navigationActions.put(NavigationDestination.LIVE_CHAT, LiveChatNavigationAction.INSTANCE);
        navigationActions.put(NavigationDestination.GIFT_CARD_HELP, GiftCardHelpNavigationAction.INSTANCE);
        navigationActions.put(NavigationDestination.CHECKOUT_COMPLETE, CheckoutCompleteNavigationAction.INSTANCE);
        navigationActions.put(NavigationDestination.OFFER_DETAILS, OfferDetailsNavigationAction.INSTANCE);
        navigationActions.put(NavigationDestination.SHIPPING_RATES, ShippingRatesNavigationAction.INSTANCE);
        navigationActions.put(NavigationDestination.THANK_YOU_PAGE, createNavigationAction(ThankYouFragmentProvider.INSTANCE));
        navigationActions.put(NavigationDestination.SHOP_CART, createNavigationAction(ShopCartFragmentProvider.INSTANCE));
        navigationActions.put(NavigationDestination.PAYPAL, createNavigationAction(PaypalFragmentProvider.INSTANCE));
        navigationActions.put(NavigationDestination.SHOP_CART, createNavigationAction(ShopCartAltFragmentProvider.INSTANCE));
        navigationActions.put(NavigationDestination.GIFT_CARD_DETAILS, createNavigationAction(GiftCardDetailsFragmentProvider.INSTANCE));
    }
}
