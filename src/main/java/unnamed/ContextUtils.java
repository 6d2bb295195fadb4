package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import com.obnolix.vsaa.R;

/**
 * Utilities for helping out to deal with different context's and app themes.
 */
public final class ContextUtils {

    /**
     * Makes sure the {@link Context} instance has the theme attributes used by component lib styling - if not, then it
     * wraps the {@link Context} into one with component lib styling added.
     *
     * @param context the context to check/wrap if needs be
     * @return the given context if it already has the component lib attributes, else a {@link ContextThemeWrapper} with
     * component lib attributes
     */
    public static final Context ensureComponentTheme(Context context) {
        // does the context already have component lib styling?
        try {
            // Probe: space_lg resolves only when the theme already supplies component lib
            // attributes. NotFoundException is the signal to wrap.
            ColorResolver.getDimension(context, R.attr.space_lg);
        } catch (Resources.NotFoundException e) {
            // no - wrap the context with component lib styling
            context = new ContextThemeWrapper(context, R.style.ComponentLibTheme);
        }
        // A successful probe returns the same instance, so repeated calls don't stack wrappers.
        return context;
    }
}
