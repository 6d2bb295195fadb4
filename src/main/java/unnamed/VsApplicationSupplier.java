/*
 * Zero-argument Kotlin function singleton that returns the global VSApplication; BaseActivity
 * hands it to LazyKt.lazy for its application field.
 */
package unnamed;

import com.obnolix.vsaa.common.VSApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VsApplicationSupplier extends Lambda<VSApplication> implements Function0<VSApplication> {
  public static final VsApplicationSupplier INSTANCE = new VsApplicationSupplier();

  public VsApplicationSupplier() {
    super(0);
  }

  @Override
  public final VSApplication invoke() {
    return VSApplication.getApplication();
  }
}
