/*
 * Builds a QueueExecutor with limit 1 over an unbounded LinkedBlockingQueue. execute is
 * synchronized, so submitters enter the superclass one at a time.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;

public class SerialExecutor extends QueueExecutor implements ExecutorService {

  public SerialExecutor(Executor executor) {
    super("SerialExecutor", 1, executor, new LinkedBlockingQueue<Runnable>());
  }

  @Override
  public synchronized void execute(final Runnable runnable) {
    super.execute(runnable);
  }

}
