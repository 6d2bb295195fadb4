/*
 * Creates a gift card details fragment through its companion's createDefault with null arguments;
 * FragmentNavigator wraps the shared INSTANCE as the GIFT_CARD_DETAILS action, the last entry its
 * static initializer puts.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GiftCardDetailsFragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public static final GiftCardDetailsFragmentProvider INSTANCE = new GiftCardDetailsFragmentProvider();

    public GiftCardDetailsFragmentProvider() {
        super(0);
    }

    @Override
    public final Fragment invoke() {
        return GiftCardDetailsFragment.Companion.createDefault(GiftCardDetailsFragment.Companion, null, null, 3, null);
    }
}
