/*
 * Keeps the module details screen's list and share button as non-null fields, assigned after
 * ViewDataBinding has taken the component, root and local field count. Subclasses pass the views
 * in; nothing here binds data to them.
 */
package unnamed;

import android.view.View;
import android.widget.*;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Views of module_details_activity that its callers use. */
public abstract class ActivityModuleDetailsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FloatingActionButton shareMosaicFab;

    /**
     * Both views are stored exactly as passed, with no lookup or check.
     */
    public ActivityModuleDetailsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, FloatingActionButton shareMosaicFab) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.shareMosaicFab = shareMosaicFab;
    }
}
