/*
 * Runs RxJava work on one ScheduledExecutorService from SchedulerPoolFactory. Each scheduling
 * method passes the task through RxJavaPlugins.onSchedule and wraps it in a task object that keeps
 * its Future. A delay of zero or less submits the task at once; a longer delay schedules it. A
 * rejected submission goes to RxJavaPlugins.onError. dispose and shutdown each set the disposed
 * flag once: dispose stops the executor at once, while shutdown lets submitted work finish.
 */
package unnamed;

import io.reactivex.Scheduler;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ScheduledWorker extends Scheduler.Worker implements Disposable {
    public final ScheduledExecutorService executor;

    /**
     * Volatile so that a dispose on one thread is seen by schedule calls on other threads.
     */
    public volatile boolean disposed;

    public ScheduledWorker(ThreadFactory threadFactory) {
        this.executor = SchedulerPoolFactory.create(threadFactory);
    }

    @Override
    public Disposable schedule(Runnable run) {
        // The null unit is never read, because a zero delay takes the submit path.
        return schedule(run, 0, null);
    }

    @Override
    public Disposable schedule(Runnable action, long delayTime, TimeUnit unit) {
        // After dispose or shutdown, nothing is scheduled and an empty disposable is returned.
        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }

        return scheduleActual(action, delayTime, unit, null);
    }

    public ScheduledRunnable scheduleActual(final Runnable run, long delayTime, TimeUnit unit, DisposableContainer parent) {
        Runnable decoratedRun = RxJavaPlugins.onSchedule(run);

        ScheduledRunnable sr = new ScheduledRunnable(decoratedRun, parent);

        if (parent != null) {
            // If add returns false, the task is returned without being submitted.
            if (!parent.add(sr)) {
                return sr;
            }
        }

        try {
            Future<?> f;
            if (delayTime <= 0) {
                // The Callable cast selects the Callable overloads of submit and schedule.
                f = executor.submit((Callable) sr);
            } else {
                f = executor.schedule((Callable) sr, delayTime, unit);
            }
            sr.setFuture(f);
        } catch (RejectedExecutionException ex) {
            // A rejected task is removed from the container again but still returned to the
            // caller.
            if (parent != null) {
                parent.delete(sr);
            }
            RxJavaPlugins.onError(ex);
        }

        return sr;
    }

    /**
     * Unlike schedule, this checks neither the disposed flag nor a container, and on rejection it
     * returns an empty disposable instead of the task.
     */
    public Disposable scheduleDirect(Runnable run, long delayTime, TimeUnit unit) {
        Runnable decoratedRun = RxJavaPlugins.onSchedule(run);
        ScheduledDirectTask task = new ScheduledDirectTask(decoratedRun);
        try {
            Future<?> f;
            if (delayTime <= 0) {
                f = executor.submit(task);
            } else {
                f = executor.schedule(task, delayTime, unit);
            }
            task.setFuture(f);
            return task;
        } catch (RejectedExecutionException ex) {
            RxJavaPlugins.onError(ex);
            return EmptyDisposable.INSTANCE;
        }
    }

    public Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
        Runnable decoratedRun = RxJavaPlugins.onSchedule(run);
        // scheduleAtFixedRate rejects a period of zero or less, so such periods use an
        // InstantPeriodicTask that is given the executor itself.
        if (period <= 0L) {
            InstantPeriodicTask periodicWrapper = new InstantPeriodicTask(decoratedRun, executor);
            try {
                Future<?> f;
                if (initialDelay <= 0L) {
                    f = executor.submit(periodicWrapper);
                } else {
                    f = executor.schedule(periodicWrapper, initialDelay, unit);
                }
                periodicWrapper.setFuture(f);
                return periodicWrapper;
            } catch (RejectedExecutionException ex) {
                RxJavaPlugins.onError(ex);
                return EmptyDisposable.INSTANCE;
            }
        }
        RunnableTask task = new RunnableTask(decoratedRun);
        try {
            // The first run comes after initialDelay, then one run follows every period.
            Future<?> f = executor.scheduleAtFixedRate(task, initialDelay, period, unit);
            task.setFuture(f);
            return task;
        } catch (RejectedExecutionException ex) {
            RxJavaPlugins.onError(ex);
            return EmptyDisposable.INSTANCE;
        }
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;

            // shutdownNow tries to interrupt running tasks and drops queued ones.
            executor.shutdownNow();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    public void shutdown() {
        if (!disposed) {
            disposed = true;

            // shutdown lets tasks already submitted run but refuses new ones.
            executor.shutdown();
        }
    }
}
