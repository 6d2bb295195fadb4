/*
 * Looks up the dashboard's bottom navigation bar and the frame that holds the tab content, once,
 * in the constructor, from the inflated root. The class is abstract, so it is created through
 * subclasses such as DashboardActivityBinding, which pass the root straight through.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.widget.FrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.obnolix.vsaa.R;

/**
 * Binding of activity_dashboard: the bottom tabs and the holder of the tab fragments.
 */
public abstract class DashboardBinding extends PlainLayoutBinding {
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final FrameLayout bodyHolder;

    protected DashboardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        bottomNavigation = root.findViewById(R.id.bottomNavigation);
        bodyHolder = root.findViewById(R.id.bodyHolder);
    }
}
