/*
 * Unchecked Error carrying a message; a null message is rejected right after the super call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MessageError extends Error {
    public MessageError(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
