/*
 * Abstract data binding for the wallet offers screen. It holds the screen's seven views as final
 * fields, set once by the constructor from the views a concrete binding looked up.
 */
package unnamed;

import android.view.View;
import android.widget.*;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.alvenia.libs.widgets.loader.LBAUILoaderView;

/** Views of wallet_offers_view that its callers use. */
public abstract class WalletOffersBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView offersList;
    @NonNull
    public final LBAUILoaderView loadingView;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final TextView emptyTitle;
    @NonNull
    public final TextView emptyBody;
    @NonNull
    public final Button seeAllOffersButton;

    /**
     * The view arguments come in the order the concrete binding passes them.
     * WalletOffersViewBinding supplies slots 1 to 7 of its bindings array here, so reordering
     * these parameters must be matched there. localFieldCount goes straight to the base binding.
     */
    public WalletOffersBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, SwipeRefreshLayout refreshLayout, RecyclerView offersList, LBAUILoaderView loadingView, LinearLayout emptyView, TextView emptyTitle, TextView emptyBody, Button seeAllOffersButton) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.offersList = offersList;
        this.loadingView = loadingView;
        this.emptyView = emptyView;
        this.emptyTitle = emptyTitle;
        this.emptyBody = emptyBody;
        this.seeAllOffersButton = seeAllOffersButton;
    }
}
