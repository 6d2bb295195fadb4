/*
 * Removes a gift card by number through the repository and reports the result through LiveData.
 * removeGiftCard posts 0 (View.VISIBLE) to the visibility value before the call and 8 (View.GONE)
 * when it finishes. On success it drops the cached gift card list, posts true to removeStatus and
 * tracks a null error. On failure it tracks the throwable and posts it as an error using the
 * string resolver. The subscription is registered through addSubscription.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.functions.Action;

public final class GiftCardRemovalViewModel extends BaseViewModel {
    public final GiftCardRepository2 giftCardRepository;
    public final StringResolver stringResolver;
    /**
     * Only ever receives true; a failure is reported through postError rather than by posting
     * false here.
     */
    public final MutableLiveData<Boolean> removeStatus;

    public GiftCardRemovalViewModel(GiftCardRepository2 giftCardRepository, StringResolver stringResolver) {
        super();
        Intrinsics.checkNotNullParameter(giftCardRepository, "giftCardRepository");
        Intrinsics.checkNotNullParameter(stringResolver, "stringResolver");
        this.giftCardRepository = giftCardRepository;
        this.stringResolver = stringResolver;
        this.removeStatus = new MutableLiveData<>();
    }

    public final MutableLiveData<Boolean> getRemoveStatus() {
        return this.removeStatus;
    }

    public final void removeGiftCard(String number) {
        Intrinsics.checkNotNullParameter(number, "number");
        // postValue rather than setValue, so the update can be made from a thread other than the
        // main one.
        this.getVisibility().postValue(0);
        Single removal = this.giftCardRepository
                .removeGiftCard(number)
                .doFinally(new Action() {
                    @Override
                    public final void run() {
                        // doFinally runs after success, after error or on disposal, so the
                        // indicator is hidden in every case.
                        GiftCardRemovalViewModel.this.getVisibility().postValue(8);
                    }
                }).compose(this.getSchedulerTransformer());
        Intrinsics.checkNotNullExpressionValue(removal, "giftCardRepository.remov\u2026applyIoThreadScheduler())");
        this.addSubscription(this.subscribeWithErrorLogging(removal, new Consumer<Object>() {

            @Override
            public final void accept(Object it) {
                ShoppingDataStorage cache = UserSession.INSTANCE.getShopCache();
                if(cache != null) {
                    // Drops the cached list so the next read fetches it again without the removed
                    // card; this is skipped when there is no shop cache.
                    cache.remove("LIST_OF_PROFILE_GIFT_CARDS", CacheType.CACHE);
                }

                GiftCardRemovalViewModel.this.getRemoveStatus().postValue(true);
                // A null throwable marks the removal as a success for analytics.
                GiftCardAnalytics.INSTANCE.trackRemove(null);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable it) {
                GiftCardAnalytics.INSTANCE.trackRemove(it);
                postError(it, getStringResolver(GiftCardRemovalViewModel.this));
            }
        }));
    }

    public static final StringResolver getStringResolver(GiftCardRemovalViewModel $this) {
        return $this.stringResolver;
    }

}
