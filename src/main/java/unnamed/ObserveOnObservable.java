/*
 * Moves delivery of items, errors and completion from the calling thread onto a worker obtained
 * from the ov1 scheduler; when the scheduler is an o02, the observer goes to a.d unwrapped
 * instead. ObserveOnObserver buffers incoming items in a queue, which is its own b02 or the
 * upstream's queue when fusion succeeds, and submits itself to the worker through schedule. The
 * counter behind getAndIncrement and addAndGet lets at most one drain run at a time. Every signal
 * increments it, only the step from 0 to 1 submits work, and a drain keeps looping until it has
 * subtracted the count back to 0.
 */
package unnamed;

public final class ObserveOnObservable<T> extends jy1<T, T> {

    public final ov1 scheduler;
    public final boolean delayError;
    /**
     * Sizes the b02 queue created when the upstream offers no fused queue.
     */
    public final int bufferSize;

    public ObserveOnObservable(lv1<T> source, ov1 scheduler, boolean delayError, int bufferSize) {
        super(source);
        this.scheduler = scheduler;
        this.delayError = delayError;
        this.bufferSize = bufferSize;
    }

    @Override
    public void L(nv1<? super T> observer) {
        ov1 scheduler = this.scheduler;
        if (scheduler instanceof o02) {
            // For an o02 scheduler no worker or queue is created; the observer is passed to a.d as
            // it is.
            a.d(observer);
        } else {
            // Each subscription gets its own worker from scheduler.a(); the observer calls
            // worker.h() when it terminates or is cancelled.
            ov1.c w = scheduler.a();

            a.d(new ObserveOnObserver<>(observer, w, delayError, bufferSize));
        }
    }

