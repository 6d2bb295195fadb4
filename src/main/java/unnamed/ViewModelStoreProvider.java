package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Resolves the store each time it is invoked, asking ownerProducer again on every call.
 */
public final class ViewModelStoreProvider extends LambdaBase<ViewModelStore> implements DataSource3<ViewModelStore> {
    public final DataSource3 ownerProducer;

    public ViewModelStoreProvider(DataSource3 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        // The producer must return a ViewModelStoreOwner, otherwise this cast throws
        // ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        Intrinsics.c(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
