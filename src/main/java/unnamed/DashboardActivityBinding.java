/*
 * Concrete binding of the dashboard layout. It adds nothing of its own and lets DashboardBinding
 * look up the bottom navigation and the body holder from the given root.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_dashboard as AppDataBinderMapper2 builds it for a view tagged "layout/activity_dashboard_0".
 */
public class DashboardActivityBinding extends DashboardBinding {

    public DashboardActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
