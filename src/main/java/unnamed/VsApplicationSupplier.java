package unnamed;

import com.obnolix.vsaa.common.VSApplication;

/**
 * This is the singleton used by BaseActivity to resolve the application on first access.
 */
public final class VsApplicationSupplier extends r62<VSApplication> implements i52<VSApplication> {
  public static final VsApplicationSupplier INSTANCE = new VsApplicationSupplier();

  public VsApplicationSupplier() {
    super(0);
  }

  @Override
  public final VSApplication invoke() {
    return VSApplication.getApplication();
  }
}
