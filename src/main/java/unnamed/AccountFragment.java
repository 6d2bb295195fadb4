/*
 * Supplies a canFinish hook that returns true unless a subclass overrides it.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

/** An account page in the sign-in activity; back may finish the activity when the page allows it. */
public abstract class AccountFragment<T extends ViewDataBinding> extends BaseFragment<T> {

    public boolean canFinish() {
        return true;
    }
}
