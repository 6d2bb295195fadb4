/*
 * Carries the application object, fixed at construction, so that users of the graph can reach it.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.obnolix.vsaa.common.VSApplication;

/** The application-wide tracker the graph provides; it holds the application. */
public class ApplicationTracker {

    public final VSApplication application;

    public ApplicationTracker(@NonNull VSApplication application) {
        this.application = application;
    }
}
