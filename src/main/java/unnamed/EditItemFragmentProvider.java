package unnamed;

import androidx.fragment.app.Fragment;

public final class EditItemFragmentProvider extends LambdaBase<Fragment> implements DataSource3<Fragment> {
    public static final EditItemFragmentProvider INSTANCE = new EditItemFragmentProvider();

    public EditItemFragmentProvider() {
        super(0);
    }

    /**
     * Returns a new instance on every call, giving each navigation its own arguments.
     */
    @Override
    public final Fragment invoke() {
        return new EditItemFragment();
    }
}
