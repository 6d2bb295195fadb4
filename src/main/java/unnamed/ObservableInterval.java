/*
 * Emits 0, 1, 2 and so on to each observer, first after initialDelay and then every period in
 * unit. Each subscription gets its own TimerDisposable, which is both the periodic task and the
 * handle the observer disposes. A TrampolineScheduler is driven through a worker stored as the
 * resource; other schedulers return a direct task handle that is stored the same way.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ObservableInterval extends Observable<Long> {
    public final Scheduler scheduler;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public ObservableInterval(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        super();
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer<? super Long> observer) {
        TimerDisposable timerDisposable = new TimerDisposable(observer);
        // The observer receives the handle before any scheduling, so it can dispose before the
        // first tick.
        observer.onSubscribe(timerDisposable);
        Scheduler currentScheduler = this.scheduler;
        if ((currentScheduler instanceof TrampolineScheduler)) {
            Scheduler.Worker worker = currentScheduler.createWorker();
            timerDisposable.setResource(worker);
            worker.schedulePeriodically(timerDisposable, this.initialDelay, this.period, this.unit);
        } else {
            timerDisposable.setResource(currentScheduler.schedulePeriodicallyDirect(timerDisposable, this.initialDelay, this.period, this.unit));
        }
    }

    public static final class TimerDisposable extends AtomicReference<Disposable> implements Disposable, Runnable {
        public final Observer<? super Long> downstream;
        /**
         * Holds the value for the next tick; only the scheduled run touches it.
         */
        public long count;

        public TimerDisposable(Observer<? super Long> downstream) {
            super();
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public void run() {
            // Ticks that arrive after dispose emit nothing.
            if (this.get() != DisposableHelper.DISPOSED) {
                this.downstream.onNext(count++);
            }
        }

        public void setResource(Disposable resource) {
            // The resource is set only once, and disposing this handle also disposes the stored
            // task or worker.
            DisposableHelper.setOnce(this, resource);
        }
    }

}
