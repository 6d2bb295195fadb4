/*
 * Contributes a component whose constructor calls h() on the storage manager and keeps neither
 * argument.
 */
package unnamed;

public final class SamWithReceiverComponents implements ComponentContributor {
   public SamWithReceiverComponents(StorageManager storageManager, Iterable<? extends Object> samWithReceiverResolvers) {
      Intrinsics.f(storageManager, "storageManager");
      Intrinsics.f(samWithReceiverResolvers, "samWithReceiverResolvers");
      storageManager.h();
   }
}
