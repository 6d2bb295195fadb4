/*
 * Singleton action mapped to LIVE_CHAT in FragmentNavigator; its untyped invoke casts the argument
 * to Bundle, calls the typed overload and always returns Unit.INSTANCE to the navigator.
 */
package unnamed;

import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LiveChatNavigationAction extends Lambda implements Function1 {
    public static final LiveChatNavigationAction INSTANCE = new LiveChatNavigationAction();

    public LiveChatNavigationAction() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((Bundle) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(Bundle bundle) {
    }
}
