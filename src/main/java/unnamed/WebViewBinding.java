/*
 * Binding for the web view page that looks up its views once, with findViewById in the
 * constructor, instead of through an id table. Each field holds the view found for its id in the
 * root's tree.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alvenia.libs.widgets.loader.LBAUILoaderView;
import com.alvenia.libs.widgets.progress.LBAProgressBar;
import com.obnolix.vsaa.R;
import com.obnolix.vsaa.offers.offertray.ui.OfferTrayView;

/** The web view page (fragment_lbawebview) of WebViewActivity. */
public class WebViewBinding extends PlainLayoutBinding {
    @NonNull public final WebView webView;
    @NonNull public final LBAProgressBar progressBar;
    @NonNull public final View loaderOverlay;
    @NonNull public final LBAUILoaderView moduleLoaderView;
    /** Bottom bar: holds the back/forward/share button bar. */
    @NonNull public final View bottomBar;
    @NonNull public final View buttonBar;
    @NonNull public final ImageView backButton;
    @NonNull public final ImageView forwardButton;
    @NonNull public final ImageView shareButton;
    @NonNull public final OfferTrayView offerTray;

    public WebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.webView = root.findViewById(R.id.lbaWebView);
        this.progressBar = root.findViewById(R.id.progressBar);
        // From here on, field names differ from ids: loaderOverlay is loaderContainer, bottomBar
        // is webviewNavContainer, buttonBar is buttonContainer and offerTray is
        // offerTrayContainer. The generic findViewById result is cast to each field's type, so if
        // the layout changes a view's class, construction fails with ClassCastException.
        this.loaderOverlay = root.findViewById(R.id.loaderContainer);
        this.moduleLoaderView = root.findViewById(R.id.moduleLoaderView);
        this.bottomBar = root.findViewById(R.id.webviewNavContainer);
        this.buttonBar = root.findViewById(R.id.buttonContainer);
        this.backButton = root.findViewById(R.id.backButton);
        this.forwardButton = root.findViewById(R.id.forwardButton);
        this.shareButton = root.findViewById(R.id.shareButton);
        this.offerTray = root.findViewById(R.id.offerTrayContainer);
    }
}
