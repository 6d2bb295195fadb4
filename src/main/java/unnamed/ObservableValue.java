package unnamed;

import androidx.lifecycle.MutableLiveData;

/** A value view models post to and screens observe. */
public class ObservableValue<T> extends MutableLiveData<T> {
    public ObservableValue() {
        super();
    }

    public ObservableValue(T value) {
        super(value);
    }
}
