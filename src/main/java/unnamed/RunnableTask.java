/*
 * Runs a wrapped Runnable while recording the running thread in runner; a failure marks the task
 * DONE and is sent to RxJavaPlugins.
 */
package unnamed;

public final class RunnableTask extends AbstractRunnableTask implements
    Runnable {

  @Override
  public void run() {
    runner = Thread.currentThread();
    try {
      runnable.run();
      runner = null;
    } catch (Throwable e) {
      runner = null;
      this.lazySet(DONE);
      RxJavaPlugins.onError(e);
    }
  }

  public RunnableTask(Runnable runnable) {
    super(runnable);
  }
}
