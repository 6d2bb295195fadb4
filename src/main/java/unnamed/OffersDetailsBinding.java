/*
 * Holds the views of the offer details layout that callers reach directly: the offer list, and a
 * button area with separate save and remove controls. The constructor hands the root to
 * ViewDataBinding and then only stores the views it is given, and the class binds no variables of
 * its own.
 */
package unnamed;

import android.view.View;
import android.widget.*;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alvenia.libs.formui.button.LBAFormButton;

/** Views of activity_offer_details_view that its callers use. */
public abstract class OffersDetailsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout buttonContainer;
    @NonNull
    public final LBAFormButton saveWalletButton;
    @NonNull
    public final FrameLayout removeWalletButton;
    @NonNull
    public final ImageView removeWalletImage;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed
     * fields by it; the view arguments are stored as given.
     */
    public OffersDetailsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, RelativeLayout buttonContainer, LBAFormButton saveWalletButton, FrameLayout removeWalletButton, ImageView removeWalletImage) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.buttonContainer = buttonContainer;
        this.saveWalletButton = saveWalletButton;
        this.removeWalletButton = removeWalletButton;
        this.removeWalletImage = removeWalletImage;
    }
}
