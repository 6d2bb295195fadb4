/*
 * Shows one onboarding page described by an OnboardingItem passed in the fragment arguments. After
 * the layout is inflated, onViewCreated fills the header and body text views from the item through
 * an id-keyed view cache, showing either a second line of header text or a logo. On each resume it
 * reports the item's page name, with the hosting onboarding activity's saved token, to a lazily
 * created AepTrackerHelper view model. The view cache is cleared in onDestroyView so that a
 * recreated layout is looked up afresh.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.obnolix.vsaa.common.VSApplication;
import com.obnolix.vsaa.onboard.ui.NewOnboardingExperienceActivity;

import java.util.HashMap;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class OnboardingWelcomeFragment extends MediaBindingFragment<OnboardingWelcomeBinding> {

    public static final class OnboardingCompanion {
        /**
         * Stores the item under EXTRA_ONBOARDING_ITEM, which is the only argument
         * getOnboardingItem reads.
         */
        public final OnboardingWelcomeFragment newInstance(OnboardingItem onboardingItem) {

            OnboardingWelcomeFragment onboardingWelcomeFragment = new OnboardingWelcomeFragment();

            Bundle args = new Bundle();
            args.putParcelable(OnboardingWelcomeFragment.EXTRA_ONBOARDING_ITEM, onboardingItem);
            onboardingWelcomeFragment.setArguments(args);

            return onboardingWelcomeFragment;
        }
    }

    public static final OnboardingWelcomeFragment.OnboardingCompanion companion = new OnboardingWelcomeFragment.OnboardingCompanion();
    /**
     * Must match the literal key that getOnboardingItem reads back.
     */
    private static final String EXTRA_ONBOARDING_ITEM = "EXTRA_ONBOARDING_ITEM";
    /**
     * Maps view ids to found views; created on the first lookup and emptied by clearViews.
     */
    public HashMap _$_findViewCache;
    /**
     * Built on the first getViewModel call and scoped to this fragment's own store; the factory
     * receives the VSApplication from getVsApplication, which is looked up only at that point.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AepTrackerHelper.class), new OnboardingViewModelStoreProducer(new OnboardingFragmentProvider(this)), new Function0<OnboardingViewModelFactory>() {
        @Override
        public OnboardingViewModelFactory invoke() {
            return new OnboardingViewModelFactory(OnboardingWelcomeFragment.requireVsApplication(OnboardingWelcomeFragment.this));
        }
    });

    public static final VSApplication requireVsApplication(OnboardingWelcomeFragment fragment) {
        return fragment.getVsApplication();
    }

    /**
     * Returns null when the fragment has no arguments or no item was stored.
     */
    public final OnboardingItem getOnboardingItem() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            return (OnboardingItem) arguments.getParcelable("EXTRA_ONBOARDING_ITEM");
        }
        return null;
    }

    /**
     * Returns null when the fragment is detached or hosted by any other activity type, which makes
     * onResume skip tracking.
     */
    public final NewOnboardingExperienceActivity getOnboardingActivity() {
        FragmentActivity activity = getActivity();
        return (NewOnboardingExperienceActivity) (!(activity instanceof NewOnboardingExperienceActivity) ? null : activity);
    }

    /**
     * Needs the view to exist, because the cached lookups go through getView; a missing text view
     * fails the Kotlin null check. The hidden header element is set INVISIBLE rather than GONE, so
     * it keeps its space and the layout does not shift between logo pages and text pages.
     */
    public final void bindOnboardingViews() {
        OnboardingItem onboardingItem = getOnboardingItem();
        if (onboardingItem != null) {
            TextView textView = (TextView) _$_findCachedViewById(OnboardingViewIds.onboarding_header_text);
            Intrinsics.checkNotNullExpressionValue(textView, "onboarding_header_text");
            textView.setText(onboardingItem.getHeaderLine1());
            // Logo pages show the logo in place of the second text line and leave that line's text
            // unset; text pages set it from getHeaderLine2.
            if (onboardingItem.isHeaderLine2Logo()) {
                TextView textView2 = (TextView) _$_findCachedViewById(OnboardingViewIds.onboarding_header2_text);
                Intrinsics.checkNotNullExpressionValue(textView2, "onboarding_header2_text");
                textView2.setVisibility(View.INVISIBLE);
                TextView textView3 = (TextView) _$_findCachedViewById(OnboardingViewIds.onboarding_header2_logo);
                Intrinsics.checkNotNullExpressionValue(textView3, "onboarding_header2_logo");
                textView3.setVisibility(View.VISIBLE);
            } else {
                TextView textView4 = (TextView) _$_findCachedViewById(OnboardingViewIds.onboarding_header2_text);
                Intrinsics.checkNotNullExpressionValue(textView4, "onboarding_header2_text");
                textView4.setVisibility(View.VISIBLE);
                TextView textView5 = (TextView) _$_findCachedViewById(OnboardingViewIds.onboarding_header2_logo);
                Intrinsics.checkNotNullExpressionValue(textView5, "onboarding_header2_logo");
                textView5.setVisibility(View.INVISIBLE);
                TextView textView6 = (TextView) _$_findCachedViewById(OnboardingViewIds.onboarding_header2_text);
                Intrinsics.checkNotNullExpressionValue(textView6, "onboarding_header2_text");
                textView6.setText(onboardingItem.getHeaderLine2());
            }
            TextView textView7 = (TextView) _$_findCachedViewById(OnboardingViewIds.onboarding_body_text);
            Intrinsics.checkNotNullExpressionValue(textView7, "onboarding_body_text");
            textView7.setText(HeaderAccessibility.formatText(onboardingItem.getBody()));
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return inflateLayout(layoutInflater, com.obnolix.vsaa.R.layout.fragment_new_onboarding_welcome, viewGroup);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracking needs the item, its page name and the onboarding host all to be non-null; if
        // any is missing the event is skipped without notice, and the event is sent again on every
        // resume.
        OnboardingItem onboardingItem = getOnboardingItem();
        if (onboardingItem != null) {
            String pageName = onboardingItem.getPageName();
            if (pageName != null) {
                NewOnboardingExperienceActivity onboardingActivity = getOnboardingActivity();
                if (onboardingActivity != null) {
                    getViewModel().trackEvent(pageName, onboardingActivity.getSavedToken());
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Binding runs after super, when the root view returned by onCreateView is reachable
        // through getView for the cached lookups.
        super.onViewCreated(view, bundle);
        bindOnboardingViews();
    }

    @Override
    public void clearViews() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view for this id, or else searches the current root view and caches the
     * result; returns null while no view exists. Keys are boxed Integers on both get and put, so
     * they match.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public final AepTrackerHelper getViewModel() {
        return (AepTrackerHelper) this.viewModelLazy.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache after the view is destroyed drops the references to the old layout's
        // views.
        clearViews();
    }
}
