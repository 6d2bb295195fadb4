/*
 * Declares a data-binding class for an item detail layout, exposing its button and web view.
 * Concrete subclasses implement setItem to bind an ItemModel.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alvenia.libs.ui.components.button.ButtonComponent;

public abstract class ItemDetailBinding extends ViewDataBinding {
    @Bindable
    public ItemModel item;

    @NonNull
    public final ButtonComponent button;

    @NonNull
    public final WebView webView;

    /**
     * The item may be null.
     */
    public abstract void setItem(@Nullable ItemModel item);

    public ItemDetailBinding(Object bindingComponent, View view, int localFieldCount,
                             ButtonComponent button, WebView webView) {
        super(bindingComponent, view, localFieldCount);
        this.button = button;
        this.webView = webView;
    }
}
