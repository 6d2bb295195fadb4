/*
 * Concrete binding for nac_plugin_activity_view. It passes the binding component and root view to
 * ModalContent and adds no fields or behavior.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of nac_plugin_activity_view as AppDataBinderMapper2 builds it for a view tagged "layout/nac_plugin_activity_view_0".
 */
public class NacPluginActivityBinding extends ModalContent {

    public NacPluginActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
