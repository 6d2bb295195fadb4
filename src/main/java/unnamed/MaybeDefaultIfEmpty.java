/*
 * Adapts a Maybe into a single-result source. A value or an error passes straight through; an
 * empty completion emits the default value, or a NoSuchElementException when the default is null.
 * The inner observer serves as the downstream's Disposable. Each terminal event marks upstream
 * DISPOSED, so isDisposed reports true afterwards.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class MaybeDefaultIfEmpty<T> extends ApiObservable<T> {

  public MaybeDefaultIfEmpty(MaybeSource<T> source, T defaultValue) {
    this.source = source;
    this.defaultValue = defaultValue;
  }

  @Override
  public void subscribeActual(SingleObserver<? super T> observer) {
    source.subscribe(new DefaultIfEmptyObserver<T>(observer, defaultValue));
  }

  public static final class DefaultIfEmptyObserver<T> implements MaybeObserver<T>, Disposable {

    public DefaultIfEmptyObserver(SingleObserver<? super T> downstream, T defaultValue) {
      this.downstream = downstream;
      this.defaultValue = defaultValue;
    }

    @Override
    public void onError(Throwable e) {
      upstream = DisposableHelper.DISPOSED;
      downstream.onError(e);
    }

    @Override
    public void onSubscribe(Disposable d) {
      // validate accepts only the first upstream, so a second onSubscribe never reaches the
      // downstream.
      if (DisposableHelper.validate(upstream, d)) {
        upstream = d;
        downstream.onSubscribe(this);
      }
    }

    @Override
    public void dispose() {
      upstream.dispose();
      upstream = DisposableHelper.DISPOSED;
    }

    @Override
    public boolean isDisposed() {
      return upstream.isDisposed();
    }

    @Override
    public void onComplete() {
      upstream = DisposableHelper.DISPOSED;
      T value = defaultValue;
      if (value != null) {
        downstream.onSuccess(value);
      } else {
        downstream.onError(new NoSuchElementException("The MaybeSource is empty"));
      }

    }

    @Override
    public void onSuccess(T value) {
      upstream = DisposableHelper.DISPOSED;
      downstream.onSuccess(value);
    }

    public final SingleObserver<? super T> downstream;

    public final T defaultValue;

    public Disposable upstream;
  }

  public final MaybeSource<T> source;

  public final T defaultValue;
}
