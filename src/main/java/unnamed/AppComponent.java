package unnamed;

import androidx.annotation.NonNull;

import com.obnolix.vsaa.common.VSApplication;

import javax.inject.Singleton;

/**
 * Return types differ from what the getter names say, so go by the type.
 */
@Singleton
public interface AppComponent {

    void inject(@NonNull VSApplication vsApplication);

    @NonNull
    SessionManager getImageStore();

    @NonNull
    AnalyticsTracker2 getImageLoader();

    @NonNull
    EventTracker getAnalyticsTracker();

    @NonNull
    FontManager getFontManager();

}
