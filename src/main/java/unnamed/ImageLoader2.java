package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The app's settings store on its default SharedPreferences file ("vs_app_settings").
 */
public class ImageLoader2 extends PreferenceSettingsStore {

    public ImageLoader2(@NonNull Context context) {
        super(context.getSharedPreferences("vs_app_settings", Context.MODE_PRIVATE));
    }
}
