/*
 * Supplies a new gift card fragment, built by GiftCardFragment's companion with null arguments,
 * each time FragmentNavigator's ADD_GIFT_CARD action runs; the shared INSTANCE is the one that
 * gets registered.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddGiftCardFragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public static final AddGiftCardFragmentProvider INSTANCE = new AddGiftCardFragmentProvider();

    public AddGiftCardFragmentProvider() {
        super(0);
    }

    @Override
    public final Fragment invoke() {
        return GiftCardFragment.Companion.createDefault(GiftCardFragment.Companion, null, null, 3, null);
    }
}
