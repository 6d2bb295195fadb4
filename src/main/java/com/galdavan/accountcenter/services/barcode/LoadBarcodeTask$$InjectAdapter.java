package com.galdavan.accountcenter.services.barcode;

import ads.dagger.MembersInjector;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;

import java.util.Set;

/**
 * A binding representing the member injection of members of {@code
 * LoadBarcodeTask}.
 */
public final class LoadBarcodeTask$$InjectAdapter extends Binding<LoadBarcodeTask>
    implements MembersInjector<LoadBarcodeTask> {
  public Binding<BarcodeManager> barcodeManager;

  public LoadBarcodeTask$$InjectAdapter() {
    // The provide key is null, so this binding only injects members into existing tasks and never
    // constructs one.
    super(null, "members/com.galdavan.accountcenter.services.barcode.LoadBarcodeTask", false, LoadBarcodeTask.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked") // Explicitly defeat Dagger's weak type-safety.
  @Override
  public void attach(Linker linker) {
    // The dependency is looked up by its fully qualified class name, so renaming or moving
    // BarcodeManager must update this string.
    barcodeManager = (Binding<BarcodeManager>) linker.requestBinding("com.galdavan.accountcenter.services.barcode.BarcodeManager", LoadBarcodeTask.class, LoadBarcodeTask$$InjectAdapter.class.getClassLoader());
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   *
   * @param getBindings Set of dependent bindings.
   * @param injectMembersBindings Set of dependent bindings for member injection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // BarcodeManager is a member-injection dependency only. The task has no constructor
    // dependencies, so getBindings stays empty.
    injectMembersBindings.add(barcodeManager);
  }

  /**
   * Injects any {@code @inject} annotated fields in the given instance,
   * satisfying their dependencies.
   *
   * @param object An object to inject fields into.
   */
  @Override
  public void injectMembers(LoadBarcodeTask object) {
    // attach must have run first; otherwise the binding field is still null.
    object.barcodeManager = barcodeManager.get();
  }
}
