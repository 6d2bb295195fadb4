/*
 * A base ViewModel that shares LiveData channels for messages, errors, alerts and visibility, plus
 * RxJava subscription handling. Subclasses run Singles through applyIoThreadScheduler and
 * subscribeWithErrorLogging, then register the returned Disposable with addSubscription so that
 * onCleared disposes it. postError and postAlert sort failures into the message or alert channels.
 * An optional RecaptchaGenerator must be set before withRecaptchaToken can run its action.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public abstract class BaseViewModel extends ViewModel {
    /**
     * Collects every Disposable passed to addSubscription so that all of them can be cancelled
     * together in onCleared.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<List<CheckoutError>> alertsLiveData;
    public final MutableLiveData<Throwable> errorLiveData;
    public final MutableLiveData<Object> messageLiveData;
    public RecaptchaGenerator recaptchaGenerator;
    public final MutableLiveData<Integer> visibilityLiveData;

    public BaseViewModel() {
        // This LiveData is created and then dropped, and no field holds it.
        new MutableLiveData();
        this.messageLiveData = new MutableLiveData<>();
        this.errorLiveData = new MutableLiveData<>();
        // Alerts start as an empty list rather than null, so observers always receive a list.
        this.alertsLiveData = new MutableLiveData<>(CollectionsKt.emptyList());
        // Visibility starts at the integer 8 until a subclass posts another value.
        this.visibilityLiveData = new MutableLiveData<>(8);
    }

    public final void addSubscription(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "subscription");
        this.disposables.add(disposable);
    }

    public final void clearRecaptchaGenerator() {
        this.recaptchaGenerator = null;
    }

    public final MutableLiveData<List<CheckoutError>> getAlerts() {
        return this.alertsLiveData;
    }

    public final MutableLiveData<Throwable> getErrors() {
        return this.errorLiveData;
    }

    public final MutableLiveData<Object> getMessages() {
        return this.messageLiveData;
    }

    /**
     * Returns the shared IoSchedulerTransformer, which both subscribes and delivers results on
     * Schedulers.io(). Observers are therefore called off the main thread, which is why this class
     * updates its LiveData with postValue.
     */
    public final <T> SingleTransformer<T, T> getSchedulerTransformer() {
        return IoSchedulerTransformer.INSTANCE;
    }

    public final <T> SingleTransformer<T, T> applyIoThreadScheduler() {
        return getSchedulerTransformer();
    }

    public final MutableLiveData<Integer> getVisibility() {
        return this.visibilityLiveData;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // After dispose, the CompositeDisposable disposes anything added later at once, so
        // subscriptions started after clearing do not keep running.
        this.disposables.dispose();
    }

    /**
     * Sorts the error by type. Null posts a null message. A Throwable is parsed as an HTTP error:
     * only the code "RECAPTCHA-INVALID-TOKEN" together with a non-null resolver produces alerts,
     * and any other case posts a null message. A CheckoutError is posted as the message, and any
     * other type is ignored.
     */
    public final void postError(Object error, StringResolver stringResolver) {
        String errorCode;
        if (error == null) {
            this.messageLiveData.postValue(null);
        } else if (error instanceof Throwable) {
            Pair<Integer, AddCardResponse> healthAlert = AlertProcessor.parseHttpError((Throwable) error);
            AddCardResponse response = (AddCardResponse) healthAlert.getSecond();
            if (response != null) {
                errorCode = response.getCode();
            } else {
                errorCode = null;
            }
            if (!Intrinsics.areEqual(errorCode, "RECAPTCHA-INVALID-TOKEN") || stringResolver == null) {
                this.messageLiveData.postValue(null);
            } else {
                // Wraps the code in a single CheckoutError and posts the high-level alerts that
                // AlertProcessor derives from it.
                this.alertsLiveData.postValue(AlertProcessor.getHighLevelAlerts(CollectionsKt.listOf(new CheckoutError(null, errorCode, null, 5, null)), stringResolver));
            }
        } else if (error instanceof CheckoutError) {
            this.messageLiveData.postValue(error);
        }
    }

    @SuppressLint({"NewApi"})
    public final void postAlert(List<CheckoutError> list, StringResolver stringResolver) {
        Intrinsics.checkNotNullParameter(list, "alertList");
        Intrinsics.checkNotNullParameter(stringResolver, "stringResolver");
        // Only the dialog alert picked out by AlertProcessor is posted; if there is none, nothing
        // is posted.
        CheckoutError dialogAlert = AlertProcessor.getDialogAlert(list, stringResolver);
        if (dialogAlert != null) {
            this.messageLiveData.postValue(dialogAlert);
        }
    }

    public final void setRecaptchaGenerator(RecaptchaGenerator generator) {
        Intrinsics.checkNotNullParameter(generator, "recaptchaGenerator");
        this.recaptchaGenerator = generator;
    }

    /**
     * If no generator is set, or it was removed with clearRecaptchaGenerator, the action is
     * silently never run.
     */
    public final void withRecaptchaToken(Function1<? super String, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "successAction");
        RecaptchaGenerator generator = this.recaptchaGenerator;
        if (generator != null) {
            generator.generateToken(function1);
        }
    }

    /**
     * The returned Disposable is not tracked here; the caller must pass it to addSubscription for
     * onCleared to cancel it.
     */
    public final <T> Disposable subscribeWithErrorLogging(Single<T> single, Consumer<? super T> consumer, Consumer<? super Throwable> consumer2) {
        Intrinsics.checkNotNullParameter(single, "$this$subscribeInternal");
        Intrinsics.checkNotNullParameter(consumer, "onSuccess");
        Intrinsics.checkNotNullParameter(consumer2, "onError");
        Disposable disposable = single.doOnError(new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable th) {
                Intrinsics.checkNotNullParameter(th, "throwable");
                ErrorLogger logger = UserSession.Companion.getErrorLogger();
                if (logger != null) {
                    // The log tag is the simple name of the concrete subclass, and the error still
                    // reaches onError afterwards.
                    logger.logError(th, BaseViewModel.this.getClass().getSimpleName());
                }
            }
        }).subscribe(consumer, consumer2);
        Intrinsics.checkNotNullExpressionValue(disposable, "this.doOnError { throwab\u2026cribe(onSuccess, onError)");
        return disposable;
    }
}
