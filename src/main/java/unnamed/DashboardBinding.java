package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.widget.FrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.obnolix.vsaa.R;

/**
 * Binding of activity_dashboard: the bottom tabs and the holder of the tab fragments.
 */
public class DashboardBinding extends PlainLayoutBinding {
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final FrameLayout bodyHolder;

    public DashboardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        bottomNavigation = root.findViewById(R.id.bottomNavigation);
        bodyHolder = root.findViewById(R.id.bodyHolder);
    }

    @NonNull
    public static DashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new DashboardBinding(null, root);
    }

    @NonNull
    public static DashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DashboardBinding bind(@NonNull View root) {
        return new DashboardBinding(null, root);
    }
}
