/*
 * Supplies the CMS config to observers through appConfigLiveData, loading it once when the view
 * model is built. The in-memory config map is tried first and its value is set at once. Otherwise
 * the disk cache is read on the io scheduler and the result is delivered on the main thread. The
 * read's subscription lives in disposables, which onCleared clears so that a late result is not
 * delivered after the view model is gone.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Publishes the CMS config (cms_urls_v2.json from the DataKit) to the screens that need its URLs
 * and labels; null while none is stored.
 */
public class AccountViewModel extends ViewModel {

    public final DataKit dataKit;
    public final MutableLiveData<AppConfigResponse> appConfigLiveData = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    public AccountViewModel(@NonNull DataKit dataKit) {
        this.dataKit = dataKit;
        loadAppConfig();
    }

    public void loadAppConfig() {
        AppConfigResponse inMemory = dataKit.getConfigs().get(ConfigLoader.CMS_FILE);
        if (inMemory != null) {
            appConfigLiveData.setValue(inMemory);
            return;
        }
        // setValue must run on the main thread, hence observeOn; an error and an empty read (the
        // completion handler) both publish null.
        disposables.add(dataKit.getDiskCache().read(AppConfigResponse.class, ConfigLoader.CMS_FILE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appConfigLiveData::setValue, e -> appConfigLiveData.setValue(null), () -> appConfigLiveData.setValue(null)));
    }

    public @NonNull LiveData<AppConfigResponse> getAppConfigLiveData() {
        return appConfigLiveData;
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
