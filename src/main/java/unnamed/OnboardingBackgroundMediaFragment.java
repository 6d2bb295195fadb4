/*
 * Shows the full-screen onboarding background, an image or a video, for one onboarding item.
 * newInstance stores the item as a parcelable argument. After the view is inflated, onViewCreated
 * reads the item back and passes the image and player views to configureMedia from the base class.
 * Views are found through an id cache that is emptied in onDestroyView, so a later view does not
 * pick up stale ones.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingBackgroundMediaFragment extends MediaBindingFragment<OnboardingBackgroundMediaBinding> {
    public static final Companion Companion = new Companion(null);
    public HashMap $_$_viewCache;

    public static final class Companion {
        public Companion() {
        }

        public final OnboardingBackgroundMediaFragment newInstance(OnboardingItem onboardingItem) {
            OnboardingBackgroundMediaFragment onboardingBackgroundMediaFragment = new OnboardingBackgroundMediaFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("EXTRA_ONBOARDING_ITEM", onboardingItem);
            Unit unit = Unit.INSTANCE;
            onboardingBackgroundMediaFragment.setArguments(bundle);
            return onboardingBackgroundMediaFragment;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final void setupMedia() {
        Bundle arguments = getArguments();
        // Missing arguments or a missing item leave the media unconfigured without error.
        if (arguments != null) {
            OnboardingItem onboardingItem = (OnboardingItem) arguments.getParcelable("EXTRA_ONBOARDING_ITEM");
            if (onboardingItem != null) {
                // This must run after onCreateView returns, so that getView is non-null for the
                // cache lookups.
                configureMedia((SimpleDraweeView) _$_findCachedViewById(ViewIds2.onboarding_background), (PlayerView) _$_findCachedViewById(ViewIds2.onboarding_video), onboardingItem);
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflateLayout(inflater, com.obnolix.vsaa.R.layout.fragment_new_onboarding_background_media, viewGroup);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        setupMedia();
    }

    @Override
    public void clearViews() {
        HashMap hashMap = this.$_$_viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View _$_findCachedViewById(int i2) {
        if (this.$_$_viewCache == null) {
            this.$_$_viewCache = new HashMap();
        }
        // Cached null results count as misses and are looked up again; with no root view, null is
        // returned and nothing is cached.
        View view = (View) this.$_$_viewCache.get(i2);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i2);
            this.$_$_viewCache.put(i2, view);
        }
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here drops references to views of the destroyed hierarchy.
        clearViews();
    }
}
