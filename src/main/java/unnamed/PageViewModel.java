/*
 * Checks the add-gift-card form and sends the card to one of two repository calls, reporting
 * progress, success and errors through LiveData. addGiftCard validates both fields first. It then
 * either adds the card to the profile directly, or first gets a token from withRecaptchaToken and
 * adds the card with it. Both paths meet in submit. submit shows the progress indicator, hides it
 * however the request ends, sets giftCardSaved on success, and on failure posts either specific
 * alerts or a generic error.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.alvenia.libs.ui.components.input.InputComponent;
import com.obnolix.vsaa.R;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The add-gift-card page (GiftCardFragment, sheet form): checks the card number and PIN fields and
 * adds the card, to the order with a reCAPTCHA token or to the profile without one. giftCardSaved
 * turns true once the card is added.
 */
public final class PageViewModel extends BaseViewModel {
    public final GiftCardRepository2 giftCardRepository;
    public final StringResolver stringResolver;
    /**
     * Set with postValue, so observers get true on the main thread after a successful add; nothing
     * here sets it back to false.
     */
    public final MutableLiveData<Boolean> giftCardSaved = new MutableLiveData<>();

    public PageViewModel(GiftCardRepository2 giftCardRepository, StringResolver stringResolver) {
        super();
        Intrinsics.checkNotNullParameter(giftCardRepository, "giftCardRepository");
        Intrinsics.checkNotNullParameter(stringResolver, "stringResolver");
        this.giftCardRepository = giftCardRepository;
        this.stringResolver = stringResolver;
    }

    public final MutableLiveData<Boolean> getGiftCardSaved() {
        return giftCardSaved;
    }

    /** An empty card number marks the field in error. */
    public final boolean validateCardNumber(InputComponent input) {
        return validateRequired(input, R.string.card_number_mandatory);
    }

    /** An empty PIN marks the field in error. */
    public final boolean validatePin(InputComponent input) {
        return validateRequired(input, R.string.pin_mandatory);
    }

    private boolean validateRequired(InputComponent input, int messageId) {
        // A null input counts as empty and returns false without showing an error, since there is
        // no field to mark.
        CharSequence text = input != null ? input.getText() : null;
        // Whitespace-only text counts as empty: "  " fails, while " 123 " passes and is later sent
        // as "123".
        if (text == null || text.toString().trim().length() == 0) {
            if (input != null) {
                input.setError(stringResolver.resolve(messageId));
            }
            return false;
        }
        return true;
    }

    public final void addGiftCard(InputComponent cardNumberInput, InputComponent pinInput, boolean addToProfile) {
        // Both fields are checked, so both show their errors at once.
        boolean cardNumberValid = validateCardNumber(cardNumberInput);
        boolean pinValid = validatePin(pinInput);
        if (!cardNumberValid || !pinValid) {
            return;
        }
        // Reached only when both validators returned true, so both inputs are non-null and their
        // text is not blank.
        final String cardNumber = cardNumberInput.getText().toString().trim();
        final String pin = pinInput.getText().toString().trim();
        if (addToProfile) {
            // The profile flow shows no reCAPTCHA disclaimer and sends no token.
            // A saved card drops the cached profile list, which lacks it (as a removal does), so the list loads it.
            submit(cardNumber, giftCardRepository.addGiftCardToProfile(cardNumber, pin)
                    .doOnSuccess(saved -> UserSession.getShopCache().remove("LIST_OF_PROFILE_GIFT_CARDS", CacheType.CACHE)));
        } else {
            // The add waits for the token callback. If withRecaptchaToken never calls back, no
            // request is sent and the indicator is never shown, because visibility is posted only
            // inside submit.
            withRecaptchaToken(new Function1<String, Unit>() {
                @Override
                public Unit invoke(String token) {
                    submit(cardNumber, giftCardRepository.addGiftCard(cardNumber, pin, token));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    private void submit(final String cardNumber, Single<AddCardResponse> call) {
        // 0 and 8 are View.VISIBLE and View.GONE.
        getVisibility().postValue(0);
        // doFinally runs after success, error or disposal, so the indicator is hidden however the
        // request ends. It is attached before the scheduler transformer is composed.
        Single<AddCardResponse> request = call
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        getVisibility().postValue(8);
                    }
                }).compose(this.<AddCardResponse>getSchedulerTransformer());
        // The first consumer handles a response and the second handles an error; the resulting
        // subscription is passed to addSubscription.
        addSubscription(subscribeWithErrorLogging(request, new Consumer<AddCardResponse>() {
            @Override
            public void accept(AddCardResponse response) {
                // Any response counts as success; its contents are not read.
                giftCardSaved.postValue(true);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                // Derives the alerts for this card number from the error; the null and false
                // arguments are passed as shown.
                List<CheckoutError> messages = GiftCardUtilsKt.getGiftCardErrorMessages(error, cardNumber, null, stringResolver, false);
                // Without a specific message the generic error is shown; otherwise the messages
                // become alerts.
                if (messages.isEmpty()) {
                    postError(error, stringResolver);
                } else {
                    getAlerts().postValue(messages);
                }
            }
        }));
    }
}
