/*
 * Keeps boot processes in registration order. register adds each process and calls its init at
 * once; startAll later calls start on every registered process in that same order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BootProcessManager {
  public final List<BootProcess> bootProcesses = new ArrayList<>();

  public final void register(final BootProcess bootProcess) {
    Intrinsics.checkNotNullParameter(bootProcess, "bootProcess");
    this.bootProcesses.add(bootProcess);
    bootProcess.init();
  }

  public final void startAll() {
    Iterator<BootProcess> iterator = this.bootProcesses.iterator();

    while(iterator.hasNext()) {
      BootProcess bootProcess = iterator.next();
      bootProcess.start();
    }

  }
}
