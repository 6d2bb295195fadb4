/*
 * Binding base for the account centre's plugin activity layout, which exposes only the frame that
 * its screens are placed in.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obnolix.vsaa.R;

/**
 * Binding of nac_plugin_activity_view: the container the account centre shows its screens in.
 */
public abstract class ModalContent extends PlainLayoutBinding {
    @NonNull
    public final FrameLayout fragmentContainer;

    protected ModalContent(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Looked up by id, so a root without that id would leave the field null despite its
        // annotation.
        fragmentContainer = root.findViewById(R.id.fragmentContainer);
    }
}
