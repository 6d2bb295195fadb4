/*
 * Logs every error from adding a gift card to the profile through the user session, tagged with a
 * source file and call label.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class AddGiftCardErrorConsumer<T> implements Consumer<Throwable> {
    public static final AddGiftCardErrorConsumer INSTANCE = new AddGiftCardErrorConsumer();

    @Override
    public final void accept(Throwable th) {
        UserSession.INSTANCE.logError("GiftCardServiceImpl.kt", "GiftCardServiceImpl -> addGiftCardToProfile()", th);
    }
}
