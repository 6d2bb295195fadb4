package unnamed;

import androidx.databinding.ViewDataBinding;

/** A fragment shown as a modal page inside the sign-in activity. */
public abstract class ModalFragment<T extends ViewDataBinding> extends BaseFragment<T> {

    public boolean dismissed = false;

    /** Back was pressed on this page. */
    public void dismiss() {
        dismissed = true;
    }

    /** The activity is finishing with this page on top. */
    public void onDismissed() {
        dismissed = true;
    }
}
