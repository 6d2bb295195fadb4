/*
 * Builds AccountViewModel for a ViewModelProvider and hands it the application's LB data kit; a
 * request for any other class fails with IllegalArgumentException.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.obnolix.vsaa.common.VSApplication;

public final class AccountViewModelFactory implements ViewModelProvider.Factory {

    public final VSApplication application;

    public AccountViewModelFactory(@NonNull VSApplication application) {
        this.application = application;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also accepts a supertype of AccountViewModel, e.g. ViewModel itself,
        // and cast returns the new instance as that type.
        if (modelClass.isAssignableFrom(AccountViewModel.class)) {
            return modelClass.cast(new AccountViewModel(application.getLbDataKit()));
        }
        throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
    }
}
