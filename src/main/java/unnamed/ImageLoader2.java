package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The app's settings store on its default SharedPreferences file ("vs_app_settings").
 */
public class ImageLoader2 extends PreferenceSettingsStore {

    private final Context context;

    public ImageLoader2(@NonNull Context context) {
        super(context.getSharedPreferences("vs_app_settings", Context.MODE_PRIVATE));
        this.context = context.getApplicationContext();
    }

    /**
     * Loads the image at url as a Drawable (through Glide) when subscribed; the result is delivered
     * on the main thread, so callers may put it on a view or menu item.
     */
    @NonNull
    public Single<Drawable> load(@NonNull String url) {
        return Single.fromCallable(() -> Glide.with(context).asDrawable().load(url).submit().get())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
