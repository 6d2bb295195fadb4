/*
 * Keeps the view a presenter drives and the Rx subscriptions made for it. Screens call attach or
 * attachView, later detach or detachView, and subclasses react in onViewAttached and
 * onViewDetached.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base presenter: holds the attached view and the subscriptions made for it, which are disposed
 * when the view detaches.
 */
public class BasePresenter<V> {
    public V view;
    public CompositeDisposable disposables = new CompositeDisposable();
    public SettingsStore preferences;

    public BasePresenter() {
    }

    public BasePresenter(SettingsStore preferences) {
        this.preferences = preferences;
    }

    public void attachView(V view) {
        this.view = view;
        // detachView only clears, so a new container is made only when something has disposed this
        // one; otherwise the same one is reused across attachments.
        if (disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        onViewAttached();
    }

    public void detachView() {
        disposables.clear();
        // The hook runs while view is still set, so subclasses can reach the view in
        // onViewDetached.
        onViewDetached();
        this.view = null;
    }

    public final void attach(V view) {
        attachView(view);
    }

    public final void detach() {
        detachView();
    }

    public final V getView() {
        return view;
    }

    public final boolean isViewAttached() {
        return view != null;
    }

    public void onViewAttached() {
    }

    public void onViewDetached() {
    }

    public void onStart() {
    }

    public void onStop() {
    }
}