    public static final class ObserveOnObserver<T> extends ax1<T>
    implements nv1<T>, Runnable {

        public final nv1<? super T> downstream;

        public final ov1.c worker;

        public final boolean delayError;

        public final int bufferSize;

        /**
         * Holds either the upstream's queue (source fusion) or a b02 created in b; c, poll and
         * both drains all read this one field.
         */
        public yw1<T> queue;

        public zv1 upstream;

        /**
         * Written before done is set, so a drain that reads the volatile done as true also sees
         * the error.
         */
        public Throwable error;
        public volatile boolean done;

        public volatile boolean cancelled;

        /**
         * 0 when not fused; otherwise it holds the mode returned by the upstream's e, which is 1
         * or 2.
         */
        public int sourceMode;

        /**
         * Set by e when asynchronous output fusion is accepted; run then uses drainFused.
         */
        public boolean outputFused;

        public ObserveOnObserver(nv1<? super T> actual, ov1.c worker, boolean delayError, int bufferSize) {
            this.downstream = actual;
            this.worker = worker;
            this.delayError = delayError;
            this.bufferSize = bufferSize;
        }

        @Override
        public void b(zv1 d) {
            // kw1.m decides whether d is accepted; when it returns false, nothing below runs.
            if (kw1.m(this.upstream, d)) {
                this.upstream = d;

                if (d instanceof tw1) {
                    @SuppressWarnings("unchecked")
                    uw1 qd = (tw1) d;

                    // The mode returned by e picks one of the two fusion branches, or neither.
                    int m = qd.e(7);

                    // synchronous fusion: the upstream queue is already complete
                    if (m == 1) {
                        sourceMode = m;
                        queue = qd;
                        // done is set at once, so the first drain ends as soon as the queue is
                        // empty.
                        done = true;

                        downstream.b(this);

                        schedule();
                        return;
                    }
                    // asynchronous fusion: items arrive through the upstream queue
                    if (m == 2) {
                        sourceMode = m;
                        queue = qd;

                        downstream.b(this);

                        return;
                    }
                }

                // No usable fusion: items from c are offered into this queue of bufferSize.
                queue = new b02<>(bufferSize);

                downstream.b(this);
            }
        }

        @Override
        public void c(T t) {
            if (done) {
                return;
            }
            // In asynchronous fused mode the item already sits in the upstream's queue, so only a
            // drain is scheduled.
            if (sourceMode != 2) {
                queue.offer(t);
            }
            schedule();
        }

        @Override
        public void a(Throwable e) {
            // A second terminal signal is not delivered downstream; the error goes to h12.p
            // instead.
            if (done) {
                h12.p(e);
                return;
            }
            error = e;
            done = true;
            schedule();
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            schedule();
        }

        @Override
        public void h() {
            // The flag makes repeated calls do nothing.
            if (!cancelled) {
                cancelled = true;

                upstream.h();
                worker.h();

                if (!outputFused) {
                    // Clears the queue only if no drain is running; a running drain sees cancelled
                    // and clears the queue itself. The increment also keeps the counter above 0,
                    // so later schedule calls never submit another drain.
                    if (getAndIncrement() == 0) {
                        queue.clear();
                    }
                }
            }
        }

        /**
         * If two items arrive while a drain runs, the counter goes from 0 to 1 (submit), then from
         * 1 to 2. The drain's addAndGet(-1) leaves 1, so it loops once more, and the next
         * addAndGet(-1) reaches 0 and it exits.
         */
        public void schedule() {
            if (getAndIncrement() == 0) {
                worker.b(this);
            }
        }

        /**
         * Returns true once the terminal signal has been delivered or the observer is cancelled.
         * With delayError, the error or completion waits until the queue is empty. Without it, an
         * error is delivered at once and buffered items are discarded, while completion still
         * waits for an empty queue.
         */
        public boolean checkTerminated(boolean d, boolean empty, nv1<? super T> a) {
            if (cancelled) {
                queue.clear();
                return true;
            }
            if (d) {
                Throwable e = error;
                if (delayError) {
                    if (empty) {
                        cancelled = true;
                        if (e != null) {
                            a.a(e);
                        } else {
                            a.onComplete();
                        }
                        worker.h();
                        return true;
                    }
                } else {
                    if (e != null) {
                        cancelled = true;
                        queue.clear();
                        a.a(e);
                        worker.h();
                        return true;
                    } else if (empty) {
                        cancelled = true;
                        a.onComplete();
                        worker.h();
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public void run() {
            if (outputFused) {
                drainFused();
            } else {
                drainNormal();
            }
        }

        public void drainNormal() {
            int missed = 1;

            final yw1<T> q = this.queue;
            final nv1<? super T> a = this.downstream;

            for (;;) {

                if (checkTerminated(done, q.isEmpty(), a)) {
                    return;
                }

                for (;;) {
                    // done is read before poll, so a null poll with d true means no further item
                    // can arrive.
                    boolean d = done;
                    T v;

                    try {
                        v = q.poll();
                    } catch (Throwable ex) {
                        dw1.b(ex);
                        cancelled = true;
                        upstream.h();
                        q.clear();
                        a.a(ex);
                        worker.h();
                        return;
                    }

                    boolean empty = v == null;

                    if (checkTerminated(d, empty, a)) {
                        return;
                    }

                    if (empty) {
                        break;
                    }

                    a.c(v);
                }

                // Subtracts the signals this pass covered; a nonzero result means more signals
                // arrived in the meantime.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }

        /**
         * Never reads the queue: in output-fused mode the downstream takes items through poll, so
         * downstream.c receives null only as a prompt to do so.
         */
        public void drainFused() {
            int missed = 1;

            for (;;) {
                if (cancelled) {
                    return;
                }

                boolean d = done;
                Throwable ex = error;

                // Without delayError, an error ends the stream before the prompt below, even if
                // items remain in the queue.
                if (!delayError && d && ex != null) {
                    cancelled = true;
                    downstream.a(error);
                    worker.h();
                    return;
                }

                downstream.c(null);

                // Once done is seen, the terminal signal follows this last prompt and the worker
                // is released.
                if (d) {
                    cancelled = true;
                    ex = error;
                    if (ex != null) {
                        downstream.a(ex);
                    } else {
                        downstream.onComplete();
                    }
                    worker.h();
                    return;
                }

                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }

        @Override
        public int e(int mode) {
            // only asynchronous output fusion is supported
            if ((mode & 2) != 0) {
                outputFused = true;
                return 2;
            }
            return 0;
        }

        /**
         * poll, isEmpty and clear delegate to queue, so a fused downstream reads the buffer
         * directly.
         */
        @Override
        public T poll() throws Exception {
            return queue.poll();
        }

        @Override
        public boolean isEmpty() {
            return queue.isEmpty();
        }

        @Override
        public void clear() {
            queue.clear();
        }
    }

}
