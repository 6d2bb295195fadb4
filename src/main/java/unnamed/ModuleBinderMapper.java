/*
 * Empty binder mapper for a library module: it returns no binding for any layout, no layout id for
 * any tag and no name for any id. It exists so the app mapper can list the module among its
 * dependencies.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The checkout library module's own binder mapper, which AppDataBinderMapper lists as a dependency.
 * The module brings no layouts of its own into this app, so it maps none.
 */
public class ModuleBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Null means this mapper binds no layout, so lookups fall through to the other mappers.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Zero tells the caller that no layout is known for the tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
