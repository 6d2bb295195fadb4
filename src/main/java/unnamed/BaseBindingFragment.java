/*
 * Gives fragments a data-binding root: inflateLayout builds it, ties it to the view lifecycle, and
 * onDestroyView releases it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Fragment whose layout is inflated through data binding; the binding is kept until the view is
 * destroyed. Subclasses that cache looked-up views clear them in clearViews/clearViewCache.
 */
public abstract class BaseBindingFragment<T extends ViewDataBinding> extends Fragment {
    /**
     * Null before inflateLayout, after onDestroyView, and for layouts that have no binding.
     */
    public T binding;

    /**
     * Inflates the layout, not attached to the container. A layout without a binding is inflated
     * as a plain view and leaves binding null.
     */
    public View inflateLayout(LayoutInflater inflater, int layoutId, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        if (binding == null) {
            return inflater.inflate(layoutId, container, false);
        }
        // Using the view lifecycle owner makes LiveData bound in the layout stop updating once the
        // view is destroyed, even while the fragment stays on the back stack.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    public T getBinding() {
        return binding;
    }

    /** The application, or null while the fragment is not attached. */
    public final com.obnolix.vsaa.common.VSApplication getVsApplication() {
        // Casts the activity's application, so it throws ClassCastException if the application is
        // not a VSApplication.
        return getActivity() != null ? (com.obnolix.vsaa.common.VSApplication) getActivity().getApplication() : null;
    }

    /** The host context; throws IllegalStateException when the fragment is not attached. */
    public android.content.Context requireHostContext() {
        return requireContext();
    }

    /**
     * Empty by default; onDestroyView here calls neither this nor clearViewCache.
     */
    public void clearViews() {
    }

    public void clearViewCache() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view tree, which the fragment would otherwise keep
        // alive after its view is gone.
        binding = null;
    }
}
