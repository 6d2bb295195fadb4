/*
 * Shows an onboarding pager. A foreground ViewPager and a background ViewPager are filled with the
 * same item list from the view model, and the background one is scrolled to the foreground's
 * position so both move together. The view model is created lazily through a factory built from
 * the application, with this fragment as store owner. Each page selection updates currentPage,
 * sends a previous or next tracking event for the page being left and sets the host activity's tab
 * index. Back presses step one page back and finish the activity from the first page.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alvenia.libs.ui.components.pagination.PaginationDotsComponent;
import com.obnolix.vsaa.common.VSApplication;
import com.obnolix.vsaa.onboard.ui.NewOnboardingExperienceActivity;

import java.util.HashMap;
import java.util.List;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class OnboardingExperienceFragment extends BaseBindingFragment<OnboardingExperienceBinding> {

    /**
     * Created on the first getValue, so the fragment must be attached before getViewModel is
     * called.
     */
    public final Lazy viewModel$delegate;
    public ForegroundPagerAdapter pagerAdapter;
    public CheckoutPagerAdapter backgroundPagerAdapter;
    /**
     * Index of the page last passed to setCurrentPage; it starts at 0.
     */
    public int currentPage;
    /**
     * Maps view ids to views found in the current hierarchy, and is emptied in onDestroyView.
     */
    public HashMap viewCache;

    public OnboardingExperienceFragment() {
        // The factory and store producers run only when the lazy delegate is first read.
        AppViewModelFactoryProvider factoryProvider = new AppViewModelFactoryProvider();
        FragmentProvider ownerProvider = new FragmentProvider(this);
        Lazy delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OnboardingViewModel.class), new ViewModelStoreProvider(ownerProvider), factoryProvider);

        this.viewModel$delegate = delegate;
    }

    public static final VSApplication getVSApplication(OnboardingExperienceFragment $this) {
        return $this.getVsApplication();
    }

    /**
     * Each emitted list replaces the contents of both adapters through updateAdapters. The
     * observer stops with the view lifecycle.
     */
    public final void observePages() {
        getViewModel().getItemsLiveData().observe(getViewLifecycleOwner(), new Observer<List<OnboardingItem>>() {
            @Override
            public void onChanged(List<OnboardingItem> it) {
                OnboardingExperienceFragment.this.updateAdapters(it);
            }
        });
    }

    public final void registerBackCallback() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                // Registered with this fragment as lifecycle owner, so it is active only while the
                // fragment is started and is removed when the fragment is destroyed.
                dispatcher.addCallback(this, new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        ViewPager viewPager = (ViewPager) OnboardingExperienceFragment.this.findViewCached(ViewIds2.view_pager);
                        // Before the view exists, the press is consumed and nothing happens.
                        if (viewPager == null) {
                            return;
                        }
                        // Example: on page 2 a press selects page 1, while on page 0 the host
                        // activity is finished.
                        if (viewPager.getCurrentItem() != 0) {
                            ViewPager view_pager = (ViewPager) OnboardingExperienceFragment.this.findViewCached(ViewIds2.view_pager);
                            Intrinsics.checkExpressionValueIsNotNull(view_pager, "view_pager");
                            ViewPager view_pager2 = (ViewPager) OnboardingExperienceFragment.this.findViewCached(ViewIds2.view_pager);
                            Intrinsics.checkExpressionValueIsNotNull(view_pager2, "view_pager");
                            int currentItem = view_pager2.getCurrentItem();
                            view_pager.setCurrentItem(currentItem - 1);
                            return;
                        }
                        final Activity activity = OnboardingExperienceFragment.this.getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                });
            }
        }
    }

    public final NewOnboardingExperienceActivity getOnboardingActivity() {
        FragmentActivity activity = getActivity();
        return activity instanceof NewOnboardingExperienceActivity ? (NewOnboardingExperienceActivity) activity : null;
    }

    /**
     * previousPage holds the newly selected position and previousState the old currentPage, and
     * comparing them chooses the tracking label. Example: moving from page 2 to 1 tracks previous
     * with the name and type of page 2, moving from 1 to 2 tracks next with those of page 1, and
     * reselecting the same page tracks nothing.
     */
    public final void setCurrentPage(int currentPage) {
        int previousPage = currentPage;
        int previousState = this.currentPage;

        ViewPager view_pager = (ViewPager) findViewCached(ViewIds2.view_pager);
        Intrinsics.checkExpressionValueIsNotNull(view_pager, "view_pager");
        PagerAdapter adapter = view_pager.getAdapter();
        int count = adapter != null ? adapter.getCount() : 0;
        // The page being left is looked up only while its index is below the adapter count;
        // otherwise a null name and type are sent.
        ForegroundPagerAdapter $this$hasPreviousPage = previousState < count ? this.pagerAdapter : null;
        OnboardingItem item = ($this$hasPreviousPage != null) ? ($this$hasPreviousPage.getOnboardingItem(this.currentPage)) : null;
        if (previousPage < previousState) {
            getViewModel().trackAuthCta("previous", item != null ? item.getPageName() : null, item != null ? item.getType() : null);
        } else if (previousPage > previousState) {
            getViewModel().trackAuthCta("next", item != null ? item.getPageName() : null, item != null ? item.getType() : null);
        }
        // Stored after tracking so that the event describes the page being left.
        this.currentPage = currentPage;
        NewOnboardingExperienceActivity onboardingActivity = getOnboardingActivity();
        if (onboardingActivity != null) {
            onboardingActivity.setTabIndex(currentPage);
        }
    }

    public static final void handlePageSelected(OnboardingExperienceFragment $this, int position) {
        $this.setCurrentPage(position);
    }

    public final void updateAdapters(List<OnboardingItem> it) {
        // New items reset the host activity's tab index to 0. Both adapters get the same list so
        // foreground and background pages stay aligned by index.
        NewOnboardingExperienceActivity onboardingActivity = getOnboardingActivity();
        if (onboardingActivity != null) {
            onboardingActivity.setTabIndex(0);
        }
        ForegroundPagerAdapter foregroundPagerAdapter = this.pagerAdapter;
        if (foregroundPagerAdapter != null) {
            foregroundPagerAdapter.setOnboardingItems(it);
        }
        CheckoutPagerAdapter checkoutPagerAdapter = this.backgroundPagerAdapter;
        if (checkoutPagerAdapter != null) {
            checkoutPagerAdapter.setOnboardingItems(it);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, before any view exists, so a single callback serves the whole
        // fragment lifetime instead of one per view.
        registerBackCallback();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // This inflateLayout comes from BaseBindingFragment and takes the layout id before the
        // container.
        return inflateLayout(inflater, com.obnolix.vsaa.R.layout.fragment_new_onboarding_experience, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);

        ViewPager background_view_pager = (ViewPager) findViewCached(ViewIds2.background_view_pager);
        Intrinsics.checkExpressionValueIsNotNull(background_view_pager, "background_view_pager");
        // Keeps up to three pages on each side of the current one attached in the background
        // pager.
        background_view_pager.setOffscreenPageLimit(3);
        FragmentManager fragmentManager = getChildFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "childFragmentManager");
        backgroundPagerAdapter = new CheckoutPagerAdapter(fragmentManager, 1);
        ViewPager background_view_pager2 = (ViewPager) findViewCached(ViewIds2.background_view_pager);
        Intrinsics.checkExpressionValueIsNotNull(background_view_pager2, "background_view_pager");
        // Both adapters are attached before observePages, so the first item list has both of them
        // to fill.
        background_view_pager2.setAdapter(this.backgroundPagerAdapter);

        NewOnboardingExperienceActivity onboardingActivity = getOnboardingActivity();
        if (onboardingActivity != null) {
            onboardingActivity.triggerRefresh();
        }

        FragmentManager fragmentManager2 = getChildFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(fragmentManager2, "childFragmentManager");
        pagerAdapter = new ForegroundPagerAdapter(fragmentManager2, 1);
        ViewPager view_pager = (ViewPager) findViewCached(ViewIds2.view_pager);
        Intrinsics.checkExpressionValueIsNotNull(view_pager, "view_pager");
        view_pager.setAdapter(pagerAdapter);

        ViewPager view_pager2 = (ViewPager) findViewCached(ViewIds2.view_pager);
        PaginationDotsComponent property = (PaginationDotsComponent) findViewCached(ViewIds2.paginationDotsComponent);
        // The pagination dots receive the same page-change events as the fragment.
        view_pager2.addOnPageChangeListener(property);
        ViewPager view_pager22 = (ViewPager) findViewCached(ViewIds2.view_pager);
        view_pager22.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Every selection, whether from a swipe or from the back callback's
                // setCurrentItem, goes through setCurrentPage for tracking and the tab index.
                OnboardingExperienceFragment.handlePageSelected(OnboardingExperienceFragment.this, position);
            }
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The observer is attached before showOnboarding, so items posted in response reach
        // updateAdapters. LiveData also delivers an already stored value on observe.
        observePages();
        getViewModel().showOnboarding();
        ViewPager view_pager3 = (ViewPager) findViewCached(ViewIds2.view_pager);
        // Copies the foreground pager's scroll offsets onto the background pager so both page
        // together.
        view_pager3.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                ViewPager background_view_pager = (ViewPager) findViewCached(ViewIds2.background_view_pager);
                background_view_pager.scrollTo(scrollX, scrollY);
            }
        });
    }

    /**
     * Builds the AppViewModelFactory from the application reached through this fragment, so the
     * fragment must be attached when this first runs.
     */
    final class AppViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        AppViewModelFactoryProvider() {
            super(0);
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            return new AppViewModelFactory(getVSApplication(OnboardingExperienceFragment.this));
        }
    }

    /** Supplies the fragment itself as the owner of the view model store. */
    public static final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
        public final Fragment fragment;

        public FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Fragment invoke() {
            return fragment;
        }
    }

    /** Supplies the view model store of the owner returned by the given producer. */
    public static final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        public final Function0 ownerProducer;

        public ViewModelStoreProvider(Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public final ViewModelStore invoke() {
            // The owner is cast to ViewModelStoreOwner. With FragmentProvider it is this fragment,
            // so the view model is scoped to the fragment and survives view recreation.
            return ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        }
    }

    /**
     * Returns the {@link OnboardingViewModel} for the associated view.
     */
    public final OnboardingViewModel getViewModel() {
        // The first call creates the view model, or fetches it from the fragment's store.
        return (OnboardingViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing after super drops the old hierarchy's views, so a recreated view is searched
        // afresh instead of being served stale ones.
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Returns the cached view for id i, or looks it up in getView() on a miss; it returns null
     * when there is no view. A null lookup result is cached as null, so it is searched again on
     * the next call.
     */
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }
}
