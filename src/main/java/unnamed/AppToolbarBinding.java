/*
 * Binds the app toolbar layout, whose single root view is the header component, and exposes that
 * root as a typed field.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alvenia.libs.ui.components.header.HeaderComponent;

/**
 * Binding of app_toolbar (AppDataBinderMapper2, and included by modal_activity_view): the header
 * component is the layout's root.
 */
public class AppToolbarBinding extends PlainLayoutBinding {
    @NonNull
    public final HeaderComponent header;

    public AppToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        super(bindingComponent, roots[0]);
        // Assumes roots holds at least one view and that the first one is a HeaderComponent;
        // otherwise the index or the cast throws.
        this.header = (HeaderComponent) roots[0];
    }
}
