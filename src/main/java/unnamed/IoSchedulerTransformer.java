package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import kotlin.jvm.internal.Intrinsics;

public final class IoSchedulerTransformer<Upstream, Downstream> implements SingleTransformer<Upstream, Upstream> {
    public static final IoSchedulerTransformer INSTANCE = new IoSchedulerTransformer();

    @Override
    public final SingleSource<Upstream> apply(Single<Upstream> single) {
        Intrinsics.checkNotNullParameter(single, "single");
        // Both subscription and result delivery use Schedulers.io(), so results never arrive on the
        // caller's thread.
        return single.subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }
}
