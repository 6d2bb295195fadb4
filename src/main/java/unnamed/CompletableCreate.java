/*
 * Turns a callback-style source into a Completable. Each subscription gets an Emitter that wraps
 * the observer; it is handed to the observer first and then passed to the source. The Emitter's
 * atomic reference holds an optional resource and switches to DISPOSED on the first terminal
 * signal or on dispose, so at most one of onComplete and onError reaches the observer.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CompletableCreate extends Completable {

  public static final class Emitter extends AtomicReference<Disposable> implements
      CompletableEmitter, Disposable {

    public Emitter(CompletableObserver observer) {
      this.observer = observer;
    }

    @Override
    public boolean tryOnError(Throwable error) {
      if (error == null) {
        error = new NullPointerException(
            "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
      }
      Disposable d = get();
      Disposable disposable;
      if (d != DisposableHelper.DISPOSED) {
        // getAndSet settles the race left open by the earlier read: only the caller that swaps out
        // a non-DISPOSED value delivers the error. The resource it held, null when there is none,
        // is released after the observer returns or throws.
        disposable = getAndSet(DisposableHelper.DISPOSED);
        if (disposable != DisposableHelper.DISPOSED) {
          try {
            observer.onError(error);
            return true;
          } finally {
            if (disposable != null) {
              disposable.dispose();
            }
          }
        }
      }
      return false;
    }

    @Override
    public boolean isDisposed() {
      return DisposableHelper.isDisposed(get());
    }

    /**
     * An error that cannot be delivered, because the emitter has already finished, goes to the
     * global RxJavaPlugins handler instead of being dropped.
     */
    public void reportError(Throwable e) {
      if (!tryOnError(e)) {
        RxJavaPlugins.onError(e);
      }
    }

    @Override
    public void dispose() {
      DisposableHelper.dispose(this);
    }

    @Override
    public void onComplete() {
      Disposable current = this.get();
      if (current != DisposableHelper.DISPOSED) {
        current = this.getAndSet(DisposableHelper.DISPOSED);
        if (current != DisposableHelper.DISPOSED) {
          try {
            observer.onComplete();
          } finally {
            if (current != null) {
              current.dispose();
            }
          }
        }
      }
    }

    @Override
    public String toString() {
      return String.format("%s{%s}", CompletableCreate.Emitter.class.getSimpleName(), super.toString());
    }

    public final CompletableObserver observer;
  }

  public CompletableCreate(CompletableOnSubscribe observer) {
    this.source = observer;
  }

  @Override
  public void subscribeActual(CompletableObserver observer) {
    CompletableCreate.Emitter emitter = new CompletableCreate.Emitter(observer);
    // onSubscribe runs before the source, so the observer can dispose early. If the source throws,
    // throwIfFatal rethrows fatal errors and any other error is reported through the emitter.
    observer.onSubscribe(emitter);

    try {
      source.subscribe(emitter);
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      emitter.reportError(e);
    }

  }

  public final CompletableOnSubscribe source;
}
