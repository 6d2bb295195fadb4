/*
 * Runs Mint SDK start-up as a no-argument Kotlin function so it can be passed to a thread. invoke
 * calls initMintSdk, which gives Mint.init the stored context only if it is an Application,
 * together with an API key read from resources.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.obnolix.vsaa.R;
import com.splunk.mint.Mint;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MintInitializer extends Lambda implements Function0 {

    public final Context context;

    @Override
    public Object invoke() {
        this.initMintSdk();
        // Unit is the required return value of a Function0.
        return Unit.INSTANCE;
    }

    // Only an Application context is handed to the SDK; any other context becomes null
    public final void initMintSdk() {
        Context context = this.context;
        Application application;
        if (!(context instanceof Application)) {
            context = null;
        }

        application = (Application)context;
        // The key is read through the stored context even when the Application argument has become
        // null.
        Mint.init(application, this.context.getString(R.string.mint_api_key));
    }

    public MintInitializer(Context context) {
        super(0);
        this.context = context;
    }
}
