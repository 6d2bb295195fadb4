/*
 * Looks up the Shop tab's views by id once, in the constructor, and exposes them as final fields.
 * The fragment uses them to drive the progress bar, the loading overlay, the offline retry
 * message, the navigation bar and the offer tray. Field names differ from the layout ids, e.g.
 * webViewContainer is R.id.lbaWebViewHolder and offlineMessage is R.id.webViewTapToRetry, so a
 * layout change must be matched here by id.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alvenia.libs.widgets.loader.LBAUILoaderView;
import com.alvenia.libs.widgets.progress.LBAProgressBar;
import com.obnolix.vsaa.R;
import com.obnolix.vsaa.offers.offertray.ui.OfferTrayView;

/**
 * The Shop tab (shop_webview_view). The web view itself is not in the layout: the fragment adds
 * the application's preloaded WebView to webViewContainer.
 */
public class ShopWebviewBinding extends PlainLayoutBinding {
    @NonNull public final ViewGroup webViewContainer;
    @NonNull public final LBAProgressBar progressBar;
    @NonNull public final View overlayContainer;
    @NonNull public final LBAUILoaderView moduleLoaderView;
    @NonNull public final View offlineMessage;
    /** Bottom bar with the back/forward/share buttons. */
    @NonNull public final View toolbar;
    @NonNull public final ImageView backButton;
    @NonNull public final ImageView forwardButton;
    @NonNull public final ImageView shareButton;
    @NonNull public final OfferTrayView offerTray;

    public ShopWebviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // findViewById returns null for an id missing from the inflated layout despite the NonNull
        // annotations, so every one of these ids must exist in the layout this binding is built
        // on.
        this.webViewContainer = root.findViewById(R.id.lbaWebViewHolder);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.overlayContainer = root.findViewById(R.id.loaderContainer);
        this.moduleLoaderView = root.findViewById(R.id.moduleLoaderView);
        this.offlineMessage = root.findViewById(R.id.webViewTapToRetry);
        this.toolbar = root.findViewById(R.id.webviewNavContainer);
        this.backButton = root.findViewById(R.id.backButton);
        this.forwardButton = root.findViewById(R.id.forwardButton);
        this.shareButton = root.findViewById(R.id.shareButton);
        // The generic findViewById casts implicitly, so a view of another class at this id throws
        // ClassCastException here.
        this.offerTray = root.findViewById(R.id.offerTrayContainer);
    }
}
