/*
 * Logs every error from removing a gift card from the profile through the user session, tagged
 * with a source file and call label.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class RemoveGiftCardErrorConsumer<T> implements Consumer<Throwable> {
    public static final RemoveGiftCardErrorConsumer INSTANCE = new RemoveGiftCardErrorConsumer();

    @Override
    public final void accept(Throwable th) {
        UserSession.INSTANCE.logError("GiftCardServiceImpl.kt", "GiftCardServiceImpl -> removeGiftCardFromProfile()", th);
    }
}
