/*
 * Abstract base of the wallet screen binding: holds the header container, the offer layout and the
 * included filter header's binding, which the subclass finds and passes to the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.*;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Views of wallet_fragment_view that its callers use. */
public abstract class WalletFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout headerContainer;
    @NonNull
    public final FrameLayout walletOfferLayout;
    /**
     * A binding, not a view: its offersFilter fields reach the header's views.
     */
    @NonNull
    public final WalletFilterHeaderBinding header;

    public WalletFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout headerContainer, FrameLayout walletOfferLayout, WalletFilterHeaderBinding header) {
        super(bindingComponent, root, localFieldCount);
        this.headerContainer = headerContainer;
        this.walletOfferLayout = walletOfferLayout;
        this.header = header;
    }
}
