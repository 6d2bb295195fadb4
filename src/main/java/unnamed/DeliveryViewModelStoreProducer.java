package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Fetches the store from the owner producer on each invoke. The produced object must implement
 * ViewModelStoreOwner, or the cast throws ClassCastException.
 */
public final class DeliveryViewModelStoreProducer extends Lambda<ViewModelStore> implements DataSource3<ViewModelStore> {
    public final DataSource3 $ownerProducer;

    @Override
    public ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.$ownerProducer.invoke()).getViewModelStore();
        Intrinsics.c(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public DeliveryViewModelStoreProducer(DataSource3 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }
}
