/*
 * Declares the Dagger component that injects SplashActivity, drawing bindings from ActivityModule
 * and from whatever AppComponent exposes. Because AppComponent is a declared dependency, the
 * builder must receive it before build.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.obnolix.vsaa.di.module.ActivityModule;
import com.obnolix.vsaa.splash.ui.SplashActivity;

import dagger.Component;

/**
 * Per-activity graph on top of {@link AppComponent}.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(@NonNull SplashActivity activity);

    @Component.Builder
    interface Builder {
        Builder module(ActivityModule module);

        Builder appComponent(AppComponent appComponent);

        ActivityComponent build();
    }
}
