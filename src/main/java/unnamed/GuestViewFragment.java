package unnamed;

import androidx.databinding.ViewDataBinding;

/** The guest-checkout page; back from it pops to the saved back-stack entry. */
public abstract class GuestViewFragment<T extends ViewDataBinding> extends BaseFragment<T> {
}
