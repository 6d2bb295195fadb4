/*
 * Gives data-binding fragments one place to inflate their layout, collect Rx subscriptions and
 * reach the application's component and analytics tracker. A subclass calls inflateView or
 * inflateBinding from onCreateView, and either one stores the binding in the public field. It then
 * adds subscriptions with addSubscription. When the view goes, onDestroyView clears those
 * subscriptions and unbinds. When the fragment itself goes, onDestroy disposes the container for
 * good. The activity getters return null while the fragment is unattached, but getAppComponent
 * requires an attached activity.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.obnolix.vsaa.common.VSApplication;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base for the app's data-binding fragments: holds the binding, the subscriptions made while the
 * view lives (disposed in onDestroyView) and access to the app's graph and screen tracker.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {
    @Nullable
    public T binding;
    /**
     * Only cleared in onDestroyView, so the same container takes subscriptions for the next view.
     * Only onDestroy disposes it, and after that RxJava disposes anything added at once.
     */
    public final CompositeDisposable subscriptions = new CompositeDisposable();
    private FragmentTracker tracker;

    @NonNull
    public final T inflateBinding(@NonNull LayoutInflater inflater, @LayoutRes int layoutId, @Nullable ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        return binding;
    }

    /** Inflates the layout into binding and returns its root view, for onCreateView. */
    @NonNull
    public final android.view.View inflateView(@NonNull LayoutInflater inflater, @LayoutRes int layoutId, @Nullable ViewGroup container) {
        return inflateBinding(inflater, layoutId, container).getRoot();
    }

    public final void addSubscription(@NonNull Disposable disposable) {
        subscriptions.add(disposable);
    }

    @Nullable
    public final VSApplication getVsApplication() {
        // Casts the host's application to VSApplication; the result is null while no activity is
        // attached.
        return getActivity() != null ? (VSApplication) getActivity().getApplication() : null;
    }

    @Nullable
    public final BaseActivity getBaseActivity() {
        return getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
    }

    @NonNull
    public AppComponent getAppComponent() {
        // requireActivity throws IllegalStateException when the fragment is unattached, unlike the
        // nullable getters around it.
        return ((VSApplication) requireActivity().getApplication()).getComponent();
    }

    @NonNull
    public FragmentTracker getTracker() {
        // Built on the first call and reused. If that call comes before attach, the
        // FragmentTracker gets a null analytics tracker and keeps it.
        if (tracker == null) {
            VSApplication app = getVsApplication();
            tracker = new FragmentTracker(app != null ? app.getAnalyticsTracker() : null);
        }
        return tracker;
    }

    /** The app's tracker, under the names the screens use for it; null before the fragment is attached. */
    @Nullable
    public AnalyticsTracker getAnalytics() {
        VSApplication app = getVsApplication();
        return app != null ? app.getAnalyticsTracker() : null;
    }

    @Nullable
    public AnalyticsTracker getSignInTracker() {
        return getAnalytics();
    }

    @Nullable
    public AnalyticsTracker getScreenTracker() {
        return getAnalytics();
    }

    @Nullable
    public AnalyticsTracker getPageTracker() {
        return getAnalytics();
    }

    /** Resumed and visible: the tab handles back itself only then. */
    public boolean isResumed2() {
        return isResumed() && isVisible();
    }

    @Override
    public void onDestroyView() {
        // Cleared first, so no subscription of the old view emits while super.onDestroyView tears
        // the view down.
        subscriptions.clear();
        super.onDestroyView();
        // The binding is kept: subclasses (ShopWebFragment) still use its views after super.onDestroyView().
        if (binding != null) {
            binding.unbind();
        }
    }

    @Override
    public void onDestroy() {
        subscriptions.dispose();
        super.onDestroy();
    }
}
