/*
 * Collects Rx subscriptions through addDisposable, or its alias addSubscription, and disposes them
 * all once the view model is cleared.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** View model base that disposes its subscriptions when it is cleared. */
public abstract class BaseViewModel2 extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final void addDisposable(@NonNull Disposable disposable) {
        disposables.add(disposable);
    }

    public final void addSubscription(@NonNull Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Once disposed, the container disposes anything added later straight away, so no
        // subscription outlives the cleared model.
        disposables.dispose();
    }
}
