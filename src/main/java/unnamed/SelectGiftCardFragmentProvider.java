/*
 * Creates a gift card selection fragment through SelectGiftCardFragment.Factory with null
 * arguments; the shared INSTANCE backs FragmentNavigator's SELECT_GIFT_CARD action.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectGiftCardFragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public static final SelectGiftCardFragmentProvider INSTANCE = new SelectGiftCardFragmentProvider();

    public SelectGiftCardFragmentProvider() {
        super(0);
    }

    @Override
    public final Fragment invoke() {
        return SelectGiftCardFragment.Factory.create(null, null);
    }
}
