package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obnolix.vsaa.R;

/**
 * Binding of nac_plugin_activity_view: the container the account centre shows its screens in.
 */
public class ModalContent extends PlainLayoutBinding {
    @NonNull
    public final FrameLayout fragmentContainer;

    public ModalContent(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        fragmentContainer = root.findViewById(R.id.fragmentContainer);
    }

    @NonNull
    public static ModalContent inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.nac_plugin_activity_view, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new ModalContent(null, root);
    }

    @NonNull
    public static ModalContent bind(@NonNull View root) {
        return new ModalContent(null, root);
    }
}
