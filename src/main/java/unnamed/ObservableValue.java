/*
 * Delivers each set value at most once. setValue raises a pending flag, and the wrapper around
 * each observer clears the flag before forwarding the value.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A value view models post to and screens observe, as an event: each value set reaches an observer once, so a screen
 * that observes again when its views are made anew (a tab shown again) does not act on it a second time.
 */
public class ObservableValue<T> extends MutableLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    public ObservableValue() {
        super();
    }

    public ObservableValue(T value) {
        // A value passed here leaves pending false, so observers never receive it.
        super(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, value -> {
            // With several observers, only the first to see a value gets it; the others find the
            // flag already cleared.
            if (pending.compareAndSet(true, false)) observer.onChanged(value);
        });
    }

    @Override
    public void setValue(T value) {
        pending.set(true);
        // The flag is raised before dispatch, so the observers see it during this same setValue.
        super.setValue(value);
    }
}
