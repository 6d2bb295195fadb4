/*
 * Supplies a ViewModelStore on demand by invoking the owner-producing function and returning that
 * owner's store; the cast throws ClassCastException if the produced object is not a
 * ViewModelStoreOwner.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements
    Function0<ViewModelStore> {

  public final Function0 ownerProducer;

  @Override
  public final ViewModelStore invoke() {
    ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
    return store;
  }

  public ViewModelStoreProducer(Function0 ownerProducer) {
    super(0);
    this.ownerProducer = ownerProducer;
  }
}
