package unnamed;

import com.google.android.exoplayer2.upstream.Loader;

public final class ProgressLoaderCallback implements Loader.Callback<Loader.Loadable> {

    /**
     * Every use of FACTORY yields the same shared DefaultCallbackFactory instance.
     */
    public static final CallbackFactory FACTORY = DefaultCallbackFactory.INSTANCE;

}
