/*
 * Function0 that returns a ViewModelStore. Each invoke calls the wrapped owner producer, casts its
 * result to ViewModelStoreOwner and returns that owner's store, failing the Kotlin null check if
 * the store is null. It serves as the store producer for the onboarding fragment's view-model
 * lazy.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnboardingViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0 $ownerProducer;

    @Override
    public ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public OnboardingViewModelStoreProducer(Function0 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }
}
