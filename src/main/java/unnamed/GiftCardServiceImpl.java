/*
 * Implements the gift card service over a Retrofit interface. Each call builds its request,
 * registers it with the framework service under a label, and attaches an error consumer for that
 * operation that logs the failure. Fetch and remove come back as Maybe and are turned into Single
 * with a default, so an empty response yields an empty list or a new Object. Instances come from
 * Companion.create, which goes through the marker constructor.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.Body;
import io.reactivex.Maybe;
import io.reactivex.Single;

public final class GiftCardServiceImpl implements GiftCardService {
    public final FrameworkFactory frameworkFactory;
    @SuppressLint("NamingPattern")
    public final GiftCardAPI api;
    public static final Companion Companion = new Companion(null);

    @Override
    public Single<List<GiftCard>> fetchGiftCards() {
        // Every operation passes two false flags to registerWithFlags. doOnError only observes the
        // error, which still reaches the subscriber.
        Single observable = frameworkFactory.getService()
                .registerWithFlags("Add card to order", api.fetchGiftCards().toSingle(CollectionsKt.emptyList()), false, false)
                .doOnError(FetchGiftCardsErrorConsumer.INSTANCE);
        return observable;
    }

    @Override
    public Single<Object> addGiftCard(String cardNumber, String pinNumber) {
        // Type is fixed to "giftcard" and currency to "USD". The add call already returns an
        // Single, so no default value is applied.
        Single observable = frameworkFactory.getService()
                .registerWithFlags("Add card to profile", api.addGiftCard(new GiftCardRequest(cardNumber, "giftcard", pinNumber, "USD")), false, false)
                .doOnError(AddGiftCardErrorConsumer.INSTANCE);
        return observable;
    }

    @Override
    public Single<Object> removeGiftCard(String cardNumber) {
        // An empty response from remove becomes a fresh Object, so subscribers always receive a
        // success value.
        Single observable = frameworkFactory.getService()
                .registerWithFlags("remove gift card from profile", api.removeGiftCard(new RemoveGiftCardRequest(cardNumber)).toSingle(new Object()), false, false)
                .doOnError(RemoveGiftCardErrorConsumer.INSTANCE);
        return observable;
    }

    public GiftCardServiceImpl(FrameworkFactory frameworkFactory) {
        super();
        this.frameworkFactory = frameworkFactory;
        // The Retrofit proxy is built once per instance, in the constructor, from the factory's
        // Retrofit.
        Object created = frameworkFactory.getRetrofit().create(GiftCardAPI.class);
        api = (GiftCardAPI) created;
    }

    public GiftCardServiceImpl(FrameworkFactory frameworkFactory, DefaultConstructorMarker marker) {
        this(frameworkFactory);
    }

    public static final class Companion {

        public final GiftCardService create(FrameworkFactory frameworkFactory) {
            return new GiftCardServiceImpl(frameworkFactory, null);
        }

        public Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @SuppressLint("NamingPattern")
    public interface GiftCardAPI {

        /**
         * The paths start with a slash, so Retrofit resolves them against the host of the base URL
         * and drops any path the base URL has.
         */
        @GET("/payments/v5/giftcard")
        Maybe<List<GiftCard>> fetchGiftCards();

        @POST("/payments/v5/giftcard/remove")
        Maybe<Object> removeGiftCard(@Body RemoveGiftCardRequest giftCardRequest);

        @POST("/payments/v5/giftcard/add")
        Single<Object> addGiftCard(@Body GiftCardRequest giftCardRequest);
    }
}
