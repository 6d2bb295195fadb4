/*
 * Ties a module view holder's lifecycle to BasePresenter. bind and register attach the holder, and
 * unbind, unregister and onCleared detach it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Presenter of a module view holder: holds the module's holder while it is bound (register/bind,
 * unregister/unbind) and drops its subscriptions when it is let go.
 */
public class CountdownViewModel extends BasePresenter<ModuleCallbacks2> {

    @Nullable
    public BatchImageService imageService;

    /**
     * This constructor leaves imageService null.
     */
    public CountdownViewModel(@Nullable SettingsStore preferences) {
        super(preferences);
    }

    public CountdownViewModel(@Nullable BatchImageService imageService) {
        this.imageService = imageService;
    }

    public void bind(@NonNull ModuleCallbacks2 view) {
        attachView(view);
    }

    public void unbind() {
        // Detaches only while a holder is attached, so repeated unbind or onCleared calls do
        // nothing.
        if (view != null) {
            detachView();
        }
    }

    public void register(@NonNull ModuleCallbacks2 view) {
        bind(view);
    }

    public void unregister() {
        unbind();
    }

    /** The holder is gone for good. */
    public void onCleared() {
        unbind();
    }
}
