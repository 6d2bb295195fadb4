package unnamed;

import androidx.fragment.app.Fragment;

public final class PaypalFragmentProvider extends LambdaBase<Fragment> implements DataSource3<Fragment> {
    public static final PaypalFragmentProvider INSTANCE = new PaypalFragmentProvider();

    public PaypalFragmentProvider() {
        super(0);
    }

    /**
     * Called once per navigation; createNavigationAction merges the caller's bundle into the
     * returned fragment's arguments.
     */
    @Override
    public final Fragment invoke() {
        return PaypalFragment.Companion.createDefault(PaypalFragment.Companion, null, null, 3, null);
    }
}
