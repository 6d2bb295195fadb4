/*
 * Binding for the More screen layout. It looks up its four views by id once, in the constructor,
 * and exposes them as final fields; subclasses only pass the root view through.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alvenia.libs.shopping.ui.view.LoadingView;
import com.alvenia.libs.ui.components.header.HeaderComponent;

import com.obnolix.vsaa.R;

/**
 * Binding of more_fragment_view: header, menu list, loader and version label.
 */
public abstract class MoreFragmentBinding extends PlainLayoutBinding {
    @NonNull
    public final HeaderComponent header;
    @NonNull
    public final RecyclerView menuList;
    @NonNull
    public final LoadingView loader;
    @NonNull
    public final TextView versionLabel;

    protected MoreFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // findViewById returns null for an id that root does not contain, so the @NonNull on these
        // fields holds only if the inflated layout has all four ids.
        header = root.findViewById(R.id.header);
        menuList = root.findViewById(R.id.menuList);
        loader = root.findViewById(R.id.loader);
        versionLabel = root.findViewById(R.id.versionLabel);
    }
}
